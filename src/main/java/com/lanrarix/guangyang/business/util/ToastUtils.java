/*
 * Shows short or long toasts through one lazily created shared instance, all on a single static
 * Context. init must run before any show call, because each show method reads that Context.
 */
package com.lanrarix.guangyang.business.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts on the application context, which the Application hands in through init.
 */
public class ToastUtils {
    private static ToastUtils instance;
    private static Context context;

    public static void init(Context appContext) {
        // Stores the application context rather than the one passed in, so this static field never
        // keeps an Activity alive.
        context = appContext.getApplicationContext();
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void showShortMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showShortMessage(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
