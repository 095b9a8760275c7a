/*
 * Wraps the item_sensors_list layout, exposing its sensor image and sensor text as final fields.
 * inflate builds the tree and passes its root to bind, which looks up both children by id. bind
 * returns the wrapper only when both are found; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class ItemSensorsListBinding implements ViewBinding {
  /**
   * Held only for getRoot; no public field exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final TextView textSensor;

  private ItemSensorsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSensor,
      @NonNull TextView textSensor) {
    this.rootView = rootView;
    this.imgSensor = imgSensor;
    this.textSensor = textSensor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides the root's layout parameters even though attaching is left to
    // addView, so a true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sensors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // These ids come from com.co.melrevio.R. img_sensor is checked first, so it is the one
    // reported when both views are missing.
    missingId: {
      id = R.id.img_sensor;
      ImageView imgSensor = rootView.findViewById(id);
      if (imgSensor == null) {
        break missingId;
      }

      id = R.id.text_sensor;
      TextView textSensor = rootView.findViewById(id);
      if (textSensor == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemSensorsListBinding((LinearLayout) rootView, imgSensor, textSensor);
    }
    // When img_sensor is found but text_sensor is not, id still holds text_sensor and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
