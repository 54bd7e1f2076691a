/* Stand-in for the channel SDK; see CGamexSDK. */
package com.cgamex.usdk.api;

public class SDKConfig {
    long appId;
    String appKey;
    int orientation;

    public void setAppId(long appId) { this.appId = appId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
}
