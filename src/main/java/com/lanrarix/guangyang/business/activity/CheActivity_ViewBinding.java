/*
 * Binds CheActivity's view fields. The constructor finds each id under the source view, checks its
 * type and assigns it straight to the activity's field, so those fields cannot be private. unbind
 * sets every field and the held target to null. The one-argument constructor searches the window's
 * decor view, so it must run after the activity's layout is set.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class CheActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private CheActivity target;

    public CheActivity_ViewBinding(CheActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheActivity_ViewBinding(CheActivity target, View source) {
        this.target = target;

        // Throws if the id is absent from the source view or its view is not of the given class.
        // The quoted field name goes into that exception's message.
        target.mTvZan1 = Utils.findRequiredViewAsType(source, R.id.tv_zan1, "field 'mTvZan1'", TextView.class);
        target.mTvKai1 = Utils.findRequiredViewAsType(source, R.id.tv_kai1, "field 'mTvKai1'", TextView.class);
        target.mTvZan2 = Utils.findRequiredViewAsType(source, R.id.tv_zan2, "field 'mTvZan2'", TextView.class);
        target.mTvKai2 = Utils.findRequiredViewAsType(source, R.id.tv_kai2, "field 'mTvKai2'", TextView.class);
        target.mTvZan3 = Utils.findRequiredViewAsType(source, R.id.tv_zan3, "field 'mTvZan3'", TextView.class);
        target.mTvKai3 = Utils.findRequiredViewAsType(source, R.id.tv_kai3, "field 'mTvKai3'", TextView.class);
        // This is the only EditText. Each other id must be a TextView in the layout, or binding
        // throws.
        target.mNewMeetingContent = Utils.findRequiredViewAsType(source, R.id.new_meeting_content, "field 'mNewMeetingContent'", EditText.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mNewMeetingTime = Utils.findRequiredViewAsType(source, R.id.new_meeting_time, "field 'mNewMeetingTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvSaishi = Utils.findRequiredViewAsType(source, R.id.tv_saishi, "field 'mTvSaishi'", TextView.class);
        target.mNewMeetingTimeTag = Utils.findRequiredViewAsType(source, R.id.new_meeting_time_tag, "field 'mNewMeetingTimeTag'", TextView.class);
    }

    @Override
    public void unbind() {
        CheActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding stops pointing at the activity even before the fields are
        // released.
        this.target = null;

        target.mTvZan1 = null;
        target.mTvKai1 = null;
        target.mTvZan2 = null;
        target.mTvKai2 = null;
        target.mTvZan3 = null;
        target.mTvKai3 = null;
        target.mNewMeetingContent = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mNewMeetingTime = null;
        target.mTvAddress = null;
        target.mTvSaishi = null;
        target.mNewMeetingTimeTag = null;
    }
}
