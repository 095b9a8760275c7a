/*
 * Gives typed access to the back image, apply button and RecyclerView of the
 * activity_select_speed_ranges layout. inflate builds the view tree and passes its root to bind,
 * which looks up each view by id, throws if one is absent, and otherwise wraps them with the root
 * in a new instance.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivitySelectSpeedRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final Button btnApplyDataRange;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerSpeedRanges;

  private ActivitySelectSpeedRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull Button btnApplyDataRange,
      @NonNull RecyclerView recyclerSpeedRanges) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnApplyDataRange = btnApplyDataRange;
    this.recyclerSpeedRanges = recyclerSpeedRanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpeedRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpeedRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root and not parent; parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_select_speed_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpeedRangesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // All three ids are taken from the innovatech package's id constants while the layout
      // constant comes from the imported package, so the layout must still contain views carrying
      // these ids.
      id = com.co.melrevio.innovatech.R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btnApplyDataRange;
      Button btnApplyDataRange = rootView.findViewById(id);
      if (btnApplyDataRange == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.recycler_speed_ranges;
      RecyclerView recyclerSpeedRanges = rootView.findViewById(id);
      if (recyclerSpeedRanges == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException follows the
      // three successful lookups.
      return new ActivitySelectSpeedRangesBinding((ConstraintLayout) rootView, backNav,
          btnApplyDataRange, recyclerSpeedRanges);
    }
    // id still holds the failed lookup's id, so the message names recycler_speed_ranges if only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
