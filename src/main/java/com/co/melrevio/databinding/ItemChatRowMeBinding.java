/*
 * Binds the item_chat_row_me layout. Its LinearLayout root is exposed both through getRoot and as
 * wrapper, alongside text views for a message and its date. inflate delegates to bind, which finds
 * the two text views by id and throws with the name of the first one absent.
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

public final class ItemChatRowMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageChat;

  @NonNull
  public final TextView textMessageDate;

  /**
   * Same object as the root. bind assigns the root view here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout wrapper;

  private ItemChatRowMeBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatRowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the addView below requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_chat_row_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRowMeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a miss breaks out with it unchanged. So if both text views
    // are absent, text_message_chat is the one reported.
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

      // No lookup: wrapper is the root cast to LinearLayout. This runs only after both text views
      // are found, so a missing view is reported before a wrong root type.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ItemChatRowMeBinding((LinearLayout) rootView, textMessageChat, textMessageDate,
          wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
