/*
 * Drives the login and register screens through the Screens helpers and checks where each tap
 * leads, what MMKV ends up holding, and which toast each rejected input shows. Tests follow
 * started intents into WebActivity, or check them against MainActivity without opening it, and
 * success is judged by the finishing flag of the screen that logged in.
 */
package com.lanrarix.guangyang.business;

import static com.lanrarix.guangyang.Screens.follow;
import static com.lanrarix.guangyang.Screens.logInAs;
import static com.lanrarix.guangyang.Screens.menu;
import static com.lanrarix.guangyang.Screens.open;
import static com.lanrarix.guangyang.Screens.started;
import static com.lanrarix.guangyang.Screens.tap;
import static com.lanrarix.guangyang.Screens.toast;
import static com.lanrarix.guangyang.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.activity.WebActivity;
import com.lanrarix.guangyang.business.activity.LoginActivity;
import com.lanrarix.guangyang.business.activity.MainActivity;
import com.lanrarix.guangyang.business.activity.RegisterActivity;
import com.lanrarix.guangyang.business.util.AccountUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * The fixed test account logs in by its number and is stored under the user name that the
     * login screen assigns to it.
     */
    @Test
    public void testAccountLogsInToTheMainScreen() {
        LoginActivity login = logInAs("10000000000", "10000000000");
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("10000000000", MMKVUtil.getInstance().getString("phone", ""));
        assertEquals("测试账户", MMKVUtil.getInstance().getString("username", ""));
    }

    @Test
    public void registeredUserLogsInWithTheChosenPassword() {
        LoginActivity login = open(LoginActivity.class);
        // The register screen is reached through the login screen's action_search menu item.
        menu(login, R.id.action_search);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13812345678");
        type(register, R.id.et_username, "xiaoming");
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_password_again, "secret1");
        tap(register, R.id.checkbox);
        tap(register, R.id.register_btn);
        started(register, MainActivity.class);
        assertTrue(register.isFinishing());
        assertEquals("13812345678", MMKVUtil.getInstance().getString("phone", ""));
        assertEquals("xiaoming", MMKVUtil.getInstance().getString("username", ""));
        // The MMKV stand-in keeps its values in these preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("mmkv.default", 0).getAll().containsValue("secret1"));

        // Logging in by user name with the chosen password shows that registration stored
        // something that verifies it, even though the raw password is in no stored value.
        LoginActivity again = logInAs("xiaoming", "secret1");
        started(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    /**
     * The link index counts ClickableSpans in the agreement text: index 1 on the login screen and
     * index 0 on the register screen.
     */
    @Test
    public void agreementLinksOpenTheWebScreenWithoutToolbar() {
        LoginActivity login = open(LoginActivity.class);
        clickLink(login.findViewById(R.id.tv_content), 1);
        WebActivity web = follow(login, WebActivity.class);
        assertEquals("http://pages.example/gitsiades/yuanjintong.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The web screen opened from these links hides its toolbar.
        assertEquals(View.GONE, web.getToolbar().getVisibility());

        RegisterActivity register = open(RegisterActivity.class);
        clickLink(register.findViewById(R.id.tv_content), 0);
        // Here the test only reads the url extra of the started intent and does not open the
        // screen.
        assertEquals("http://pages.example/site/xieyi.html", started(register, WebActivity.class).getStringExtra("url"));
    }

    /**
     * Each bad input is fixed in turn so that the next check is reached. The order shows the
     * agreement is checked first, then the user name, then the password, then the credentials.
     */
    @Test
    public void loginRejectsEachBadInput() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_username, "10000000000");
        type(login, R.id.et_password, "10000000000");
        tap(login, R.id.login_btn);
        assertEquals("登录前请先阅读用户协议及隐私政策", toast());

        tap(login, R.id.checkbox);
        // Whitespace alone counts as no user name.
        type(login, R.id.et_username, "  ");
        tap(login, R.id.login_btn);
        assertEquals("请输入用户名", toast());

        type(login, R.id.et_username, "xiaoming");
        type(login, R.id.et_password, "");
        tap(login, R.id.login_btn);
        assertEquals("请输入密码", toast());

        type(login, R.id.et_password, "wrong");
        tap(login, R.id.login_btn);
        assertEquals("用户名密码错误", toast());
        // A wrong password neither starts a screen nor finishes the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerChecksEachFieldInOrder() {
        // A user named taken is stored in advance under password_taken with a hash of password1,
        // so registering that name must fail.
        MMKVUtil.getInstance().encode("password_taken", AccountUtils.hashPassword("password1"));
        RegisterActivity register = open(RegisterActivity.class);
        // Rows are phone, user name, password, repeat and expected toast. 12345678901 fails
        // because its second digit is 2, outside the 3 to 9 the Utils.checkPhone pattern allows. A
        // mismatched repeat gets the same toast as an empty one, and pass1 has five characters,
        // one short of six.
        String[][] steps = {
                {"", "taken", "pass12", "pass12", "请输入手机号"},
                {"12345678901", "taken", "pass12", "pass12", "请输入正确的手机号"},
                {"13812345678", "", "pass12", "pass12", "请输入用户名"},
                {"13812345678", "taken", "pass12", "", "请输入密码"},
                {"13812345678", "taken", "pass12", "pass13", "请输入密码"},
                {"13812345678", "taken", "pass1", "pass1", "密码不能少于6位"},
                {"13812345678", "taken", "pass12", "pass12", "注册前请先阅读用户协议及隐私条款"},
        };
        for (String[] step : steps) {
            type(register, R.id.et_phone, step[0]);
            type(register, R.id.et_username, step[1]);
            type(register, R.id.et_password, step[2]);
            type(register, R.id.et_password_again, step[3]);
            tap(register, R.id.register_btn);
            assertEquals(step[4], toast());
        }
        // With the agreement ticked, every field passes, so the only failure left is the taken
        // name.
        tap(register, R.id.checkbox);
        tap(register, R.id.register_btn);
        assertEquals("用戶名已存在", toast());
        // The existing account's stored hash must still verify its old password, so a failed
        // registration leaves it untouched.
        assertTrue(AccountUtils.checkPassword("password1", MMKVUtil.getInstance().getString("password_taken", "")));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /**
     * Clicks the ClickableSpan at the given index in the view's text, as a tap on that link would.
     */
    private static void clickLink(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(view);
    }
}
