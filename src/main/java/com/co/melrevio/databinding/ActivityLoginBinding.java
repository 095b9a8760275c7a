/*
 * Binds the views of the activity_login layout to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind, which resolves each required child by ID and builds the
 * binding only when none is missing, throwing otherwise. The root ScrollView appears twice, as the
 * private root returned by getRoot and as the public fullscreenContent field, both pointing to the
 * same object.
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

public final class ActivityLoginBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final ScrollView fullscreenContent;

  @NonNull
  public final ImageView imgSeePass;

  @NonNull
  public final LinearLayout loginBoxLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ImageView scanQrBtn;

  @NonNull
  public final EditText txtPass;

  @NonNull
  public final EditText txtUser;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkRememberUser, @NonNull ImageView fingerprintIv,
      @NonNull TextView fingerprintTv, @NonNull ScrollView fullscreenContent,
      @NonNull ImageView imgSeePass, @NonNull LinearLayout loginBoxLayout,
      @NonNull LinearLayout passwordLayout, @NonNull ImageView scanQrBtn,
      @NonNull EditText txtPass, @NonNull EditText txtUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkRememberUser = checkRememberUser;
    this.fingerprintIv = fingerprintIv;
    this.fingerprintTv = fingerprintTv;
    this.fullscreenContent = fullscreenContent;
    this.imgSeePass = imgSeePass;
    this.loginBoxLayout = loginBoxLayout;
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

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the view is added only once, by the explicit addView
    // below; a true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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

      // The root is taken as fullscreenContent instead of being looked up, so id is not updated
      // here. If rootView is not a ScrollView, this cast throws ClassCastException rather than the
      // missing-view NullPointerException, and it does so after the first four checks but before
      // img_see_pass is checked.
      ScrollView fullscreenContent = (ScrollView) rootView;

      id = R.id.img_see_pass;
      ImageView imgSeePass = rootView.findViewById(id);
      if (imgSeePass == null) {
        break missingId;
      }

      id = R.id.login_box_layout;
      LinearLayout loginBoxLayout = rootView.findViewById(id);
      if (loginBoxLayout == null) {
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

      // Reached only after all ten lookups succeed, so every field is non-null.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, checkRememberUser,
          fingerprintIv, fingerprintTv, fullscreenContent, imgSeePass, loginBoxLayout,
          passwordLayout, scanQrBtn, txtPass, txtUser);
    }
    // id names the first lookup that failed in the order above; for example, if txt_pass and
    // txt_user are both absent, only txt_pass is reported. getResourceName yields the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
