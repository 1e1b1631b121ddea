/*
 * Binds RegisterActivity's six input and text views by id and routes the register button's click
 * to register, passing the tapped view along. Every lookup is required, so a layout missing one of
 * these ids fails in the constructor. The one-argument constructor binds against the activity's
 * decor view. unbind nulls the fields and removes the button listener, and a second call throws
 * IllegalStateException.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View registerBtnView;

    public RegisterActivity_ViewBinding(RegisterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup with a cast, so a view of the wrong class
        // also fails here.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etAgain'", EditText.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'register'");
        registerBtnView = view;
        // Only the button is kept in a field of its own, because unbind needs it to remove the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.etPhone = null;
        target.etAgain = null;
        target.etUsername = null;
        target.tvContent = null;
        target.checkbox = null;

        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
    }
}
