/*
 * Binds MineFragment's views and click handlers. It fills six view fields on the fragment and
 * routes three rows to checkUpdate(), clearData() and kefu(). unbind() reverses both by nulling
 * the fragment's fields and removing the listeners, and it may run only once.
 */
package com.lanrarix.guangyang.business.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewGx;

  private View viewNotification;

  private View viewFankui;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // MineFragment.onViewCreated() dereferences ivMineIcon, yonghu, yinsi and imageShou, so these
    // lookups must run before it. A missing id, or a view of another class, fails here.
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.mine_title_name, "field 'tvName'", TextView.class);
    target.yonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'yonghu'", TextView.class);
    target.yinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'yinsi'", TextView.class);
    target.tvxiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvxiaoxi'", TextView.class);
    target.imageShou = Utils.findRequiredViewAsType(source, R.id.image_shou, "field 'imageShou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_gx, "method 'checkUpdate'");
    viewGx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification, "method 'clearData'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fankui, "method 'kefu'");
    viewFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.kefu();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared first, which marks the binding as used,
    // while the fragment's fields still need nulling below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineIcon = null;
    target.tvName = null;
    target.yonghu = null;
    target.yinsi = null;
    target.tvxiaoxi = null;
    target.imageShou = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the fragment.
    viewGx.setOnClickListener(null);
    viewGx = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewFankui.setOnClickListener(null);
    viewFankui = null;
  }
}
