/*
 * Wraps the view tree of the activity_help layout and exposes its parts as typed non-null fields.
 * These include four icon and label pairs, a card with a title, a text, a close image and
 * previous, next and finish buttons, five point images, a tabs image and several containers. The
 * inflate methods create the tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each view by ID and builds the object only when all are
 * present. The fields are final, so an instance stays tied to the tree it was built from.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

/**
 * Instances come only from bind, because the constructor is private. Each field therefore refers
 * to a view present in the bound tree.
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Holds the same object as mainBackground, since bind passes the root cast to LinearLayout for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishHelp;

  @NonNull
  public final Button btnNextHelp;

  @NonNull
  public final Button btnPreviousHelp;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final CardView currentDialog;

  @NonNull
  public final LinearLayout currentDialogButtons;

  @NonNull
  public final TextView currentDialogTitle;

  @NonNull
  public final ImageView currentTabs;

  @NonNull
  public final ImageView iconEventsHelp;

  @NonNull
  public final ImageView iconHistoryHelp;

  @NonNull
  public final ImageView iconHomeHelp;

  @NonNull
  public final ImageView iconVehiclesHelp;

  @NonNull
  public final TextView labelEventsHelp;

  @NonNull
  public final TextView labelHistoryHelp;

  @NonNull
  public final TextView labelHomeHelp;

  @NonNull
  public final TextView labelVehiclesHelp;

  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final FrameLayout navBarHelpView;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final ImageView point4;

  @NonNull
  public final ImageView point5;

  @NonNull
  public final TextView textCurrentDialog;

  @NonNull
  public final LinearLayout viewFinish;

  @NonNull
  public final LinearLayout viewNext;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinishHelp,
      @NonNull Button btnNextHelp, @NonNull Button btnPreviousHelp, @NonNull ImageView closeDialog,
      @NonNull CardView currentDialog, @NonNull LinearLayout currentDialogButtons,
      @NonNull TextView currentDialogTitle, @NonNull ImageView currentTabs,
      @NonNull ImageView iconEventsHelp, @NonNull ImageView iconHistoryHelp,
      @NonNull ImageView iconHomeHelp, @NonNull ImageView iconVehiclesHelp,
      @NonNull TextView labelEventsHelp, @NonNull TextView labelHistoryHelp,
      @NonNull TextView labelHomeHelp, @NonNull TextView labelVehiclesHelp,
      @NonNull LinearLayout mainBackground, @NonNull FrameLayout navBarHelpView,
      @NonNull ImageView point1, @NonNull ImageView point2, @NonNull ImageView point3,
      @NonNull ImageView point4, @NonNull ImageView point5, @NonNull TextView textCurrentDialog,
      @NonNull LinearLayout viewFinish, @NonNull LinearLayout viewNext) {
    this.rootView = rootView;
    this.btnFinishHelp = btnFinishHelp;
    this.btnNextHelp = btnNextHelp;
    this.btnPreviousHelp = btnPreviousHelp;
    this.closeDialog = closeDialog;
    this.currentDialog = currentDialog;
    this.currentDialogButtons = currentDialogButtons;
    this.currentDialogTitle = currentDialogTitle;
    this.currentTabs = currentTabs;
    this.iconEventsHelp = iconEventsHelp;
    this.iconHistoryHelp = iconHistoryHelp;
    this.iconHomeHelp = iconHomeHelp;
    this.iconVehiclesHelp = iconVehiclesHelp;
    this.labelEventsHelp = labelEventsHelp;
    this.labelHistoryHelp = labelHistoryHelp;
    this.labelHomeHelp = labelHomeHelp;
    this.labelVehiclesHelp = labelVehiclesHelp;
    this.mainBackground = mainBackground;
    this.navBarHelpView = navBarHelpView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.textCurrentDialog = textCurrentDialog;
    this.viewFinish = viewFinish;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree's top view, which is also the view held in mainBackground.
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. If the
    // inflater attached the view itself, it would return the parent, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one it cannot find. When several are
   * missing, only the earliest in this order appears in the exception. Example: if the three
   * buttons are found but close_dialog is not, id holds the close_dialog ID when the block is
   * left.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_finish_help;
      Button btnFinishHelp = rootView.findViewById(id);
      if (btnFinishHelp == null) {
        break missingId;
      }

      id = R.id.btn_next_help;
      Button btnNextHelp = rootView.findViewById(id);
      if (btnNextHelp == null) {
        break missingId;
      }

      id = R.id.btn_previous_help;
      Button btnPreviousHelp = rootView.findViewById(id);
      if (btnPreviousHelp == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.current_dialog;
      CardView currentDialog = rootView.findViewById(id);
      if (currentDialog == null) {
        break missingId;
      }

      id = R.id.current_dialog_buttons;
      LinearLayout currentDialogButtons = rootView.findViewById(id);
      if (currentDialogButtons == null) {
        break missingId;
      }

      id = R.id.current_dialog_title;
      TextView currentDialogTitle = rootView.findViewById(id);
      if (currentDialogTitle == null) {
        break missingId;
      }

      id = R.id.current_tabs;
      ImageView currentTabs = rootView.findViewById(id);
      if (currentTabs == null) {
        break missingId;
      }

      id = R.id.icon_events_help;
      ImageView iconEventsHelp = rootView.findViewById(id);
      if (iconEventsHelp == null) {
        break missingId;
      }

      id = R.id.icon_history_help;
      ImageView iconHistoryHelp = rootView.findViewById(id);
      if (iconHistoryHelp == null) {
        break missingId;
      }

      id = R.id.icon_home_help;
      ImageView iconHomeHelp = rootView.findViewById(id);
      if (iconHomeHelp == null) {
        break missingId;
      }

      id = R.id.icon_vehicles_help;
      ImageView iconVehiclesHelp = rootView.findViewById(id);
      if (iconVehiclesHelp == null) {
        break missingId;
      }

      id = R.id.label_events_help;
      TextView labelEventsHelp = rootView.findViewById(id);
      if (labelEventsHelp == null) {
        break missingId;
      }

      id = R.id.label_history_help;
      TextView labelHistoryHelp = rootView.findViewById(id);
      if (labelHistoryHelp == null) {
        break missingId;
      }

      id = R.id.label_home_help;
      TextView labelHomeHelp = rootView.findViewById(id);
      if (labelHomeHelp == null) {
        break missingId;
      }

      id = R.id.label_vehicles_help;
      TextView labelVehiclesHelp = rootView.findViewById(id);
      if (labelVehiclesHelp == null) {
        break missingId;
      }

      // The root itself fills this field without an ID lookup, so this view can never be reported
      // as missing. If the root is not a LinearLayout, a ClassCastException is thrown here, before
      // the remaining lookups run.
      LinearLayout mainBackground = (LinearLayout) rootView;

      id = R.id.nav_bar_help_view;
      FrameLayout navBarHelpView = rootView.findViewById(id);
      if (navBarHelpView == null) {
        break missingId;
      }

      id = R.id.point_1;
      ImageView point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_4;
      ImageView point4 = rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point_5;
      ImageView point5 = rootView.findViewById(id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.text_current_dialog;
      TextView textCurrentDialog = rootView.findViewById(id);
      if (textCurrentDialog == null) {
        break missingId;
      }

      // viewFinish and viewNext use IDs from com.co.melrevio.innovatech.R, while the rest use
      // com.co.melrevio.R. Each must match the ID in the inflated layout.
      id = com.co.melrevio.innovatech.R.id.viewFinish;
      LinearLayout viewFinish = rootView.findViewById(id);
      if (viewFinish == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.viewNext;
      LinearLayout viewNext = rootView.findViewById(id);
      if (viewNext == null) {
        break missingId;
      }

      // Casts the same root again for the private root field. That cast cannot fail at this point,
      // because the cast for mainBackground has already succeeded.
      return new ActivityHelpBinding((LinearLayout) rootView, btnFinishHelp, btnNextHelp,
          btnPreviousHelp, closeDialog, currentDialog, currentDialogButtons, currentDialogTitle,
          currentTabs, iconEventsHelp, iconHistoryHelp, iconHomeHelp, iconVehiclesHelp,
          labelEventsHelp, labelHistoryHelp, labelHomeHelp, labelVehiclesHelp, mainBackground,
          navBarHelpView, point1, point2, point3, point4, point5, textCurrentDialog, viewFinish,
          viewNext);
    }
    // Converts the stored numeric ID into its resource name, so the exception text names the view,
    // for example one ending in id/close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in an exception rather than a null result. No caller ever sees a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
