package com.lanrarix.guangyang.baseui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.widget.BaseToolbar;

/**
 * Puts the screen's own layout below a toolbar whose left arrow closes the screen, binds the
 * views, and makes the toolbar the action bar so that option menus show in it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private BaseToolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(getContentViewLayoutId(), findViewById(R.id.base_content), true);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ButterKnife.bind(this);
    }

    protected abstract int getContentViewLayoutId();

    public BaseToolbar getToolbar() {
        return toolbar;
    }
}
