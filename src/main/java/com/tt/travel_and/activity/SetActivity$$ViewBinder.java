/*
 * Wires the settings screen's views into a SetActivity. bind looks up each required view by
 * resource id in source, casts it to the field's type and stores it on the target. Eight of the
 * eleven views also get a debouncing click listener that hands the clicked view to
 * target.onViewClicked. unbind clears the same eleven fields back to null, so fields are usable
 * only between bind and unbind, and a missing view makes the finder fail with the quoted
 * description naming the field and method.
 */
package com.tt.travel_and.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.travel_and.R;
import com.tt.travel_and.view.CustomTextView;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup, so each listener is attached right after
    // its cast and before view is reassigned to the next id.
    view = finder.findRequiredView(source, R.id.layout_title_left, "field 'layoutTitleLeft' and method 'onViewClicked'");
    target.layoutTitleLeft = finder.castView(view, R.id.layout_title_left, "field 'layoutTitleLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; every listener routes to this
        // one method, which tells the rows apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // tvTitle, iv_traffic and iv_sound get no listener: the title text is set in onCreate, and the
    // two icons change only when onViewClicked handles taps on their rows.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_security, "field 'rl_security' and method 'onViewClicked'");
    target.rl_security = finder.castView(view, R.id.rl_security, "field 'rl_security'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = finder.castView(view, R.id.rl_address, "field 'rl_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_traffic, "field 'iv_traffic'");
    target.iv_traffic = finder.castView(view, R.id.iv_traffic, "field 'iv_traffic'");
    view = finder.findRequiredView(source, R.id.iv_sound, "field 'iv_sound'");
    target.iv_sound = finder.castView(view, R.id.iv_sound, "field 'iv_sound'");
    view = finder.findRequiredView(source, R.id.rl_set_checkversion, "field 'rl_set_checkversion' and method 'onViewClicked'");
    target.rl_set_checkversion = finder.castView(view, R.id.rl_set_checkversion, "field 'rl_set_checkversion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rl_about' and method 'onViewClicked'");
    target.rl_about = finder.castView(view, R.id.rl_about, "field 'rl_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping rl_traffic makes onViewClicked flip the iv_traffic icon.
    view = finder.findRequiredView(source, R.id.rl_traffic, "field 'rl_traffic' and method 'onViewClicked'");
    target.rl_traffic = finder.castView(view, R.id.rl_traffic, "field 'rl_traffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping rl_set_servicetreaty2 makes onViewClicked flip the iv_sound icon.
    view = finder.findRequiredView(source, R.id.rl_set_servicetreaty2, "field 'rl_set_servicetreaty2' and method 'onViewClicked'");
    target.rl_set_servicetreaty2 = finder.castView(view, R.id.rl_set_servicetreaty2, "field 'rl_set_servicetreaty2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * SetActivity.onDestroy reaches this through ButterKnife.unbind; only the fields are cleared,
   * and the listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.layoutTitleLeft = null;
    target.tvTitle = null;
    target.rl_security = null;
    target.rl_address = null;
    target.iv_traffic = null;
    target.iv_sound = null;
    target.rl_set_checkversion = null;
    target.rl_about = null;
    target.exit = null;
    target.rl_traffic = null;
    target.rl_set_servicetreaty2 = null;
  }
}
