/*
 * Edits the profile kept in MMKV. Nickname, signature, sex and avatar are loaded into the form in
 * onCreate and written back together when the OK view is tapped.
 */
package com.lanrarix.guangyang.business.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.util.MMKVUtil;

public class MineInfoActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    private String path;
    private int sex;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("用户信息");
        etNick.setText(MMKVUtil.getInstance().getString("nick",""));
        etSign.setText(MMKVUtil.getInstance().getString("sign",""));
        // A local variable, separate from the field. Missing data defaults to 1, so a new profile
        // shows as man. Any value other than 1 checks the woman button.
        int sex = MMKVUtil.getInstance().getInt("sex", 1);
        if (sex == 1){
            rbMan.setChecked(true);
        }else {
            rbWoman.setChecked(true);
        }
        // An empty or missing avatar falls back to the bundled icon. Otherwise the stored string
        // is parsed as a URI. It is kept in path, so that ok() writes it back unchanged.
        path = MMKVUtil.getInstance().getString("avatar","");
        if (TextUtils.isEmpty(path)){
            ivAvatar.setImageResource(R.mipmap.icon_avatar);
        }else {
            ivAvatar.setImageURI(Uri.parse(path));
        }
    }

    @OnClick(R.id.tv_ok)
    public void ok(){
        // Stored as 1 for man and 0 otherwise, which matches the read in onCreate.
        sex = rbMan.isChecked() ? 1 : 0;
        // Nick and sign are saved untrimmed. Saving neither closes the screen nor shows any
        // feedback.
        MMKVUtil.getInstance().encode("nick",etNick.getText().toString());
        MMKVUtil.getInstance().encode("sign",etSign.getText().toString());
        // Nothing on this screen changes path, so the avatar read in onCreate is written back as
        // it was, even an empty string.
        MMKVUtil.getInstance().encode("avatar",path);
        MMKVUtil.getInstance().encode("sex",sex);
    }
}
