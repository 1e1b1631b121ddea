/*
 * Shows the message screen from R.layout.fragment_message. When either the system row or the
 * official-notice row is tapped, it opens the "/message" route with a title chosen from that row.
 * The row clicks reach system() through MessageFragment_ViewBinding, which wires both rows to it.
 */
package com.lanrarix.guangyang.business.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseFragment;
import com.lanrarix.guangyang.baseui.utils.IntentCenter;

public class MessageFragment extends BaseFragment {
    /**
     * Set to true after the view is created, and again on each resume.
     */
    public boolean isStart = false;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isStart = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
    }

    @OnClick({R.id.rl_message_system, R.id.rl_message_offical})
    public void system(View view) {
        Bundle bundle = new Bundle();
        // Each wired row puts its own title into the bundle. An id outside the two cases would
        // open the route with no title.
        switch (view.getId()){
            case R.id.rl_message_system:
                bundle.putString("title", "系统消息");
                break;
            case R.id.rl_message_offical:
                bundle.putString("title", "通知公告");
                break;
        }
        IntentCenter.startActivityByPath(getContext(), "/message", bundle);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_message;
    }


}
