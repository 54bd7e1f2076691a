/* Stand-in for an app-protection service's start hook, which cannot be had here: initGame logs and returns. */
package com.ijiami;

import android.app.Application;
import android.util.Log;

public class ProxyApplication {
    public void initGame(Application application) {
        Log.d("ProxyApplication", "initGame " + application.getClass().getName());
    }
}
