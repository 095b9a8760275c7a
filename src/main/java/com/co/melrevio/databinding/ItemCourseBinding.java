/*
 * Binds the item_course layout: a LinearLayout root with a location image, a MapView and six text
 * views. inflate builds the tree and passes it to bind. bind looks up the eight children by id in
 * field order and throws naming the first one not found. The returned instance only holds the
 * views; nothing in this class creates, starts or otherwise drives the MapView.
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
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;
import com.google.android.gms.maps.MapView;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationItem;

  /**
   * Taken from the tree as is. Showing a map in it still depends on callers forwarding lifecycle
   * calls to the MapView.
   */
  @NonNull
  public final MapView liteMap;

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

  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocationItem,
      @NonNull MapView liteMap, @NonNull TextView textAddressFinish,
      @NonNull TextView textAddressInit, @NonNull TextView textDateFinish,
      @NonNull TextView textDateInit, @NonNull TextView textIdCourse,
      @NonNull TextView textNameCourse) {
    this.rootView = rootView;
    this.imgLocationItem = imgLocationItem;
    this.liteMap = liteMap;
    this.textAddressFinish = textAddressFinish;
    this.textAddressInit = textAddressInit;
    this.textDateFinish = textDateFinish;
    this.textDateInit = textDateInit;
    this.textIdCourse = textIdCourse;
    this.textNameCourse = textNameCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.co.melrevio.R, while bind resolves the children from a
    // different R class.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because a miss breaks out before it is reassigned,
    // it names the first absent view when the exception is built.
    int id;
    missingId: {
      // Every id in this method comes from com.co.melrevio.innovatech.R. A view in the layout
      // whose id differs from these is reported as missing.
      id = com.co.melrevio.innovatech.R.id.imgLocationItem;
      ImageView imgLocationItem = rootView.findViewById(id);
      if (imgLocationItem == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.lite_map;
      MapView liteMap = rootView.findViewById(id);
      if (liteMap == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textAddressFinish;
      TextView textAddressFinish = rootView.findViewById(id);
      if (textAddressFinish == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textAddressInit;
      TextView textAddressInit = rootView.findViewById(id);
      if (textAddressInit == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDateFinish;
      TextView textDateFinish = rootView.findViewById(id);
      if (textDateFinish == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textDateInit;
      TextView textDateInit = rootView.findViewById(id);
      if (textDateInit == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textIdCourse;
      TextView textIdCourse = rootView.findViewById(id);
      if (textIdCourse == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.textNameCourse;
      TextView textNameCourse = rootView.findViewById(id);
      if (textNameCourse == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new ItemCourseBinding((LinearLayout) rootView, imgLocationItem, liteMap,
          textAddressFinish, textAddressInit, textDateFinish, textDateInit, textIdCourse,
          textNameCourse);
    }
    // getResourceName resolves the failing id to its package:type/name string. For an id no
    // resource table knows, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
