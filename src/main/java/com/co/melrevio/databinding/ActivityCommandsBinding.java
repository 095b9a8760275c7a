/*
 * Binds the activity_commands layout into a holder exposing a back button, an empty-state
 * container, a RecyclerView of available commands and a plate label. inflate passes the inflated
 * root to bind, which resolves the four children by ID in order. bind stops at the first one that
 * is absent and throws with its resource name; otherwise it returns the holder with the root cast
 * to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final LinearLayout emptyCommandsMsg;

  @NonNull
  public final RecyclerView recyclerAvailableCommands;

  @NonNull
  public final TextView vehiclePlateCommands;

  /**
   * Only bind calls this, after each view has been found, so every public field is non-null.
   */
  private ActivityCommandsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backNav,
      @NonNull LinearLayout emptyCommandsMsg,
      @NonNull RecyclerView recyclerAvailableCommands, @NonNull TextView vehiclePlateCommands) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.emptyCommandsMsg = emptyCommandsMsg;
    this.recyclerAvailableCommands = recyclerAvailableCommands;
    this.vehiclePlateCommands = vehiclePlateCommands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so bind receives the layout root; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was missing.
    int id;
    missingId: {
      // Most IDs here come from com.co.melrevio.innovatech.R, while vehicle_plate_commands uses
      // com.co.melrevio.R. Each must equal the ID present in the inflated layout.
      id = com.co.melrevio.innovatech.R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.empty_commands_msg;
      LinearLayout emptyCommandsMsg = rootView.findViewById(id);
      if (emptyCommandsMsg == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.recycler_available_commands;
      RecyclerView recyclerAvailableCommands = rootView.findViewById(id);
      if (recyclerAvailableCommands == null) {
        break missingId;
      }

      id = R.id.vehicle_plate_commands;
      TextView vehiclePlateCommands = rootView.findViewById(id);
      if (vehiclePlateCommands == null) {
        break missingId;
      }

      return new ActivityCommandsBinding((ConstraintLayout) rootView, backNav, emptyCommandsMsg,
          recyclerAvailableCommands, vehiclePlateCommands);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
