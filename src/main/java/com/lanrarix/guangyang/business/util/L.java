/*
 * Wraps android.util.Log so that every message passes two checks first: the isDebug switch is on
 * and the message is not null. The one-argument methods log under a fixed tag, and the
 * two-argument ones log under the tag the caller gives.
 */
package com.lanrarix.guangyang.business.util;

import android.util.Log;

/**
 * 定义一些log方法，方便查看
 */
public class L {

    private static final String TAG = "dianjia";
    /**
     * Public and mutable: setting it to false silences every method here at once, for all callers.
     */
    public static boolean isDebug = true;

    /**
     * 写默认的log
     *
     * @param msg
     */
    public static void i(String msg) {
        if (isDebug && msg != null) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug && msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug && msg != null) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (isDebug && msg != null) {
            Log.v(TAG, msg);
        }
    }

    /**
     * 写自定义的
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        if (isDebug && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug && msg != null) {
            Log.i(tag, msg);
        }
    }

}
