/*
 * Holds direct references to the views of the course map layout, so callers reach each view
 * through a field instead of looking it up. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind finds all sixteen child views by id and hands
 * them, with the root, to the private constructor. Because the constructor runs only when every
 * lookup succeeded, each public field is non-null and fixed for the life of the instance, and a
 * missing view makes bind throw instead of returning a partial binding.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityMapsCourseBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; getRoot returns this same
   * object, so the root and every field below come from one view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor, from a lookup in bind that was already
   * checked against null.
   */
  @NonNull
  public final ImageView backNavJourneySelect;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final ImageView imgMapBack;

  @NonNull
  public final ImageView imgMapNext;

  @NonNull
  public final ImageView imgMapPause;

  @NonNull
  public final ImageView imgMapPlay;

  /**
   * Unrelated to the ViewGroup parent parameter of inflate; this is the RelativeLayout found under
   * its own id inside the root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView textAddressFinish;

  @NonNull
  public final TextView textAddressInit;

  @NonNull
  public final TextView textDateFinish;

  @NonNull
  public final TextView textDateInit;

  @NonNull
  public final TextView textIdCourse;

  @NonNull
  public final TextView textNameCourse;

  @NonNull
  public final TextView tittleJourney;

  @NonNull
  public final LinearLayout viewData;

  @NonNull
  public final CardView viewNavigation;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * references are stored without further checks.
   */
  private ActivityMapsCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavJourneySelect, @NonNull FrameLayout containerMap,
      @NonNull ImageView imgMapBack, @NonNull ImageView imgMapNext, @NonNull ImageView imgMapPause,
      @NonNull ImageView imgMapPlay, @NonNull RelativeLayout parent,
      @NonNull TextView textAddressFinish, @NonNull TextView textAddressInit,
      @NonNull TextView textDateFinish, @NonNull TextView textDateInit,
      @NonNull TextView textIdCourse, @NonNull TextView textNameCourse,
      @NonNull TextView tittleJourney, @NonNull LinearLayout viewData,
      @NonNull CardView viewNavigation) {
    this.rootView = rootView;
    this.backNavJourneySelect = backNavJourneySelect;
    this.containerMap = containerMap;
    this.imgMapBack = imgMapBack;
    this.imgMapNext = imgMapNext;
    this.imgMapPause = imgMapPause;
    this.imgMapPlay = imgMapPlay;
    this.parent = parent;
    this.textAddressFinish = textAddressFinish;
    this.textAddressInit = textAddressInit;
    this.textDateFinish = textDateFinish;
    this.textDateInit = textDateInit;
    this.textIdCourse = textIdCourse;
    this.textNameCourse = textNameCourse;
    this.tittleJourney = tittleJourney;
    this.viewData = viewData;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static ActivityMapsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
   * layout params; addView then appends the root as the parent's last child. When attachToParent
   * is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMapsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order and casts each hit
   * to its declared type. A view with the right id but another class throws ClassCastException
   * rather than being reported missing.
   */
  @NonNull
  public static ActivityMapsCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that just failed and
    // skips every later lookup. For example, if backNavJourneySelect is found but container_map is
    // not, the block exits at the second check with id equal to the container_map id.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNavJourneySelect;
      ImageView backNavJourneySelect = (ImageView) rootView.findViewById(id);
      if (backNavJourneySelect == null) {
        break missingId;
      }

      id = R.id.container_map;
      FrameLayout containerMap = (FrameLayout) rootView.findViewById(id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.imgMapBack;
      ImageView imgMapBack = (ImageView) rootView.findViewById(id);
      if (imgMapBack == null) {
        break missingId;
      }

      id = R.id.imgMapNext;
      ImageView imgMapNext = (ImageView) rootView.findViewById(id);
      if (imgMapNext == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgMapPause;
      ImageView imgMapPause = (ImageView) rootView.findViewById(id);
      if (imgMapPause == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgMapPlay;
      ImageView imgMapPlay = (ImageView) rootView.findViewById(id);
      if (imgMapPlay == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textAddressFinish;
      TextView textAddressFinish = (TextView) rootView.findViewById(id);
      if (textAddressFinish == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textAddressInit;
      TextView textAddressInit = (TextView) rootView.findViewById(id);
      if (textAddressInit == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDateFinish;
      TextView textDateFinish = (TextView) rootView.findViewById(id);
      if (textDateFinish == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDateInit;
      TextView textDateInit = (TextView) rootView.findViewById(id);
      if (textDateInit == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textIdCourse;
      TextView textIdCourse = (TextView) rootView.findViewById(id);
      if (textIdCourse == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textNameCourse;
      TextView textNameCourse = (TextView) rootView.findViewById(id);
      if (textNameCourse == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.tittle_journey;
      TextView tittleJourney = (TextView) rootView.findViewById(id);
      if (tittleJourney == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.viewData;
      LinearLayout viewData = (LinearLayout) rootView.findViewById(id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      CardView viewNavigation = (CardView) rootView.findViewById(id);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMapsCourseBinding((ConstraintLayout) rootView, backNavJourneySelect,
          containerMap, imgMapBack, imgMapNext, imgMapPause, imgMapPlay, parent, textAddressFinish,
          textAddressInit, textDateFinish, textDateInit, textIdCourse, textNameCourse, tittleJourney,
          viewData, viewNavigation);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/container_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
