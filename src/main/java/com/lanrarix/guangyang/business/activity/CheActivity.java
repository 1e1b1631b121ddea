/*
 * Detail screen for one match, read from the JSON string in the "json" intent extra and parsed
 * with Gson into CityModel. initView puts the title on the toolbar and copies each non-empty field
 * into its view. An empty start time shows a fixed notice instead, and empty pause or resume times
 * hide their views. The toolbar item action_tubiao forwards the same JSON string to HzXqActivity.
 */
package com.lanrarix.guangyang.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.model.CityModel;
import com.lanrarix.guangyang.business.util.GsonUtils;
import com.lanrarix.guangyang.business.util.L;

public class CheActivity extends BaseActivity  {


    @BindView(R.id.tv_zan1)
    TextView mTvZan1;
    @BindView(R.id.tv_kai1)
    TextView mTvKai1;
    @BindView(R.id.tv_zan2)
    TextView mTvZan2;
    @BindView(R.id.tv_kai2)
    TextView mTvKai2;
    @BindView(R.id.tv_zan3)
    TextView mTvZan3;
    @BindView(R.id.tv_kai3)
    TextView mTvKai3;
    @BindView(R.id.new_meeting_content)
    EditText mNewMeetingContent;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.new_meeting_time)
    TextView mNewMeetingTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_saishi)
    TextView mTvSaishi;

    @BindView(R.id.new_meeting_time_tag)
    TextView mNewMeetingTimeTag;


    /**
     * The raw extra is kept so the menu action can pass it on unchanged.
     */
    String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        // The extra must be present and decode to an object whose text fields are all non-null,
        // because each getter result is dereferenced with equals below.
        json = getIntent().getStringExtra("json");
        L.e("SHUJUEEE = " + json);
        CityModel match = GsonUtils.getInstance().fromJson(json, CityModel.class);
        getToolbar().getTitleView().setText(match.getTitle());
//查询不为空的信息设置数据
        if (!match.getTitle().equals("")) {
            mTvSaishi.setText(match.getTitle());
        }
        if (!match.getTime().equals("")) {
            mNewMeetingTime.setText(match.getTime());
        }
        if (!match.getAddress().equals("")) {
            mTvAddress.setText(match.getAddress());
        }


        if (!match.getStarttime().equals("")) {
            mTvStart.setText(match.getStarttime());
        } else {
            mTvStart.setText("比赛未如期进行！");
        }

        // Two pause/resume pairs: zantime/jixutime and zantime1/jixutime1. Each view is hidden on
        // its own when empty, so a pause can show without a matching resume.
        if (!match.getZantime().equals("")) {
            mTvZan1.setText(match.getZantime());
        } else {
            mTvZan1.setVisibility(View.GONE);
        }

        if (!match.getJixutime().equals("")) {
            mTvKai1.setText(match.getJixutime());
        } else {
            mTvKai1.setVisibility(View.GONE);
        }

        if (!match.getZantime1().equals("")) {
            mTvZan2.setText(match.getZantime1());
        } else {
            mTvZan2.setVisibility(View.GONE);
        }

        if (!match.getJixutime1().equals("")) {
            mTvKai2.setText(match.getJixutime1());
        } else {
            mTvKai2.setVisibility(View.GONE);
        }

        // Unlike the start time, an empty end time gets no notice and keeps the layout text.
        if (!match.getEndtime().equals("")) {
            mTvEnd.setText(match.getEndtime());
        }

        if (!match.getContent().equals("")) {
            mNewMeetingContent.setText(match.getContent());
        }
    }

    @Override
    protected int getContentViewLayoutId() {

        return R.layout.activity_che;
    }


    /**
     * 创建ToolBar菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_tubiao:
                // 条目id为action_tubiao对应的操作
                Intent intent = new Intent( this,HzXqActivity.class );
                intent.putExtra("json" , json);
                startActivity( intent );

                break;
        }
        // Reports every menu item as handled, including ones the switch ignores.
        return true;
    }
}
