/*
 * Binds ReleaseActivity's text field and image view by id and routes clicks on the image to addImg
 * and on the send view to send. The one-argument constructor uses the window's decor view as the
 * root for every lookup. Required lookups fail as soon as the binding is built if the layout lacks
 * an id. unbind nulls the fields and removes both listeners, and it throws on a second call.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
    private ReleaseActivity target;

    private View ivContentView;
    private View sendView;

    public ReleaseActivity_ViewBinding(ReleaseActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_release_content, "field 'etContent'", EditText.class);
        // One lookup serves both the ivContent field and the addImg click; castView fails if that
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_release_content, "field 'ivContent' and method 'addImg'");
        target.ivContent = Utils.castView(view, R.id.iv_release_content, "field 'ivContent'", ImageView.class);
        ivContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release_send, "method 'send'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.ivContent = null;

        // Removing the listeners drops their hold on the activity before the view references are
        // cleared.
        ivContentView.setOnClickListener(null);
        ivContentView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
