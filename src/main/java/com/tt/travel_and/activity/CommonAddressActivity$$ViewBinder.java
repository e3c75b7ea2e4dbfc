/*
 * Wires CommonAddressActivity's views into its fields and sends their clicks to its one
 * onViewClicked handler. bind finds each required view by id in source and casts it into the
 * matching field on target. The back area, the home row, the company row and the right title text
 * each get a DebouncingOnClickListener that passes the clicked view to the handler. unbind clears
 * the four stored fields afterwards.
 */
package com.tt.travel_and.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.travel_and.R;

public class CommonAddressActivity$$ViewBinder<T extends com.tt.travel_and.activity.CommonAddressActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The description string names the field or method in the error ButterKnife reports when a
   * required id is missing from source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_title_left, "field 'layoutTitleLeft' and method 'onViewClicked'");
    target.layoutTitleLeft = finder.castView(view, R.id.layout_title_left, "field 'layoutTitleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onViewClicked'");
    target.rl_home = finder.castView(view, R.id.rl_home, "field 'rl_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onViewClicked'");
    target.rl_company = finder.castView(view, R.id.rl_company, "field 'rl_company'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a click binding and is stored in no field, so the activity looks
    // tv_title_right up itself.
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears just the four fields bind assigned; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.layoutTitleLeft = null;
    target.tvTitle = null;
    target.rl_home = null;
    target.rl_company = null;
  }
}
