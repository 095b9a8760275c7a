/*
 * Gives typed access to the view_sensor_journey layout: a sensor container and ten text views for
 * journey figures such as distance, idle time, speeding and fuel use. Both inflate overloads end
 * in bind. bind resolves every child by id in a fixed order and constructs the holder only if all
 * eleven are found. A missing child stops the lookups and raises a NullPointerException whose
 * message carries that child's resource name. getRoot gives the top LinearLayout for insertion
 * into a screen.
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

public final class ViewSensorJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sensorContainer;

  @NonNull
  public final TextView textAbruptAccelerated;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textFuelConsumption;

  @NonNull
  public final TextView textFuelEfficiency;

  @NonNull
  public final TextView textHardBraking;

  @NonNull
  public final TextView textHourWork;

  @NonNull
  public final TextView textSpeedAverage;

  @NonNull
  public final TextView textSpeeding;

  @NonNull
  public final TextView textSpeedingMax;

  @NonNull
  public final TextView textTimeIdle;

  private ViewSensorJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sensorContainer, @NonNull TextView textAbruptAccelerated,
      @NonNull TextView textDistance, @NonNull TextView textFuelConsumption,
      @NonNull TextView textFuelEfficiency, @NonNull TextView textHardBraking,
      @NonNull TextView textHourWork, @NonNull TextView textSpeedAverage,
      @NonNull TextView textSpeeding, @NonNull TextView textSpeedingMax,
      @NonNull TextView textTimeIdle) {
    this.rootView = rootView;
    this.sensorContainer = sensorContainer;
    this.textAbruptAccelerated = textAbruptAccelerated;
    this.textDistance = textDistance;
    this.textFuelConsumption = textFuelConsumption;
    this.textFuelEfficiency = textFuelEfficiency;
    this.textHardBraking = textHardBraking;
    this.textHourWork = textHourWork;
    this.textSpeedAverage = textSpeedAverage;
    this.textSpeeding = textSpeeding;
    this.textSpeedingMax = textSpeedingMax;
    this.textTimeIdle = textTimeIdle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSensorJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSensorJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the caller decides about attaching;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_sensor_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSensorJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view that could not be found. For instance, with the container and
    // textAbruptAccelerated present but textDistance absent, the error names textDistance and the
    // remaining eight lookups are skipped.
    missingId: {
      // The container is looked up first; if it is missing, none of the text views are searched
      // for.
      id = R.id.sensor_container;
      LinearLayout sensorContainer = (LinearLayout) rootView.findViewById(id);
      if (sensorContainer == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textAbruptAccelerated;
      TextView textAbruptAccelerated = (TextView) rootView.findViewById(id);
      if (textAbruptAccelerated == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDistance;
      TextView textDistance = (TextView) rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textFuelConsumption;
      TextView textFuelConsumption = (TextView) rootView.findViewById(id);
      if (textFuelConsumption == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textFuelEfficiency;
      TextView textFuelEfficiency = (TextView) rootView.findViewById(id);
      if (textFuelEfficiency == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textHardBraking;
      TextView textHardBraking = (TextView) rootView.findViewById(id);
      if (textHardBraking == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textHourWork;
      TextView textHourWork = (TextView) rootView.findViewById(id);
      if (textHourWork == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textSpeedAverage;
      TextView textSpeedAverage = (TextView) rootView.findViewById(id);
      if (textSpeedAverage == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textSpeeding;
      TextView textSpeeding = (TextView) rootView.findViewById(id);
      if (textSpeeding == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textSpeedingMax;
      TextView textSpeedingMax = (TextView) rootView.findViewById(id);
      if (textSpeedingMax == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textTimeIdle;
      TextView textTimeIdle = (TextView) rootView.findViewById(id);
      if (textTimeIdle == null) {
        break missingId;
      }

      // Constructed only after all eleven lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new ViewSensorJourneyBinding((LinearLayout) rootView, sensorContainer,
          textAbruptAccelerated, textDistance, textFuelConsumption, textFuelEfficiency,
          textHardBraking, textHourWork, textSpeedAverage, textSpeeding, textSpeedingMax,
          textTimeIdle);
    }
    // getResourceName turns the failing int id into a readable name, so the exception names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
