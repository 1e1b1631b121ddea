/*
 * Shows QuanModel.DataBean posts as rows with a user name, sign line, text, a rounded avatar and a
 * content image, and passes taps on each row's report view to one listener.
 * createCustomerViewHolder inflates the layout passed to the constructor; bindItemView fills the
 * holder's views, starts both image loads through the shared ImageLoader and sets the click
 * handler. A tap with no listener set does nothing.
 */
package com.lanrarix.guangyang.business.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.adapter.BaseRecyclerAdapter;
import com.lanrarix.guangyang.baseui.utils.DensityUtil;
import com.lanrarix.guangyang.business.model.QuanModel;
import com.lanrarix.guangyang.imageloader.ImageLoader;

import java.util.List;

public class QuanAdapter extends BaseRecyclerAdapter<QuanModel.DataBean> {
    private int mItemLayoutId;
    private Context mContext;
    /**
     * Null until setOnReportListener is called; it is read when a tap happens, not at bind time,
     * so a listener set later still gets taps from rows already shown.
     */
    private OnReportListener onReportListener;

    public QuanAdapter(Context mContext, int itemLayoutId, List<QuanModel.DataBean> data) {
        super(itemLayoutId, data);
        this.mContext = mContext;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, QuanModel.DataBean bean, final int position) {
        super.bindCustomerViewHolder(holder, bean, position);
    }

    @Override
    protected void bindItemView(final RecyclerView.ViewHolder holder, QuanModel.DataBean bean, final int position) {
        super.bindItemView(holder, bean, position);
        // The cast holds because createCustomerViewHolder in this class returns this holder type.
        final RecyclerHolder viewHolder = (RecyclerHolder) holder;
        viewHolder.tvUserName.setText(bean.getUsername());
        viewHolder.tvUserInfo.setText(bean.getSign());
        viewHolder.tvContent.setText(bean.getContent());
        // Logs the content image value on every bind, under the tag "TAG".
        Log.i("TAG", "bindItemView: " +bean.getImage());
        // The corner radius is 24 dp converted to pixels for this screen's density, so the
        // rounding looks the same on any screen; if the avatar fails to load, icon_avatar is
        // shown.
        ImageLoader.getInstance().loadImage(bean.getAvatar()).imageRadius(DensityUtil.dip2px(mContext, 24.0F)).error(R.mipmap.icon_avatar).start(viewHolder.ivAvatar);
        // Unlike the avatar, the content image gets no error image and no rounding.
        ImageLoader.getInstance().loadImage(bean.getImage()).start(viewHolder.ivContent);
        // The handler is set again at each bind, so a recycled holder does not keep the one from a
        // row it showed before.
        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null){
                    onReportListener.onReport();
                }
            }
        });

    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar, ivContent;
        private TextView  tvUserName, tvUserInfo, tvContent, tvReport;


        public RecyclerHolder(View view) {
            super(view);
            // The row layout must contain these six ids; a missing one leaves a null view and
            // fails at bind.
            tvUserName = view.findViewById(R.id.tv_item_release_username);
            tvUserInfo = view.findViewById(R.id.tv_item_release_user_info);
            ivAvatar = view.findViewById(R.id.iv_item_release_avatar);
            ivContent = view.findViewById(R.id.iv_item_release_content);
            tvContent = view.findViewById(R.id.tv_item_release_content);
            tvReport = view.findViewById(R.id.tv_item_release_report);
        }
    }
    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }
    /**
     * onReport carries no position or bean, so a receiver learns only that some row's report view
     * was tapped, not which one.
     */
    public interface OnReportListener {
        void onReport();
    }
}
