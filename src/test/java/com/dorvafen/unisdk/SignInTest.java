/*
 * Checks login, failed login, account switching and logout, both as the game sees them through
 * heard and as the channel sees them through the CGamexSDK log. The channel stub takes the account
 * from the cgamex.user system property, so each test sets or clears it before calling UniUser.
 */
package com.dorvafen.unisdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dorvafen.unisdk.plugin.UniUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends GameHarness {

	/**
	 * Returns the newest answer cast to LoginResult; a failed login leaves a string there instead,
	 * and the cast then throws ClassCastException.
	 */
	private LoginResult loginAs(String account) {
		System.setProperty("cgamex.user", account);
		UniUser.getInstance().login();
		return (LoginResult) heard.get(heard.size() - 1);
	}

	@Test
	public void loginHandsTheChannelAccountToTheGame() {
		LoginResult result = loginAs("alice");
		assertEquals("alice", result.getUserName());
		assertEquals("alice", result.getNickName());
		assertEquals("12", result.getChannel());
		// The token is the channel's random UUID wrapped as JSON: 36 hex digits and dashes inside
		// {"token":"..."}.
		assertTrue(result.getToken(), result.getToken().matches("\\{\"token\":\"[0-9a-f-]{36}\"\\}"));
		assertEquals("1.0.0", result.getSdkVersion());
		assertEquals("1.0.0", result.getGameVersion());
		// A second login for the same account must carry a new token.
		assertNotEquals(result.getToken(), loginAs("alice").getToken());
	}

	@Test
	public void loginWithoutNetworkDoesNotReachTheChannel() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network, SDKTools.isNetworkAvailable gives false, so login must
		// answer with code 0 and never call the channel.
		shadowOf(cm).setActiveNetworkInfo(null);
		System.setProperty("cgamex.user", "alice");
		UniUser.getInstance().login();
		assertEquals(List.of("0 The network now is unavailable"), heard);
		assertFalse(logs("CGamexSDK").contains("login alice"));
	}

	@Test
	public void failedChannelLoginIsReportedWithCodeFive() {
		// Without the property the channel stub throws, and the game must get code 5 with that
		// exception's message after the text "login failed. exception:".
		System.clearProperty("cgamex.user");
		UniUser.getInstance().login();
		assertEquals(List.of("5 login failed. exception:no account: set -Dcgamex.user"), heard);
	}

	@Test
	public void switchAccountLogsOutThenLogsIn() {
		loginAs("alice");
		heard.clear();
		System.setProperty("cgamex.user", "bob");
		// Switching must log out first and then log in the new account, in that order for both the
		// game and the channel.
		UniUser.getInstance().switchAccount();
		assertEquals("logout", heard.get(0));
		assertEquals("bob", ((LoginResult) heard.get(1)).getUserName());
		List<String> channel = logs("CGamexSDK");
		assertEquals(List.of("logout", "login bob"), channel.subList(channel.size() - 2, channel.size()));
	}

	@Test
	public void logoutReachesTheChannelAndTheGame() {
		// No login comes before this call, so logout is expected to reach both sides even without
		// a signed-in account.
		UniUser.getInstance().logout();
		assertEquals(List.of("logout"), heard);
		assertTrue(logs("CGamexSDK").contains("logout"));
	}
}
