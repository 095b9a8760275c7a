/*
 * Binds the activity_chat layout, a ConstraintLayout root holding a chat text field and a send
 * image, into a holder with typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds both children by ID and builds the holder, or throws naming the first
 * ID it cannot find.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView imgSendChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editChat,
      @NonNull ImageView imgSendChat) {
    this.rootView = rootView;
    this.editChat = editChat;
    this.imgSendChat = imgSendChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. When
    // attachToParent is true, the caller's parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_chat;
      EditText editChat = rootView.findViewById(id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.img_send_chat;
      ImageView imgSendChat = rootView.findViewById(id);
      if (imgSendChat == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, editChat, imgSendChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
