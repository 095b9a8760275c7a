/*
 * Binds the devices layout, rooted in a CoordinatorLayout, to seven views: two ImageViews, two
 * Buttons, two LinearLayouts and an ExpandableListView. Control runs from inflate to bind, which
 * looks up each view by id under the root. The private constructor only stores what bind found, so
 * every field of a returned binding is non-null. A failed lookup ends bind with an exception that
 * names the missing id.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as ImageView, so the view with id btn_filters must be an ImageView or a subclass.
   * Otherwise the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnFilters;

  @NonNull
  public final Button btnSortAlphabetic;

  @NonNull
  public final Button btnSortQuantity;

  @NonNull
  public final LinearLayout emptyFleetsMsg;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout locationPlanetBtn;

  @NonNull
  public final ImageView searchIcon;

  private FragmentDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnFilters, @NonNull Button btnSortAlphabetic,
      @NonNull Button btnSortQuantity, @NonNull LinearLayout emptyFleetsMsg,
      @NonNull ExpandableListView expandableListView, @NonNull LinearLayout locationPlanetBtn,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.btnFilters = btnFilters;
    this.btnSortAlphabetic = btnSortAlphabetic;
    this.btnSortQuantity = btnSortQuantity;
    this.emptyFleetsMsg = emptyFleetsMsg;
    this.expandableListView = expandableListView;
    this.locationPlanetBtn = locationPlanetBtn;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root carries no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    missingId: {
      // findViewById searches the root and all its descendants and returns the first match. If two
      // views share an id, the field gets whichever one the traversal meets first.
      id = R.id.btn_filters;
      ImageView btnFilters = rootView.findViewById(id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.btn_sort_alphabetic;
      Button btnSortAlphabetic = rootView.findViewById(id);
      if (btnSortAlphabetic == null) {
        break missingId;
      }

      id = R.id.btn_sort_quantity;
      Button btnSortQuantity = rootView.findViewById(id);
      if (btnSortQuantity == null) {
        break missingId;
      }

      id = R.id.empty_fleets_msg;
      LinearLayout emptyFleetsMsg = rootView.findViewById(id);
      if (emptyFleetsMsg == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.location_planet_btn;
      LinearLayout locationPlanetBtn = rootView.findViewById(id);
      if (locationPlanetBtn == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded; the break path skips it entirely.
      return new FragmentDevicesBinding((CoordinatorLayout) rootView, btnFilters, btnSortAlphabetic,
          btnSortQuantity, emptyFleetsMsg, expandableListView, locationPlanetBtn, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
