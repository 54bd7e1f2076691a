/*
 * Holds the state shared by the whole process: the settings read from unisdk.properties, the
 * Application, the game Activity and listener, and the lifecycle callback. The game calls init
 * with its Activity and listener, and init stores both before it starts the user and pay fronts,
 * whose plug-ins are built with getContext. Plug-in answers go back to the game through onResult,
 * onLoginResult and onLogout, and the Activity's lifecycle calls go out through the same object to
 * activityCallback.
 */
package com.dorvafen.unisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.dorvafen.unisdk.plugin.UniPay;
import com.dorvafen.unisdk.plugin.UniUser;

/**
 * The SDK's core: it creates the plug-ins and hands the channel's answers to the game.
 */
public class UniSDK {
	/** Implemented by the game. */
	public interface Listener {
		void onResult(int code, String msg);
		void onLoginResult(LoginResult result);
		void onLogout();
	}

	private static UniSDK instance = null;
	/**
	 * Public and writable; UniSDKTest sets it directly to turn UniUser's log lines on and off.
	 */
	public boolean log_enable = false;
	private Application application;
	private Activity context;
	private Listener listener;
	private IActivityCallback activityCallback;
	/**
	 * The field initializer runs before the constructor body, so the settings are already loaded
	 * when UNISDK_LOG_ENABLE is read.
	 */
	private final SDKParams sdkParams = new SDKParams("unisdk.properties");

	private UniSDK() {
		// parseBoolean gives true only for "true" in any letter case; a missing key (null), "1" or
		// "yes" gives false.
		log_enable = Boolean.parseBoolean(sdkParams.getString("UNISDK_LOG_ENABLE"));
	}

	public static UniSDK getInstance() {
		if (instance == null) {
			instance = new UniSDK();
		}
		return instance;
	}

	public void onApplicationAttachBaseContext(Application application, Context base) {
		// Both application hooks store the same object, and UniSDKTest expects getApplication to
		// be the running application after start.
		this.application = application;
	}

	public void onApplicationCreate(Application application) {
		this.application = application;
	}

	public void onApplicationConfigurationChanged(Application application, Configuration newConfig) {}
	public void onApplicationTerminated() {}

	/** The game's Activity: the user (type 1) and pay (type 2) plug-ins are created with it. */
	public void init(Activity context, Listener listener) {
		// Context and listener must be set before the fronts run init, because PluginWrapper
		// builds each plug-in with getContext.
		this.context = context;
		this.listener = listener;
		UniUser.getInstance().init();
		UniPay.getInstance().init();
	}

	public Application getApplication() { return application; }
	public Activity getContext() { return context; }
	public SDKParams getSDKParams() { return sdkParams; }
	/**
	 * Integer.parseInt throws NumberFormatException when UNISDK_CHANNEL is absent or is not a
	 * decimal integer.
	 */
	public int getCurrChannel() { return Integer.parseInt(sdkParams.getString("UNISDK_CHANNEL")); }
	public String getSDKVersion() { return sdkParams.getString("UNISDK_SDK_VERSION"); }
	public String getGameVersion() { return sdkParams.getString("UNISDK_GAME_VERSION"); }

	public void setActivityCallback(IActivityCallback callback) { activityCallback = callback; }
	/**
	 * These three forwards read the listener that init set; before init it is null and they throw
	 * NullPointerException.
	 */
	public void onResult(int code, String msg) { listener.onResult(code, msg); }
	public void onLoginResult(LoginResult result) { listener.onLoginResult(result); }
	public void onLogout() { listener.onLogout(); }

	/**
	 * Each lifecycle forward reads activityCallback, so setActivityCallback must have run first;
	 * UniSDKTest expects these calls to reach the channel with the current Activity right after
	 * init.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onPause() { activityCallback.onPause(); }
	public void onResume() { activityCallback.onResume(); }
	public void onStart() { activityCallback.onStart(); }
	public void onStop() { activityCallback.onStop(); }
	public void onDestroy() { activityCallback.onDestroy(); }
	public void onRestart() { activityCallback.onRestart(); }
	public void onNewIntent(Intent newIntent) { activityCallback.onNewIntent(newIntent); }
	public void onBackPressed() { activityCallback.onBackPressed(); }
}
