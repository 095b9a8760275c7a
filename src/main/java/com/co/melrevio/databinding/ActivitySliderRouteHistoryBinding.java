/*
 * Wraps the activity_slider_route_history layout so callers get its ViewPager, TabLayout and
 * button as typed fields. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and hands the root to bind. bind resolves the three ids in order and fails on
 * the first one that is absent.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.co.melrevio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the pager, its tab strip and a button. All three ids come from com.co.melrevio.R.
 */
public final class ActivitySliderRouteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * No adapter is set and the pager is not linked to the tabs in this class; for example,
   * TabLayout.setupWithViewPager is never called here.
   */
  @NonNull
  public final ViewPager pagerIntroSlider;

  @NonNull
  public final TabLayout tabs;

  private ActivitySliderRouteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ViewPager pagerIntroSlider, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.button = button;
    this.pagerIntroSlider = pagerIntroSlider;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderRouteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderRouteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind works on the layout root; asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_slider_route_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderRouteHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so on a break it names the view that was not found.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pagerIntroSlider;
      ViewPager pagerIntroSlider = rootView.findViewById(id);
      if (pagerIntroSlider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivitySliderRouteHistoryBinding((ConstraintLayout) rootView, button,
          pagerIntroSlider, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
