/*
 * Binds SettingMainActivity's version text view and routes clicks on the logout and remove-user
 * views to logout and removeUser. The one-argument constructor looks every id up under the
 * activity's decor view, and a missing id throws while the binding is built. unbind nulls the text
 * field, removes both listeners and clears the view references. It can run only once, since target
 * is set to null first.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    private SettingMainActivity target;

    private View logoutView;
    private View removeUserView;

    public SettingMainActivity_ViewBinding(SettingMainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mine_logout, "method 'logout'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logout();
            }
        });
        // The remove-user view is stored only so unbind can take its listener off.
        view = Utils.findRequiredView(source, R.id.setting_remove_user, "method 'removeUser'");
        removeUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.removeUser();
            }
        });
    }

    @Override
    public void unbind() {
        SettingMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;

        // The listeners hold the target, so they are removed before the view references are
        // dropped.
        logoutView.setOnClickListener(null);
        logoutView = null;
        removeUserView.setOnClickListener(null);
        removeUserView = null;
    }
}
