package com.lanrarix.guangyang.business.activity;

import android.os.Bundle;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;

/**
 * The message screen (route /message): the "title" extra as its title, and no messages yet.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_message;
    }
}
