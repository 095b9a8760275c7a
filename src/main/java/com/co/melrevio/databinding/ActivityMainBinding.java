/*
 * Binds the activity_main layout, whose root ConstraintLayout doubles as the container field,
 * together with its bottom navigation view. Callers inflate through either overload or call bind
 * on an existing view; bind throws instead of returning a binding when nav_view_geo is absent.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navViewGeo;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navViewGeo) {
    this.rootView = rootView;
    this.container = container;
    this.navViewGeo = navViewGeo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view_geo;
      BottomNavigationView navViewGeo = rootView.findViewById(id);
      if (navViewGeo == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, navViewGeo);
    }
    // Only the nav_view_geo check can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
