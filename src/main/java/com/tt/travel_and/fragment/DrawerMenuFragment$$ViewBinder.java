/*
 * Connects a DrawerMenuFragment to its inflated drawer layout. bind looks up eleven views by
 * resource id in source and stores each one in the matching field of the target. Nine of these
 * views also get a debouncing click listener, and every listener forwards to the target's single
 * onViewClicked(View) handler. unbind only reverses the field assignments, setting all eleven
 * fields back to null, and the listeners stay attached to the views. bind must run before any of
 * these fields is read.
 */
package com.tt.travel_and.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.travel_and.R;

public class DrawerMenuFragment$$ViewBinder<T extends com.tt.travel_and.fragment.DrawerMenuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Called with the fragment and its root view as source, and the finder searches source for each
   * id. One view variable is reused for every lookup, so each listener is attached to the view
   * found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout.
    // That stops binding at this point, so every later field is left unset.
    view = finder.findRequiredView(source, R.id.my_valuation_rule, "field 'myValuationRule' and method 'onViewClicked'");
    // castView converts the view to the declared field type, here a LinearLayout. It fails with
    // the description if the layout holds a view of another type under this id.
    target.myValuationRule = finder.castView(view, R.id.my_valuation_rule, "field 'myValuationRule'");
    // DebouncingOnClickListener filters out rapid repeated taps, so a double tap starts the target
    // screen once. doClick passes on the clicked view, and onViewClicked switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar image follows the same pattern, and the shared handler tells it apart from the
    // menu rows by its id.
    view = finder.findRequiredView(source, R.id.iv_fragment_drawer, "field 'iv_fragment_drawer' and method 'onViewClicked'");
    target.iv_fragment_drawer = finder.castView(view, R.id.iv_fragment_drawer, "field 'iv_fragment_drawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_trip, "field 'rl_trip' and method 'onViewClicked'");
    target.rl_trip = finder.castView(view, R.id.rl_trip, "field 'rl_trip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_news, "field 'rl_news' and method 'onViewClicked'");
    target.rl_news = finder.castView(view, R.id.rl_news, "field 'rl_news'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_common_address, "field 'rl_common_address' and method 'onViewClicked'");
    target.rl_common_address = finder.castView(view, R.id.rl_common_address, "field 'rl_common_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_customer_service, "field 'rl_customer_service' and method 'onViewClicked'");
    target.rl_customer_service = finder.castView(view, R.id.rl_customer_service, "field 'rl_customer_service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_set, "field 'rl_set' and method 'onViewClicked'");
    target.rl_set = finder.castView(view, R.id.rl_set, "field 'rl_set'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rl_coupon' and method 'onViewClicked'");
    target.rl_coupon = finder.castView(view, R.id.rl_coupon, "field 'rl_coupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invoice, "field 'rl_invoice' and method 'onViewClicked'");
    target.rl_invoice = finder.castView(view, R.id.rl_invoice, "field 'rl_invoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_set and the user name text are bound as fields only, with no listener, because their ids
    // are not part of the @OnClick set.
    view = finder.findRequiredView(source, R.id.iv_set, "field 'iv_set'");
    target.iv_set = finder.castView(view, R.id.iv_set, "field 'iv_set'");
    view = finder.findRequiredView(source, R.id.tv_fdrawer_username, "field 'tv_fdrawer_username'");
    target.tv_fdrawer_username = finder.castView(view, R.id.tv_fdrawer_username, "field 'tv_fdrawer_username'");
  }

  /**
   * Clears the eleven fields set by bind so the fragment keeps no references into the destroyed
   * view tree. DrawerMenuFragment reaches this method through ButterKnife.unbind in its
   * onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.myValuationRule = null;
    target.iv_fragment_drawer = null;
    target.rl_trip = null;
    target.rl_news = null;
    target.rl_common_address = null;
    target.rl_customer_service = null;
    target.rl_set = null;
    target.rl_coupon = null;
    target.rl_invoice = null;
    target.iv_set = null;
    target.tv_fdrawer_username = null;
  }
}
