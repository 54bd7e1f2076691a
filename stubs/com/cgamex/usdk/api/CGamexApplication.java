/* Stand-in for the channel SDK; see CGamexSDK. */
package com.cgamex.usdk.api;

public class CGamexApplication {
}
