/*
 * Single front through which the game pays, holding the pay plug-in that init creates.
 */
package com.dorvafen.unisdk.plugin;

import com.dorvafen.unisdk.IPay;
import com.dorvafen.unisdk.PayParams;
import com.dorvafen.unisdk.PluginWrapper;

/**
 * Front for the pay plugin. pay is a no-op until init has loaded the plugin.
 */
public class UniPay {
    private IPay payPlugin = null;
    private static UniPay instance = null;

	public static UniPay getInstance(){
		if(instance == null){
			instance = new UniPay();
		}
		return instance;
	}

    public void init(){
        // Type 2 is read from the key UNISDK_PLUGIN_2; a missing key leaves payPlugin null, and a
        // class that does not implement IPay fails this cast with ClassCastException.
        payPlugin = (IPay)PluginWrapper.getInstance().getPluginClass(2);
    }

    public void pay(PayParams data){
        if(payPlugin != null)
            payPlugin.pay(data);
    }
}
