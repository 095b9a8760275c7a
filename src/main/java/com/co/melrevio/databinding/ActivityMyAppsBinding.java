/*
 * Gives typed access to the two child views of the my-apps layout, a back ImageView and a
 * RecyclerView, under a FrameLayout root. inflate builds the tree and passes it to bind, which
 * looks up both views by id and builds the binding only when both are found, throwing for the
 * first one missing.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityMyAppsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backNavMyApps;

  @NonNull
  public final RecyclerView listMyApps;

  private ActivityMyAppsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backNavMyApps, @NonNull RecyclerView listMyApps) {
    this.rootView = rootView;
    this.backNavMyApps = backNavMyApps;
    this.listMyApps = listMyApps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // backNavMyApps is checked first, so if both views are missing, the message names it.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNavMyApps;
      ImageView backNavMyApps = (ImageView) rootView.findViewById(id);
      if (backNavMyApps == null) {
        break missingId;
      }

      id = R.id.list_my_apps;
      RecyclerView listMyApps = (RecyclerView) rootView.findViewById(id);
      if (listMyApps == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMyAppsBinding((FrameLayout) rootView, backNavMyApps, listMyApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
