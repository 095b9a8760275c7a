/*
 * Binds the dashboard layout, rooted in a LinearLayout, to a RecyclerView, a SwipeRefreshLayout,
 * two TextViews and a LinearLayout. inflate builds the tree from R.layout.fragment_dashboard and
 * passes the root to bind. bind looks each view up in a fixed order and builds the binding only
 * when all five are present. Callers reach the views through the public final fields and reach the
 * tree through getRoot.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDashboardStates;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutDashboard;

  @NonNull
  public final TextView txtNumDevices;

  @NonNull
  public final TextView txtNumFleet;

  @NonNull
  public final LinearLayout viewAllDevices;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDashboardStates,
      @NonNull SwipeRefreshLayout refreshLayoutDashboard, @NonNull TextView txtNumDevices,
      @NonNull TextView txtNumFleet, @NonNull LinearLayout viewAllDevices) {
    this.rootView = rootView;
    this.recyclerDashboardStates = recyclerDashboardStates;
    this.refreshLayoutDashboard = refreshLayoutDashboard;
    this.txtNumDevices = txtNumDevices;
    this.txtNumFleet = txtNumFleet;
    this.viewAllDevices = viewAllDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so it is the tree that holds every field below.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // The root is added to parent before bind runs, but the lookups search only the inflated root
    // and its descendants, so attaching does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    // The lookups run in field order and stop at the first miss. For example, suppose
    // recycler_dashboard_states and refreshLayoutDashboard are found but txt_num_devices is not.
    // Then id still holds R.id.txt_num_devices at the break, the error names that entry, and
    // txt_num_fleet and view_all_devices are never searched.
    missingId: {
      id = R.id.recycler_dashboard_states;
      RecyclerView recyclerDashboardStates = rootView.findViewById(id);
      if (recyclerDashboardStates == null) {
        break missingId;
      }

      id = R.id.refreshLayoutDashboard;
      SwipeRefreshLayout refreshLayoutDashboard = rootView.findViewById(id);
      if (refreshLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.txt_num_devices;
      TextView txtNumDevices = rootView.findViewById(id);
      if (txtNumDevices == null) {
        break missingId;
      }

      id = R.id.txt_num_fleet;
      TextView txtNumFleet = rootView.findViewById(id);
      if (txtNumFleet == null) {
        break missingId;
      }

      id = R.id.view_all_devices;
      LinearLayout viewAllDevices = rootView.findViewById(id);
      if (viewAllDevices == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, recyclerDashboardStates,
          refreshLayoutDashboard, txtNumDevices, txtNumFleet, viewAllDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
