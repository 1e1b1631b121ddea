/*
 * Shows the login form, turns the agreement sentence under the checkbox into two tappable links,
 * and decides where a login attempt goes. A login only goes ahead while the checkbox is ticked.
 * The trimmed username and password are then checked first against the built-in test account from
 * string resources, and otherwise against the value stored in MMKV under "password_" plus the
 * username. Either success writes "phone" to MMKV, opens the "/main" route and finishes this
 * activity. The two links and the toolbar menu open other routes through IntentCenter.
 */
package com.lanrarix.guangyang.business.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.baseui.utils.IntentCenter;
import com.lanrarix.guangyang.business.util.AccountUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.lanrarix.guangyang.business.util.ToastUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * HTML source for the agreement line. handleContent needs it to hold at least two anchors, and
     * their href values "1" and "2" serve only as keys for picking which page to open.
     */
    private String content = "<p>已经阅读并同意<a href=\"1\">用户协议</a>和<a href=\"2\">隐私政策</a></p>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("用户登录");

        tvContent.setText(handleContent(content));
        //必须添加，否则没效果
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // This listener only reports the new state with a toast. login() reads isChecked itself,
        // so this listener blocks nothing.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkbox.isChecked()){
                    ToastUtils.getInstance().showShortMessage("登录前请先阅读用户协议及隐私政策");
                }else{
                    ToastUtils.getInstance().showShortMessage("我已阅读并同意用户协议及隐私政策");
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.login_btn)
    public void login(View view){
        // Everything depends on the agreement box. While it is unticked, nothing is read from the
        // fields.
        if (checkbox.isChecked()) {
            // Both values are trimmed, so input made only of spaces counts as empty and stops at
            // the hints below.
            String password = etPassword.getText().toString().trim();
            String username = etUsername.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                ToastUtils.getInstance().showShortMessage(R.string.login_hint_username);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.getInstance().showShortMessage(R.string.login_hint_password);
                return;
            }
            // The built-in test account comes from the settings in res/values/config.xml.
            if (getString(R.string.test_account_username).equals(username) && getString(R.string.test_account_password).equals(password)) {
                IntentCenter.startActivityByPath(this, "/main");

                // The test account also stores a fixed display name under "username". The regular
                // path below writes only "phone".
                MMKVUtil.getInstance().encode("phone", username);
                MMKVUtil.getInstance().encode("username", "测试账户");
                finish();
                return;
            }
            // The key is built per user, so username "138" reads "password_138". With no stored
            // entry the value defaults to the empty string, and that string is passed to
            // AccountUtils.checkPassword as is.
            if (AccountUtils.checkPassword(password, MMKVUtil.getInstance().getString("password_" + username, ""))) {
                MMKVUtil.getInstance().encode("phone", username);
                IntentCenter.startActivityByPath(this, "/main");
                finish();
            } else {
                ToastUtils.getInstance().showLongMessage("用户名密码错误");
            }
        }else{
            ToastUtils.getInstance().showShortMessage("登录前请先阅读用户协议及隐私政策");
        }
    }





    /**
     * Parses the HTML into spans, then bolds and colours the first two link ranges. It then
     * replaces each URLSpan with a ClickableSpan at the same start, end and flags. Indexing
     * urlSpans[0] and [1] means content must hold at least two anchors, or this throws
     * ArrayIndexOutOfBoundsException. Any anchors after the second become clickable but are not
     * styled.
     */
    private SpannableStringBuilder handleContent(String content) {
        Spanned text = Html.fromHtml(content);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        URLSpan[] urlSpans = style.getSpans(0, text.length(), URLSpan.class);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of a range take on the style. The
        // builder is not edited afterward here.
        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")),style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")),style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        for (final URLSpan urlSpan : urlSpans) {
            //相关字符的起始位置
            int start = style.getSpanStart(urlSpan);
            //结束位置
            int end = style.getSpanEnd(urlSpan);
            //flags
            int flags = style.getSpanFlags(urlSpan);
            final String link = urlSpan.getURL();
            //旧的去掉
            style.removeSpan(urlSpan);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Href "1" opens the first page. Any other href, not only "2", opens the
                    // second. Both go to the "/base/web" route with the toolbar hidden.
                    if ("1".equals(link)) {
                        //跳转到webView界面
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://pages.example/gitsiades/xieyi.html");
                        bundle.putBoolean("isShowToolbar", false);
                        IntentCenter.startActivityByPath(LoginActivity.this, "/base/web", bundle);
                    }else{
                        //跳转到webView界面
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://pages.example/gitsiades/yuanjintong.html");
                        bundle.putBoolean("isShowToolbar", false);
                        IntentCenter.startActivityByPath(LoginActivity.this, "/base/web", bundle);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Drops the underline that ClickableSpan draws by default, so the links keep
                    // only the bold red look set above.
                    ds.setUnderlineText(false);
                }
            }, start, end, flags);
        }
        return style;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fabu_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, marking it consumed. Only action_search does anything, and it
        // opens "/register".
        switch (item.getItemId()){
            case R.id.action_search:
                IntentCenter.startActivityByPath(LoginActivity.this, "/register");
        }
        return true;
    }
}
