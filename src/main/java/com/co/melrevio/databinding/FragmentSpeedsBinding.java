/*
 * Holds typed references to the views of the fragment_speeds layout. Under its ScrollView root it
 * exposes a PieChart, two RecyclerViews, two text views and four LinearLayouts. inflate builds the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every child by id, taking ids from two R classes, com.co.melrevio.R and
 * com.co.melrevio.innovatech.R. It throws naming the first id it fails to find, so an instance
 * only exists with all nine children present.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentSpeedsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView only after all nine lookups succeed. A missing child
   * therefore produces the missing-view error even when the root type is also wrong.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView clickAddSpeedMarker;

  @NonNull
  public final LinearLayout devicesFilteredBlock;

  @NonNull
  public final LinearLayout locationPlanetBtn;

  @NonNull
  public final RecyclerView recyclerSpeed;

  @NonNull
  public final RecyclerView recyclerVehiclesFiltered;

  @NonNull
  public final TextView speedRangeLabel;

  @NonNull
  public final LinearLayout speedTitleTab;

  @NonNull
  public final LinearLayout viewPie;

  private FragmentSpeedsBinding(@NonNull ScrollView rootView, @NonNull PieChart chart1,
      @NonNull TextView clickAddSpeedMarker, @NonNull LinearLayout devicesFilteredBlock,
      @NonNull LinearLayout locationPlanetBtn, @NonNull RecyclerView recyclerSpeed,
      @NonNull RecyclerView recyclerVehiclesFiltered, @NonNull TextView speedRangeLabel,
      @NonNull LinearLayout speedTitleTab, @NonNull LinearLayout viewPie) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.clickAddSpeedMarker = clickAddSpeedMarker;
    this.devicesFilteredBlock = devicesFilteredBlock;
    this.locationPlanetBtn = locationPlanetBtn;
    this.recyclerSpeed = recyclerSpeed;
    this.recyclerVehiclesFiltered = recyclerVehiclesFiltered;
    this.speedRangeLabel = speedRangeLabel;
    this.speedTitleTab = speedTitleTab;
    this.viewPie = viewPie;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is left to the explicit
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_speeds, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and any miss breaks out of this block. After the
    // block, id is exactly the first missing view's id, checked in field order.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.click_add_speed_marker;
      TextView clickAddSpeedMarker = rootView.findViewById(id);
      if (clickAddSpeedMarker == null) {
        break missingId;
      }

      // This id and speed_title_tab come from com.co.melrevio.innovatech.R, and the other seven
      // from com.co.melrevio.R. A view carrying the id from the other class is not found and
      // triggers the exception below.
      id = com.co.melrevio.innovatech.R.id.devices_filtered_block;
      LinearLayout devicesFilteredBlock = rootView.findViewById(id);
      if (devicesFilteredBlock == null) {
        break missingId;
      }

      id = R.id.location_planet_btn;
      LinearLayout locationPlanetBtn = rootView.findViewById(id);
      if (locationPlanetBtn == null) {
        break missingId;
      }

      id = R.id.recycler_speed;
      RecyclerView recyclerSpeed = rootView.findViewById(id);
      if (recyclerSpeed == null) {
        break missingId;
      }

      id = R.id.recycler_vehicles_filtered;
      RecyclerView recyclerVehiclesFiltered = rootView.findViewById(id);
      if (recyclerVehiclesFiltered == null) {
        break missingId;
      }

      id = R.id.speed_range_label;
      TextView speedRangeLabel = rootView.findViewById(id);
      if (speedRangeLabel == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.speed_title_tab;
      LinearLayout speedTitleTab = rootView.findViewById(id);
      if (speedTitleTab == null) {
        break missingId;
      }

      id = R.id.view_pie;
      LinearLayout viewPie = rootView.findViewById(id);
      if (viewPie == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a ScrollView for this cast to
      // pass.
      return new FragmentSpeedsBinding((ScrollView) rootView, chart1, clickAddSpeedMarker,
          devicesFilteredBlock, locationPlanetBtn, recyclerSpeed, recyclerVehiclesFiltered,
          speedRangeLabel, speedTitleTab, viewPie);
    }
    // For example, if recycler_speed is absent, id still holds R.id.recycler_speed, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
