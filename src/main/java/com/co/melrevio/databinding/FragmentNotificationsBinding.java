/*
 * Binds the notifications layout, a LinearLayout root, to nine views: two TextViews, four
 * LinearLayouts, an EditText, an ExpandableListView and a SwipeRefreshLayout. inflate builds the
 * tree from R.layout.fragment_notifications and passes it to bind, which finds each view under the
 * root in field order. The first id not found ends the search and is named in the error. Otherwise
 * the private constructor stores all nine views and the binding is returned.
 */
package com.co.melrevio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allFilter;

  /**
   * A LinearLayout, not a Button, so the view with id btn_clean_events must be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnCleanEvents;

  @NonNull
  public final LinearLayout clickFilterAll;

  @NonNull
  public final LinearLayout clickFilterUnread;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyEventsMsg;

  @NonNull
  public final ExpandableListView listEvents;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView unreadFilter;

  /**
   * Stores the nine views exactly as bind found them. Because the constructor is private, only
   * bind creates bindings, so no instance can hold a null view.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView allFilter,
      @NonNull LinearLayout btnCleanEvents, @NonNull LinearLayout clickFilterAll,
      @NonNull LinearLayout clickFilterUnread, @NonNull EditText editSearch,
      @NonNull LinearLayout emptyEventsMsg, @NonNull ExpandableListView listEvents,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView unreadFilter) {
    this.rootView = rootView;
    this.allFilter = allFilter;
    this.btnCleanEvents = btnCleanEvents;
    this.clickFilterAll = clickFilterAll;
    this.clickFilterUnread = clickFilterUnread;
    this.editSearch = editSearch;
    this.emptyEventsMsg = emptyEventsMsg;
    this.listEvents = listEvents;
    this.refreshLayout = refreshLayout;
    this.unreadFilter = unreadFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    @SuppressLint("ResourceType")
    int id;
    missingId: {
      // The chain checks all_filter first and unread_filter last. If btn_clean_events and
      // unread_filter are both missing, the break after btn_clean_events leaves id at
      // R.id.btn_clean_events. That is the name in the error, and unread_filter is never searched.
      id = R.id.all_filter;
      TextView allFilter = rootView.findViewById(id);
      if (allFilter == null) {
        break missingId;
      }

      id = R.id.btn_clean_events;
      LinearLayout btnCleanEvents = rootView.findViewById(id);
      if (btnCleanEvents == null) {
        break missingId;
      }

      id = R.id.click_filter_all;
      LinearLayout clickFilterAll = rootView.findViewById(id);
      if (clickFilterAll == null) {
        break missingId;
      }

      id = R.id.click_filter_unread;
      LinearLayout clickFilterUnread = rootView.findViewById(id);
      if (clickFilterUnread == null) {
        break missingId;
      }

      // The historical binding also looks up edit_search; one shared R value is fine because each
      // bind searches only its own root.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_events_msg;
      LinearLayout emptyEventsMsg = rootView.findViewById(id);
      if (emptyEventsMsg == null) {
        break missingId;
      }

      id = R.id.list_events;
      ExpandableListView listEvents = rootView.findViewById(id);
      if (listEvents == null) {
        break missingId;
      }

      // This id is taken from com.co.melrevio.innovatech.R, not the imported R. It must match the
      // id on the SwipeRefreshLayout in the inflated layout.
      id = com.co.melrevio.innovatech.R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.unread_filter;
      TextView unreadFilter = rootView.findViewById(id);
      if (unreadFilter == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((LinearLayout) rootView, allFilter, btnCleanEvents,
          clickFilterAll, clickFilterUnread, editSearch, emptyEventsMsg, listEvents, refreshLayout,
          unreadFilter);
    }
    // getResourceName resolves the id through the root view's Resources, so the message carries
    // the full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
