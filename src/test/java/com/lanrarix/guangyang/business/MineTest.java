/*
 * Checks the Mine tab and the screens reached from it: sign-in gating on the avatar, web pages,
 * the version toast, the order of the camera and storage permission requests, feedback, settings
 * with log-out, the user info form, and the two forms that need a picked image. Shared state flows
 * through MMKVUtil keys such as phone, nick, sign and avatar, which tests write before opening a
 * screen and read back afterwards. Image tests first write a file into the Pictures folder with
 * picture, then open the picker through the screen and feed its result back with pick. That order
 * matters because the picker lists the folder when it is created.
 */
package com.lanrarix.guangyang.business;

import static com.lanrarix.guangyang.Screens.control;
import static com.lanrarix.guangyang.Screens.follow;
import static com.lanrarix.guangyang.Screens.idle;
import static com.lanrarix.guangyang.Screens.open;
import static com.lanrarix.guangyang.Screens.started;
import static com.lanrarix.guangyang.Screens.tap;
import static com.lanrarix.guangyang.Screens.text;
import static com.lanrarix.guangyang.Screens.toast;
import static com.lanrarix.guangyang.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.activity.WebActivity;
import com.lanrarix.guangyang.business.activity.LoginActivity;
import com.lanrarix.guangyang.business.activity.MainActivity;
import com.lanrarix.guangyang.business.activity.MessageActivity;
import com.lanrarix.guangyang.business.activity.MineInfoActivity;
import com.lanrarix.guangyang.business.activity.MyKFActivity;
import com.lanrarix.guangyang.business.activity.PostPositionActivity;
import com.lanrarix.guangyang.business.activity.ReleaseActivity;
import com.lanrarix.guangyang.business.activity.SettingMainActivity;
import com.lanrarix.guangyang.business.fragment.MessageFragment;
import com.lanrarix.guangyang.business.model.ReleaseModel;
import com.lanrarix.guangyang.business.util.DataUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.vincent.filepicker.activity.ImagePickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Opens the main screen, switches to the Mine tab through the bottom bar, and lets pending
     * work run before returning.
     */
    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        idle();
        return main;
    }

    @Test
    public void mineTabRowsOpenTheirScreens() {
        MainActivity main = mineTab();
        ImageView avatar = main.findViewById(R.id.mine_icon);
        assertEquals(R.mipmap.icon_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        // With no phone stored, the avatar leads to sign-in; once a phone is stored, the same tap
        // starts nothing.
        tap(avatar);
        started(main, LoginActivity.class);
        MMKVUtil.getInstance().encode("phone", "10000000000");
        tap(avatar);
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(main, R.id.tv_yonghu);
        Intent agreement = started(main, WebActivity.class);
        assertEquals("http://docs.example/pages/agreement.html", agreement.getStringExtra("url"));
        tap(main, R.id.tv_yinsi);
        assertEquals("http://docs.example/pages/privacy.html", started(main, WebActivity.class).getStringExtra("url"));
        // The update row only shows a toast saying this is the latest version.
        tap(main, R.id.tv_gx);
        assertEquals("已经是最新版本啦", toast());
        tap(main, R.id.tv_fankui);
        started(main, MyKFActivity.class);
    }

    @Test
    public void scanAsksForTheCameraThenForStorage() {
        MainActivity main = mineTab();
        // The first tap asks for the camera alone. Only after the camera is granted does a second
        // tap move on to storage, and each request has its own request code.
        tap(main, R.id.image_shou);
        ShadowActivity.PermissionsRequest camera = shadowOf(main).getLastRequestedPermission();
        assertEquals(11003, camera.requestCode);
        assertEquals(Manifest.permission.CAMERA, camera.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main, R.id.image_shou);
        ShadowActivity.PermissionsRequest storage = shadowOf(main).getLastRequestedPermission();
        assertEquals(11004, storage.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, storage.requestedPermissions[0]);
    }

    @Test
    public void feedbackNeedsText() {
        MyKFActivity feedback = open(MyKFActivity.class);
        // Spaces alone are refused just like an empty field.
        type(feedback, R.id.et_setting_feedback, "   ");
        tap(feedback, R.id.tv_submit);
        assertEquals("您还未输入意见，请先输入。", toast());
        type(feedback, R.id.et_setting_feedback, "很好用");
        tap(feedback, R.id.tv_submit);
        assertEquals("意见反馈成功。", toast());
    }

    @Test
    public void settingsShowVersionLogOutAndCloseAccount() {
        // A phone is stored first so that log-out has something to clear.
        MMKVUtil.getInstance().encode("phone", "10000000000");
        SettingMainActivity settings = open(SettingMainActivity.class);
        assertEquals("当前版本   (1.0.1)", text(settings, R.id.tv_setting_version));
        tap(settings, R.id.setting_remove_user);
        // Closing the account reuses the feedback screen, which is told apart by its title extra.
        assertEquals("注销账户", started(settings, MyKFActivity.class).getStringExtra("title"));
        tap(settings, R.id.tv_mine_logout);
        assertEquals("登录/注册", MMKVUtil.getInstance().getString("username", ""));
        // The default x tells a stored empty string apart from a removed key: log-out leaves an
        // empty phone, not an absent entry.
        assertEquals("", MMKVUtil.getInstance().getString("phone", "x"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void userInfoKeepsTheChosenSexAndTheStoredAvatar() {
        MMKVUtil.getInstance().encode("nick", "小明");
        MMKVUtil.getInstance().encode("sign", "加油");
        MMKVUtil.getInstance().encode("avatar", "file:///sdcard/Pictures/me.png");
        MineInfoActivity info = open(MineInfoActivity.class);
        assertEquals("小明", text(info, R.id.et_nick));
        assertEquals("加油", text(info, R.id.et_sign));
        // With no sex stored, the man button starts checked, and saving keeps that choice. The
        // stored avatar is left as it was.
        assertTrue(((RadioButton) info.findViewById(R.id.rb_man)).isChecked());
        tap(info, R.id.tv_ok);
        assertTrue(((RadioButton) open(MineInfoActivity.class).findViewById(R.id.rb_man)).isChecked());
        assertEquals("file:///sdcard/Pictures/me.png", MMKVUtil.getInstance().getString("avatar", ""));

        info = open(MineInfoActivity.class);
        // The new sex and nick saved here come back when the screen is opened afresh, so they are
        // stored, not just held in the views.
        tap(info, R.id.rb_woman);
        type(info, R.id.et_nick, "小红");
        tap(info, R.id.tv_ok);
        MineInfoActivity again = open(MineInfoActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("小红", text(again, R.id.et_nick));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personalInfoNeedsAPickedImage() throws IOException {
        // The file has to exist before the picker opens, because the picker lists the Pictures
        // folder once, on creation.
        picture("front.png");
        PostPositionActivity post = open(PostPositionActivity.class);
        // Submitting before an image is picked is refused. After a pick, the image view holds a
        // drawable and isPost is stored as true.
        tap(post, R.id.tv_ok);
        assertEquals("请上传正面身份证", toast());

        tap(post, R.id.iv);
        pick(post);
        assertNotNull(((ImageView) post.findViewById(R.id.iv)).getDrawable());
        tap(post, R.id.tv_ok);
        assertEquals("资料上传成功，等待审核", toast());
        assertTrue(MMKVUtil.getInstance().getBoolean("isPost", false));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishNeedsTextAndStoresThePost() throws IOException {
        // The post stores the picked file's absolute path, so it is compared with this File.
        File image = picture("post.jpg");
        ReleaseActivity release = open(ReleaseActivity.class);
        tap(release, R.id.tv_release_send);
        assertEquals("请输入发布内容", toast());

        type(release, R.id.et_release_content, "今天的比赛很精彩");
        tap(release, R.id.iv_release_content);
        pick(release);
        tap(release, R.id.tv_release_send);
        assertEquals("发布成功,通过审核后展示", toast());
        assertTrue(release.isFinishing());
        // The new post is the first entry in the stored list.
        List<ReleaseModel> sent = DataUtils.getMySendData();
        assertEquals("今天的比赛很精彩", sent.get(0).getContent());
        assertEquals(image.getAbsolutePath(), sent.get(0).getImagePath());
    }

    @Test
    public void pickerBackReturnsCanceled() {
        ImagePickActivity picker = open(ImagePickActivity.class);
        // Leaving the picker without a choice hands back RESULT_CANCELED.
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void messageRowsOpenTheMessageScreen() {
        FragmentActivity host = open(MyKFActivity.class);
        // MessageFragment is hosted in another screen's base_content container, and commitNow adds
        // it at once so its rows exist for the taps.
        host.getSupportFragmentManager().beginTransaction().add(R.id.base_content, new MessageFragment()).commitNow();
        tap(host, R.id.rl_message_system);
        MessageActivity system = follow(host, MessageActivity.class);
        assertEquals("系统消息", system.getToolbar().getTitleView().getText().toString());
        // With no messages, the screen's content shows a text placeholder as its first child.
        assertEquals("暂无消息", ((TextView) ((ViewGroup) system.findViewById(R.id.base_content)).getChildAt(0)).getText().toString());
        tap(host, R.id.rl_message_offical);
        // The official-notice row opens the same message screen with a different title extra.
        assertEquals("通知公告", started(host, MessageActivity.class).getStringExtra("title"));
    }

    /** An image file in the device's Pictures folder. */
    private static File picture(String name) throws IOException {
        // The Pictures folder may not exist yet in a fresh environment; mkdirs creates it, and its
        // return value is not needed.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File image = new File(folder, name);
        // The bytes of the kai image resource are copied, so the file decodes as a real image. The
        // extension in the name decides whether the picker lists the file.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.mipmap.kai);
             FileOutputStream out = new FileOutputStream(image)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return image;
    }

    /** Picks the first image in the picker that the screen opened, and hands the result back. */
    private static void pick(Activity screen) {
        // The request is peeked at, not removed, and the same intent is handed back later with the
        // result, so the screen sees its own request code.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        ImagePickActivity picker = follow(screen, ImagePickActivity.class);
        // The picker's only view is the list it set as content; position 0 is the first image file
        // in sorted order.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and data are delivered to the screen here.
        shadowOf(screen).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }
}
