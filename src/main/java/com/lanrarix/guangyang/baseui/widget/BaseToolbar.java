package com.lanrarix.guangyang.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanrarix.guangyang.R;

/**
 * Toolbar with a back arrow on the left and a centred title, both declared in activity_base.
 */
public class BaseToolbar extends Toolbar {

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleView() {
        return findViewById(R.id.toolbar_title);
    }

    public ImageView getLeftIconView() {
        return findViewById(R.id.toolbar_left);
    }

    public void hideLeftIconView() {
        getLeftIconView().setVisibility(View.GONE);
    }
}
