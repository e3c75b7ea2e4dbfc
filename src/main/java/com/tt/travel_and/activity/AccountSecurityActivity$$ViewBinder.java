/*
 * ButterKnife binder for AccountSecurityActivity. bind looks up four views in the source by id and
 * stores them in the activity's package-visible fields. Clicks on three of those views are routed
 * to onViewClicked. unbind clears the same four fields.
 */
package com.tt.travel_and.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.travel_and.R;

public class AccountSecurityActivity$$ViewBinder<T extends com.tt.travel_and.activity.AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * rather than leave a null field; the quoted text names the field and method in that failure
   * message. The single view variable is reused, so each listener must be attached before the next
   * lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_title_left, "field 'layoutTitleLeft' and method 'onViewClicked'");
    target.layoutTitleLeft = finder.castView(view, R.id.layout_title_left, "field 'layoutTitleLeft'");
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // rapid double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text view is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_set_alter_phone, "field 'rl_set_alter_phone' and method 'onViewClicked'");
    target.rl_set_alter_phone = finder.castView(view, R.id.rl_set_alter_phone, "field 'rl_set_alter_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_real_name_authentication, "field 'rl_real_name_authentication' and method 'onViewClicked'");
    target.rl_real_name_authentication = finder.castView(view, R.id.rl_real_name_authentication, "field 'rl_real_name_authentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the four fields that bind set, dropping the activity's references to its views;
   * the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.layoutTitleLeft = null;
    target.tvTitle = null;
    target.rl_set_alter_phone = null;
    target.rl_real_name_authentication = null;
  }
}
