/*
 * Binds the search layout, giving typed fields for seventeen views under a ConstraintLayout root.
 * They are one ImageView, two Buttons, one EditText, five TextViews, six LinearLayouts, one
 * ExpandableListView and one RecyclerView. inflate builds the view tree from the layout resource,
 * and bind looks up each view by id in a fixed order. bind builds the binding only once all
 * seventeen are found, so every public field is non-null and final. The first absent view stops
 * the lookups and becomes the subject of the thrown exception.
 */
package com.co.melrevio.databinding;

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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final Button btnSortAlphabeticSearch;

  @NonNull
  public final Button btnSortQuantitySearch;

  /**
   * Typed as TextView, so bind casts whatever view carries this id to TextView; any other class
   * throws ClassCastException.
   */
  @NonNull
  public final TextView clickSearch;

  @NonNull
  public final LinearLayout clickSearchByFleet;

  @NonNull
  public final LinearLayout clickSearchByVehicle;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyFleetsMsgNoData;

  @NonNull
  public final LinearLayout emptyFleetsMsgSearch;

  @NonNull
  public final ExpandableListView expandableListViewSearch;

  @NonNull
  public final TextView fleetSearch;

  /**
   * Typed as LinearLayout, so the view under location_planet_btn must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout locationPlanetBtn;

  @NonNull
  public final TextView msgWithoutResult;

  @NonNull
  public final LinearLayout recentSearchesContainer;

  @NonNull
  public final TextView recentSearchesLabel;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final TextView vehicleSearch;

  /**
   * Private and reached only from bind after every lookup is non-null; the seventeen references
   * are stored as passed.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNav,
      @NonNull Button btnSortAlphabeticSearch, @NonNull Button btnSortQuantitySearch,
      @NonNull TextView clickSearch, @NonNull LinearLayout clickSearchByFleet,
      @NonNull LinearLayout clickSearchByVehicle, @NonNull EditText editSearch,
      @NonNull LinearLayout emptyFleetsMsgNoData, @NonNull LinearLayout emptyFleetsMsgSearch,
      @NonNull ExpandableListView expandableListViewSearch, @NonNull TextView fleetSearch,
      @NonNull LinearLayout locationPlanetBtn, @NonNull TextView msgWithoutResult,
      @NonNull LinearLayout recentSearchesContainer, @NonNull TextView recentSearchesLabel,
      @NonNull RecyclerView recyclerRecentSearches, @NonNull TextView vehicleSearch) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnSortAlphabeticSearch = btnSortAlphabeticSearch;
    this.btnSortQuantitySearch = btnSortQuantitySearch;
    this.clickSearch = clickSearch;
    this.clickSearchByFleet = clickSearchByFleet;
    this.clickSearchByVehicle = clickSearchByVehicle;
    this.editSearch = editSearch;
    this.emptyFleetsMsgNoData = emptyFleetsMsgNoData;
    this.emptyFleetsMsgSearch = emptyFleetsMsgSearch;
    this.expandableListViewSearch = expandableListViewSearch;
    this.fleetSearch = fleetSearch;
    this.locationPlanetBtn = locationPlanetBtn;
    this.msgWithoutResult = msgWithoutResult;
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

  /**
   * Equivalent to passing a null parent and false, so the root is inflated without container
   * layout params and left unattached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a non-null parent only supplies layout params.
   * attachToParent then triggers addView, which appends the root as the parent's last child and
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants and casts the result to the field's type, so
   * a wrong class fails with ClassCastException rather than as a missing view.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each search, a break carries out the id of the view that failed and
    // skips every later lookup. For example, if every view through expandableListViewSearch exists
    // but fleet_search does not, the block exits at the eleventh check with id set to the
    // fleet_search id.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.btn_sort_alphabetic_search;
      Button btnSortAlphabeticSearch = (Button) rootView.findViewById(id);
      if (btnSortAlphabeticSearch == null) {
        break missingId;
      }

      id = R.id.btn_sort_quantity_search;
      Button btnSortQuantitySearch = (Button) rootView.findViewById(id);
      if (btnSortQuantitySearch == null) {
        break missingId;
      }

      id = R.id.click_search;
      TextView clickSearch = (TextView) rootView.findViewById(id);
      if (clickSearch == null) {
        break missingId;
      }

      id = R.id.click_search_by_fleet;
      LinearLayout clickSearchByFleet = (LinearLayout) rootView.findViewById(id);
      if (clickSearchByFleet == null) {
        break missingId;
      }

      id = R.id.click_search_by_vehicle;
      LinearLayout clickSearchByVehicle = (LinearLayout) rootView.findViewById(id);
      if (clickSearchByVehicle == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_fleets_msg_no_data;
      LinearLayout emptyFleetsMsgNoData = (LinearLayout) rootView.findViewById(id);
      if (emptyFleetsMsgNoData == null) {
        break missingId;
      }

      id = R.id.empty_fleets_msg_search;
      LinearLayout emptyFleetsMsgSearch = (LinearLayout) rootView.findViewById(id);
      if (emptyFleetsMsgSearch == null) {
        break missingId;
      }

      id = R.id.expandableListViewSearch;
      ExpandableListView expandableListViewSearch = (ExpandableListView) rootView.findViewById(id);
      if (expandableListViewSearch == null) {
        break missingId;
      }

      id = R.id.fleet_search;
      TextView fleetSearch = (TextView) rootView.findViewById(id);
      if (fleetSearch == null) {
        break missingId;
      }

      id = R.id.location_planet_btn;
      LinearLayout locationPlanetBtn = (LinearLayout) rootView.findViewById(id);
      if (locationPlanetBtn == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.msg_without_result;
      TextView msgWithoutResult = (TextView) rootView.findViewById(id);
      if (msgWithoutResult == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      LinearLayout recentSearchesContainer = (LinearLayout) rootView.findViewById(id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.recent_searches_label;
      TextView recentSearchesLabel = (TextView) rootView.findViewById(id);
      if (recentSearchesLabel == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = (RecyclerView) rootView.findViewById(id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.vehicle_search;
      TextView vehicleSearch = (TextView) rootView.findViewById(id);
      if (vehicleSearch == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backNav,
          btnSortAlphabeticSearch, btnSortQuantitySearch, clickSearch, clickSearchByFleet,
          clickSearchByVehicle, editSearch, emptyFleetsMsgNoData, emptyFleetsMsgSearch,
          expandableListViewSearch, fleetSearch, locationPlanetBtn, msgWithoutResult,
          recentSearchesContainer, recentSearchesLabel, recyclerRecentSearches, vehicleSearch);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message ends
    // with, for example, id/fleet_search instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
