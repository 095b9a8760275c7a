/*
 * Wraps the view tree of the fragment_slider_item layout and exposes an image, an inner
 * ConstraintLayout and eight text views as final fields. Callers can inflate the layout through
 * either inflate overload, and both end in bind, or they can hand an already inflated tree
 * straight to bind. bind looks up each child by id under the root, stops at the first one it
 * cannot find, and throws with that id's resource name. A returned instance therefore holds every
 * view. The private constructor sets the fields once, and nothing changes them afterwards.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentSliderItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a separate child: bind stores the root view itself here, so mainContent and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHourWork;

  @NonNull
  public final TextView txtOrigin;

  @NonNull
  public final TextView txtTimeDestination;

  @NonNull
  public final TextView txtTimeOrigin;

  private FragmentSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mainContent, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView txtDestination, @NonNull TextView txtDistance, @NonNull TextView txtHourWork,
      @NonNull TextView txtOrigin, @NonNull TextView txtTimeDestination,
      @NonNull TextView txtTimeOrigin) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainContent = mainContent;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtDestination = txtDestination;
    this.txtDistance = txtDistance;
    this.txtHourWork = txtHourWork;
    this.txtOrigin = txtOrigin;
    this.txtTimeDestination = txtTimeDestination;
    this.txtTimeOrigin = txtTimeOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. A non-null parent still lets the inflater derive
    // the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_slider_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A miss breaks out of this labeled block, so
    // afterwards id holds the id of the first view not found. Lookups run in field order, so if
    // both imageView and txtOrigin are absent, only imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This comes after the imageView check. A missing imageView is therefore reported before a
      // root of the wrong type fails this cast.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      TextView txtDestination = rootView.findViewById(id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_hour_work;
      TextView txtHourWork = rootView.findViewById(id);
      if (txtHourWork == null) {
        break missingId;
      }

      id = R.id.txt_origin;
      TextView txtOrigin = rootView.findViewById(id);
      if (txtOrigin == null) {
        break missingId;
      }

      id = R.id.txt_time_destination;
      TextView txtTimeDestination = rootView.findViewById(id);
      if (txtTimeDestination == null) {
        break missingId;
      }

      id = R.id.txt_time_origin;
      TextView txtTimeOrigin = rootView.findViewById(id);
      if (txtTimeOrigin == null) {
        break missingId;
      }

      return new FragmentSliderItemBinding((ConstraintLayout) rootView, imageView, mainContent,
          textView, textView2, txtDestination, txtDistance, txtHourWork, txtOrigin,
          txtTimeDestination, txtTimeOrigin);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
