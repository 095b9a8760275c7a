/*
 * Wraps the item_list_my_apps layout so callers get its start button, app image, description and
 * name text, and an inner container through final fields. inflate builds the tree and gives its
 * root to bind, which resolves five ids in field order. bind returns the wrapper only when all
 * five are found; the first one that is missing is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemListMyAppsBinding implements ViewBinding {
  /**
   * Returned by getRoot; viewApp is found separately by id and need not be the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a Button, so the view carrying the btnInit id must be a Button.
   */
  @NonNull
  public final Button btnInit;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView txtApp;

  /**
   * Looked up by the view_app id rather than taken from the root, so it can sit anywhere in the
   * tree, the root included.
   */
  @NonNull
  public final LinearLayout viewApp;

  private ItemListMyAppsBinding(@NonNull LinearLayout rootView, @NonNull Button btnInit,
      @NonNull ImageView imgApp, @NonNull TextView textDescription, @NonNull TextView txtApp,
      @NonNull LinearLayout viewApp) {
    this.rootView = rootView;
    this.btnInit = btnInit;
    this.imgApp = imgApp;
    this.textDescription = textDescription;
    this.txtApp = txtApp;
    this.viewApp = viewApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the root take layout parameters from parent without
    // being attached; the next step attaches it only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_list_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several views are missing, btnInit is the one named.
      id = com.co.melrevio.innovatech.R.id.btnInit;
      Button btnInit = rootView.findViewById(id);
      if (btnInit == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.img_app;
      ImageView imgApp = rootView.findViewById(id);
      if (imgApp == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_app;
      TextView txtApp = rootView.findViewById(id);
      if (txtApp == null) {
        break missingId;
      }

      // This id comes from com.co.melrevio.R, while the earlier ones come from
      // com.co.melrevio.innovatech.R. Each must match the id in the inflated layout, or the lookup
      // returns null and bind throws.
      id = R.id.view_app;
      // findViewById also matches the view it is called on, so a view_app id placed on the root
      // itself is found here.
      LinearLayout viewApp = rootView.findViewById(id);
      if (viewApp == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      return new ItemListMyAppsBinding((LinearLayout) rootView, btnInit, imgApp, textDescription,
          txtApp, viewApp);
    }
    // For example, if btnInit, img_app and textDescription are found but txt_app is not, id holds
    // txt_app and view_app is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
