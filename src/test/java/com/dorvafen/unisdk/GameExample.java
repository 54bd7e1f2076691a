/*
 * Runs the game's side from start to end (login, role submission, one payment, logout, exit) and
 * prints both the listener's answers and all Log output to standard output. It asserts nothing,
 * and the login only signs in when the cgamex.user system property is set.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

import com.dorvafen.unisdk.plugin.UniPay;
import com.dorvafen.unisdk.plugin.UniUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, started with: mvn -q test -Dtest=GameExample -Dcgamex.user=alice
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		// Sends the Log lines that Robolectric captures to standard output, so the channel's
		// messages appear next to the game's.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Runs its own init, because it does not extend GameHarness.
		UniSDK.getInstance().init(activity, new UniSDK.Listener() {
			public void onResult(int code, String msg) { System.out.println("game: onResult " + code + " " + msg); }
			public void onLoginResult(LoginResult result) { System.out.println("game: " + result); }
			public void onLogout() { System.out.println("game: onLogout"); }
		});
		UniUser.getInstance().login();

		UniUser.getInstance().submitExtraData(GameHarness.role(2, "Ann"));
		UniPay.getInstance().pay(GameHarness.order(600, "order-1"));
		UniUser.getInstance().logout();
		UniUser.getInstance().exit();
	}
}
