/*
 * Connects the two message rows in the fragment's layout to MessageFragment.system(), and removes
 * that wiring in unbind(). The constructor keeps each row view so that unbind() can clear its
 * listener later. unbind() may run only once, because a second call finds target null and throws.
 */
package com.lanrarix.guangyang.business.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View viewMessageSystem;

  private View viewMessageOffical;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the layout lacks this id, rather than handing back
    // null.
    view = Utils.findRequiredView(source, R.id.rl_message_system, "method 'system'");
    viewMessageSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.system(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_offical, "method 'system'");
    viewMessageOffical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.system(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewMessageSystem.setOnClickListener(null);
    viewMessageSystem = null;
    viewMessageOffical.setOnClickListener(null);
    viewMessageOffical = null;
  }
}
