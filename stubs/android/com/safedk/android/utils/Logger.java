// Stand-in for SafeDK's Logger (an outside SDK that cannot be had here): it only logs.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
