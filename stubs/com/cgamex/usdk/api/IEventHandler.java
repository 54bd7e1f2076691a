/* Stand-in for the channel SDK; see CGamexSDK. */
package com.cgamex.usdk.api;

import android.os.Bundle;

public interface IEventHandler {
    void handleEvent(int eventId, Bundle eventMap);
}
