/*
 * Wraps the item_list_recent_searches layout, exposing its search text and the root itself, cast
 * as a clickable container, as final fields. inflate builds the tree and passes its root to bind,
 * which needs a single child lookup. That lookup throws a NullPointerException with the missing
 * id's name when the text view is absent.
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

public final class ItemListRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout clickItemRecentSearch;

  @NonNull
  public final TextView txtRecentSearch;

  private ItemListRecentSearchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickItemRecentSearch, @NonNull TextView txtRecentSearch) {
    this.rootView = rootView;
    this.clickItemRecentSearch = clickItemRecentSearch;
    this.txtRecentSearch = txtRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root gets layout parameters from it, although attaching is left
    // to addView; a true attachToParent therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_recent_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecentSearchesBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when txt_recent_search is present.
    LinearLayout clickItemRecentSearch = (LinearLayout) rootView;

    int id = com.co.melrevio.innovatech.R.id.txt_recent_search;
    TextView txtRecentSearch = rootView.findViewById(id);
    // With only one required child there is no labelled block; the name of this id is reported
    // directly.
    if (txtRecentSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemListRecentSearchesBinding((LinearLayout) rootView, clickItemRecentSearch,
        txtRecentSearch);
  }
}
