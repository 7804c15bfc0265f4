// Stand-in for the component runtime's RetValManager: hands messages on to the companion's log channel,
// which here is Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
    public static void sendError(String error)
    {
        Log.e("RetValManager", String.valueOf(error));
    }
}
