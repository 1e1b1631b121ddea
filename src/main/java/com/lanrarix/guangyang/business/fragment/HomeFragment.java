/*
 * Shows the stored history list. reload replaces the shown rows with a fresh parse of the MMKV
 * history JSON on each resume or unhide. addHistory, which HallFragment calls, appends one entry
 * by reading, extending and rewriting the whole list, and setClear removes the key. A row tap
 * sends that entry as JSON to CheActivity, and the menu opens ReleaseActivity.
 */
package com.lanrarix.guangyang.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseFragment;
import com.lanrarix.guangyang.baseui.adapter.BaseRecyclerAdapter;
import com.lanrarix.guangyang.business.activity.CheActivity;
import com.lanrarix.guangyang.business.activity.ReleaseActivity;
import com.lanrarix.guangyang.business.adapter.HuiZhanAdapter;
import com.lanrarix.guangyang.business.model.CardModel;
import com.lanrarix.guangyang.business.util.GsonUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * History tab: the reported matches, kept in MMKV under "history" so that any instance, attached
 * or not, reads and clears the same list. A tap on a row opens its details.
 */
public class HomeFragment extends BaseFragment {
    private static final String HISTORY = "history";
    public boolean isStart = false;
    /**
     * Given to the adapter by reference, so reload changes it in place rather than replacing it.
     */
    private final List<CardModel.LanguagesBean> list = new ArrayList<>();
    /**
     * Null until the view exists, so reload does nothing before then.
     */
    private HuiZhanAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HuiZhanAdapter(getContext(), R.layout.item_huizhan, list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), CheActivity.class);
                // CityModel uses the same names for title, time, address, content and the start,
                // pause, resume and end times, so these carry over. Gson ignores id, zantime2 and
                // jixutime2 there.
                intent.putExtra("json", GsonUtils.getInstance().toJson(list.get(position)));
                startActivity(intent);
            }
        });
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    private void reload() {
        if (adapter != null) {
            // A full rebuild, unlike HallFragment's append: shown order is always stored order.
            list.clear();
            list.addAll(getHistory());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new mutable list each call, empty when the key is absent, so addHistory can append
     * to it.
     */
    static List<CardModel.LanguagesBean> getHistory() {
        List<CardModel.LanguagesBean> history = new ArrayList<>();
        String json = MMKVUtil.getInstance().getString(HISTORY, "");
        if (!TextUtils.isEmpty(json)) {
            history.addAll(GsonUtils.getInstance().fromJson(json, CardModel.class).getLanguages());
        }
        return history;
    }

    /**
     * A read-modify-write of the whole JSON. With 2 stored entries, the new one becomes the third
     * and all three are written back.
     */
    static void addHistory(CardModel.LanguagesBean bean) {
        List<CardModel.LanguagesBean> history = getHistory();
        history.add(bean);
        CardModel model = new CardModel();
        model.setLanguages(history);
        MMKVUtil.getInstance().encode(HISTORY, GsonUtils.getInstance().toJson(model));
    }

    public void setClear() {
        // After this, getHistory returns an empty list until addHistory runs again.
        MMKVUtil.getInstance().remove(HISTORY);
        reload();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_fabu) {
            startActivity(new Intent(getContext(), ReleaseActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
