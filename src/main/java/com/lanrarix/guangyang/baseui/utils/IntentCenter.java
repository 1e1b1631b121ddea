/*
 * Maps fixed route strings to activity classes in a table filled once when the class loads.
 * startActivityByPath looks up the class, puts any extras on an explicit intent and starts it.
 * startActivity wraps a link as the url extra for the web route.
 */
package com.lanrarix.guangyang.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrarix.guangyang.baseui.activity.WebActivity;
import com.lanrarix.guangyang.business.activity.LoginActivity;
import com.lanrarix.guangyang.business.activity.MainActivity;
import com.lanrarix.guangyang.business.activity.MessageActivity;
import com.lanrarix.guangyang.business.activity.MyKFActivity;
import com.lanrarix.guangyang.business.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by their route path, with an optional bundle of extras.
 */
public class IntentCenter {
    /**
     * Written only by the static block below. Lookups need an exact match, so "/main/" or "main"
     * finds nothing.
     */
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/main", MainActivity.class);
        ROUTES.put("/login", LoginActivity.class);
        ROUTES.put("/register", RegisterActivity.class);
        ROUTES.put("/base/web", WebActivity.class);
        ROUTES.put("/message", MessageActivity.class);
        ROUTES.put("/mine/setting/submit", MyKFActivity.class);
    }

    public static void startActivityByPath(Context context, String path) {
        startActivityByPath(context, path, null);
    }

    public static void startActivityByPath(Context context, String path, Bundle bundle) {
        Class<? extends Activity> target = ROUTES.get(path);
        if (target == null) {
            // An unknown path throws here instead of quietly starting nothing.
            throw new IllegalArgumentException("No screen for route " + path);
        }
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK; without it the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a link in the in-app web screen.
     */
    public static void startActivity(Context context, String link) {
        Bundle bundle = new Bundle();
        // WebActivity loads this "url" value. Since no isShowToolbar extra is set, its toolbar
        // stays visible by default.
        bundle.putString("url", link);
        startActivityByPath(context, "/base/web", bundle);
    }
}
