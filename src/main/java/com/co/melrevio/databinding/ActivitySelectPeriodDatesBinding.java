/*
 * Gives typed access to the views of the activity_select_period_dates layout, so callers use
 * fields instead of looking each view up. A caller either calls an inflate method, which inflates
 * the layout and hands its root to bind, or calls bind directly on a root it already has. bind
 * looks up every view by id in a fixed order, stops at the first one it cannot find and throws,
 * and otherwise passes all of them to the private constructor. The instance holds only final
 * references and changes no view state.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivitySelectPeriodDatesBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final Button btnApplyDataRange;

  /**
   * checkLast30, checkPersonalized, checkToday and checkYesterday are four separate ImageViews
   * found by their own ids; this class sets up no link between them and the click layouts or text
   * views of the same suffix.
   */
  @NonNull
  public final ImageView checkLast30;

  @NonNull
  public final ImageView checkPersonalized;

  @NonNull
  public final ImageView checkToday;

  @NonNull
  public final ImageView checkYesterday;

  /**
   * clickFromDate, clickFromTime, clickToDate and clickToTime are TextViews, not buttons, and no
   * listener is set on them here.
   */
  @NonNull
  public final TextView clickFromDate;

  @NonNull
  public final TextView clickFromTime;

  @NonNull
  public final LinearLayout clickLast30;

  @NonNull
  public final LinearLayout clickPersonalized;

  @NonNull
  public final TextView clickToDate;

  @NonNull
  public final TextView clickToTime;

  @NonNull
  public final LinearLayout clickToday;

  @NonNull
  public final LinearLayout clickYesterday;

  @NonNull
  public final ImageView imgLastMovement;

  @NonNull
  public final ImageView imgPersonalized;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgYesterday;

  @NonNull
  public final LinearLayout personalizedRange;

  @NonNull
  public final LinearLayout sensorsFilterContainer;

  @NonNull
  public final TextView textLastMovement;

  @NonNull
  public final TextView textPersonalized;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textYesterday;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument;
   * the constructor stores them as given and checks nothing itself.
   */
  private ActivitySelectPeriodDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull Button btnApplyDataRange, @NonNull ImageView checkLast30,
      @NonNull ImageView checkPersonalized, @NonNull ImageView checkToday,
      @NonNull ImageView checkYesterday, @NonNull TextView clickFromDate,
      @NonNull TextView clickFromTime, @NonNull LinearLayout clickLast30,
      @NonNull LinearLayout clickPersonalized, @NonNull TextView clickToDate,
      @NonNull TextView clickToTime, @NonNull LinearLayout clickToday,
      @NonNull LinearLayout clickYesterday, @NonNull ImageView imgLastMovement,
      @NonNull ImageView imgPersonalized, @NonNull ImageView imgToday,
      @NonNull ImageView imgYesterday, @NonNull LinearLayout personalizedRange,
      @NonNull LinearLayout sensorsFilterContainer, @NonNull TextView textLastMovement,
      @NonNull TextView textPersonalized, @NonNull TextView textToday,
      @NonNull TextView textYesterday) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnApplyDataRange = btnApplyDataRange;
    this.checkLast30 = checkLast30;
    this.checkPersonalized = checkPersonalized;
    this.checkToday = checkToday;
    this.checkYesterday = checkYesterday;
    this.clickFromDate = clickFromDate;
    this.clickFromTime = clickFromTime;
    this.clickLast30 = clickLast30;
    this.clickPersonalized = clickPersonalized;
    this.clickToDate = clickToDate;
    this.clickToTime = clickToTime;
    this.clickToday = clickToday;
    this.clickYesterday = clickYesterday;
    this.imgLastMovement = imgLastMovement;
    this.imgPersonalized = imgPersonalized;
    this.imgToday = imgToday;
    this.imgYesterday = imgYesterday;
    this.personalizedRange = personalizedRange;
    this.sensorsFilterContainer = sensorsFilterContainer;
    this.textLastMovement = textLastMovement;
    this.textPersonalized = textPersonalized;
    this.textToday = textToday;
    this.textYesterday = textYesterday;
  }

  /**
   * Narrows the View return of the ViewBinding interface to ConstraintLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater creates no layout
   * parameters for the root and the caller must attach it.
   */
  @NonNull
  public static ActivitySelectPeriodDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPeriodDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_select_period_dates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces as the exception from bind, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; rootView must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySelectPeriodDatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, so after a break leaves this labeled block,
    // id still holds the id whose lookup failed.
    missingId: {
      // Most ids here come from com.co.melrevio.innovatech.R, but sensors_filter_container and the
      // layout come from com.co.melrevio.R. Each id must match a view in the inflated layout, or
      // bind throws.
      id = com.co.melrevio.innovatech.R.id.backNav;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // ImageView; a view with this id but another class fails with ClassCastException rather than
      // the missing-view message.
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btnApplyDataRange;
      Button btnApplyDataRange = rootView.findViewById(id);
      if (btnApplyDataRange == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_last30;
      ImageView checkLast30 = rootView.findViewById(id);
      if (checkLast30 == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_personalized;
      ImageView checkPersonalized = rootView.findViewById(id);
      if (checkPersonalized == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_today;
      ImageView checkToday = rootView.findViewById(id);
      if (checkToday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.check_yesterday;
      ImageView checkYesterday = rootView.findViewById(id);
      if (checkYesterday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.click_from_date;
      TextView clickFromDate = rootView.findViewById(id);
      if (clickFromDate == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.click_from_time;
      TextView clickFromTime = rootView.findViewById(id);
      if (clickFromTime == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickLast30;
      LinearLayout clickLast30 = rootView.findViewById(id);
      if (clickLast30 == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickPersonalized;
      LinearLayout clickPersonalized = rootView.findViewById(id);
      if (clickPersonalized == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.click_to_date;
      TextView clickToDate = rootView.findViewById(id);
      if (clickToDate == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.click_to_time;
      TextView clickToTime = rootView.findViewById(id);
      if (clickToTime == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickToday;
      LinearLayout clickToday = rootView.findViewById(id);
      if (clickToday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.clickYesterday;
      LinearLayout clickYesterday = rootView.findViewById(id);
      if (clickYesterday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgLastMovement;
      ImageView imgLastMovement = rootView.findViewById(id);
      if (imgLastMovement == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgPersonalized;
      ImageView imgPersonalized = rootView.findViewById(id);
      if (imgPersonalized == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgToday;
      ImageView imgToday = rootView.findViewById(id);
      if (imgToday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.imgYesterday;
      ImageView imgYesterday = rootView.findViewById(id);
      if (imgYesterday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.personalized_range;
      LinearLayout personalizedRange = rootView.findViewById(id);
      if (personalizedRange == null) {
        break missingId;
      }

      id = R.id.sensors_filter_container;
      LinearLayout sensorsFilterContainer = rootView.findViewById(id);
      if (sensorsFilterContainer == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textLastMovement;
      TextView textLastMovement = rootView.findViewById(id);
      if (textLastMovement == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textPersonalized;
      TextView textPersonalized = rootView.findViewById(id);
      if (textPersonalized == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textToday;
      TextView textToday = rootView.findViewById(id);
      if (textToday == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textYesterday;
      TextView textYesterday = rootView.findViewById(id);
      if (textYesterday == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments must follow the constructor's
      // parameter order; several neighbours share a type, such as checkToday and checkYesterday,
      // so a swap would still compile.
      return new ActivitySelectPeriodDatesBinding((ConstraintLayout) rootView, backNav,
          btnApplyDataRange, checkLast30, checkPersonalized, checkToday, checkYesterday,
          clickFromDate, clickFromTime, clickLast30, clickPersonalized, clickToDate, clickToTime,
          clickToday, clickYesterday, imgLastMovement, imgPersonalized, imgToday, imgYesterday,
          personalizedRange, sensorsFilterContainer, textLastMovement, textPersonalized, textToday,
          textYesterday);
    }
    // Turns the failing id into its full resource name in package:id/name form, so the message
    // names the missing view, for example check_today, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result; a caller that must
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
