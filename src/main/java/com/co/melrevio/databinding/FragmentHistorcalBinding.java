/*
 * Binds the historical-search layout, rooted in a ConstraintLayout, to seventeen views. These are
 * an ImageView, two Buttons, five TextViews, an EditText, six LinearLayouts, an ExpandableListView
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which looks up each
 * view in field order and stops at the first one it cannot find. Only when all seventeen are found
 * does bind call the private constructor, so a returned binding never has a null field.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentHistorcalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final Button btnSortAlphabeticHistory;

  @NonNull
  public final Button btnSortQuantityHistory;

  /**
   * Each field's declared type must match the class of the view with that id in the layout, or the
   * assignment from findViewById in bind throws a ClassCastException. clickSearch, for instance,
   * must be a TextView, while the two search-by views must be LinearLayouts.
   */
  @NonNull
  public final TextView clickSearch;

  @NonNull
  public final LinearLayout clickSearchByFleet;

  @NonNull
  public final LinearLayout clickSearchByVehicle;

  /**
   * Looked up by edit_search, the same id name the notifications binding uses. R holds one value
   * per id name, and each binding searches only its own inflated tree, so neither finds the
   * other's view.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * empty_fleets_msg and location_planet_btn are also looked up by the devices binding; this is
   * harmless for the same reason, since lookups are scoped to one root.
   */
  @NonNull
  public final LinearLayout emptyFleetsMsg;

  @NonNull
  public final LinearLayout emptyFleetsMsgNoData;

  @NonNull
  public final ExpandableListView expandableListViewSearch;

  @NonNull
  public final TextView fleetSearch;

  @NonNull
  public final LinearLayout locationPlanetBtn;

  @NonNull
  public final TextView msgWithoutResultHst;

  @NonNull
  public final LinearLayout recentSearchesContainer;

  @NonNull
  public final TextView recentSearchesLabel;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final TextView vehicleSearch;

  /**
   * Only stores references. The arguments follow the field order, and bind passes them in that
   * order, so adding a view means changing the field list, this signature, the lookup chain and
   * the call together.
   */
  private FragmentHistorcalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNav,
      @NonNull Button btnSortAlphabeticHistory, @NonNull Button btnSortQuantityHistory,
      @NonNull TextView clickSearch, @NonNull LinearLayout clickSearchByFleet,
      @NonNull LinearLayout clickSearchByVehicle, @NonNull EditText editSearch,
      @NonNull LinearLayout emptyFleetsMsg, @NonNull LinearLayout emptyFleetsMsgNoData,
      @NonNull ExpandableListView expandableListViewSearch, @NonNull TextView fleetSearch,
      @NonNull LinearLayout locationPlanetBtn, @NonNull TextView msgWithoutResultHst,
      @NonNull LinearLayout recentSearchesContainer, @NonNull TextView recentSearchesLabel,
      @NonNull RecyclerView recyclerRecentSearches, @NonNull TextView vehicleSearch) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnSortAlphabeticHistory = btnSortAlphabeticHistory;
    this.btnSortQuantityHistory = btnSortQuantityHistory;
    this.clickSearch = clickSearch;
    this.clickSearchByFleet = clickSearchByFleet;
    this.clickSearchByVehicle = clickSearchByVehicle;
    this.editSearch = editSearch;
    this.emptyFleetsMsg = emptyFleetsMsg;
    this.emptyFleetsMsgNoData = emptyFleetsMsgNoData;
    this.expandableListViewSearch = expandableListViewSearch;
    this.fleetSearch = fleetSearch;
    this.locationPlanetBtn = locationPlanetBtn;
    this.msgWithoutResultHst = msgWithoutResultHst;
    this.recentSearchesContainer = recentSearchesContainer;
    this.recentSearchesLabel = recentSearchesLabel;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.vehicleSearch = vehicleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorcalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false uses the container only to build the root's
    // layout params. Adding the root is done explicitly below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_historcal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorcalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    missingId: {
      // This id is read from com.co.melrevio.innovatech.R rather than the imported R. The lookup
      // succeeds only when the inflated layout carries that same id value.
      id = com.co.melrevio.innovatech.R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.btn_sort_alphabetic_history;
      Button btnSortAlphabeticHistory = rootView.findViewById(id);
      if (btnSortAlphabeticHistory == null) {
        break missingId;
      }

      id = R.id.btn_sort_quantity_history;
      Button btnSortQuantityHistory = rootView.findViewById(id);
      if (btnSortQuantityHistory == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing, only the first one in this
      // chain is reported. If edit_search and vehicle_search were both absent, the break at
      // edit_search leaves id set to it, and vehicle_search is never searched.
      id = R.id.click_search;
      TextView clickSearch = rootView.findViewById(id);
      if (clickSearch == null) {
        break missingId;
      }

      id = R.id.click_search_by_fleet;
      LinearLayout clickSearchByFleet = rootView.findViewById(id);
      if (clickSearchByFleet == null) {
        break missingId;
      }

      id = R.id.click_search_by_vehicle;
      LinearLayout clickSearchByVehicle = rootView.findViewById(id);
      if (clickSearchByVehicle == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_fleets_msg;
      LinearLayout emptyFleetsMsg = rootView.findViewById(id);
      if (emptyFleetsMsg == null) {
        break missingId;
      }

      id = R.id.empty_fleets_msg_no_data;
      LinearLayout emptyFleetsMsgNoData = rootView.findViewById(id);
      if (emptyFleetsMsgNoData == null) {
        break missingId;
      }

      id = R.id.expandableListViewSearch;
      ExpandableListView expandableListViewSearch = rootView.findViewById(id);
      if (expandableListViewSearch == null) {
        break missingId;
      }

      id = R.id.fleet_search;
      TextView fleetSearch = rootView.findViewById(id);
      if (fleetSearch == null) {
        break missingId;
      }

      id = R.id.location_planet_btn;
      LinearLayout locationPlanetBtn = rootView.findViewById(id);
      if (locationPlanetBtn == null) {
        break missingId;
      }

      id = R.id.msg_without_result_hst;
      TextView msgWithoutResultHst = rootView.findViewById(id);
      if (msgWithoutResultHst == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      LinearLayout recentSearchesContainer = rootView.findViewById(id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.recent_searches_label;
      TextView recentSearchesLabel = rootView.findViewById(id);
      if (recentSearchesLabel == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = rootView.findViewById(id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.vehicle_search;
      TextView vehicleSearch = rootView.findViewById(id);
      if (vehicleSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type passes every lookup
      // above and then fails here.
      return new FragmentHistorcalBinding((ConstraintLayout) rootView, backNav,
          btnSortAlphabeticHistory, btnSortQuantityHistory, clickSearch, clickSearchByFleet,
          clickSearchByVehicle, editSearch, emptyFleetsMsg, emptyFleetsMsgNoData,
          expandableListViewSearch, fleetSearch, locationPlanetBtn, msgWithoutResultHst,
          recentSearchesContainer, recentSearchesLabel, recyclerRecentSearches, vehicleSearch);
    }
    // getResourceName resolves the id through the root's Resources, giving the full
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
