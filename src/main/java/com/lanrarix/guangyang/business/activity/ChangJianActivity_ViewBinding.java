/*
 * Connects ChangJianActivity's five view fields to views looked up by id in a source view, and
 * gives each of those views a click listener that forwards to target.onClick. The one-argument
 * constructor uses the activity's decor view as the source. unbind reverses the wiring: it clears
 * the fields, removes the listeners and drops the references. It may run only once.
 */
package com.lanrarix.guangyang.business.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrarix.guangyang.R;

public class ChangJianActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws.
   */
  private ChangJianActivity target;

  /**
   * Each view is kept so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View newMeetingTitleView;

  private View newMeetingTimeTagView;

  private View newMeetingTimeView;

  private View newMeetingAddressView;

  private View newMeetingContentView;

  public ChangJianActivity_ViewBinding(ChangJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangJianActivity_ViewBinding(final ChangJianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the source has no view with the id;
    // castView throws when the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.new_meeting_title, "field 'mNewMeetingTitle' and method 'onClick'");
    target.mNewMeetingTitle = Utils.castView(view, R.id.new_meeting_title, "field 'mNewMeetingTitle'", EditText.class);
    newMeetingTitleView = view;
    // DebouncingOnClickListener drops a click that comes too soon after a previous one. Every
    // bound view forwards to the same onClick, which dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_meeting_time_tag, "field 'mNewMeetingTimeTag' and method 'onClick'");
    target.mNewMeetingTimeTag = Utils.castView(view, R.id.new_meeting_time_tag, "field 'mNewMeetingTimeTag'", TextView.class);
    newMeetingTimeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_meeting_time, "field 'mNewMeetingTime' and method 'onClick'");
    target.mNewMeetingTime = Utils.castView(view, R.id.new_meeting_time, "field 'mNewMeetingTime'", TextView.class);
    newMeetingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_meeting_address, "field 'mNewMeetingAddress' and method 'onClick'");
    target.mNewMeetingAddress = Utils.castView(view, R.id.new_meeting_address, "field 'mNewMeetingAddress'", EditText.class);
    newMeetingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_meeting_content, "field 'mNewMeetingContent' and method 'onClick'");
    target.mNewMeetingContent = Utils.castView(view, R.id.new_meeting_content, "field 'mNewMeetingContent'", EditText.class);
    newMeetingContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangJianActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewMeetingTitle = null;
    target.mNewMeetingTimeTag = null;
    target.mNewMeetingTime = null;
    target.mNewMeetingAddress = null;
    target.mNewMeetingContent = null;

    // Removing the listeners stops later clicks from reaching the activity through this binder.
    newMeetingTitleView.setOnClickListener(null);
    newMeetingTitleView = null;
    newMeetingTimeTagView.setOnClickListener(null);
    newMeetingTimeTagView = null;
    newMeetingTimeView.setOnClickListener(null);
    newMeetingTimeView = null;
    newMeetingAddressView.setOnClickListener(null);
    newMeetingAddressView = null;
    newMeetingContentView.setOnClickListener(null);
    newMeetingContentView = null;
  }
}
