/*
 * A fluent wrapper: the setters forward to a BaseAlertDialog.Builder, show builds and shows a new
 * dialog, and dismiss closes the last one shown. Button clicks arrive as DialogInterface callbacks
 * and are passed on as View clicks carrying the pressed button.
 */
package com.lanrarix.guangyang.business.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanrarix.guangyang.baseui.widget.BaseAlertDialog;

/**
 * A title with two buttons, built on BaseAlertDialog. Each button's listener gets the button.
 */
public class MyAlertDialog {
    private final BaseAlertDialog.Builder builder;
    private BaseAlertDialog dialog;

    public MyAlertDialog(Context context) {
        // The cast requires context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        builder = new BaseAlertDialog.Builder((FragmentActivity) context);
    }

    public MyAlertDialog builder() {
        // Returns the same object, so call chains can begin with builder().
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, handOn(listener));
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, handOn(listener));
        return this;
    }

    /** Hands a button's click on to the listener, with that button. */
    private DialogInterface.OnClickListener handOn(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // dialog is read when the button is clicked and is set in show. The button is
                // looked up by the which index that the dialog passes.
                listener.onClick(dialog.getButton(which));
            }
        };
    }

    public MyAlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        // Each show creates a new dialog from the builder's current settings, and dismiss reaches
        // only the latest one.
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show has never been called.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
