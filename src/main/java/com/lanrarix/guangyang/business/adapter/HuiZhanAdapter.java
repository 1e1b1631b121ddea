/*
 * Shows a list of CardModel.LanguagesBean rows, each with its title, start time and end time as
 * text. createCustomerViewHolder inflates the layout passed to the constructor into a
 * RecyclerHolder, and bindItemView fills that holder's three text views from the row's bean.
 */
package com.lanrarix.guangyang.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.adapter.BaseRecyclerAdapter;
import com.lanrarix.guangyang.business.model.CardModel;

import java.util.List;

public class HuiZhanAdapter extends BaseRecyclerAdapter<CardModel.LanguagesBean> {
    private int mItemLayoutId;
    private Context mContext;
    /**
     * The layout id is kept here as well as passed to the base, because createCustomerViewHolder
     * inflates it itself; the context supplies the inflater.
     */
    public HuiZhanAdapter(Context mContext, int itemLayoutId, List<CardModel.LanguagesBean> data) {
        super(itemLayoutId, data);
        this.mContext = mContext;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves adding the view to the RecyclerView.
        final View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new HuiZhanAdapter.RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, CardModel.LanguagesBean bean, final int position) {
        super.bindCustomerViewHolder(holder, bean, position);
    }

    @Override
    protected void bindItemView(final RecyclerView.ViewHolder holder, final CardModel.LanguagesBean data, final int position) {
        super.bindItemView(holder, data, position);
        // The cast holds because createCustomerViewHolder in this class returns this holder type.
        final HuiZhanAdapter.RecyclerHolder viewHolder = (HuiZhanAdapter.RecyclerHolder) holder;
        viewHolder.tv_title.setText(data.getTitle());
        // The times are shown as their stored strings with no parsing, so an empty value leaves
        // the view blank.
        viewHolder.tv_start.setText(data.getStarttime());
        viewHolder.tv_end.setText(data.getEndtime());

    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_start,tv_end;


        public RecyclerHolder(View view) {
            super(view);
            // The row layout must contain these three ids; otherwise findViewById returns null and
            // setText fails at bind.
            tv_title = view.findViewById(R.id.tv_title);
            tv_start = view.findViewById(R.id.tv_start);
            tv_end = view.findViewById(R.id.tv_end);


        }
    }
}
