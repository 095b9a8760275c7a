/*
 * Binds the activity_test layout, whose root is a LinearLayout, and exposes each of its buttons as
 * a public final field. Either inflate method inflates the layout and calls bind, and bind can
 * also be given a root built elsewhere. bind fetches the buttons in declaration order and throws a
 * NullPointerException naming the first id it cannot find. It builds the instance only after every
 * lookup succeeds, so a returned object never holds a null button.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

/**
 * Every field is a plain Button with no click listener set here; a button does nothing until the
 * holder of the binding assigns one.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button UnSubscribeUserDevice;

  @NonNull
  public final Button btnCommands;

  @NonNull
  public final Button btnGetDataFormFuecByQRCode;

  @NonNull
  public final Button btnGetDataHST;

  @NonNull
  public final Button btnGetDataMobileConsole;

  @NonNull
  public final Button btnGetJourneyByMobileID;

  @NonNull
  public final Button btnGetStatusCommands;

  @NonNull
  public final Button btnMainActivity;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnSendCommand;

  @NonNull
  public final Button btnSuggestionsSpace;

  /**
   * Takes the buttons in the order bind finds them; all eleven parameters are Button, so a swapped
   * argument compiles and exposes the wrong view under a field name.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button UnSubscribeUserDevice, @NonNull Button btnCommands,
      @NonNull Button btnGetDataFormFuecByQRCode, @NonNull Button btnGetDataHST,
      @NonNull Button btnGetDataMobileConsole, @NonNull Button btnGetJourneyByMobileID,
      @NonNull Button btnGetStatusCommands, @NonNull Button btnMainActivity, @NonNull Button btnMap,
      @NonNull Button btnSendCommand, @NonNull Button btnSuggestionsSpace) {
    this.rootView = rootView;
    this.UnSubscribeUserDevice = UnSubscribeUserDevice;
    this.btnCommands = btnCommands;
    this.btnGetDataFormFuecByQRCode = btnGetDataFormFuecByQRCode;
    this.btnGetDataHST = btnGetDataHST;
    this.btnGetDataMobileConsole = btnGetDataMobileConsole;
    this.btnGetJourneyByMobileID = btnGetJourneyByMobileID;
    this.btnGetStatusCommands = btnGetStatusCommands;
    this.btnMainActivity = btnMainActivity;
    this.btnMap = btnMap;
    this.btnSendCommand = btnSendCommand;
    this.btnSuggestionsSpace = btnSuggestionsSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters for the root, since attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a failing
    // bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id at every break, and the code after the block reports it; if
    // only btnMap is missing, the eight lookups before it succeed and the exception names btnMap.
    missingId: {
      id = R.id.UnSubscribeUserDevice;
      // findViewById's generic result is cast to Button here, so a view with this id but another
      // class fails with ClassCastException instead of the missing-view message.
      Button UnSubscribeUserDevice = rootView.findViewById(id);
      if (UnSubscribeUserDevice == null) {
        break missingId;
      }

      id = R.id.btnCommands;
      Button btnCommands = rootView.findViewById(id);
      if (btnCommands == null) {
        break missingId;
      }

      id = R.id.btnGetDataFormFuecByQRCode;
      Button btnGetDataFormFuecByQRCode = rootView.findViewById(id);
      if (btnGetDataFormFuecByQRCode == null) {
        break missingId;
      }

      id = R.id.btnGetDataHST;
      Button btnGetDataHST = rootView.findViewById(id);
      if (btnGetDataHST == null) {
        break missingId;
      }

      id = R.id.btnGetDataMobileConsole;
      Button btnGetDataMobileConsole = rootView.findViewById(id);
      if (btnGetDataMobileConsole == null) {
        break missingId;
      }

      id = R.id.btnGetJourneyByMobileID;
      Button btnGetJourneyByMobileID = rootView.findViewById(id);
      if (btnGetJourneyByMobileID == null) {
        break missingId;
      }

      id = R.id.btnGetStatusCommands;
      Button btnGetStatusCommands = rootView.findViewById(id);
      if (btnGetStatusCommands == null) {
        break missingId;
      }

      id = R.id.btnMainActivity;
      Button btnMainActivity = rootView.findViewById(id);
      if (btnMainActivity == null) {
        break missingId;
      }

      id = R.id.btnMap;
      Button btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSendCommand;
      Button btnSendCommand = rootView.findViewById(id);
      if (btnSendCommand == null) {
        break missingId;
      }

      id = R.id.btnSuggestionsSpace;
      Button btnSuggestionsSpace = rootView.findViewById(id);
      if (btnSuggestionsSpace == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is some other view
      // type.
      return new ActivityTestBinding((LinearLayout) rootView, UnSubscribeUserDevice, btnCommands,
          btnGetDataFormFuecByQRCode, btnGetDataHST, btnGetDataMobileConsole,
          btnGetJourneyByMobileID, btnGetStatusCommands, btnMainActivity, btnMap, btnSendCommand,
          btnSuggestionsSpace);
    }
    // getResourceName gives the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
