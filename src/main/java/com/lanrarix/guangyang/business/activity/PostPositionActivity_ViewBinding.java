/*
 * Attaches PostPositionActivity's image field and its three click handlers to views found by id
 * under a root view, and detaches them in unbind. The one-argument constructor uses the window's
 * decor view as that root. The iv view is both the bound field and the trigger for addImg, while
 * tv_ok and iv1 only get click listeners. unbind may run once; a second call throws because target
 * is already null.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class PostPositionActivity_ViewBinding implements Unbinder {
    private PostPositionActivity target;

    private View ivView;
    private View tvOkView;
    private View iv1View;

    public PostPositionActivity_ViewBinding(PostPositionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public PostPositionActivity_ViewBinding(final PostPositionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'addImg'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        ivView = view;
        // DebouncingOnClickListener turns a quick double tap into a single call, so the picker is
        // not launched twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv1, "method 'addImg1'");
        iv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImg1();
            }
        });
    }

    @Override
    public void unbind() {
        PostPositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through these anonymous listeners.
        ivView.setOnClickListener(null);
        ivView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        iv1View.setOnClickListener(null);
        iv1View = null;
    }
}
