/*
 * Robolectric tests for shared pieces of the app: the alert dialog builder, the lists that
 * DataUtils seeds from MyData and stores in MMKV, token and link handling in AccountUtils, the
 * feed adapter, and the time comparison in the city adapter. Most tests open MyKFActivity only as
 * a host context. Several tests begin by asserting that nothing is stored yet, so they rely on
 * each test starting with empty storage.
 */
package com.lanrarix.guangyang;

import static com.lanrarix.guangyang.Screens.follow;
import static com.lanrarix.guangyang.Screens.idle;
import static com.lanrarix.guangyang.Screens.open;
import static com.lanrarix.guangyang.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrarix.guangyang.baseui.activity.WebActivity;
import com.lanrarix.guangyang.baseui.widget.BaseAlertDialog;
import com.lanrarix.guangyang.business.activity.MyKFActivity;
import com.lanrarix.guangyang.business.adapter.CityRecyclerAdapter;
import com.lanrarix.guangyang.business.adapter.QuanAdapter;
import com.lanrarix.guangyang.business.model.MyData;
import com.lanrarix.guangyang.business.model.PartJobModel;
import com.lanrarix.guangyang.business.model.PartJobModelHuo;
import com.lanrarix.guangyang.business.model.QuanModel;
import com.lanrarix.guangyang.business.model.ReleaseModel;
import com.lanrarix.guangyang.business.util.AccountUtils;
import com.lanrarix.guangyang.business.util.DataUtils;
import com.lanrarix.guangyang.business.util.GsonUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Used to round-trip objects into plain maps and lists, so comparisons go by JSON content and
     * not by the model classes' own equals.
     */
    private static final Gson GSON = new Gson();

    /**
     * Creates and shows the dialog, runs the main looper, and returns the root view of the
     * dialog's window, so tests can find its views by id.
     */
    private static View show(BaseAlertDialog.Builder builder) {
        BaseAlertDialog dialog = builder.create();
        dialog.show();
        idle();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * With only a title and a message set, the dialog still shows a positive button with its
     * default text and hides the negative one.
     */
    @Test
    public void dialogShowsTitleMessageAndADefaultButton() {
        MyKFActivity host = open(MyKFActivity.class);
        View view = show(new BaseAlertDialog.Builder(host).setTitle("提示").setMessage("确定要删除吗？"));
        assertEquals("提示", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("确定要删除吗？", ((TextView) view.findViewById(R.id.message)).getText().toString());
        assertEquals("确定", ((TextView) view.findViewById(R.id.button_positive)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.button_negative).getVisibility());
    }

    /**
     * Checks that setCancelable(false) reaches the built dialog, and that tapping the negative
     * button both calls its listener and dismisses it, which isAdded then reports as false.
     */
    @Test
    public void dialogNegativeButtonRunsItsListenerAndCloses() {
        MyKFActivity host = open(MyKFActivity.class);
        final AtomicBoolean clicked = new AtomicBoolean();
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(host).setTitle("提示")
                .setNegativeButton("取消", (d, which) -> clicked.set(true)).setCancelable(false).create();
        dialog.show();
        idle();
        assertFalse(dialog.isCancelable());
        // Setting only a negative button leaves the positive one hidden, the reverse of the
        // default-button case above.
        assertEquals(View.GONE, dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).getVisibility());
        tap(dialog.getButton(android.app.Dialog.BUTTON_NEGATIVE));
        assertTrue(clicked.get());
        assertFalse(dialog.isAdded());
    }

    /**
     * A custom view becomes the single child of layout_view, and setButtonGone hides both
     * button_area and button_area_line.
     */
    @Test
    public void dialogCustomViewAndButtonAreaGone() {
        MyKFActivity host = open(MyKFActivity.class);
        TextView custom = new TextView(host);
        View view = show(new BaseAlertDialog.Builder(host).setView(custom).setButtonGone(true));
        ViewGroup layout = view.findViewById(R.id.layout_view);
        assertEquals(1, layout.getChildCount());
        assertSame(custom, layout.getChildAt(0));
        assertEquals(View.GONE, view.findViewById(R.id.button_area).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.button_area_line).getVisibility());
    }

    @Test
    public void seededListsComeFromMyDataAndAreStored() throws Exception {
        // Each row holds an MMKV key, the MyData JSON that seeds it, and the DataUtils getter that
        // reads it.
        Object[][] lists = {
                {"partJob", MyData.getData(), (Callable<List<PartJobModel>>) DataUtils::getPartJobData},
                {"JSHData", MyData.getJSHData(), (Callable<List<PartJobModel>>) DataUtils::getJSHData},
                {"JJData", MyData.getJJData(), (Callable<List<PartJobModel>>) DataUtils::getJJData},
                {"MTData", MyData.getMTData(), (Callable<List<PartJobModel>>) DataUtils::getMTData},
                {"FWYData", MyData.getFWYData(), (Callable<List<PartJobModel>>) DataUtils::getFWYData},
                {"XSHData", MyData.getXSHData(), (Callable<List<PartJobModel>>) DataUtils::getXSHData},
                {"ZDGData", MyData.getZDGData(), (Callable<List<PartJobModel>>) DataUtils::getZDGData},
                {"CDData", MyData.getCDData(), (Callable<List<PartJobModel>>) DataUtils::getCDData},
                {"DGData", MyData.getDGData(), (Callable<List<PartJobModel>>) DataUtils::getDGData},
        };
        for (Object[] list : lists) {
            // Before the first read the key holds nothing, so any list the getter returns must
            // come from seeding.
            assertEquals("", MMKVUtil.getInstance().getString((String) list[0], ""));
            List<?> read = ((Callable<List<?>>) list[2]).call();
            // Both sides end up as plain maps with numbers as doubles, so every key in the seed
            // JSON must survive as a model field, or the maps differ.
            assertEquals(entries((String) list[1]), GSON.fromJson(GSON.toJson(read), List.class));
            // The getter writes the seed under its key word for word; comparing raw strings pins
            // that exact text.
            assertEquals(list[1], MMKVUtil.getInstance().getString((String) list[0], ""));
        }
    }

    /**
     * Each saved item must read back in save order from its own list, and saving must not disturb
     * the seeded job list.
     */
    @Test
    public void appendedListsReadBackWithTheirFields() {
        // All six lists start empty before anything is saved.
        assertTrue(DataUtils.getLogData().isEmpty());
        assertTrue(DataUtils.getCollectionData().isEmpty());
        assertTrue(DataUtils.getPostData().isEmpty());
        assertTrue(DataUtils.getRegisterData().isEmpty());
        assertTrue(DataUtils.getRegisterData1().isEmpty());
        assertTrue(DataUtils.getMySendData().isEmpty());

        // subList(0, 2) needs MyData.getData() to hold at least two jobs.
        List<Map<String, Object>> jobs = entries(MyData.getData()).subList(0, 2);
        // The job list is read first, so it is already seeded before the saves; the next test
        // covers saves that come before this read.
        DataUtils.getPartJobData();
        for (Map<String, Object> job : jobs) {
            // Each map passes through JSON into the model type its setter takes, so every list
            // gets its own objects for the same two jobs.
            DataUtils.setLogData(GSON.fromJson(GSON.toJson(job), PartJobModel.class));
            DataUtils.setCollectionData(GSON.fromJson(GSON.toJson(job), PartJobModel.class));
            DataUtils.setPostData(GSON.fromJson(GSON.toJson(job), PartJobModel.class));
            DataUtils.setRegisterData(GSON.fromJson(GSON.toJson(job), PartJobModelHuo.DataBean.class));
            DataUtils.setRegisterData1(GSON.fromJson(GSON.toJson(job), PartJobModelHuo.DataBean.class));
        }
        for (List<?> read : Arrays.asList(DataUtils.getLogData(), DataUtils.getCollectionData(), DataUtils.getPostData(),
                DataUtils.getRegisterData(), DataUtils.getRegisterData1())) {
            // Each list reads back both jobs in save order, which shows that each setter appends
            // and does not replace.
            assertEquals(jobs, GSON.fromJson(GSON.toJson(read), List.class));
        }
        // Saving into the other lists leaves the stored job list equal to its seed.
        assertEquals(entries(MyData.getData()), entries(MMKVUtil.getInstance().getString("partJob", "")));

        // One entry with an image path and one with null show that a missing path is accepted.
        DataUtils.setMySendData(new ReleaseModel("第一条", "/sdcard/Pictures/a.png", true));
        DataUtils.setMySendData(new ReleaseModel("第二条", null, true));
        List<ReleaseModel> sent = DataUtils.getMySendData();
        assertEquals("第一条", sent.get(0).getContent());
        assertEquals("/sdcard/Pictures/a.png", sent.get(0).getImagePath());
        assertEquals("第二条", sent.get(1).getContent());
        // getSendData puts the user's own entries first, in save order, then every MyData release
        // entry. With two sent entries and n seeded ones the size is 2 + n, and index 2 holds the
        // first seeded entry.
        List<ReleaseModel> all = DataUtils.getSendData();
        assertEquals(2 + entries(MyData.getReleaseData()).size(), all.size());
        assertEquals("第一条", all.get(0).getContent());
        assertEquals(entries(MyData.getReleaseData()).get(0).get("content"), all.get(2).getContent());
    }

    /**
     * The read afterwards must still return every seeded job, so saving to the collection and
     * register lists first must not leave the job list looking already filled.
     */
    @Test
    public void savesBeforeTheJobListIsReadLeaveItToBeSeeded() {
        String job = GSON.toJson(entries(MyData.getData()).get(0));
        DataUtils.setCollectionData(GSON.fromJson(job, PartJobModel.class));
        DataUtils.setRegisterData(GSON.fromJson(job, PartJobModelHuo.DataBean.class));
        assertEquals(entries(MyData.getData()), GSON.fromJson(GSON.toJson(DataUtils.getPartJobData()), List.class));
    }

    @Test
    public void accountTokenVersionAndLinks() {
        // An empty token leaves the user logged out; the first argument is null throughout.
        AccountUtils.saveToken(null, "");
        assertFalse(AccountUtils.isLogin());
        AccountUtils.saveToken(null, "token-1");
        assertTrue(AccountUtils.isLogin());
        assertEquals("token-1", AccountUtils.getToken());
        // An empty token does not overwrite a stored one: token-1 survives, and only clearToken
        // logs the user out.
        AccountUtils.saveToken(null, "");
        assertEquals("token-1", AccountUtils.getToken());
        AccountUtils.clearToken();
        assertFalse(AccountUtils.isLogin());

        MyKFActivity host = open(MyKFActivity.class);
        // This expected value must track the app's configured version name.
        assertEquals("1.0.1", AccountUtils.getAppVersionName(host));
        TextView view = new TextView(host);
        // handleContent turns the anchor into a ClickableSpan; clicking the first span starts
        // WebActivity, which the test follows to check that it loaded the href.
        Spanned text = AccountUtils.handleContent("请看<a href=\"http://docs.example/rules.html\">规则</a>", host);
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        WebActivity web = follow(host, WebActivity.class);
        assertEquals("http://docs.example/rules.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void feedRowsShowTheirTextsAndABrokenAvatarFallsBack() throws Exception {
        MyKFActivity host = open(MyKFActivity.class);
        List<QuanModel.DataBean> feed = new ArrayList<>();
        // The avatar string cannot be loaded as an image, so the row is expected to fall back to
        // the icon_avatar resource.
        feed.add(GsonUtils.getInstance().fromJson("{\"username\":\"星星\",\"sign\":\"一颗星星\",\"content\":\"晚安\",\"avatar\":\"no-such-avatar\"}", QuanModel.DataBean.class));
        QuanAdapter adapter = new QuanAdapter(host, R.layout.item_quan, feed);
        AtomicBoolean reported = new AtomicBoolean();
        adapter.setOnReportListener(() -> reported.set(true));
        // A real RecyclerView, measured and laid out at a fixed 1080 by 1920, is needed so the
        // adapter binds row 0 and getChildAt(0) returns it.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("星星", ((TextView) row.findViewById(R.id.tv_item_release_username)).getText().toString());
        assertEquals("一颗星星", ((TextView) row.findViewById(R.id.tv_item_release_user_info)).getText().toString());
        assertEquals("晚安", ((TextView) row.findViewById(R.id.tv_item_release_content)).getText().toString());

        ImageView avatar = row.findViewById(R.id.iv_item_release_avatar);
        // The avatar arrives asynchronously; polling up to 100 times at 50 ms allows about 5000
        // ms, idling the looper each round to deliver the result.
        for (int wait = 0; wait < 100 && avatar.getDrawable() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        // getCreatedFromResId shows that the drawable came from the fallback resource and not from
        // the given string.
        assertEquals(R.mipmap.icon_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // Tapping the report text must reach the listener set on the adapter.
        tap(row.findViewById(R.id.tv_item_release_report));
        assertTrue(reported.get());
    }

    @Test
    public void timeCompareFollowsItsComment() {
        CityRecyclerAdapter adapter = new CityRecyclerAdapter(open(MyKFActivity.class), R.layout.item_city, new ArrayList<>());
        // By these cases: an end before the start gives 1, 79 minutes after 19:00 (20:19) gives 2,
        // and 81 minutes (20:21) gives 3. Exactly 80 minutes, equal times and text that is not a
        // time all give 0.
        assertEquals(1, adapter.getTimeCompareSize("19:00", "18:59"));
        assertEquals(2, adapter.getTimeCompareSize("19:00", "20:19"));
        assertEquals(3, adapter.getTimeCompareSize("19:00", "20:21"));
        assertEquals(0, adapter.getTimeCompareSize("19:00", "20:20"));
        assertEquals(0, adapter.getTimeCompareSize("19:00", "19:00"));
        assertEquals(0, adapter.getTimeCompareSize("19:00", "later"));
    }

    /**
     * Parses a seed JSON object and returns its list array as plain maps, with numbers as Double
     * like the round trips above. A seed without a list key gives null.
     */
    private static List<Map<String, Object>> entries(String json) {
        Map<String, List<Map<String, Object>>> model = GSON.fromJson(json, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        return model.get("list");
    }
}
