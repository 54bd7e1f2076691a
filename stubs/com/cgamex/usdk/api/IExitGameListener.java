/* Stand-in for the channel SDK; see CGamexSDK. */
package com.cgamex.usdk.api;

public interface IExitGameListener {
    void onSdkExit();
}
