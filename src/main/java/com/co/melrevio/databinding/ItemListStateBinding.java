/*
 * Wraps the item_list_state layout so callers reach its state icon, percent, name and value text
 * views, and the root as a click target, through final fields. inflate builds the tree and passes
 * its root to bind, which resolves four ids in field order and then casts the root. The first id
 * not found is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemListStateBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as viewClick.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconState;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValue;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout viewClick;

  private ItemListStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIconState,
      @NonNull TextView textPercent, @NonNull TextView txtName, @NonNull TextView txtValue,
      @NonNull LinearLayout viewClick) {
    this.rootView = rootView;
    this.imgIconState = imgIconState;
    this.textPercent = textPercent;
    this.txtName = txtName;
    this.txtValue = txtValue;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with a fixed false gives the root parent-based layout parameters;
    // addView attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so it is the id named when more than one view is missing.
      id = com.co.melrevio.innovatech.R.id.imgIcon_state;
      ImageView imgIconState = rootView.findViewById(id);
      if (imgIconState == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.text_percent;
      TextView textPercent = rootView.findViewById(id);
      if (textPercent == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_value;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout viewClick = (LinearLayout) rootView;

      return new ItemListStateBinding((LinearLayout) rootView, imgIconState, textPercent, txtName,
          txtValue, viewClick);
    }
    // For example, with imgIcon_state, text_percent and txt_name present but txt_value absent, id
    // still holds txt_value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
