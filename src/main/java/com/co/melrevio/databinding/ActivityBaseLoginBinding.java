/*
 * Binds the views of the activity_base_login layout into one holder whose public final fields give
 * typed access to the login form's controls. Callers either use one of the inflate overloads,
 * which pass the inflated tree to bind, or hand an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when every one is
 * found. The first missing view ends the lookup with a NullPointerException naming that ID.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityBaseLoginBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the same object is also stored in fullscreenContent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkRememberUser;

  @NonNull
  public final ImageView fingerprintIv;

  @NonNull
  public final TextView fingerprintTv;

  @NonNull
  public final ScrollView fullscreenContent;

  @NonNull
  public final ImageView imgSeePass;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView scanQrBtn;

  @NonNull
  public final EditText txtPass;

  @NonNull
  public final EditText txtUser;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityBaseLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkRememberUser, @NonNull ImageView fingerprintIv,
      @NonNull TextView fingerprintTv, @NonNull ScrollView fullscreenContent,
      @NonNull ImageView imgSeePass, @NonNull LinearLayout passwordLayout,
      @NonNull ImageView scanQrBtn, @NonNull EditText txtPass, @NonNull EditText txtUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkRememberUser = checkRememberUser;
    this.fingerprintIv = fingerprintIv;
    this.fingerprintTv = fingerprintTv;
    this.fullscreenContent = fullscreenContent;
    this.imgSeePass = imgSeePass;
    this.passwordLayout = passwordLayout;
    this.scanQrBtn = scanQrBtn;
    this.txtPass = txtPass;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot in a view
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because it would otherwise return the parent
    // instead of the layout root that bind needs. Attaching happens below and only on request, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found and can be
    // reported.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_remember_user;
      CheckBox checkRememberUser = rootView.findViewById(id);
      if (checkRememberUser == null) {
        break missingId;
      }

      id = R.id.fingerprint_iv;
      ImageView fingerprintIv = rootView.findViewById(id);
      if (fingerprintIv == null) {
        break missingId;
      }

      id = R.id.fingerprint_tv;
      TextView fingerprintTv = rootView.findViewById(id);
      if (fingerprintTv == null) {
        break missingId;
      }

      // The root itself serves as fullscreenContent, so there is no lookup or null check here; the
      // cast throws ClassCastException if the layout root is not a ScrollView.
      ScrollView fullscreenContent = (ScrollView) rootView;

      id = R.id.img_see_pass;
      ImageView imgSeePass = rootView.findViewById(id);
      if (imgSeePass == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.scan_qr_btn;
      ImageView scanQrBtn = rootView.findViewById(id);
      if (scanQrBtn == null) {
        break missingId;
      }

      id = R.id.txt_pass;
      EditText txtPass = rootView.findViewById(id);
      if (txtPass == null) {
        break missingId;
      }

      id = R.id.txt_user;
      EditText txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      return new ActivityBaseLoginBinding((ScrollView) rootView, btnLogin, checkRememberUser,
          fingerprintIv, fingerprintTv, fullscreenContent, imgSeePass, passwordLayout, scanQrBtn,
          txtPass, txtUser);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name; for example, if txt_pass is absent, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
