/*
 * Binds the views of the activity_historcal layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be called on a view that already holds this layout. bind resolves each required
 * child by ID in a fixed order and builds the binding only when every lookup returns a view,
 * throwing otherwise, so no field of a returned binding is null. The fields are final and set once
 * by the private constructor, which only bind calls.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityHistorcalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout btnJourneyHist;

  @NonNull
  public final LinearLayout clickFilterHst;

  @NonNull
  public final LinearLayout emptyHstMsg;

  @NonNull
  public final TextView labelFilterHstFrom;

  @NonNull
  public final TextView labelFilterHstTo;

  @NonNull
  public final TextView labelHstFilter;

  @NonNull
  public final RecyclerView listHistorical;

  @NonNull
  public final LinearLayout normalFilterBox;

  @NonNull
  public final LinearLayout personalizedRangeFilterApplied;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView vehName;

  @NonNull
  public final TextView vehPlate;

  private ActivityHistorcalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNav,
      @NonNull LinearLayout btnJourneyHist, @NonNull LinearLayout clickFilterHst,
      @NonNull LinearLayout emptyHstMsg, @NonNull TextView labelFilterHstFrom,
      @NonNull TextView labelFilterHstTo, @NonNull TextView labelHstFilter,
      @NonNull RecyclerView listHistorical, @NonNull LinearLayout normalFilterBox,
      @NonNull LinearLayout personalizedRangeFilterApplied, @NonNull ImageView searchIcon,
      @NonNull TextView vehName, @NonNull TextView vehPlate) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnJourneyHist = btnJourneyHist;
    this.clickFilterHst = clickFilterHst;
    this.emptyHstMsg = emptyHstMsg;
    this.labelFilterHstFrom = labelFilterHstFrom;
    this.labelFilterHstTo = labelFilterHstTo;
    this.labelHstFilter = labelHstFilter;
    this.listHistorical = listHistorical;
    this.normalFilterBox = normalFilterBox;
    this.personalizedRangeFilterApplied = personalizedRangeFilterApplied;
    this.searchIcon = searchIcon;
    this.vehName = vehName;
    this.vehPlate = vehPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorcalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorcalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters, while attaching is left to the
    // next step so the view is added at most once; a true flag with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_historcal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorcalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This ID is read from com.co.melrevio.innovatech.R, not the imported R. The lookup succeeds
      // only if that constant equals the ID the inflated layout uses. The same applies to the
      // other fully qualified IDs here.
      id = com.co.melrevio.innovatech.R.id.backNav;
      // findViewById also matches rootView itself or any nested descendant, not only direct
      // children.
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_journey_hist;
      LinearLayout btnJourneyHist = rootView.findViewById(id);
      if (btnJourneyHist == null) {
        break missingId;
      }

      id = R.id.clickFilterHst;
      LinearLayout clickFilterHst = rootView.findViewById(id);
      if (clickFilterHst == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.empty_hst_msg;
      LinearLayout emptyHstMsg = rootView.findViewById(id);
      if (emptyHstMsg == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.label_filter_hst_from;
      TextView labelFilterHstFrom = rootView.findViewById(id);
      if (labelFilterHstFrom == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.label_filter_hst_to;
      TextView labelFilterHstTo = rootView.findViewById(id);
      if (labelFilterHstTo == null) {
        break missingId;
      }

      id = R.id.label_hst_filter;
      TextView labelHstFilter = rootView.findViewById(id);
      if (labelHstFilter == null) {
        break missingId;
      }

      id = R.id.list_historical;
      RecyclerView listHistorical = rootView.findViewById(id);
      if (listHistorical == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.normal_filter_box;
      LinearLayout normalFilterBox = rootView.findViewById(id);
      if (normalFilterBox == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.personalized_range_filter_applied;
      LinearLayout personalizedRangeFilterApplied = rootView.findViewById(id);
      if (personalizedRangeFilterApplied == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.veh_name;
      TextView vehName = rootView.findViewById(id);
      if (vehName == null) {
        break missingId;
      }

      id = R.id.veh_plate;
      TextView vehPlate = rootView.findViewById(id);
      if (vehPlate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityHistorcalBinding((ConstraintLayout) rootView, backNav, btnJourneyHist,
          clickFilterHst, emptyHstMsg, labelFilterHstFrom, labelFilterHstTo, labelHstFilter,
          listHistorical, normalFilterBox, personalizedRangeFilterApplied, searchIcon, vehName,
          vehPlate);
    }
    // id still holds the failed ID: if both backNav and vehPlate are absent, the checks stop at
    // backNav and only that name is reported. getResourceName gives the package:type/name form and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
