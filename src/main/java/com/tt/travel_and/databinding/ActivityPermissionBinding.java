/*
 * Binds the permission screen, R.layout.activity_permission, to five TextView references found by
 * ID under a LinearLayout root. Either inflate overload creates the tree and passes it to bind.
 * bind looks up camera, connect, description, local and photo in that order and builds the binding
 * only when all five exist; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back with its LinearLayout type, which bind
   * enforces by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionCamera;

  @NonNull
  public final TextView tvPermissionConnect;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionLocal;

  @NonNull
  public final TextView tvPermissionPhoto;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPermissionCamera, @NonNull TextView tvPermissionConnect, @NonNull TextView tvPermissionDescription, @NonNull TextView tvPermissionLocal, @NonNull TextView tvPermissionPhoto) {
    this.rootView = rootView;
    this.tvPermissionCamera = tvPermissionCamera;
    this.tvPermissionConnect = tvPermissionConnect;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionLocal = tvPermissionLocal;
    this.tvPermissionPhoto = tvPermissionPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment; the returned root must be placed into a
   * window or container by the caller.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing parent only lets it create fitting
    // LayoutParams, and the addView below attaches only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the ID of the first
    // missing view to the error path after it.
    missingId: {
      id = R.id.tv_permission_camera;
      TextView tvPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCamera == null) {
        break missingId;
      }

      id = R.id.tv_permission_connect;
      TextView tvPermissionConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionConnect == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_permission_local;
      TextView tvPermissionLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocal == null) {
        break missingId;
      }

      id = R.id.tv_permission_photo;
      TextView tvPermissionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionPhoto == null) {
        break missingId;
      }

      // All five views were found. A root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityPermissionBinding((LinearLayout) rootView, tvPermissionCamera, tvPermissionConnect, tvPermissionDescription, tvPermissionLocal, tvPermissionPhoto);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID, which the
    // exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
