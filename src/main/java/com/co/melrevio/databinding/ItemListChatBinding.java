/*
 * Wraps the item_list_chat layout so callers reach its date, message, name and status views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which can also be called directly on a tree that is already
 * inflated. bind needs a LinearLayout root and throws a NullPointerException naming the first
 * child id it cannot find.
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

public final class ItemListChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMsn;

  @NonNull
  public final TextView txtName;

  /**
   * Typed as ImageView; bind looks it up by the txt_status id.
   */
  @NonNull
  public final ImageView txtStatus;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout viewItemChat;

  private ItemListChatBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMsn, @NonNull TextView txtName, @NonNull ImageView txtStatus,
      @NonNull LinearLayout viewItemChat) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMsn = txtMsn;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.viewItemChat = viewItemChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout parameters from the parent
    // without attaching, and addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.co.melrevio.innovatech.R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_msn;
      TextView txtMsn = rootView.findViewById(id);
      if (txtMsn == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_status;
      ImageView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casts the root instead of looking up an id, so a root that is not a LinearLayout throws
      // ClassCastException here, after the four child lookups have passed.
      LinearLayout viewItemChat = (LinearLayout) rootView;

      return new ItemListChatBinding((LinearLayout) rootView, txtDate, txtMsn, txtName, txtStatus,
          viewItemChat);
    }
    // id still holds the lookup that failed. For example, if txt_date is found but txt_msn is not,
    // the message names txt_msn and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
