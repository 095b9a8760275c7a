/*
 * Wraps the item_list_devices layout, giving callers its location image, number text and title
 * text as final fields. inflate creates the tree and passes its root to bind, which resolves the
 * three children by id in field order. bind returns the wrapper only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemListDevicesBinding implements ViewBinding {
  /**
   * Held only for getRoot; unlike the other item wrappers, no public field exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTitleListItem;

  private ItemListDevicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull TextView textNumber, @NonNull TextView textTitleListItem) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.textNumber = textNumber;
    this.textTitleListItem = textTitleListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout parameters even though the inflater is told not
    // to attach. Attaching happens in the next step and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // These ids come from com.co.melrevio.R. Lookups run in field order, so the error names the
    // first missing view checked.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textTitleListItem;
      TextView textTitleListItem = rootView.findViewById(id);
      if (textTitleListItem == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemListDevicesBinding((LinearLayout) rootView, imgLocation, textNumber,
          textTitleListItem);
    }
    // For example, if img_location and textNumber are found but textTitleListItem is not, id still
    // holds textTitleListItem and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
