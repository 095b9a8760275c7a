/*
 * Wraps the item_list_commands layout, exposing its command image, its command text and the root
 * itself as final fields. inflate builds the tree and passes its root to bind, which looks up
 * img_command and then txt_command. If either lookup fails, bind throws a NullPointerException
 * naming that id.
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

public final class ItemListCommandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommand;

  @NonNull
  public final TextView txtCommand;

  /**
   * Same LinearLayout as rootView; bind casts the root once for each of these two arguments.
   */
  @NonNull
  public final LinearLayout viewItemCommand;

  private ItemListCommandsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCommand,
      @NonNull TextView txtCommand, @NonNull LinearLayout viewItemCommand) {
    this.rootView = rootView;
    this.imgCommand = imgCommand;
    this.txtCommand = txtCommand;
    this.viewItemCommand = viewItemCommand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false still lets a non-null parent supply the root's layout parameters, and
    // addView attaches it only when asked, so a true attachToParent with a null parent cannot
    // work.
    View root = inflater.inflate(R.layout.item_list_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.co.melrevio.innovatech.R.id.img_command;
      ImageView imgCommand = rootView.findViewById(id);
      if (imgCommand == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.txt_command;
      TextView txtCommand = rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      // The root type is checked only here, after both children are found, so a missing child is
      // reported before a wrong root type.
      LinearLayout viewItemCommand = (LinearLayout) rootView;

      return new ItemListCommandsBinding((LinearLayout) rootView, imgCommand, txtCommand,
          viewItemCommand);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so when
    // img_command is present but txt_command is absent, the message names txt_command.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
