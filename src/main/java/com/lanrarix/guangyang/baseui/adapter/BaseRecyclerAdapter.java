/*
 * Generic list adapter that splits its work into two parts. Subclasses build row holders in
 * createCustomerViewHolder. Binding runs onBindViewHolder, then bindCustomerViewHolder, then
 * bindItemView, which wires the row tap to the optional listener.
 */
package com.lanrarix.guangyang.baseui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of items. Subclasses make the row holders and fill them in bindItemView;
 * a tap on a row goes to the OnItemClickListener, if one is set.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected int itemLayoutId;
    /**
     * Held by reference, not copied, so a caller that changes its own list and then calls
     * notifyDataSetChanged sees the new rows. getItemCount and binding read it live.
     */
    protected List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(int itemLayoutId, List<T> data) {
        this.itemLayoutId = itemLayoutId;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds the item at this adapter position. Subclasses that override bindCustomerViewHolder
        // take over the whole step.
        bindCustomerViewHolder(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected abstract RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType);

    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, T bean, int position) {
        bindItemView(holder, bean, position);
    }

    /**
     * A subclass override that does not call this method leaves its rows without the tap listener.
     * The position passed on is the one at bind time.
     */
    protected void bindItemView(RecyclerView.ViewHolder holder, T bean, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so setting it after rows are bound
                // still takes effect. With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
