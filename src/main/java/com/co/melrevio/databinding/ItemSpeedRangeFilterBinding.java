/*
 * Wraps the item_speed_range_filter layout so callers reach its image, value text and switch
 * through typed final fields rather than repeated lookups. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all three are
 * found; otherwise it throws and names the first id that was missing. getRoot returns the
 * LinearLayout at the top of the layout, for use as the item's view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemSpeedRangeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView speedRangeItemImg;

  @NonNull
  public final TextView speedRangeItemValue;

  @NonNull
  public final SwitchCompat switchSpeedRangeItem;

  private ItemSpeedRangeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView speedRangeItemImg, @NonNull TextView speedRangeItemValue,
      @NonNull SwitchCompat switchSpeedRangeItem) {
    this.rootView = rootView;
    this.speedRangeItemImg = speedRangeItemImg;
    this.speedRangeItemValue = speedRangeItemValue;
    this.switchSpeedRangeItem = switchSpeedRangeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to supply layout params.
    // Attaching happens afterwards through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_speed_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRangeFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the value TextView is absent, id holds the
    // speed_range_item_value id when the block exits.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.speed_range_item_img;
      ImageView speedRangeItemImg = (ImageView) rootView.findViewById(id);
      if (speedRangeItemImg == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.speed_range_item_value;
      TextView speedRangeItemValue = (TextView) rootView.findViewById(id);
      if (speedRangeItemValue == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.switch_speed_range_item;
      SwitchCompat switchSpeedRangeItem = (SwitchCompat) rootView.findViewById(id);
      if (switchSpeedRangeItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException, and only after every child has been found.
      return new ItemSpeedRangeFilterBinding((LinearLayout) rootView, speedRangeItemImg,
          speedRangeItemValue, switchSpeedRangeItem);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
