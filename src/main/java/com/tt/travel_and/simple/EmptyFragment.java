/*
 * A minimal fragment on the net presenter base. It only inflates its binding and sets up no views.
 */
package com.tt.travel_and.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.databinding.FragmentEmptyBinding;

public class EmptyFragment extends BaseNetPresenterFragment<FragmentEmptyBinding> {
  @Override
  public FragmentEmptyBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
    // Passing false leaves attaching the view to the container to the fragment manager.
    return FragmentEmptyBinding.inflate(inflater, container, false);
  }

  @Override
  public void initView() {

  }
}
