/*
 * Hosts the three main tabs in one container and swaps them from a bottom navigation bar.
 * fragments holds home, hall and mine at indices 0, 1 and 2. lastFragment records which index is
 * showing, so each tap hides the old fragment and shows the new one instead of recreating it. The
 * toolbar title follows the tab, and the mine tab hides the toolbar. Back must be pressed twice
 * within two seconds to leave.
 */
package com.lanrarix.guangyang.business.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.fragment.HallFragment;
import com.lanrarix.guangyang.business.fragment.HomeFragment;
import com.lanrarix.guangyang.business.fragment.MineFragment;

public class MainActivity extends BaseActivity {

    /**
     * Starts at 0 to match setDefaultFragment(0). The two must stay in step, or the first switch
     * hides the wrong fragment.
     */
    private int lastFragment = 0;//用于记录上个选择的Fragment
    private Fragment quanFragment,lineFragment,guifragment,circleFragment;

    private Fragment[] fragments;
    private Fragment homeFragment,hallFragment,mineFragment;
    private BottomNavigationView mBottomNavigationView;


    private long mBackPressed;
    /**
     * Window, in milliseconds, in which a second back press closes the activity.
     */
    private static final int TIME_EXIT = 2000;

    private String[] mPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    private void initView() {

        TextView tvTitle = getToolbar().getTitleView();
        getToolbar().hideLeftIconView();
        tvTitle.setText("首页");
        tvTitle.setTextSize(20f);

        homeFragment = new HomeFragment();
        hallFragment = new HallFragment();
        mineFragment = new MineFragment();
        // The array order sets the indices used by the navigation cases below.
        fragments = new Fragment[]{homeFragment, hallFragment, mineFragment};

        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        //解决底部模块颜色显示不对问题
        mBottomNavigationView.setItemIconTintList(null);


        // Uses replace so the container starts with only the home fragment. Once the commit runs,
        // that fragment counts as added, so switchFragment never adds it a second time.
        setDefaultFragment(0);
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {

                    // action_che maps to index 1 (hall) and action_order to index 0, so menu ids
                    // and array indices are not in the same order. Tapping the current tab skips
                    // the transaction but still resets the title and toolbar.
                    case R.id.action_che: {
                        if (lastFragment != 1) {
                            switchFragment(lastFragment, 1);
                            lastFragment = 1;
                        }
                        getToolbar().setVisibility(View.VISIBLE);
                        tvTitle.setText("赛时管控");
                        return true;
                    }

                    case R.id.action_order: {
                        if (lastFragment != 0) {
                            switchFragment(lastFragment, 0);
                            lastFragment = 0;
                        }
                        getToolbar().setVisibility(View.VISIBLE);
                        tvTitle.setText("历史赛时");
                        return true;
                    }

                    case R.id.action_mine: {
                        if (lastFragment != 2) {
                            switchFragment(lastFragment, 2);
                            lastFragment = 2;
                        }
                        // Only this tab hides the toolbar. The other two cases make it visible
                        // again when picked.
                        getToolbar().setVisibility(View.GONE);
                        tvTitle.setText("我的清单");
                        return true;
                    }
                }
                // Returning false for an unknown id tells the bar not to mark that item as
                // selected.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each fragment's onResume is called by hand only once its own isStart flag is set. The
        // casts assume the fields still hold these exact types.
        if (((HomeFragment) homeFragment).isStart){
            homeFragment.onResume();
        }
        if (((HallFragment) hallFragment).isStart){
            hallFragment.onResume();
        }
        if (((MineFragment) mineFragment).isStart){
            mineFragment.onResume();
        }

    }

    /**
     * The parameter shadows the field: callers pass the field's current value and update the field
     * afterward. Example: going from mine (2) to home (0) hides fragments[2] and shows
     * fragments[0] without adding it, since it is already added. commitAllowingStateLoss lets the
     * switch go through even after state has been saved, but then the change may not be restored.
     */
    private void switchFragment(int lastFragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastFragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fragment_container, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for the three listed ids, so normal menu handling goes on for them. All
        // other ids return true and count as consumed.
        switch (item.getItemId()){
            case R.id.action_add:
            case R.id.action_all:
            case R.id.action_fabu:
                return false;
            default:
                return true;
        }
    }

    private void setDefaultFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragments[position]);
        transaction.commit();
    }




    @Override
    public void onBackPressed() {
        // mBackPressed starts at 0, so the first press always shows the toast. Example: with
        // presses at t and t+1500 ms, t+2000 is still after the current time, so the activity
        // closes. At t+2500 the toast shows again and the time resets.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

}
