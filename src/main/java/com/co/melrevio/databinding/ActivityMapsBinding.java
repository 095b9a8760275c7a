/*
 * Holds typed references to the views of the activity_maps layout, whose root must be a
 * CoordinatorLayout. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a view tree they already have. bind
 * looks up each child by id in a fixed order, and the private constructor stores them in public
 * final fields. Every field is set once and never changes. getRoot returns the root view. The
 * first missing view aborts binding with a NullPointerException that names its resource.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the layout root
 * through getRoot, typed here as CoordinatorLayout.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The top of the bound tree, and the same object that bind passes in as containerMap. It is kept
   * private so that callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout backgroundSpeedValue;

  @NonNull
  public final LinearLayout btnCommands;

  @NonNull
  public final ImageView btnFilterDates;

  @NonNull
  public final ImageView btnGoogleMaps;

  @NonNull
  public final LinearLayout btnHistories;

  @NonNull
  public final LinearLayout btnJourney;

  @NonNull
  public final ImageView btnMapCenter;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnNightMap;

  @NonNull
  public final ImageView btnPoints;

  @NonNull
  public final ImageView btnSatelliteMap;

  @NonNull
  public final ImageView btnTraffic;

  @NonNull
  public final ImageView btnWaze;

  @NonNull
  public final ImageView btnZones;

  @NonNull
  public final TextView clickSearch;

  @NonNull
  public final ImageView closeMapOptions;

  /**
   * Unlike the other fields, this is not found by id. bind casts the root view itself into it, so
   * containerMap and getRoot() return the same object.
   */
  @NonNull
  public final CoordinatorLayout containerMap;

  @NonNull
  public final LinearLayout deviceSensorsContainer;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptySensorView;

  @NonNull
  public final LinearLayout googleMapsBox;

  @NonNull
  public final TextView googleMapsLabel;

  @NonNull
  public final HorizontalScrollView horizontalScrollSensor;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSensor;

  @NonNull
  public final TextView labelNight;

  @NonNull
  public final TextView labelSatellite;

  @NonNull
  public final TextView labelTrafficBtn;

  @NonNull
  public final TextView labelWazeBtn;

  @NonNull
  public final TextView mapsActivityTitle;

  @NonNull
  public final TextView msgChild;

  @NonNull
  public final LinearLayout nightBox;

  @NonNull
  public final LinearLayout satelliteBox;

  @NonNull
  public final TextView speedUnity;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPlate;

  @NonNull
  public final TextView textSensor;

  @NonNull
  public final LinearLayout trafficBox;

  @NonNull
  public final LinearLayout vehicleDetailCard;

  @NonNull
  public final LinearLayout viewBtnActions;

  @NonNull
  public final HorizontalScrollView viewButtons;

  @NonNull
  public final LinearLayout viewDataBasic;

  @NonNull
  public final LinearLayout viewDataDeploy;

  @NonNull
  public final LinearLayout viewNavigateWith;

  @NonNull
  public final LinearLayout viewNavigation;

  @NonNull
  public final LinearLayout wazeBox;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as the ImageView and LinearLayout runs. Swapping two of
   * them here or in the call from bind would still compile but would bind the wrong views, so the
   * order must match bind's final call exactly.
   */
  private ActivityMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backNav,
      @NonNull LinearLayout backgroundSpeedValue, @NonNull LinearLayout btnCommands,
      @NonNull ImageView btnFilterDates, @NonNull ImageView btnGoogleMaps,
      @NonNull LinearLayout btnHistories, @NonNull LinearLayout btnJourney,
      @NonNull ImageView btnMapCenter, @NonNull ImageView btnMenu, @NonNull ImageView btnNightMap,
      @NonNull ImageView btnPoints, @NonNull ImageView btnSatelliteMap,
      @NonNull ImageView btnTraffic, @NonNull ImageView btnWaze, @NonNull ImageView btnZones,
      @NonNull TextView clickSearch, @NonNull ImageView closeMapOptions,
      @NonNull CoordinatorLayout containerMap, @NonNull LinearLayout deviceSensorsContainer,
      @NonNull EditText editSearch, @NonNull LinearLayout emptySensorView,
      @NonNull LinearLayout googleMapsBox, @NonNull TextView googleMapsLabel,
      @NonNull HorizontalScrollView horizontalScrollSensor, @NonNull ImageView imgLocation,
      @NonNull ImageView imgSensor, @NonNull TextView labelNight, @NonNull TextView labelSatellite,
      @NonNull TextView labelTrafficBtn, @NonNull TextView labelWazeBtn,
      @NonNull TextView mapsActivityTitle, @NonNull TextView msgChild,
      @NonNull LinearLayout nightBox, @NonNull LinearLayout satelliteBox,
      @NonNull TextView speedUnity, @NonNull TextView speedValue, @NonNull TextView textLocation,
      @NonNull TextView textPlate, @NonNull TextView textSensor, @NonNull LinearLayout trafficBox,
      @NonNull LinearLayout vehicleDetailCard, @NonNull LinearLayout viewBtnActions,
      @NonNull HorizontalScrollView viewButtons, @NonNull LinearLayout viewDataBasic,
      @NonNull LinearLayout viewDataDeploy, @NonNull LinearLayout viewNavigateWith,
      @NonNull LinearLayout viewNavigation, @NonNull LinearLayout wazeBox) {
    // Each argument is stored as it is, with no checks and no copies. The non-null guarantee comes
    // from the lookups in bind, not from this constructor.
    this.rootView = rootView;
    this.backNav = backNav;
    this.backgroundSpeedValue = backgroundSpeedValue;
    this.btnCommands = btnCommands;
    this.btnFilterDates = btnFilterDates;
    this.btnGoogleMaps = btnGoogleMaps;
    this.btnHistories = btnHistories;
    this.btnJourney = btnJourney;
    this.btnMapCenter = btnMapCenter;
    this.btnMenu = btnMenu;
    this.btnNightMap = btnNightMap;
    this.btnPoints = btnPoints;
    this.btnSatelliteMap = btnSatelliteMap;
    this.btnTraffic = btnTraffic;
    this.btnWaze = btnWaze;
    this.btnZones = btnZones;
    this.clickSearch = clickSearch;
    this.closeMapOptions = closeMapOptions;
    this.containerMap = containerMap;
    this.deviceSensorsContainer = deviceSensorsContainer;
    this.editSearch = editSearch;
    this.emptySensorView = emptySensorView;
    this.googleMapsBox = googleMapsBox;
    this.googleMapsLabel = googleMapsLabel;
    this.horizontalScrollSensor = horizontalScrollSensor;
    this.imgLocation = imgLocation;
    this.imgSensor = imgSensor;
    this.labelNight = labelNight;
    this.labelSatellite = labelSatellite;
    this.labelTrafficBtn = labelTrafficBtn;
    this.labelWazeBtn = labelWazeBtn;
    this.mapsActivityTitle = mapsActivityTitle;
    this.msgChild = msgChild;
    this.nightBox = nightBox;
    this.satelliteBox = satelliteBox;
    this.speedUnity = speedUnity;
    this.speedValue = speedValue;
    this.textLocation = textLocation;
    this.textPlate = textPlate;
    this.textSensor = textSensor;
    this.trafficBox = trafficBox;
    this.vehicleDetailCard = vehicleDetailCard;
    this.viewBtnActions = viewBtnActions;
    this.viewButtons = viewButtons;
    this.viewDataBasic = viewDataBasic;
    this.viewDataDeploy = viewDataDeploy;
    this.viewNavigateWith = viewNavigateWith;
    this.viewNavigation = viewNavigation;
    this.wazeBox = wazeBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view given to bind. After inflate, that is the layout's own root, not the parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere. Without a
    // parent, the inflater cannot build layout params for the root, so the caller must add it to a
    // container or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asked to attach. With false,
    // inflate returns the layout's root rather than the parent, and bind needs that root. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // When attachToParent is true, the root is added to parent by hand. Callers that pass true
    // must therefore also pass a parent. For example, inflate(inflater, container, true) inflates
    // the root, calls container.addView(root) and then binds root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a required child is missing, bind throws, but the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that contains every id looked up below. A different root
   * class fails with a ClassCastException at the containerMap cast. A missing child fails with a
   * NullPointerException after the labeled block.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Each failed lookup leaves the labeled block with id still set to the id it was looking for.
    // The success path returns from inside the block, so the lines after it run only on failure.
    // Because lookups run in the order written, only the first missing view is reported. If both
    // backNav and btn_menu were absent, the message would name backNav's resource.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNav;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result is cast to the local's type on assignment. A view with the right id but
      // another class, such as a TextView where an ImageView is expected, throws a
      // ClassCastException instead of reaching the null check.
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.background_speed_value;
      LinearLayout backgroundSpeedValue = rootView.findViewById(id);
      if (backgroundSpeedValue == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_commands;
      LinearLayout btnCommands = rootView.findViewById(id);
      if (btnCommands == null) {
        break missingId;
      }

      // Ids here come from both com.co.melrevio.R and com.co.melrevio.innovatech.R. A lookup
      // succeeds only if a view in the tree carries that exact integer.
      id = R.id.btn_filter_dates;
      ImageView btnFilterDates = rootView.findViewById(id);
      if (btnFilterDates == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_google_maps;
      ImageView btnGoogleMaps = rootView.findViewById(id);
      if (btnGoogleMaps == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_histories;
      LinearLayout btnHistories = rootView.findViewById(id);
      if (btnHistories == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_journey;
      LinearLayout btnJourney = rootView.findViewById(id);
      if (btnJourney == null) {
        break missingId;
      }

      id = R.id.btn_map_center;
      ImageView btnMapCenter = rootView.findViewById(id);
      if (btnMapCenter == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_night_map;
      ImageView btnNightMap = rootView.findViewById(id);
      if (btnNightMap == null) {
        break missingId;
      }

      id = R.id.btn_points;
      ImageView btnPoints = rootView.findViewById(id);
      if (btnPoints == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_satellite_map;
      ImageView btnSatelliteMap = rootView.findViewById(id);
      if (btnSatelliteMap == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_traffic;
      ImageView btnTraffic = rootView.findViewById(id);
      if (btnTraffic == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btn_waze;
      ImageView btnWaze = rootView.findViewById(id);
      if (btnWaze == null) {
        break missingId;
      }

      id = R.id.btn_zones;
      ImageView btnZones = rootView.findViewById(id);
      if (btnZones == null) {
        break missingId;
      }

      id = R.id.click_search;
      TextView clickSearch = rootView.findViewById(id);
      if (clickSearch == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.close_map_options;
      ImageView closeMapOptions = rootView.findViewById(id);
      if (closeMapOptions == null) {
        break missingId;
      }

      // No lookup or null check is done here. The root itself is cast, so a root that is not a
      // CoordinatorLayout throws a ClassCastException at this point, after the first sixteen
      // lookups have succeeded.
      CoordinatorLayout containerMap = (CoordinatorLayout) rootView;

      id = com.co.melrevio.innovatech.R.id.device_sensors_container;
      // Lookups resume after the root cast. Each one must still succeed for the block to reach the
      // return.
      LinearLayout deviceSensorsContainer = rootView.findViewById(id);
      if (deviceSensorsContainer == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.empty_sensor_view;
      LinearLayout emptySensorView = rootView.findViewById(id);
      if (emptySensorView == null) {
        break missingId;
      }

      id = R.id.google_maps_box;
      LinearLayout googleMapsBox = rootView.findViewById(id);
      if (googleMapsBox == null) {
        break missingId;
      }

      id = R.id.google_maps_label;
      TextView googleMapsLabel = rootView.findViewById(id);
      if (googleMapsLabel == null) {
        break missingId;
      }

      // This lookup and img_sensor, text_sensor and empty_sensor_view are each required like any
      // other. A layout variant that leaves out any of them cannot be bound.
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

      id = R.id.label_night;
      TextView labelNight = rootView.findViewById(id);
      if (labelNight == null) {
        break missingId;
      }

      id = R.id.label_satellite;
      TextView labelSatellite = rootView.findViewById(id);
      if (labelSatellite == null) {
        break missingId;
      }

      id = R.id.label_traffic_btn;
      TextView labelTrafficBtn = rootView.findViewById(id);
      if (labelTrafficBtn == null) {
        break missingId;
      }

      id = R.id.label_waze_btn;
      TextView labelWazeBtn = rootView.findViewById(id);
      if (labelWazeBtn == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.maps_activity_title;
      TextView mapsActivityTitle = rootView.findViewById(id);
      if (mapsActivityTitle == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.msgChild;
      TextView msgChild = rootView.findViewById(id);
      if (msgChild == null) {
        break missingId;
      }

      id = R.id.night_box;
      LinearLayout nightBox = rootView.findViewById(id);
      if (nightBox == null) {
        break missingId;
      }

      id = R.id.satellite_box;
      LinearLayout satelliteBox = rootView.findViewById(id);
      if (satelliteBox == null) {
        break missingId;
      }

      id = R.id.speed_unity;
      TextView speedUnity = rootView.findViewById(id);
      if (speedUnity == null) {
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

      id = R.id.traffic_box;
      LinearLayout trafficBox = rootView.findViewById(id);
      if (trafficBox == null) {
        break missingId;
      }

      // Only presence and class are checked. Visibility, size and position in the tree are not, so
      // a view that is hidden or nested deep inside another still binds.
      id = R.id.vehicle_detail_card;
      LinearLayout vehicleDetailCard = rootView.findViewById(id);
      if (vehicleDetailCard == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.view_btn_actions;
      LinearLayout viewBtnActions = rootView.findViewById(id);
      if (viewBtnActions == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      HorizontalScrollView viewButtons = rootView.findViewById(id);
      if (viewButtons == null) {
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

      id = com.co.melrevio.innovatech.R.id.view_navigate_with;
      LinearLayout viewNavigateWith = rootView.findViewById(id);
      if (viewNavigateWith == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      LinearLayout viewNavigation = rootView.findViewById(id);
      if (viewNavigation == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local below is non-null and the constructor
      // call cannot receive a null view.
      id = R.id.waze_box;
      LinearLayout wazeBox = rootView.findViewById(id);
      if (wazeBox == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object as containerMap,
      // so both the private root and the public field point to one view. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, backNav, backgroundSpeedValue,
          btnCommands, btnFilterDates, btnGoogleMaps, btnHistories, btnJourney, btnMapCenter,
          btnMenu, btnNightMap, btnPoints, btnSatelliteMap, btnTraffic, btnWaze, btnZones,
          clickSearch, closeMapOptions, containerMap, deviceSensorsContainer, editSearch,
          emptySensorView, googleMapsBox, googleMapsLabel, horizontalScrollSensor, imgLocation,
          imgSensor, labelNight, labelSatellite, labelTrafficBtn, labelWazeBtn, mapsActivityTitle,
          msgChild, nightBox, satelliteBox, speedUnity, speedValue, textLocation, textPlate,
          textSensor, trafficBox, vehicleDetailCard, viewBtnActions, viewButtons, viewDataBasic,
          viewDataDeploy, viewNavigateWith, viewNavigation, wazeBox);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // that integer into a name of the form package:type/entry, so the message names the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose text is the fixed prefix followed by
    // the resource name from the line above. Callers that want to recover from a missing view must
    // catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
