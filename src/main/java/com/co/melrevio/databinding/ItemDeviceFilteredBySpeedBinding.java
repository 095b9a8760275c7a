/*
 * Binds the views of the item_device_filtered_by_speed layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * resolves thirteen child views by id in a fixed order and stops at the first one absent. When
 * every child is found, it builds an immutable binding around the LinearLayout root.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemDeviceFilteredBySpeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Every child field lies inside it, because bind finds them with
   * findViewById on this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backgroundSpeedValue;

  @NonNull
  public final LinearLayout deviceSensorsContainer;

  @NonNull
  public final LinearLayout emptySensorView;

  @NonNull
  public final HorizontalScrollView horizontalScrollSensor;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final TextView msgChild;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPlate;

  @NonNull
  public final TextView textSensor;

  @NonNull
  public final LinearLayout viewDataBasic;

  @NonNull
  public final LinearLayout viewDataDeploy;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up child
   * is non-null.
   */
  private ItemDeviceFilteredBySpeedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backgroundSpeedValue, @NonNull LinearLayout deviceSensorsContainer,
      @NonNull LinearLayout emptySensorView, @NonNull HorizontalScrollView horizontalScrollSensor,
      @NonNull ImageView imgLocation, @NonNull ImageView imgSensor, @NonNull TextView msgChild,
      @NonNull TextView speedValue, @NonNull TextView textLocation, @NonNull TextView textPlate,
      @NonNull TextView textSensor, @NonNull LinearLayout viewDataBasic,
      @NonNull LinearLayout viewDataDeploy) {
    this.rootView = rootView;
    this.backgroundSpeedValue = backgroundSpeedValue;
    this.deviceSensorsContainer = deviceSensorsContainer;
    this.emptySensorView = emptySensorView;
    this.horizontalScrollSensor = horizontalScrollSensor;
    this.imgLocation = imgLocation;
    this.imgSensor = imgSensor;
    this.msgChild = msgChild;
    this.speedValue = speedValue;
    this.textLocation = textLocation;
    this.textPlate = textPlate;
    this.textSensor = textSensor;
    this.viewDataBasic = viewDataBasic;
    this.viewDataDeploy = viewDataDeploy;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFilteredBySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFilteredBySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_device_filtered_by_speed, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFilteredBySpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id
    // that was not found. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      // Ids come from both the innovatech R class and com.co.melrevio.R. A lookup succeeds only if
      // the inflated tree carries that exact id value.
      id = com.co.melrevio.innovatech.R.id.background_speed_value;
      FrameLayout backgroundSpeedValue = rootView.findViewById(id);
      if (backgroundSpeedValue == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.device_sensors_container;
      LinearLayout deviceSensorsContainer = rootView.findViewById(id);
      if (deviceSensorsContainer == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.empty_sensor_view;
      LinearLayout emptySensorView = rootView.findViewById(id);
      if (emptySensorView == null) {
        break missingId;
      }

      // horizontalScrollSensor, img_sensor and text_sensor use the app's own R class, the rest the
      // innovatech one. Swapping the class changes the id value searched.
      id = R.id.horizontalScrollSensor;
      HorizontalScrollView horizontalScrollSensor = rootView.findViewById(id);
      if (horizontalScrollSensor == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_sensor;
      ImageView imgSensor = rootView.findViewById(id);
      if (imgSensor == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.msgChild;
      TextView msgChild = rootView.findViewById(id);
      if (msgChild == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.speed_value;
      TextView speedValue = rootView.findViewById(id);
      if (speedValue == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textLocation;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textPlate;
      TextView textPlate = rootView.findViewById(id);
      if (textPlate == null) {
        break missingId;
      }

      id = R.id.text_sensor;
      TextView textSensor = rootView.findViewById(id);
      if (textSensor == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.view_data_basic;
      LinearLayout viewDataBasic = rootView.findViewById(id);
      if (viewDataBasic == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.view_data_deploy;
      LinearLayout viewDataDeploy = rootView.findViewById(id);
      if (viewDataDeploy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException even if every child was found.
      return new ItemDeviceFilteredBySpeedBinding((LinearLayout) rootView, backgroundSpeedValue,
          deviceSensorsContainer, emptySensorView, horizontalScrollSensor, imgLocation, imgSensor,
          msgChild, speedValue, textLocation, textPlate, textSensor, viewDataBasic, viewDataDeploy);
    }
    // Example: if only speed_value is absent, the first seven lookups succeed, id is set to
    // speed_value's value and the break lands here, so the message names that resource. Later ids
    // such as textLocation are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
