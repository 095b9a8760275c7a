/*
 * Binds the item_chat_row_other layout. Its LinearLayout root doubles as the wrapper field, and
 * the layout holds a message text view and a date text view. bind looks up the same two ids as the
 * item_chat_row_me binding, text_message_chat and text_message_date, and throws naming the first
 * one it cannot find.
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

public final class ItemChatRowOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageChat;

  @NonNull
  public final TextView textMessageDate;

  /**
   * Refers to the root view itself, so wrapper and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout wrapper;

  private ItemChatRowOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessageChat, @NonNull TextView textMessageDate,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.textMessageChat = textMessageChat;
    this.textMessageDate = textMessageDate;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRowOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRowOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only contributes layout params. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_chat_row_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRowOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves id on the view just searched and jumps past this block to the exception, so
    // lookups stop at the first absent view.
    missingId: {
      id = R.id.text_message_chat;
      TextView textMessageChat = rootView.findViewById(id);
      if (textMessageChat == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = rootView.findViewById(id);
      if (textMessageDate == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, after both text views were found.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ItemChatRowOtherBinding((LinearLayout) rootView, textMessageChat, textMessageDate,
          wrapper);
    }
    // Only reached after a break. The message carries the resource name of the id stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
