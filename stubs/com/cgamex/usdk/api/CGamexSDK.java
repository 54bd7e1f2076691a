/*
 * Stand-in for the channel's sign-in and billing SDK, which cannot be had here: login signs in
 * the account in -Dcgamex.user (event 17), logout sends event 23, pay answers unpaid.
 */
package com.cgamex.usdk.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class CGamexSDK {
    private static final String TAG = "CGamexSDK";
    private static IEventHandler handler;

    public static void onApplicationCreate(Application application) {
        Log.d(TAG, "onApplicationCreate " + application.getClass().getName());
    }

    public static boolean init(SDKConfig config, IEventHandler eventHandler) {
        handler = eventHandler;
        Log.d(TAG, "init appId=" + config.appId + " orientation=" + config.orientation);
        return true;
    }

    public static void onCreate(Context context) {
        Log.d(TAG, "onCreate " + context.getClass().getName());
    }

    public static void login(Context context) {
        String account = System.getProperty("cgamex.user");
        if (account == null || account.isEmpty()) {
            throw new IllegalStateException("no account: set -Dcgamex.user");
        }
        Log.d(TAG, "login " + account);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user", new UserInfo(account, UUID.randomUUID().toString()));
        handler.handleEvent(17, bundle);
    }

    public static void logout(Context context) {
        Log.d(TAG, "logout");
        handler.handleEvent(23, new Bundle());
    }

    public static void submitGameInfo(GameInfo gameInfo) {
        Log.d(TAG, "submitGameInfo " + gameInfo);
    }

    public static void pay(Context context, PayParams payParams) {
        Log.d(TAG, "pay " + payParams + " unpaid");
    }

    public static void exit(Context context, GameInfo gameInfo, IExitGameListener listener) {
        Log.d(TAG, "exit " + gameInfo);
        listener.onSdkExit();
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        lifecycle("onActivityResult " + requestCode + " " + resultCode, context);
    }

    public static void onNewIntent(Context context, Intent intent) { lifecycle("onNewIntent " + intent.getAction(), context); }
    public static void onPause(Context context) { lifecycle("onPause", context); }
    public static void onResume(Context context) { lifecycle("onResume", context); }
    public static void onStart(Context context) { lifecycle("onStart", context); }
    public static void onStop(Context context) { lifecycle("onStop", context); }
    public static void onDestroy(Context context) { lifecycle("onDestroy", context); }
    public static void onRestart(Context context) { lifecycle("onRestart", context); }
    public static void onBackPressed(Context context) { lifecycle("onBackPressed", context); }

    private static void lifecycle(String call, Context context) {
        Log.d(TAG, call + " " + context.getClass().getName());
    }
}
