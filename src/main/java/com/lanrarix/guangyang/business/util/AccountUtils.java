/*
 * Keeps the login token in the shared MMKV store, reads the app version name, makes links in HTML
 * text clickable, and hashes and checks passwords. Login state comes from the "account_token" key
 * alone, which saveToken, getToken, clearToken and isLogin share. checkPassword takes the
 * "salt:hash" form that hashPassword returns and reruns pbkdf2 with the saved salt.
 */
package com.lanrarix.guangyang.business.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.lanrarix.guangyang.baseui.utils.IntentCenter;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class AccountUtils {

    public static void saveToken(Context context, String token){
        // A null or empty token is ignored, so an existing token is never overwritten with an
        // empty one; clearToken is the way to drop it.
        if (TextUtils.isEmpty(token)){
            return ;
        }
        MMKVUtil.getInstance().encode("account_token",token);
    }

    public static String getToken(){
        return MMKVUtil.getInstance().decodeString("account_token");
    }

    public static void clearToken(){
        MMKVUtil.getInstance().remove("account_token");
    }

    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // Flag 0 asks for no extra package data; on any failure the exception is logged and
            // null is returned.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static SpannableStringBuilder handleContent(String content, final Context context) {
        // Every URLSpan from the HTML is swapped for a ClickableSpan over the same range with the
        // same flags, so the text and span layout stay as parsed.
        CharSequence charSequence = Html.fromHtml(content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        int length = charSequence.length();
        // 获取所有的链接跨度
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, length, URLSpan.class);
        // 遍历
        for (URLSpan urlSpan : urlSpans) {
            // 获取链接跨度的范围
            // 开始位置
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            // 结束位置
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            // 获取链接跨度的Flag:此Flag可用于当前跨度的构建
            int flag = spannableStringBuilder.getSpanFlags(urlSpan);
            // 获取链接跨度里的链接
            String link = urlSpan.getURL();
            // 先把原本的删除
            spannableStringBuilder.removeSpan(urlSpan);
            // 构建点击跨度
            ClickableSpan clickableSpan = new ClickableSpan() {
                // The link captured in each loop pass goes to IntentCenter.startActivity with the
                // caller's context.
                @Override
                public void onClick(View widget) {
                    // 跳转界面
                    IntentCenter.startActivity(context, link);
                }

                // Because super is not called, the paint keeps the text's own color and also loses
                // the underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    // 设置超链接没有下划线
                    ds.setUnderlineText(false);
                }
            };

            spannableStringBuilder.setSpan(clickableSpan, start, end, flag);
        }

        return spannableStringBuilder;
    }

    public static boolean isLogin(){

        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The form in which a password is stored: a random salt and the PBKDF2 hash of the password
     * with it, both in Base64, as "salt:hash". The password itself is not kept.
     */
    public static String hashPassword(String password) {
        // 16 random bytes encode to 24 Base64 characters and the 32-byte hash to 44, so a stored
        // value is 69 characters long; Base64 has no ':', so the first colon always splits salt
        // from hash.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + pbkdf2(password, salt);
    }

    /**
     * Whether the password is the one that hashPassword turned into stored. False for an empty
     * stored value.
     */
    public static boolean checkPassword(String password, String stored) {
        int colon = stored.indexOf(':');
        if (colon < 0) {
            return false;
        }
        byte[] salt = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
        // Both sides are compared as bytes of their Base64 text, so a hash part of another length
        // compares unequal.
        return MessageDigest.isEqual(pbkdf2(password, salt).getBytes(), stored.substring(colon + 1).getBytes());
    }

    private static String pbkdf2(String password, byte[] salt) {
        try {
            // 10000 iterations and a 256-bit key give a 32-byte result; changing either makes
            // every existing stored hash fail checkPassword.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The checked exception is rethrown unchecked, so hashPassword and checkPassword need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
