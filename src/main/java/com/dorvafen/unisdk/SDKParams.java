/*
 * Loads a properties resource once, when the object is built, and answers string lookups by key;
 * Properties.getProperty gives null for a key that is absent.
 */
package com.dorvafen.unisdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings in unisdk.properties, read through the class loader.
 */
public class SDKParams {
	private final Properties props = new Properties();

	SDKParams(String resource) {
		try (InputStream in = SDKParams.class.getClassLoader().getResourceAsStream(resource)) {
			props.load(in);
		} catch (IOException e) {
			// A failed read stops construction, and with it the first UniSDK.getInstance.
			throw new IllegalStateException("cannot read " + resource, e);
		}
	}

	public String getString(String key) {
		return props.getProperty(key);
	}
}
