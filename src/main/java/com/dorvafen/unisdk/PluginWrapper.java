/*
 * Turns a numeric plug-in type into an object by reading a class name from UniSDK's settings and
 * calling that class's one-argument Activity constructor.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

/**
 * Creates the plug-in registered for a type in the settings (UNISDK_PLUGIN_&lt;type&gt;) with
 * UniSDK's current Activity.
 */
public class PluginWrapper {
	private static final PluginWrapper instance = new PluginWrapper();

	public static PluginWrapper getInstance() {
		return instance;
	}

	public Object getPluginClass(int type) {
		// The key is built from the number, so type 2 reads UNISDK_PLUGIN_2; a missing key gives
		// null, not an error.
		String name = UniSDK.getInstance().getSDKParams().getString("UNISDK_PLUGIN_" + type);
		if (name == null) {
			return null;
		}
		try {
			// getContext is null until UniSDK.init has stored the Activity, so plug-ins must be
			// created from init or later.
			return Class.forName(name).getConstructor(Activity.class).newInstance(UniSDK.getInstance().getContext());
		} catch (ReflectiveOperationException e) {
			// Every reflective failure, including an exception thrown inside the constructor,
			// comes out as IllegalStateException with the class name.
			throw new IllegalStateException("cannot create plug-in " + name, e);
		}
	}
}
