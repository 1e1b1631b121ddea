/*
 * Form screen for a new event, with title, content and address fields and a time text that
 * pickTime fills through a date dialog followed by a time dialog. The toolbar submit item runs
 * addSaishi, which checks each field in order and packs the values into a JSON object holding a
 * one-element "languages" array. It parses that with Gson into Commodities for a log line, passes
 * the JSON to a new HallFragment, hides the keyboard and finishes the activity.
 */
package com.lanrarix.guangyang.business.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.fragment.HallFragment;
import com.lanrarix.guangyang.business.model.Commodities;
import com.lanrarix.guangyang.business.util.GsonUtils;
import com.lanrarix.guangyang.business.util.T;
import com.lanrarix.guangyang.business.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangJianActivity extends BaseActivity {

    @BindView(R.id.new_meeting_title)
    EditText mNewMeetingTitle;
    @BindView(R.id.new_meeting_time_tag)
    TextView mNewMeetingTimeTag;
    @BindView(R.id.new_meeting_time)
    TextView mNewMeetingTime;
    @BindView(R.id.new_meeting_address)
    EditText mNewMeetingAddress;
    @BindView(R.id.new_meeting_content)
    EditText mNewMeetingContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // Binding runs after initView, which only touches the toolbar; the bound fields are usable
        // from here on.
        ButterKnife.bind(this);
    }

    private void initView() {
        getToolbar().getTitleView().setText("创建赛时");
    }

    @Override
    protected int getContentViewLayoutId() {

        return R.layout.activity_changjian;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Five ids are bound, but only the time view acts; clicks on the others fall through the
     * switch.
     */
    @OnClick({R.id.new_meeting_title, R.id.new_meeting_time, R.id.new_meeting_address
            , R.id.new_meeting_content,R.id.new_meeting_time_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_meeting_time:
                pickTime(mNewMeetingTime);
                break;
        }

    }




    /**
     * 创建ToolBar菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_l, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_tijiao:
                addSaishi();
                break;

        }
        // Reports every menu item as handled, including ones the switch ignores.
        return true;
    }

    private void addSaishi() {
        // The checks run in the order title, content, time, address. The first empty field shows
        // its toast and stops the submission.
        if (Utils.isNullOrEmpty(mNewMeetingTitle.getText().toString())) {
            T.showShort(this, "请填写赛事标题");
            return;
        } else if (Utils.isNullOrEmpty(mNewMeetingContent.getText().toString())) {
            T.showShort(this, "请填写赛事内容");
            return;
        } else if (Utils.isNullOrEmpty(mNewMeetingTime.getText().toString())) {
            T.showShort(this, "请选择赛事时间");
            return;
        } else if (Utils.isNullOrEmpty(mNewMeetingAddress.getText().toString())) {
            T.showShort(this, "请选择赛事地点");
            return;
        }


        // Resulting shape: {"languages":[{"id":0,"title":…,"time":…,"address":…,"content":…}]},
        // the form that Commodities is parsed from.
        JSONObject goods = new JSONObject();
        JSONArray arr_goods = new JSONArray();
        JSONObject jo_goods = new JSONObject();
        try {
            jo_goods.put("id", 0);
            jo_goods.put("title", mNewMeetingTitle.getText().toString());
            jo_goods.put("time", mNewMeetingTime.getText().toString());
            jo_goods.put("address", mNewMeetingAddress.getText().toString());
            jo_goods.put("content", mNewMeetingContent.getText().toString());

            arr_goods.put(jo_goods);
            goods.put("languages", arr_goods);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gson maps the "languages" array onto Commodities; the parsed object is used only in the
        // log line.
        Commodities commodities = GsonUtils.getInstance().fromJson(goods.toString(), Commodities.class);
        Log.i("TESTJSON   ","\n"+goods.toString()+"\n"+commodities.getLanguages().toString());
        HallFragment mHallFragment = new HallFragment();
        // setCommodel receives the JSONObject itself, not its string form.
        mHallFragment.setCommodel(goods);
        closeKeyboard();
        finish();


    }

    private void pickTime(TextView timeText) {
        // Shared by both listeners. The date is appended first, then " H:M", and the text view
        // shows the whole buffer. A fresh buffer per call means reopening the picker starts over.
        // If the time dialog is cancelled, the text view is not updated.
        final StringBuffer time = new StringBuffer(  );

        //时间选择器
        Calendar cal = Calendar.getInstance();
        final int year = cal.get( Calendar.YEAR );
        final int month = cal.get( Calendar.MONTH );
        final int day = cal.get( Calendar.DAY_OF_MONTH );
        int hour = cal.get( Calendar.HOUR_OF_DAY );
        int minute = cal.get( Calendar.MINUTE );
        // Built before the date dialog so the date listener can show it. It opens at the current
        // time in 24-hour mode. Hour 9 and minute 5 append " 9:5", because nothing pads the
        // digits.
        TimePickerDialog timePickerDialog =  new TimePickerDialog( ChangJianActivity.this,new TimePickerDialog.OnTimeSetListener(){
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                time.append( " " + hourOfDay + ":" + minute );
                timeText.setText( time );
            }
        },hour,minute,true );
        //日期选择器
        DatePickerDialog datePickerDialog = new DatePickerDialog( ChangJianActivity.this, new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based, so month index 0 is written as 1.
                time.append( year + "-" + ( monthOfYear+1 ) + "-" + dayOfMonth );
                timePickerDialog.show();
            }
        } ,year,month,day);
        datePickerDialog.show();
    }

    //隐藏键盘
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
