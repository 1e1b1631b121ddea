/*
 * Drives the signed-in main screen under Robolectric through its tabs, the match form, the hall
 * list of created matches, the history list of reported ones, their detail and summary screens,
 * and the clear-data dialog. Each test starts from the main screen that logInAsTestUser opens, and
 * the private helpers build on one another. create switches to the hall tab, fills and submits the
 * form, then pauses and resumes the main screen. rows lays out the visible list so that its row
 * views exist. tab, dialog, shown and rowText read state back for the assertions.
 */
package com.lanrarix.guangyang.business;

import static com.lanrarix.guangyang.Screens.follow;
import static com.lanrarix.guangyang.Screens.idle;
import static com.lanrarix.guangyang.Screens.logIn;
import static com.lanrarix.guangyang.Screens.menu;
import static com.lanrarix.guangyang.Screens.open;
import static com.lanrarix.guangyang.Screens.started;
import static com.lanrarix.guangyang.Screens.tap;
import static com.lanrarix.guangyang.Screens.text;
import static com.lanrarix.guangyang.Screens.toast;
import static com.lanrarix.guangyang.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.business.activity.ChangJianActivity;
import com.lanrarix.guangyang.business.activity.CheActivity;
import com.lanrarix.guangyang.business.activity.HzXqActivity;
import com.lanrarix.guangyang.business.activity.MainActivity;
import com.lanrarix.guangyang.business.activity.ReleaseActivity;
import com.lanrarix.guangyang.business.fragment.HallFragment;
import com.lanrarix.guangyang.business.fragment.HomeFragment;
import com.lanrarix.guangyang.business.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchFlowTest {
    /**
     * Kept so that create can pause and resume the main screen after a form finishes; main is the
     * activity this controller drives.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void logInAsTestUser() {
        controller = logIn();
        main = controller.get();
    }

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() {
        assertEquals("首页", main.getToolbar().getTitleView().getText().toString());
        tab(R.id.action_che);
        assertEquals("赛时管控", main.getToolbar().getTitleView().getText().toString());
        assertTrue(shown(HallFragment.class));
        // The Mine tab hides the toolbar, and switching to History brings it back with a title of
        // its own.
        tab(R.id.action_mine);
        assertEquals(View.GONE, main.getToolbar().getVisibility());
        assertTrue(shown(MineFragment.class));
        tab(R.id.action_order);
        assertEquals(View.VISIBLE, main.getToolbar().getVisibility());
        assertEquals("历史赛时", main.getToolbar().getTitleView().getText().toString());
        assertTrue(shown(HomeFragment.class) && !shown(HallFragment.class) && !shown(MineFragment.class));

        // The first back press only warns by toast and leaves the activity running; the second
        // press in a row finishes it.
        main.onBackPressed();
        assertEquals("再点击一次返回退出程序", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void createdMatchesShowInTheHallTab() {
        // Months are zero-based, as DatePickerDialog takes them, so 11 is December: the row shows
        // 2026-12-20, with hour 9 and minute 5 unpadded as 9:5. Rows keep creation order.
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        create("半决赛", "上海", "女子组", 2026, 11, 21, 14, 30);
        assertEquals(2, rows().size());
        assertEquals("决赛", rowText(rows().get(0), R.id.tx_dui));
        assertEquals("2026-12-20 9:5", rowText(rows().get(0), R.id.tx_time));
        assertEquals("半决赛", rowText(rows().get(1), R.id.tx_dui));
    }

    @Test
    public void createChecksTheFieldsInOrder() {
        tab(R.id.action_che);
        menu(main, R.id.action_add);
        ChangJianActivity form = follow(main, ChangJianActivity.class);
        // Submitting reports only the first missing field, and filling each field in turn moves
        // the message to the next, in the order title, content, time, place. The place is never
        // typed, so the form stays open.
        menu(form, R.id.action_tijiao);
        assertEquals("请填写赛事标题", toast());
        type(form, R.id.new_meeting_title, "决赛");
        menu(form, R.id.action_tijiao);
        assertEquals("请填写赛事内容", toast());
        type(form, R.id.new_meeting_content, "男子组");
        menu(form, R.id.action_tijiao);
        assertEquals("请选择赛事时间", toast());
        // Month 0 here is January.
        pickTime(form, 2026, 0, 2, 18, 0);
        menu(form, R.id.action_tijiao);
        assertEquals("请选择赛事地点", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void pressesStampTimesAndAThirdPauseIsRefused() {
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        View button = rows().get(0).findViewById(R.id.bt_dui);
        assertEquals(R.mipmap.kai, shadowOf(button.getBackground()).getCreatedFromResId());
        // The first press starts the match and swaps the button image from kai to zan.
        tap(button);
        assertEquals(R.mipmap.zan, shadowOf(button.getBackground()).getCreatedFromResId());
        // Presses two to five record pause one, resume one, pause two and resume two, so there is
        // no refusal yet. The sixth press would be a third pause and only brings the warning
        // toast.
        for (int press = 1; press < 5; press++) {
            tap(button);
        }
        assertNotEquals("提示：每场比赛最多暂停2次！", toast());
        tap(button);
        assertEquals("提示：每场比赛最多暂停2次！", toast());

        // Reporting moves the match to the history list. Its details then carry a timestamp for
        // each of the six stages, in yyyy-MM-dd HH:mm:ss form.
        tap(rows().get(0).findViewById(R.id.bt_dui2));
        tab(R.id.action_order);
        assertEquals(1, rows().size());
        tap(rows().get(0));
        CheActivity details = follow(main, CheActivity.class);
        assertEquals("决赛", text(details, R.id.tv_saishi));
        for (int id : new int[]{R.id.tv_start, R.id.tv_zan1, R.id.tv_kai1, R.id.tv_zan2, R.id.tv_kai2, R.id.tv_end}) {
            assertTrue(text(details, id).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        }
    }

    @Test
    public void eachRowKeepsItsOwnPressesAndTimesThroughATabSwitch() {
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        create("半决赛", "上海", "女子组", 2026, 11, 21, 14, 30);
        // Row one is started before the hall tab is left. After coming back, row two, never
        // pressed, still turns its own button to zan on its first press, so one row's presses do
        // not set another's state.
        tap(rows().get(0).findViewById(R.id.bt_dui));
        tab(R.id.action_mine);
        tab(R.id.action_che);
        View second = rows().get(1).findViewById(R.id.bt_dui);
        tap(second);
        assertEquals(R.mipmap.zan, shadowOf(second.getBackground()).getCreatedFromResId());

        // Row one's start time, stamped before the tab switch, survives it and reaches the history
        // row when the match is reported.
        tap(rows().get(0).findViewById(R.id.bt_dui2));
        tab(R.id.action_order);
        assertEquals("决赛", rowText(rows().get(0), R.id.tv_title));
        assertFalse(rowText(rows().get(0), R.id.tv_start).isEmpty());
    }

    @Test
    public void reportedMatchShowsInHistoryDetailsAndSummary() {
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        tap(rows().get(0).findViewById(R.id.bt_dui));
        tap(rows().get(0).findViewById(R.id.bt_dui2));
        tab(R.id.action_order);
        View row = rows().get(0);
        assertEquals("决赛", rowText(row, R.id.tv_title));
        String start = rowText(row, R.id.tv_start);
        assertFalse(start.isEmpty());
        assertFalse(rowText(row, R.id.tv_end).isEmpty());

        tap(row);
        // The intent is read before the screen is built from it, so its json extra can be compared
        // with the one the details screen passes on to the summary.
        Intent json = started(main, CheActivity.class);
        CheActivity details = open(CheActivity.class, json);
        assertEquals("决赛", details.getToolbar().getTitleView().getText().toString());
        // Same trace as in the hall list: zero-based month 11 gives 12, and the hour and minute
        // stay unpadded.
        assertEquals("2026-12-20 9:5", text(details, R.id.new_meeting_time));
        assertEquals("北京", text(details, R.id.tv_address));
        assertEquals("男子组", text(details, R.id.new_meeting_content));
        assertEquals(start, text(details, R.id.tv_start));
        // One press and then a report give a start and an end but no pause, so the pause and
        // resume fields are hidden.
        assertEquals(View.GONE, details.findViewById(R.id.tv_zan1).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_kai2).getVisibility());

        menu(details, R.id.action_tubiao);
        Intent summaryIntent = started(details, HzXqActivity.class);
        assertEquals(json.getStringExtra("json"), summaryIntent.getStringExtra("json"));
        HzXqActivity summary = open(HzXqActivity.class, summaryIntent);
        assertEquals("决赛", text(summary, R.id.tv_hz_title));
        // The summary repeats the start time exactly as the history row showed it, followed by the
        // end.
        assertTrue(text(summary, R.id.tv_hz_times).startsWith("开始：" + start + "\n结束："));

        // The main screen still answers its own menu after the other screens were opened from it.
        menu(main, R.id.action_fabu);
        started(main, ReleaseActivity.class);
    }

    @Test
    public void detailsOfAMatchNeverStarted() {
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        // Reported without a single press, so there is no start time, and the details show a
        // placeholder in its place.
        tap(rows().get(0).findViewById(R.id.bt_dui2));
        tab(R.id.action_order);
        tap(rows().get(0));
        CheActivity details = follow(main, CheActivity.class);
        assertEquals("比赛未如期进行！", text(details, R.id.tv_start));
    }

    @Test
    public void clearEmptiesBothListsOnlyWhenConfirmed() {
        create("决赛", "北京", "男子组", 2026, 11, 20, 9, 5);
        tap(rows().get(0).findViewById(R.id.bt_dui2));
        tab(R.id.action_mine);
        // The Mine tab's clear row asks first. Cancel leaves the reported match in history, while
        // confirm empties both the history list and the hall list.
        tap(main, R.id.tv_notification);
        assertEquals("是否清除数据？", rowText(dialog(), R.id.title));
        tap(dialog().findViewById(R.id.button_negative));
        tab(R.id.action_order);
        assertEquals(1, rows().size());

        tab(R.id.action_mine);
        tap(main, R.id.tv_notification);
        tap(dialog().findViewById(R.id.button_positive));
        tab(R.id.action_order);
        assertEquals(0, rows().size());
        tab(R.id.action_che);
        assertEquals(0, rows().size());
    }

    /**
     * Creates one match through the form and returns to the hall tab; month is zero-based, as the
     * date picker takes it. Asserting that the form finished catches a rejected field here rather
     * than in a later row count.
     */
    private void create(String title, String address, String content, int year, int month, int day, int hour, int minute) {
        tab(R.id.action_che);
        menu(main, R.id.action_add);
        ChangJianActivity form = follow(main, ChangJianActivity.class);
        type(form, R.id.new_meeting_title, title);
        type(form, R.id.new_meeting_address, address);
        type(form, R.id.new_meeting_content, content);
        pickTime(form, year, month, day, hour, minute);
        menu(form, R.id.action_tijiao);
        assertTrue(form.isFinishing());
        // Under Robolectric, finishing the form does not carry the main screen back through its
        // lifecycle, so pause and resume are driven here.
        controller.pause().resume();
        idle();
    }

    /**
     * The time field opens a date dialog, and confirming it opens a time dialog, so each step
     * takes the latest dialog in turn. updateDate and updateTime set the pickers before the
     * positive buttons hand the values to the form.
     */
    private static void pickTime(ChangJianActivity form, int year, int month, int day, int hour, int minute) {
        tap(form, R.id.new_meeting_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * setSelectedItemId behaves as a tap on the item, so the fragment and toolbar switch; idle
     * lets the switch settle before the checks.
     */
    private void tab(int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        idle();
    }

    /** The rows of the list on the shown tab. */
    private List<View> rows() {
        // Pending work runs first, so adapter changes from the last action are in place before the
        // list is laid out.
        idle();
        List<View> rows = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
            // Only the list on the visible tab counts: fragments that are kept but hidden, or that
            // have no list, are skipped.
            if (list != null && list.isShown()) {
                // A RecyclerView creates row views only during layout, and nothing lays it out
                // here, so an exact 1080 by 1920 pass is forced. Rows that would fall below 1920
                // pixels are never created and so are not returned.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    rows.add(list.getChildAt(i));
                }
            }
        }
        return rows;
    }

    /**
     * True when a fragment of this class is added, not hidden, and has its view attached and
     * visible, as isVisible reports.
     */
    private boolean shown(Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The decor view of the newest dialog, so its title and buttons can be found by id.
     */
    private View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
