/*
 * A settings screen that shows a version label, signs out by resetting stored user values, and
 * opens the account-removal form. logout writes the login/register label into the username key,
 * blanks phone and closes; stored password entries are left as they are. removeUser opens
 * /mine/setting/submit with a title for that form.
 */
package com.lanrarix.guangyang.business.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.baseui.utils.IntentCenter;
import com.lanrarix.guangyang.business.util.MMKVUtil;

public class SettingMainActivity extends BaseActivity {

    @BindView(R.id.tv_setting_version)
    TextView tvVersion;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("设置");
        // The version text is fixed in this string, not read from the installed package.
        tvVersion.setText("当前版本   (1.0.1)");
    }


    @OnClick(R.id.tv_mine_logout)
    public void logout() {
        // Writing the label under username means screens that show the stored name show this
        // prompt once the user has signed out.
        MMKVUtil.getInstance().encode("username","登录/注册");
        MMKVUtil.getInstance().putString("phone","");
        finish();
    }

    @OnClick(R.id.setting_remove_user)
    public void removeUser() {
        Bundle bundle = new Bundle();
        bundle.putString("title","注销账户");
        IntentCenter.startActivityByPath(this,"/mine/setting/submit",bundle);
    }
}
