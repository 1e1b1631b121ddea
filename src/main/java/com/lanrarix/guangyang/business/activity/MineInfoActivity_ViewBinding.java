/*
 * Binds MineInfoActivity's six annotated view fields and its OK button click to views under a
 * root, and undoes all of it in unbind.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
    private MineInfoActivity target;

    private View tvOkView;

    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        // Defaults the root to the window's decor view, which requires the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or holds another view type there, so any
        // layout change must keep all six views.
        target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
        target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
        tvOkView = view;
        // The debouncing listener ignores clicks that arrive right after one it just handled, so a
        // quick double tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // ok takes no arguments, so the clicked view is dropped.
                target.ok();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineInfoActivity target = this.target;
        // Calling unbind twice throws here. target is cleared before the fields are, so that the
        // check holds on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNick = null;
        target.etSign = null;
        target.ivAvatar = null;
        target.rgSex = null;
        target.rbMan = null;
        target.rbWoman = null;

        // Detaching the listener breaks its reference to the activity, which it captured as
        // target.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
