/*
 * Registers a local account from the phone, user name and password fields and keeps it in MMKV
 * storage. onCreate sets the title, renders the agreement sentence through handleContent and
 * enables link taps; the checkbox toasts its new state on each click. register checks the inputs
 * in a fixed order and stops at the first failure with a toast. It saves the account only when no
 * password is stored for that user name, then routes to /main. handleContent turns the two anchors
 * in content into bold, red, non-underlined clickable spans that open web pages through
 * IntentCenter.
 */
package com.lanrarix.guangyang.business.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.baseui.utils.IntentCenter;
import com.lanrarix.guangyang.business.util.AccountUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.lanrarix.guangyang.business.util.ToastUtils;
import com.lanrarix.guangyang.business.util.Utils;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password_again)
    EditText etAgain;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * The href values only act as keys: the span's onClick checks for 1 and sends anything else to
     * the second page. handleContent indexes the first two links directly, so this text must keep
     * at least two anchors.
     */
    private String content = "<p>已经阅读并同意<a href=\"1\">用户协议</a>和<a href=\"2\">隐私条款</a></p>";
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("用户注册");
        tvContent.setText(handleContent(content));
        // Without LinkMovementMethod the clickable spans would still render but would never
        // receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled when its click listener runs, so unchecking shows
                // the reminder and checking shows the consent message.
                if (!checkbox.isChecked()){
                    ToastUtils.getInstance().showShortMessage("注册前请先阅读用户协议及隐私条款");
                }else {
                    ToastUtils.getInstance().showShortMessage("我已阅读并同意用户协议及隐私条款");
                }
            }
        });
    }


    @OnClick(R.id.register_btn)
    public void register(View view) {
        // All four inputs are trimmed, so leading or trailing spaces in a password are dropped
        // before the match and length checks.
        String psw = etPassword.getText().toString().trim();
        String pswsec = etAgain.getText().toString().trim();
        String username = etUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Order: phone present, phone format via Utils.checkPhone, user name, second password
        // field, match, length, agreement box. An empty first password is caught by the mismatch
        // check, or by the empty second-field check when both are blank.
        if (TextUtils.isEmpty(phone)){
            ToastUtils.getInstance().showShortMessage("请输入手机号");
            return;
        }
        Log.i("TAG", "register: " + phone);
        if (!Utils.checkPhone(phone)){
            ToastUtils.getInstance().showShortMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(username)) {
            ToastUtils.getInstance().showShortMessage(R.string.login_hint_username);
            return;
        }
        if (TextUtils.isEmpty(pswsec)) {
            ToastUtils.getInstance().showShortMessage(R.string.login_hint_password);
            return;
        }
        if (!psw.equals(pswsec)) {
            ToastUtils.getInstance().showShortMessage(R.string.login_hint_password);
            return;
        }
        // Example: 12345 (5 characters) is rejected and 123456 passes.
        if (psw.length()<6){
            ToastUtils.getInstance().showShortMessage("密码不能少于6位");
            return;
        }
        if (!checkbox.isChecked()){
            ToastUtils.getInstance().showShortMessage("注册前请先阅读用户协议及隐私条款");
            return;
        }
        // The password is stored hashed, under a key of its own, so a user name cannot overwrite or
        // match another stored value.
        if (TextUtils.isEmpty(MMKVUtil.getInstance().getString("password_" + username,""))){
            // A missing key reads as the empty default and counts as a free user name. phone and
            // username go under fixed keys, so each registration replaces them, while password
            // entries build up, one per user name.
            MMKVUtil.getInstance().encode("phone",phone);
            MMKVUtil.getInstance().encode("username",username);
            MMKVUtil.getInstance().encode("password_" + username, AccountUtils.hashPassword(psw));
            // finish() after routing keeps the back button from returning to the filled form.
            IntentCenter.startActivityByPath(this,"/main");
            finish();
        }else {
            ToastUtils.getInstance().showLongMessage("用戶名已存在");
        }
    }





    private  SpannableStringBuilder handleContent(String userAgreement) {

        // Html.fromHtml turns each anchor into a URLSpan; copying into a SpannableStringBuilder
        // makes the spans replaceable.
        Spanned fromHtml = Html.fromHtml(userAgreement);
        SpannableStringBuilder result = new SpannableStringBuilder(fromHtml);

        // urlSpans[0] and urlSpans[1] are read without a length check, so text with fewer than two
        // links throws ArrayIndexOutOfBoundsException here.
        final URLSpan[] urlSpans =
                result.getSpans(0, fromHtml.length(), URLSpan.class);
        //让第一个超链接字体变成红色，并且加粗
        result.setSpan(new StyleSpan(Typeface.BOLD),
                result.getSpanStart(urlSpans[0]),
                result.getSpanEnd(urlSpans[0]),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE extends the bold and red styles to any text later inserted at
        // the end of a link.
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")),
                result.getSpanStart(urlSpans[0]),
                result.getSpanEnd(urlSpans[0]),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //让第二个超链接字体变成红色，并且加粗

        result.setSpan(new StyleSpan(Typeface.BOLD),
                result.getSpanStart(urlSpans[1]),
                result.getSpanEnd(urlSpans[1]),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")),
                result.getSpanStart(urlSpans[1]),
                result.getSpanEnd(urlSpans[1]),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each URLSpan is replaced by a ClickableSpan over the same range with the same flags, so
        // taps route inside the app instead of opening the href. start, end, flags and the URL are
        // read before removeSpan, because the builder no longer reports them afterwards.
        for (final URLSpan urlSpan : urlSpans) {
            final int start = result.getSpanStart(urlSpan);
            final int end = result.getSpanEnd(urlSpan);
            final int flags = result.getSpanFlags(urlSpan);
            final String link = urlSpan.getURL();
            result.removeSpan(urlSpan);

            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // href 1 opens the agreement page and every other href opens the second page;
                    // both load in /base/web with the toolbar hidden.
                    if ("1".equals(link)){
                        Bundle bundle = new Bundle();
                        bundle.putString("url","http://pages.example/site/xieyi.html");
                        bundle.putBoolean("isShowToolbar",false);
                        IntentCenter.startActivityByPath(RegisterActivity.this,"/base/web",bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url","http://pages.example/site/yuanjintong.html");
                        bundle.putBoolean("isShowToolbar",false);
                        IntentCenter.startActivityByPath(RegisterActivity.this,"/base/web",bundle);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, start, end, flags);
        }

        return result;
    }

}
