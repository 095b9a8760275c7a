/*
 * Binds the profile layout: a ConstraintLayout root holding thirteen views, made up of an
 * ImageView, a Button, six TextViews, four LinearLayouts and a CircleImageView from the
 * circleimageview library. inflate turns the layout resource into a view tree, and bind resolves
 * each view by id in a fixed order. bind hands the views to the private constructor only after all
 * of them are found. Every public field is therefore non-null and final, and getRoot returns the
 * same root view that bind received.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNavProfile;

  @NonNull
  public final Button btnCloseSession;

  @NonNull
  public final TextView companyNameProfile;

  @NonNull
  public final LinearLayout layoutChangePass;

  @NonNull
  public final LinearLayout layoutDataTreatment;

  @NonNull
  public final LinearLayout layoutMyDates;

  @NonNull
  public final LinearLayout layoutTerm;

  /**
   * bind casts the view under profile_image to CircleImageView, so that view must be that class or
   * a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textNameUser;

  @NonNull
  public final TextView textNingName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTypeUser;

  @NonNull
  public final TextView textVersion;

  /**
   * Only bind calls this, after every lookup has returned non-null; arguments are stored as given.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNavProfile, @NonNull Button btnCloseSession,
      @NonNull TextView companyNameProfile, @NonNull LinearLayout layoutChangePass,
      @NonNull LinearLayout layoutDataTreatment, @NonNull LinearLayout layoutMyDates,
      @NonNull LinearLayout layoutTerm, @NonNull CircleImageView profileImage,
      @NonNull TextView textNameUser, @NonNull TextView textNingName, @NonNull TextView textStatus,
      @NonNull TextView textTypeUser, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.backNavProfile = backNavProfile;
    this.btnCloseSession = btnCloseSession;
    this.companyNameProfile = companyNameProfile;
    this.layoutChangePass = layoutChangePass;
    this.layoutDataTreatment = layoutDataTreatment;
    this.layoutMyDates = layoutMyDates;
    this.layoutTerm = layoutTerm;
    this.profileImage = profileImage;
    this.textNameUser = textNameUser;
    this.textNingName = textNingName;
    this.textStatus = textStatus;
    this.textTypeUser = textTypeUser;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only shapes layout params during inflation. Attaching is a separate
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each result is cast to the field's type; a view with the right
   * id but the wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so a break carries out the id of the view that was not
    // found. For example, if the first eleven views exist but textTypeUser does not, the block
    // exits at the twelfth check with id set to that view's id, and the textVersion lookup never
    // runs.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backNavProfile;
      ImageView backNavProfile = (ImageView) rootView.findViewById(id);
      if (backNavProfile == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.btnCloseSession;
      Button btnCloseSession = (Button) rootView.findViewById(id);
      if (btnCloseSession == null) {
        break missingId;
      }

      id = R.id.company_name_profile;
      TextView companyNameProfile = (TextView) rootView.findViewById(id);
      if (companyNameProfile == null) {
        break missingId;
      }

      id = R.id.layoutChangePass;
      LinearLayout layoutChangePass = (LinearLayout) rootView.findViewById(id);
      if (layoutChangePass == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.layoutDataTreatment;
      LinearLayout layoutDataTreatment = (LinearLayout) rootView.findViewById(id);
      if (layoutDataTreatment == null) {
        break missingId;
      }

      id = R.id.layoutMyDates;
      LinearLayout layoutMyDates = (LinearLayout) rootView.findViewById(id);
      if (layoutMyDates == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.layoutTerm;
      LinearLayout layoutTerm = (LinearLayout) rootView.findViewById(id);
      if (layoutTerm == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textNameUser;
      TextView textNameUser = (TextView) rootView.findViewById(id);
      if (textNameUser == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textNingName;
      TextView textNingName = (TextView) rootView.findViewById(id);
      if (textNingName == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = (TextView) rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textTypeUser;
      TextView textTypeUser = (TextView) rootView.findViewById(id);
      if (textTypeUser == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textVersion;
      TextView textVersion = (TextView) rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups have succeeded.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backNavProfile,
          btnCloseSession, companyNameProfile, layoutChangePass, layoutDataTreatment, layoutMyDates,
          layoutTerm, profileImage, textNameUser, textNingName, textStatus, textTypeUser,
          textVersion);
    }
    // Resolves the failed id to its resource name, so the thrown message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
