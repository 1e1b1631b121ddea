package com.lanrarix.guangyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanrarix.guangyang.business.activity.LoginActivity;
import com.lanrarix.guangyang.business.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the screens as a user does: taps, typing, and following the screen that a tap opens.
 */
public final class Screens {

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return control(type, null).get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return control(type, intent).get();
    }

    /** The intent that the last tap started, checked to be for the given screen. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the last tap started. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the user name and password on the login screen, ticks the agreement and logs in. */
    public static LoginActivity logInAs(String username, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_username, username);
        type(login, R.id.et_password, password);
        tap(login, R.id.checkbox);
        tap(login, R.id.login_btn);
        return login;
    }

    /** Logs in with the test account from the launcher screen and opens the main screen. */
    public static ActivityController<MainActivity> logIn() {
        return control(MainActivity.class, started(logInAs("10000000000", "10000000000"), MainActivity.class));
    }
}
