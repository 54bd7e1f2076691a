/*
 * Lists the Activity lifecycle calls that UniSDK forwards one for one, with the same arguments, to
 * the callback set through setActivityCallback.
 */
package com.dorvafen.unisdk;

import android.content.Intent;

/**
 * Receives the game Activity's lifecycle calls that reach UniSDK.
 */
public interface IActivityCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void onPause();
	void onResume();
	void onNewIntent(Intent newIntent);
	void onStart();
	void onStop();
	void onDestroy();
	void onRestart();
	void onBackPressed();
}
