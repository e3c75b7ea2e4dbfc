/*
 * A minimal activity on the net presenter base. It reads nothing from its intent, loads no data,
 * and only supplies its view binding.
 */
package com.tt.travel_and.simple;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityEmptyBinding;

public class EmptyActivity extends BaseNetPresenterActivity<ActivityEmptyBinding> {
  @Override
  public void initIntent(Intent intent) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public ActivityEmptyBinding attachBinding() {
    // Inflated from the activity's own inflater with no parent view.
    return ActivityEmptyBinding.inflate(getLayoutInflater());
  }
}
