/*
 * Subclasses depend on initGame having run, so the listener, the current Activity and the plug-ins
 * are in place, and they assert on heard and on captured logs. The values that role and order fill
 * in are what the expected channel strings in the tests are built from.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * What the game does before each test: an Activity inits UniSDK with a listener that records
 * what comes back (LoginResult objects, "logout", or "code msg"); and the role data and orders
 * that a game fills in.
 */
public abstract class GameHarness {
	/**
	 * Answers in the order they arrive; tests read the last entry for the newest login and compare
	 * whole lists to check exact sequences.
	 */
	protected final List<Object> heard = new ArrayList<>();
	/**
	 * Kept so tests can reach system services of the same Activity that init received, as
	 * SignInTest does with ConnectivityManager.
	 */
	protected Activity activity;

	@Before
	public void initGame() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UniSDK.getInstance().init(activity, new UniSDK.Listener() {
			public void onResult(int code, String msg) { heard.add(code + " " + msg); }
			public void onLoginResult(LoginResult result) { heard.add(result); }
			public void onLogout() { heard.add("logout"); }
		});
	}

	/**
	 * Only dataType and roleName vary; id r1, level 10, server 1001 and server name S1 are fixed,
	 * matching the ANN text in ChannelDataTest.
	 */
	static UserExtraData role(int dataType, String roleName) {
		UserExtraData data = new UserExtraData();
		data.setDataType(dataType);
		data.setRoleID("r1");
		data.setRoleName(roleName);
		data.setRoleLevel("10");
		data.setServerID(1001);
		data.setServerName("S1");
		return data;
	}

	/**
	 * buyNum is left at 0, and ChannelDataTest expects the extension to reach the channel as the
	 * orderId.
	 */
	static PayParams order(int price, String extension) {
		PayParams params = new PayParams();
		params.setPrice(price);
		params.setExtension(extension);
		params.setRoleId("r1");
		params.setRoleName("Ann");
		params.setServerId("1001");
		return params;
	}

	protected static List<String> logs(String tag) {
		// Keeps only the message text of each captured entry under the tag, in the order it was
		// logged.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}
}
