/*
 * Binds the item_group_devices_history layout to typed final fields. bind looks up the same ids as
 * ItemGroupDevicesBinding except the three btn_device_* ones. Here the root is a LinearLayout, and
 * swipeComponent is that root rather than a separate view. The inflate methods build the tree and
 * pass the root to bind, which finds thirteen children by id in order, stops at the first missing,
 * and otherwise builds the binding.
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

public final class ItemGroupDevicesHistoryBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and swipeComponent refers to the same object.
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

  /**
   * Same object as rootView, typed as LinearLayout here because the root is a LinearLayout in this
   * layout.
   */
  @NonNull
  public final LinearLayout swipeComponent;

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
   * Private, so instances come only from bind, after each looked-up child has been found.
   */
  private ItemGroupDevicesHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backgroundSpeedValue, @NonNull LinearLayout deviceSensorsContainer,
      @NonNull LinearLayout emptySensorView, @NonNull HorizontalScrollView horizontalScrollSensor,
      @NonNull ImageView imgLocation, @NonNull ImageView imgSensor, @NonNull TextView msgChild,
      @NonNull TextView speedValue, @NonNull LinearLayout swipeComponent,
      @NonNull TextView textLocation, @NonNull TextView textPlate, @NonNull TextView textSensor,
      @NonNull LinearLayout viewDataBasic, @NonNull LinearLayout viewDataDeploy) {
    this.rootView = rootView;
    this.backgroundSpeedValue = backgroundSpeedValue;
    this.deviceSensorsContainer = deviceSensorsContainer;
    this.emptySensorView = emptySensorView;
    this.horizontalScrollSensor = horizontalScrollSensor;
    this.imgLocation = imgLocation;
    this.imgSensor = imgSensor;
    this.msgChild = msgChild;
    this.speedValue = speedValue;
    this.swipeComponent = swipeComponent;
    this.textLocation = textLocation;
    this.textPlate = textPlate;
    this.textSensor = textSensor;
    this.viewDataBasic = viewDataBasic;
    this.viewDataDeploy = viewDataDeploy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDevicesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDevicesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_devices_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDevicesHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a null result breaks out with id naming the missing
    // view. A full pass returns inside the block and never reaches the throw.
    missingId: {
      // Ids mix the innovatech R class and com.co.melrevio.R. Each lookup needs that exact id
      // value in the inflated tree.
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

      // horizontalScrollSensor, img_sensor and text_sensor come from the app's own R class, the
      // others from the innovatech one. Each must match the id value in the inflated tree.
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

      // Not a lookup, so it cannot cause the break. A root of any other type throws
      // ClassCastException here, even if the lookups before it succeeded.
      LinearLayout swipeComponent = (LinearLayout) rootView;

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

      return new ItemGroupDevicesHistoryBinding((LinearLayout) rootView, backgroundSpeedValue,
          deviceSensorsContainer, emptySensorView, horizontalScrollSensor, imgLocation, imgSensor,
          msgChild, speedValue, swipeComponent, textLocation, textPlate, textSensor, viewDataBasic,
          viewDataDeploy);
    }
    // Example: if only view_data_deploy is absent, all twelve earlier lookups pass, id ends at
    // view_data_deploy's value, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
