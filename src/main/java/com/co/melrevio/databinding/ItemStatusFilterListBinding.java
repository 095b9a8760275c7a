/*
 * Holds typed references to the check image, clickable row, icon and sensor name text of the
 * item_status_filter_list layout. inflate creates the layout and passes it to bind, which finds
 * the four children in order. bind returns a holder only when none of them is missing, and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class ItemStatusFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sensorName;

  private ItemStatusFilterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout click, @NonNull ImageView icon, @NonNull TextView sensorName) {
    this.rootView = rootView;
    this.check = check;
    this.click = click;
    this.icon = icon;
    this.sensorName = sensorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the view is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_status_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusFilterListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's id, so the message
    // names the first missing child. If check is present but click is not, the click id is
    // reported and icon and sensor_name are never looked up.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.check;
      ImageView check = (ImageView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.click;
      LinearLayout click = (LinearLayout) rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = androidx.room.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.sensor_name;
      TextView sensorName = (TextView) rootView.findViewById(id);
      if (sensorName == null) {
        break missingId;
      }

      // The holder keeps the root cast to LinearLayout; a root of another type throws
      // ClassCastException at this point.
      return new ItemStatusFilterListBinding((LinearLayout) rootView, check, click, icon,
          sensorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
