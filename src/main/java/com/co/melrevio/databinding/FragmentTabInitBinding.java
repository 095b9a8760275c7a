/*
 * Binds the fragment_tab_init layout, whose FrameLayout root holds three image views, a TabLayout,
 * two text views and a ViewPager. Both inflate overloads delegate to bind, which finds each child
 * by id in a fixed order. bind throws on the first child that is absent, naming it. txt_date is
 * resolved from com.co.melrevio.innovatech.R, while every other id comes from com.co.melrevio.R.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.co.melrevio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabInitBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to FrameLayout only after all seven children are
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgMyApps;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabInitBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHelp,
      @NonNull ImageView imgMyApps, @NonNull ImageView imgSettings, @NonNull TabLayout tabs,
      @NonNull TextView txtDate, @NonNull TextView txtSchedule, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.imgMyApps = imgMyApps;
    this.imgSettings = imgSettings;
    this.tabs = tabs;
    this.txtDate = txtDate;
    this.txtSchedule = txtSchedule;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent, when given, only supplies layout params. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_tab_init, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabInitBinding bind(@NonNull View rootView) {
    int id;
    // Every miss breaks here with id still set to the view just searched, so the exception names
    // the first absent child in field order.
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_my_apps;
      ImageView imgMyApps = rootView.findViewById(id);
      if (imgMyApps == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // This id comes from com.co.melrevio.innovatech.R, not com.co.melrevio.R. A txt_date view
      // carrying the other class's id is reported as missing.
      id = com.co.melrevio.innovatech.R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_schedule;
      TextView txtSchedule = rootView.findViewById(id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentTabInitBinding((FrameLayout) rootView, imgHelp, imgMyApps, imgSettings,
          tabs, txtDate, txtSchedule, viewPager);
    }
    // getResourceName converts the failing id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
