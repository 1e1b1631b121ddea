/*
 * Keeps a screen list in step with a match list stored as JSON in MMKV. Each resume or unhide
 * calls reload, which appends only the stored entries past those already shown. setCommodel
 * appends parsed entries to the store and reloads, and setClear removes the key and reloads. The
 * menu opens ChangJianActivity. The adapter's report callback stamps an end time on an entry and
 * hands it to HomeFragment's history. isStart becomes true on resume and is never set back here.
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
import com.lanrarix.guangyang.business.activity.ChangJianActivity;
import com.lanrarix.guangyang.business.adapter.CityRecyclerAdapter;
import com.lanrarix.guangyang.business.model.CardModel;
import com.lanrarix.guangyang.business.model.Commodities;
import com.lanrarix.guangyang.business.util.GsonUtils;
import com.lanrarix.guangyang.business.util.MMKVUtil;
import com.lanrarix.guangyang.business.util.Utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Match control tab: the created matches, kept in MMKV under "hall" so that any instance,
 * attached or not, adds to and clears the same list. A reported match goes to the history list.
 */
public class HallFragment extends BaseFragment implements CityRecyclerAdapter.OnReportListener {
    private static final String HALL = "hall";
    public boolean isStart = false;
    /**
     * Shared by reference with the adapter. reload assumes its entries are the first ones of the
     * stored list, in the same order.
     */
    private final List<Commodities.LanguagesBean> list = new ArrayList<>();
    /**
     * Null until the view exists, so setCommodel or setClear on an instance without a view updates
     * only the store.
     */
    private CityRecyclerAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the two menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CityRecyclerAdapter(getContext(), R.layout.item_city, list);
        adapter.setOnReportListener(this);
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
            // The stored list only grows until it is cleared, so the rows already shown keep their
            // items, and with them the times the adapter has stamped for them.
            List<Commodities.LanguagesBean> matches = getMatches().getLanguages();
            // Fewer stored entries than shown means the store was cleared, and the list is
            // rebuilt. Example: 3 shown, store cleared and 1 added, so the list empties and
            // subList(0, 1) adds that one.
            if (matches.size() < list.size()) {
                list.clear();
            }
            // Appends only the tail. With 2 shown and 5 stored, subList(2, 5) adds entries 3 to 5;
            // equal sizes add nothing.
            list.addAll(matches.subList(list.size(), matches.size()));
            adapter.notifyDataSetChanged();
        }
    }

    private static Commodities getMatches() {
        // The "" default means the key is absent. A fresh object with an empty mutable list is
        // then returned, so setCommodel can add to it.
        String json = MMKVUtil.getInstance().getString(HALL, "");
        if (TextUtils.isEmpty(json)) {
            Commodities matches = new Commodities();
            matches.setLanguages(new ArrayList<Commodities.LanguagesBean>());
            return matches;
        }
        // Gson builds a new object on every call, so each caller gets its own copy of the stored
        // list.
        return GsonUtils.getInstance().fromJson(json, Commodities.class);
    }

    /**
     * Adds the matches of goods ({"languages":[...]}, as ChangJianActivity builds it) to the list.
     */
    public void setCommodel(JSONObject goods) {
        Commodities matches = getMatches();
        // The store is reread on each call, so adds from any instance accumulate. goods must carry
        // a languages array, or addAll receives null.
        matches.getLanguages().addAll(GsonUtils.getInstance().fromJson(goods.toString(), Commodities.class).getLanguages());
        MMKVUtil.getInstance().encode(HALL, GsonUtils.getInstance().toJson(matches));
        reload();
    }

    public void setClear() {
        MMKVUtil.getInstance().remove(HALL);
        reload();
    }

    @Override
    public void onReport(int position, CardModel.LanguagesBean languagesBean) {
        // Stamped before addHistory serialises the entry, so the stored copy carries the end time.
        languagesBean.setEndtime(Utils.getToTime());
        HomeFragment.addHistory(languagesBean);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_hall, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            startActivity(new Intent(getContext(), ChangJianActivity.class));
            return true;
        }
        // Other items go to the default handling, which reports them as not consumed.
        return super.onOptionsItemSelected(item);
    }
}
