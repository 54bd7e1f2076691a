/*
 * Checks UniSDK's wiring under Robolectric: the application hooks at start, plug-in creation
 * during init, the forwarding of lifecycle calls, isSupport before and after init, and the log
 * switch.
 */
package com.dorvafen.unisdk;

import static org.junit.Assert.*;

import android.content.Intent;

import com.dorvafen.unisdk.plugin.UniUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniSDKTest extends GameHarness {

	@Test
	public void appStartHandsTheApplicationToUniSDK() {
		// The running application must be UniApplication, UniSDK must hold that same object, and
		// ProxyApplication.initGame must have been logged exactly once.
		assertTrue(RuntimeEnvironment.getApplication() instanceof UniApplication);
		assertSame(RuntimeEnvironment.getApplication(), UniSDK.getInstance().getApplication());
		assertEquals(List.of("initGame com.dorvafen.unisdk.UniApplication"), logs("ProxyApplication"));
	}

	@Test
	public void initCreatesTheUserPluginWhichInitsTheChannel() {
		// The exact order is application create at start, channel init with appId and orientation
		// both 0, then onCreate with the Activity; no answer has reached the game yet.
		assertEquals(List.of("onApplicationCreate com.dorvafen.unisdk.UniApplication",
				"init appId=0 orientation=0", "onCreate android.app.Activity"), logs("CGamexSDK"));
		assertTrue(heard.isEmpty());
	}

	@Test
	public void lifecycleCallsReachTheChannelWithTheCurrentActivity() {
		UniSDK sdk = UniSDK.getInstance();
		sdk.onPause(); sdk.onResume(); sdk.onStart(); sdk.onStop(); sdk.onDestroy(); sdk.onRestart();
		sdk.onBackPressed(); sdk.onNewIntent(new Intent("game.intent")); sdk.onActivityResult(7, 1, null);
		List<String> calls = List.of("onPause", "onResume", "onStart", "onStop", "onDestroy", "onRestart",
				"onBackPressed", "onNewIntent game.intent", "onActivityResult 7 1");
		List<String> channel = logs("CGamexSDK");
		// Index 3 + i skips the three init lines, so call i must be the i-th channel line after
		// them, each ending with the Activity's class name.
		for (int i = 0; i < calls.size(); i++) {
			assertEquals(calls.get(i) + " android.app.Activity", channel.get(3 + i));
		}
	}

	@Test
	public void isSupportOnlyTwoAndSixAfterInit() throws Exception {
		// A UniUser built through its private constructor has never run init, so isSupport(2) must
		// be false.
		Constructor<UniUser> notInited = UniUser.class.getDeclaredConstructor();
		notInited.setAccessible(true);
		assertFalse(notInited.newInstance().isSupport(2));
		UniUser user = UniUser.getInstance();
		assertTrue(user.isSupport(2));
		assertTrue(user.isSupport(6));
		// After init, methods 2 and 6 are supported and method 1 is not.
		assertFalse(user.isSupport(1));
	}

	@Test
	public void uniUserLogsOnlyWhileLogIsEnabled() {
		System.setProperty("cgamex.user", "alice");
		// The public field is read at each call, so changing it takes effect without a new
		// instance, and only the second login may log.
		UniSDK.getInstance().log_enable = false;
		UniUser.getInstance().login();
		assertTrue(logs("UniUser").isEmpty());
		UniSDK.getInstance().log_enable = true;
		UniUser.getInstance().login();
		assertEquals(List.of("login"), logs("UniUser"));
	}
}
