/*
 * Wraps the fragment_top_five layout, which exposes no child views, so the binding carries only
 * its LinearLayout root. inflate inflates the layout and calls bind, which checks for null and
 * casts.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentTopFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTopFiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, if requested, is done by the addView step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopFiveBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only validation: a null rootView throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentTopFiveBinding((LinearLayout) rootView);
  }
}
