/*
 * Wraps the delete-events dialog layout, whose root is a LinearLayout, and holds its two buttons.
 * Both inflate overloads end in bind, which finds each button under the root. An instance exists
 * only once both are found; otherwise bind throws before any object is built.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class DialogDeleteEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnNoClean;

  private DialogDeleteEventsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClean,
      @NonNull Button btnNoClean) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnNoClean = btnNoClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent for the root's
    // layout params without adding the root to it. The attach is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteEventsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    missingId: {
      id = R.id.btn_clean;
      Button btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_no_clean;
      Button btnNoClean = rootView.findViewById(id);
      if (btnNoClean == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogDeleteEventsBinding((LinearLayout) rootView, btnClean, btnNoClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
