package com.lanrarix.guangyang.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.adapter.BaseRecyclerAdapter;
import com.lanrarix.guangyang.business.fragment.HomeFragment;
import com.lanrarix.guangyang.business.model.CardModel;
import com.lanrarix.guangyang.business.model.Commodities;
import com.lanrarix.guangyang.business.util.T;
import com.lanrarix.guangyang.business.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows for Commodities.LanguagesBean. Each row has a start/pause toggle button (bt_dui) that
 * stamps times into the row's own CardModel.LanguagesBean, and a report button (bt_dui2) that hands
 * that bean to the listener.
 */
public class CityRecyclerAdapter extends BaseRecyclerAdapter<Commodities.LanguagesBean> {
    private int mItemLayoutId;
    private Context mContext;
    private OnReportListener onReportListener;
    private Fragment fragment = new HomeFragment();
    /**
     * The toggle state and stamped times of each row, by the row's item, made at its first bind
     * and kept across rebinds, so presses and reports on one row leave the others alone.
     */
    private final Map<Commodities.LanguagesBean, RowState> rowStates = new HashMap<>();

    private static class RowState {
        private boolean kaiPressed = false;//false：下次点击为开始/继续，true：下次点击为暂停
        private CardModel.LanguagesBean languagesBean = new CardModel.LanguagesBean();
        private int zanCount = 1;//开始/继续的计次
        private int kaiCount = 1;//暂停的计次
    }


    public CityRecyclerAdapter(Context mContext, int itemLayoutId, List<Commodities.LanguagesBean> data) {
        super(itemLayoutId, data);
        this.mContext = mContext;
        this.mItemLayoutId = itemLayoutId;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder createCustomerViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new CityRecyclerAdapter.RecyclerHolder(view);
    }

    @Override
    protected void bindCustomerViewHolder(RecyclerView.ViewHolder holder, Commodities.LanguagesBean bean, final int position) {
        super.bindCustomerViewHolder(holder, bean, position);
    }

    @Override
    protected void bindItemView(final RecyclerView.ViewHolder holder, Commodities.LanguagesBean bean, final int position) {
        super.bindItemView(holder, bean, position);
        final RecyclerHolder viewHolder = (RecyclerHolder) holder;
        viewHolder.tx_dui.setText(bean.getTitle());
        viewHolder.tx_time.setText(bean.getTime());

        // Each bind copies this row's fields into the row's own bean. The seven time fields start
        // empty at the row's first bind and keep their stamps on later binds.
        final boolean firstBind = !rowStates.containsKey(bean);
        if (firstBind) {
            rowStates.put(bean, new RowState());
        }
        final RowState row = rowStates.get(bean);
        final CardModel.LanguagesBean languagesBean = row.languagesBean;
        languagesBean.setId(bean.getId());
        languagesBean.setContent(bean.getContent());
        languagesBean.setTitle(bean.getTitle());
        languagesBean.setTime(bean.getTime());
        languagesBean.setAddress(bean.getAddress());
        if (firstBind) {
            languagesBean.setZantime("");
            languagesBean.setJixutime("");
            languagesBean.setStarttime("");
            languagesBean.setJixutime1("");
            languagesBean.setJixutime2("");
            languagesBean.setZantime1("");
            languagesBean.setZantime2("");
        }


        //上报
        viewHolder.bt_dui2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReportListener != null){
                    onReportListener.onReport(position, languagesBean);
                }
            }
        });

        //开始/继续与暂停切换
        viewHolder.bt_dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Presses on a row alternate between start and pause. On a fresh row: 1st press
                    // sets starttime, 2nd zantime, 3rd jixutime, 4th zantime1, 5th jixutime1, and
                    // 6th only shows the two-pause limit. From then on, start presses change no
                    // field because zanCount is 4.
                    if (!row.kaiPressed) {
                        row.kaiPressed = true;

                        if (row.zanCount == 1) {
                            row.zanCount++;
                            viewHolder.bt_dui.setBackgroundResource(R.mipmap.zan);
                            languagesBean.setStarttime(Utils.getToTime());
                        } else if (row.zanCount == 2) {
                            row.zanCount++;
                            viewHolder.bt_dui.setBackgroundResource(R.mipmap.zan);
                            languagesBean.setJixutime(Utils.getToTime());
                        } else if (row.zanCount == 3) {
                            row.zanCount++;
                            viewHolder.bt_dui.setBackgroundResource(R.mipmap.zan);
                            languagesBean.setJixutime1(Utils.getToTime());
                        }

                        //暂停
                    } else{
                        // The flag flips back even when the pause is refused, so the next press
                        // takes the start branch again.
                        row.kaiPressed = false;
                        if (row.kaiCount == 1) {
                            row.kaiCount++;
                            viewHolder.bt_dui.setBackgroundResource(R.mipmap.kai);

                            languagesBean.setZantime(Utils.getToTime());
                        } else if (row.kaiCount == 2) {
                            row.kaiCount++;
                            viewHolder.bt_dui.setBackgroundResource(R.mipmap.kai);
                            languagesBean.setZantime1(Utils.getToTime());
                        } else {
                            T.showLong(mContext,"提示：每场比赛最多暂停2次！");
                        }
                    }
            }
        });


    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        private TextView tx_dui, tx_time;
        private Button bt_dui, bt_dui2;

        public RecyclerHolder(View view) {
            super(view);
            tx_dui = view.findViewById(R.id.tx_dui);
            tx_time = view.findViewById(R.id.tx_time);
            bt_dui = view.findViewById(R.id.bt_dui);
            bt_dui2 = view.findViewById(R.id.bt_dui2);
        }
    }

    //比较时间先后：1 早于开始时间，2 开始后80分钟内，3 超过开始后80分钟，其余为0
    public int getTimeCompareSize(String startTime, String endTime) {
        // Both strings are parsed as HH:mm only, so they compare as times of day. Example: start
        // 19:00 and end 20:19 gives 2. End exactly 20:20 or exactly 19:00 gives 0, because equal
        // values match no branch. A ParseException also leaves 0.
        int result = 0;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        try {
            Date date1 = df.parse(startTime);
            Date date2 = df.parse(endTime);
            double d1 = date1.getTime();
            double d2 = date2.getTime();

            // 80 × 60 × 1000 = 4800000 ms.
            double eightyMinutesAfterStart = 4800000 + d1;//80分钟


            if (d2 < d1) {
                result = 1;
            } else if (d2 > d1 && d2 < eightyMinutesAfterStart) {
                result = 2;
            } else if (d2 > eightyMinutesAfterStart) {
                result = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }



    public void setOnReportListener(OnReportListener onReportListener) {
        this.onReportListener = onReportListener;
    }

    public interface OnReportListener {
        void onReport(int position, CardModel.LanguagesBean languagesBean);
    }

}
