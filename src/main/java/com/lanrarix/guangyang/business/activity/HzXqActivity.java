/*
 * Parses one match from the json extra into CityModel with Gson, then shows its title and its
 * recorded times, one per line, skipping any that are empty.
 */
package com.lanrarix.guangyang.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;
import com.lanrarix.guangyang.business.model.CityModel;
import com.lanrarix.guangyang.business.util.GsonUtils;

/**
 * Match summary: the title of the match in the "json" extra and the times recorded for it.
 */
public class HzXqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().getTitleView().setText("赛时总览");
        // The extra must be present: Gson returns null for null input, and match.getTitle() would
        // then throw.
        CityModel match = GsonUtils.getInstance().fromJson(getIntent().getStringExtra("json"), CityModel.class);
        ((TextView) findViewById(R.id.tv_hz_title)).setText(match.getTitle());
        // labels[i] names times[i], so both arrays must keep the same length and order.
        String[] labels = {"开始", "暂停", "继续", "暂停", "继续", "结束"};
        String[] times = {match.getStarttime(), match.getZantime(), match.getJixutime(),
                match.getZantime1(), match.getJixutime1(), match.getEndtime()};
        // Each kept line ends in a newline. The trim below drops the last one, and a match with no
        // times shows an empty text.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < times.length; i++) {
            // Null or empty times are skipped. A match paused and resumed once shows start, pause,
            // continue and end, without the second pair.
            if (!TextUtils.isEmpty(times[i])) {
                text.append(labels[i]).append("：").append(times[i]).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_hz_times)).setText(text.toString().trim());
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_hzxq;
    }
}
