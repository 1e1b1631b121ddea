/*
 * Boots the app as the launcher would and checks its first screen. The launch intent is resolved
 * from the package manager, so the test follows whichever activity is marked as the launcher and
 * not a fixed class. After Robolectric builds that activity and the main looper is idled, the view
 * tree is walked to collect visible texts, which are printed and checked for the expected login
 * strings.
 */
package com.lanrarix.guangyang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the Application, then the launcher screen that the manifest names, with the texts it
 * shows printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void appStartsOnTheLoginScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName with asSubclass fails at once if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + launcher.getSimpleName() + " (Application " + app.getClass().getSimpleName() + "):");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(app instanceof MyApplication);
        assertTrue(texts.contains("用户登录"));
        assertTrue(texts.contains("已经阅读并同意用户协议和隐私政策"));
        assertTrue(texts.contains("请输入用户名"));
        assertTrue(texts.contains("请输入密码"));
        assertTrue(texts.contains("登录"));
    }

    private static void collect(View view, List<String> texts) {
        // Returning here also skips the whole subtree, so texts inside hidden containers never
        // count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field contributes its hint instead, which is how the input prompts reach
            // the list; text that is set is trimmed, but hints are not.
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString().trim());
            } else if (textView.getHint() != null) {
                texts.add(textView.getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
