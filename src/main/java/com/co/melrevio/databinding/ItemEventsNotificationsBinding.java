/*
 * Binds the item_events_notifications layout to typed fields. The inflate methods create the view
 * tree and hand its root to bind, which looks up five required children by id and wraps them with
 * the root LinearLayout.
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

public final class ItemEventsNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView hourEvent;

  @NonNull
  public final TextView messageEvent;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final LinearLayout viewItemEvent;

  /**
   * Only bind calls this, after each looked-up child has proved non-null.
   */
  private ItemEventsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull TextView deviceName, @NonNull TextView hourEvent,
      @NonNull TextView messageEvent, @NonNull LinearLayout statusView,
      @NonNull LinearLayout viewItemEvent) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.deviceName = deviceName;
    this.hourEvent = hourEvent;
    this.messageEvent = messageEvent;
    this.statusView = statusView;
    this.viewItemEvent = viewItemEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_events_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the missing view's id, which the code after
    // the block turns into a resource name for the exception.
    missingId: {
      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.hour_event;
      TextView hourEvent = rootView.findViewById(id);
      if (hourEvent == null) {
        break missingId;
      }

      id = R.id.message_event;
      TextView messageEvent = rootView.findViewById(id);
      if (messageEvent == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // viewItemEvent is not searched for, because it is the root itself. This field and getRoot
      // return the same object, and a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout viewItemEvent = (LinearLayout) rootView;

      return new ItemEventsNotificationsBinding((LinearLayout) rootView, btnLocation, deviceName,
          hourEvent, messageEvent, statusView, viewItemEvent);
    }
    // Example: a layout lacking message_event passes the first three lookups and breaks with id
    // equal to message_event's value, so the thrown message names that resource. status_view is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
