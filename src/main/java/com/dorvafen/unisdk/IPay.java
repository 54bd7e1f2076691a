/*
 * PluginWrapper creates the implementation by reflection, and UniPay hands each order to it
 * unchanged.
 */
package com.dorvafen.unisdk;

/**
 * The pay plug-in, registered under type 2 in the settings.
 */
public interface IPay {
	void pay(PayParams data);
}
