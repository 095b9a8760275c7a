/*
 * Wraps the item_list_speed layout, exposing its speed-value frame, speed text, title container,
 * counter text and the root as final fields. inflate builds the tree and hands its root to bind,
 * which resolves four ids and casts the root. bind returns the wrapper only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemListSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view carrying bg_speed_value must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout bgSpeedValue;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout clickSpeed;

  @NonNull
  public final TextView speedValueTxt;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView txtCounterSpeed;

  private ItemListSpeedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgSpeedValue,
      @NonNull LinearLayout clickSpeed, @NonNull TextView speedValueTxt,
      @NonNull LinearLayout titleContainer, @NonNull TextView txtCounterSpeed) {
    this.rootView = rootView;
    this.bgSpeedValue = bgSpeedValue;
    this.clickSpeed = clickSpeed;
    this.speedValueTxt = speedValueTxt;
    this.titleContainer = titleContainer;
    this.txtCounterSpeed = txtCounterSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout parameters while the inflater is still told not
    // to attach; addView does that only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so it is the id named when several views are missing.
      id = com.co.melrevio.innovatech.R.id.bg_speed_value;
      FrameLayout bgSpeedValue = rootView.findViewById(id);
      if (bgSpeedValue == null) {
        break missingId;
      }

      // The root is cast between lookups: if bg_speed_value is found but the root is not a
      // LinearLayout, a ClassCastException is thrown before speed_value_txt is checked.
      LinearLayout clickSpeed = (LinearLayout) rootView;

      id = com.co.melrevio.innovatech.R.id.speed_value_txt;
      TextView speedValueTxt = rootView.findViewById(id);
      if (speedValueTxt == null) {
        break missingId;
      }

      // This id comes from com.co.melrevio.R, while its neighbours come from
      // com.co.melrevio.innovatech.R.
      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_counter_speed;
      TextView txtCounterSpeed = rootView.findViewById(id);
      if (txtCounterSpeed == null) {
        break missingId;
      }

      // The cast root fills both rootView and clickSpeed.
      return new ItemListSpeedBinding((LinearLayout) rootView, bgSpeedValue, clickSpeed,
          speedValueTxt, titleContainer, txtCounterSpeed);
    }
    // For example, if bg_speed_value and speed_value_txt are found but titleContainer is not, id
    // still holds titleContainer and the message names it; txt_counter_speed is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
