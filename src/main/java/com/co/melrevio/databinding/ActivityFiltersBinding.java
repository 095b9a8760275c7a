/*
 * Wraps the view tree of the activity_filters layout and exposes its parts as typed non-null
 * fields: a back image, two buttons, nine check images with their nine clickable rows and nine
 * labels, a RecyclerView and a container. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each view by ID and builds the object only when every lookup succeeds. The fields are final and
 * set once, so an instance stays tied to the one tree it was built from and holds no other state.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field therefore
 * refers to a view that bind actually found in the tree it was given.
 */
public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final Button btnCleanFilters;

  @NonNull
  public final ImageView checkDlk;

  @NonNull
  public final ImageView checkFuel;

  @NonNull
  public final ImageView checkHumd;

  @NonNull
  public final ImageView checkIdle;

  @NonNull
  public final ImageView checkPax;

  @NonNull
  public final ImageView checkRpm;

  @NonNull
  public final ImageView checkTemp;

  @NonNull
  public final ImageView checkTire;

  @NonNull
  public final ImageView checkVolt;

  @NonNull
  public final LinearLayout clickDtlk;

  @NonNull
  public final LinearLayout clickFuel;

  @NonNull
  public final LinearLayout clickHumd;

  @NonNull
  public final LinearLayout clickIdle;

  @NonNull
  public final LinearLayout clickPax;

  @NonNull
  public final LinearLayout clickRpm;

  @NonNull
  public final LinearLayout clickTemp;

  @NonNull
  public final LinearLayout clickTire;

  @NonNull
  public final LinearLayout clickVolt;

  @NonNull
  public final RecyclerView recyclerFilterStatesList;

  @NonNull
  public final LinearLayout sensorsFilterContainer;

  @NonNull
  public final TextView txtDatalink;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtHumd;

  @NonNull
  public final TextView txtIdle;

  @NonNull
  public final TextView txtPassengers;

  @NonNull
  public final TextView txtRpm;

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtTire;

  @NonNull
  public final TextView txtVolt;

  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNav,
      @NonNull Button btnApplyFilters, @NonNull Button btnCleanFilters, @NonNull ImageView checkDlk,
      @NonNull ImageView checkFuel, @NonNull ImageView checkHumd, @NonNull ImageView checkIdle,
      @NonNull ImageView checkPax, @NonNull ImageView checkRpm, @NonNull ImageView checkTemp,
      @NonNull ImageView checkTire, @NonNull ImageView checkVolt, @NonNull LinearLayout clickDtlk,
      @NonNull LinearLayout clickFuel, @NonNull LinearLayout clickHumd,
      @NonNull LinearLayout clickIdle, @NonNull LinearLayout clickPax,
      @NonNull LinearLayout clickRpm, @NonNull LinearLayout clickTemp,
      @NonNull LinearLayout clickTire, @NonNull LinearLayout clickVolt,
      @NonNull RecyclerView recyclerFilterStatesList,
      @NonNull LinearLayout sensorsFilterContainer, @NonNull TextView txtDatalink,
      @NonNull TextView txtFuel, @NonNull TextView txtHumd, @NonNull TextView txtIdle,
      @NonNull TextView txtPassengers, @NonNull TextView txtRpm, @NonNull TextView txtTemp,
      @NonNull TextView txtTire, @NonNull TextView txtVolt) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnApplyFilters = btnApplyFilters;
    this.btnCleanFilters = btnCleanFilters;
    this.checkDlk = checkDlk;
    this.checkFuel = checkFuel;
    this.checkHumd = checkHumd;
    this.checkIdle = checkIdle;
    this.checkPax = checkPax;
    this.checkRpm = checkRpm;
    this.checkTemp = checkTemp;
    this.checkTire = checkTire;
    this.checkVolt = checkVolt;
    this.clickDtlk = clickDtlk;
    this.clickFuel = clickFuel;
    this.clickHumd = clickHumd;
    this.clickIdle = clickIdle;
    this.clickPax = clickPax;
    this.clickRpm = clickRpm;
    this.clickTemp = clickTemp;
    this.clickTire = clickTire;
    this.clickVolt = clickVolt;
    this.recyclerFilterStatesList = recyclerFilterStatesList;
    this.sensorsFilterContainer = sensorsFilterContainer;
    this.txtDatalink = txtDatalink;
    this.txtFuel = txtFuel;
    this.txtHumd = txtHumd;
    this.txtIdle = txtIdle;
    this.txtPassengers = txtPassengers;
    this.txtRpm = txtRpm;
    this.txtTemp = txtTemp;
    this.txtTire = txtTire;
    this.txtVolt = txtVolt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root of the tree, for example to set as an activity's content view. The
    // exposed views all sit inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. The parent, when given, only lets the inflater
    // build layout parameters for the root. Attaching is done separately below, so bind always
    // receives the layout's own root. With true, inflate would return the parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views one by one in a fixed order and leaves at the first missing one. When
   * several are absent, only the earliest in this order is reported. Example: if backNav, both
   * buttons and check_dlk are found but check_fuel is not, id still holds the check_fuel ID when
   * the block is left, and no later view is searched.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource ID.
    int id;
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNav;
      // findViewById searches rootView and all of its descendants. A view may therefore sit at any
      // depth below the root, but its ID must be present somewhere in that tree.
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btnApplyFilters;
      Button btnApplyFilters = rootView.findViewById(id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btnCleanFilters;
      Button btnCleanFilters = rootView.findViewById(id);
      if (btnCleanFilters == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_dlk;
      ImageView checkDlk = rootView.findViewById(id);
      if (checkDlk == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_fuel;
      ImageView checkFuel = rootView.findViewById(id);
      if (checkFuel == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_humd;
      ImageView checkHumd = rootView.findViewById(id);
      if (checkHumd == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_idle;
      ImageView checkIdle = rootView.findViewById(id);
      if (checkIdle == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_pax;
      ImageView checkPax = rootView.findViewById(id);
      if (checkPax == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_rpm;
      ImageView checkRpm = rootView.findViewById(id);
      if (checkRpm == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_temp;
      ImageView checkTemp = rootView.findViewById(id);
      if (checkTemp == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_tire;
      ImageView checkTire = rootView.findViewById(id);
      if (checkTire == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_volt;
      ImageView checkVolt = rootView.findViewById(id);
      if (checkVolt == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickDtlk;
      LinearLayout clickDtlk = rootView.findViewById(id);
      if (clickDtlk == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickFuel;
      LinearLayout clickFuel = rootView.findViewById(id);
      if (clickFuel == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickHumd;
      LinearLayout clickHumd = rootView.findViewById(id);
      if (clickHumd == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickIdle;
      LinearLayout clickIdle = rootView.findViewById(id);
      if (clickIdle == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickPax;
      LinearLayout clickPax = rootView.findViewById(id);
      if (clickPax == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickRpm;
      LinearLayout clickRpm = rootView.findViewById(id);
      if (clickRpm == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickTemp;
      LinearLayout clickTemp = rootView.findViewById(id);
      if (clickTemp == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickTire;
      LinearLayout clickTire = rootView.findViewById(id);
      if (clickTire == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickVolt;
      LinearLayout clickVolt = rootView.findViewById(id);
      if (clickVolt == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.recycler_filter_states_list;
      // The list is only found and exposed here. Its adapter and layout manager are not set by
      // this binding.
      RecyclerView recyclerFilterStatesList = rootView.findViewById(id);
      if (recyclerFilterStatesList == null) {
        break missingId;
      }

      // This ID is read from com.co.melrevio.R, while the other IDs in this method come from
      // com.co.melrevio.innovatech.R. Each one must match the ID in the inflated layout, or the
      // lookup returns null.
      id = R.id.sensors_filter_container;
      LinearLayout sensorsFilterContainer = rootView.findViewById(id);
      if (sensorsFilterContainer == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtDatalink;
      TextView txtDatalink = rootView.findViewById(id);
      if (txtDatalink == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtFuel;
      TextView txtFuel = rootView.findViewById(id);
      if (txtFuel == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtHumd;
      TextView txtHumd = rootView.findViewById(id);
      if (txtHumd == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtIdle;
      TextView txtIdle = rootView.findViewById(id);
      if (txtIdle == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtPassengers;
      TextView txtPassengers = rootView.findViewById(id);
      if (txtPassengers == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtRpm;
      TextView txtRpm = rootView.findViewById(id);
      if (txtRpm == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtTemp;
      TextView txtTemp = rootView.findViewById(id);
      if (txtTemp == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtTire;
      TextView txtTire = rootView.findViewById(id);
      if (txtTire == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txtVolt;
      TextView txtVolt = rootView.findViewById(id);
      if (txtVolt == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. If the layout's top view is not a
      // ConstraintLayout, a ClassCastException is thrown here rather than the missing-view
      // exception.
      return new ActivityFiltersBinding((ConstraintLayout) rootView, backNav, btnApplyFilters,
          btnCleanFilters, checkDlk, checkFuel, checkHumd, checkIdle, checkPax, checkRpm, checkTemp,
          checkTire, checkVolt, clickDtlk, clickFuel, clickHumd, clickIdle, clickPax, clickRpm,
          clickTemp, clickTire, clickVolt, recyclerFilterStatesList, sensorsFilterContainer,
          txtDatalink, txtFuel, txtHumd, txtIdle, txtPassengers, txtRpm, txtTemp, txtTire, txtVolt);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // for example one ending in id/check_fuel. The message then names the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Callers therefore never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
