/*
 * Wraps the item_list_historical layout, exposing its date, location, message, msn and speed text
 * views and a container layout as final fields. inflate builds the tree and hands its root to
 * bind, which resolves six ids in field order and builds the wrapper only when every lookup
 * succeeds. The root must be a LinearLayout, and the first id that is not found is named in a
 * NullPointerException.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemListHistoricalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it may or may not be the same view as viewItemHistorical, depending on
   * where that id sits in the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtMsn;

  @NonNull
  public final TextView txtSpeed;

  /**
   * Found by the view_item_historical id rather than taken from the root, so it can be any
   * LinearLayout in the tree that carries that id.
   */
  @NonNull
  public final LinearLayout viewItemHistorical;

  private ItemListHistoricalBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtLocation, @NonNull TextView txtMsg, @NonNull TextView txtMsn,
      @NonNull TextView txtSpeed, @NonNull LinearLayout viewItemHistorical) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtMsg = txtMsg;
    this.txtMsn = txtMsn;
    this.txtSpeed = txtSpeed;
    this.viewItemHistorical = viewItemHistorical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHistoricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with a fixed false gives the root parent-based layout parameters
    // without attaching it; addView attaches it only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_list_historical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHistoricalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.co.melrevio.innovatech.R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_msn;
      TextView txtMsn = rootView.findViewById(id);
      if (txtMsn == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_speed;
      TextView txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this lookup succeeds whether the id
      // is on the root or on a descendant.
      id = com.co.melrevio.innovatech.R.id.view_item_historical;
      LinearLayout viewItemHistorical = rootView.findViewById(id);
      if (viewItemHistorical == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException and never as the missing-view error.
      return new ItemListHistoricalBinding((LinearLayout) rootView, txtDate, txtLocation, txtMsg,
          txtMsn, txtSpeed, viewItemHistorical);
    }
    // For example, with txt_date, txt_location and txt_msg present but txt_msn absent, id still
    // holds txt_msn, the message names it, and txt_speed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
