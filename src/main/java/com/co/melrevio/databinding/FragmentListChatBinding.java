/*
 * Binds the chat-list layout, a LinearLayout root holding one RecyclerView. inflate builds the
 * tree and bind looks up list_chat, then returns the binding or throws if that view is absent.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentListChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this view and sets nothing on it, so any adapter or layout manager comes
   * from the caller.
   */
  @NonNull
  public final RecyclerView listChat;

  private FragmentListChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listChat) {
    this.rootView = rootView;
    this.listChat = listChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    missingId: {
      id = R.id.list_chat;
      RecyclerView listChat = rootView.findViewById(id);
      if (listChat == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentListChatBinding((LinearLayout) rootView, listChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
