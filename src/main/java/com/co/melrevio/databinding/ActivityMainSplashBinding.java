/*
 * Binds the activity_main_splash layout, exposing its root ConstraintLayout as splashBg and the
 * splashImg image found inside it. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming splashImg when that view is absent, so a returned binding never
 * holds a null field.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityMainSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashBg;

  @NonNull
  public final ImageView splashImg;

  private ActivityMainSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashBg, @NonNull ImageView splashImg) {
    this.rootView = rootView;
    this.splashBg = splashBg;
    this.splashImg = splashImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root is created without container layout parameters; with
    // attachToParent true a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.activity_main_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // splashBg is the root itself, cast without an ID check, so it is the same object getRoot
      // returns.
      ConstraintLayout splashBg = (ConstraintLayout) rootView;

      id = R.id.splashImg;
      ImageView splashImg = rootView.findViewById(id);
      if (splashImg == null) {
        break missingId;
      }

      return new ActivityMainSplashBinding((ConstraintLayout) rootView, splashBg, splashImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
