/*
 * Fills MyKFActivity's three annotated view fields from views under a root and nulls them again in
 * unbind. It sets up no click listeners.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class MyKFActivity_ViewBinding implements Unbinder {
    private MyKFActivity target;

    public MyKFActivity_ViewBinding(MyKFActivity target) {
        // Uses the decor view as the root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public MyKFActivity_ViewBinding(MyKFActivity target, View source) {
        this.target = target;

        // These lookups throw if an id is missing or a view has the wrong type.
        target.etSettingFeedback = Utils.findRequiredViewAsType(source, R.id.et_setting_feedback, "field 'etSettingFeedback'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyKFActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSettingFeedback = null;
        target.tvContent = null;
        target.tvSubmit = null;
    }
}
