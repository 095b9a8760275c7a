/*
 * Binds the activity_course_list layout into a holder for a course list screen: a back button,
 * filter controls and labels, an empty-state container, a RecyclerView, a SwipeRefreshLayout and a
 * plate label. Either inflate overload inflates the layout without attaching it during inflation
 * and passes the root to bind. bind resolves the eleven child views by ID in a fixed order, taking
 * most IDs from com.co.melrevio.innovatech.R. The first view it cannot find aborts with a
 * NullPointerException naming that ID; otherwise it returns a holder whose fields are all
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityCourseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNavJourney;

  @NonNull
  public final LinearLayout clickFilterHst;

  @NonNull
  public final LinearLayout emptyHstMsg;

  @NonNull
  public final TextView labelFilterHstFrom;

  @NonNull
  public final TextView labelFilterHstTo;

  @NonNull
  public final TextView labelJourneyFilter;

  @NonNull
  public final RecyclerView listCourse;

  @NonNull
  public final LinearLayout normalFilterBox;

  @NonNull
  public final LinearLayout personalizedRangeFilterApplied;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textPlate;

  /**
   * Private, so the only instances are those bind builds after finding all eleven views.
   */
  private ActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavJourney, @NonNull LinearLayout clickFilterHst,
      @NonNull LinearLayout emptyHstMsg, @NonNull TextView labelFilterHstFrom,
      @NonNull TextView labelFilterHstTo, @NonNull TextView labelJourneyFilter,
      @NonNull RecyclerView listCourse, @NonNull LinearLayout normalFilterBox,
      @NonNull LinearLayout personalizedRangeFilterApplied,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textPlate) {
    this.rootView = rootView;
    this.backNavJourney = backNavJourney;
    this.clickFilterHst = clickFilterHst;
    this.emptyHstMsg = emptyHstMsg;
    this.labelFilterHstFrom = labelFilterHstFrom;
    this.labelFilterHstTo = labelFilterHstTo;
    this.labelJourneyFilter = labelJourneyFilter;
    this.listCourse = listCourse;
    this.normalFilterBox = normalFilterBox;
    this.personalizedRangeFilterApplied = personalizedRangeFilterApplied;
    this.refreshLayout = refreshLayout;
    this.textPlate = textPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root is free for the caller to place, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, because the
    // inflater would then return the parent instead of the layout root that bind expects. A true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and leaves the block on null, so the order of these checks
    // decides which missing view is reported. For example, if both empty_hst_msg and text_plate
    // are absent, only empty_hst_msg is named.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNavJourney;
      ImageView backNavJourney = rootView.findViewById(id);
      if (backNavJourney == null) {
        break missingId;
      }

      // clickFilterHst resolves through com.co.melrevio.R, while the other IDs use
      // com.co.melrevio.innovatech.R. Both must match the IDs in the inflated layout for the
      // lookup to succeed.
      id = R.id.clickFilterHst;
      LinearLayout clickFilterHst = rootView.findViewById(id);
      if (clickFilterHst == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.empty_hst_msg;
      LinearLayout emptyHstMsg = rootView.findViewById(id);
      if (emptyHstMsg == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.label_filter_hst_from;
      TextView labelFilterHstFrom = rootView.findViewById(id);
      if (labelFilterHstFrom == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.label_filter_hst_to;
      TextView labelFilterHstTo = rootView.findViewById(id);
      if (labelFilterHstTo == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.label_journey_filter;
      TextView labelJourneyFilter = rootView.findViewById(id);
      if (labelJourneyFilter == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.listCourse;
      RecyclerView listCourse = rootView.findViewById(id);
      if (listCourse == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.normal_filter_box;
      LinearLayout normalFilterBox = rootView.findViewById(id);
      if (normalFilterBox == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.personalized_range_filter_applied;
      LinearLayout personalizedRangeFilterApplied = rootView.findViewById(id);
      if (personalizedRangeFilterApplied == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.text_plate;
      TextView textPlate = rootView.findViewById(id);
      if (textPlate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCourseListBinding((ConstraintLayout) rootView, backNavJourney,
          clickFilterHst, emptyHstMsg, labelFilterHstFrom, labelFilterHstTo, labelJourneyFilter,
          listCourse, normalFilterBox, personalizedRangeFilterApplied, refreshLayout, textPlate);
    }
    // id still holds the ID of the failed lookup, and its full resource name goes into the
    // message. getResourceName itself throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
