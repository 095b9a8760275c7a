/*
 * Binds the item_date_title layout, a LinearLayout root holding one text view, title_date. inflate
 * delegates to bind, which looks the text view up by id and throws naming title_date when it is
 * absent.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ItemDateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDate;

  private ItemDateTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleDate) {
    this.rootView = rootView;
    this.titleDate = titleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional parent only supplies layout params, and attaching is the
    // explicit addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.title_date when the exception below is raised.
    missingId: {
      id = R.id.title_date;
      TextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a missing title_date is reported before a
      // root of the wrong type throws ClassCastException.
      return new ItemDateTitleBinding((LinearLayout) rootView, titleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
