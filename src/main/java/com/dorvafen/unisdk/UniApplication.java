/*
 * Passes the application's attach, configuration change, create and terminate events on to UniSDK,
 * each after the matching super call.
 */
package com.dorvafen.unisdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ijiami.ProxyApplication;

public class UniApplication extends Application {
	public void attachBaseContext(Context base){
		super.attachBaseContext(base);
		// Runs after super so that the base context is already attached.
		UniSDK.getInstance().onApplicationAttachBaseContext(this, base);
	}

	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		UniSDK.getInstance().onApplicationConfigurationChanged(this, newConfig);
	}
	
	public void onCreate(){

        // initGame runs before super.onCreate and before UniSDK's create handler.
        new ProxyApplication().initGame(this);
		super.onCreate();
		UniSDK.getInstance().onApplicationCreate(this);
	}

	public void onTerminate(){
		super.onTerminate();
		UniSDK.getInstance().onApplicationTerminated();
	}
}
