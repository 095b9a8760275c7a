/*
 * Binds the show_web_view layout to a back-button image and a WebView, exposed as final fields.
 * inflate always inflates unattached and attaches afterwards only on request. bind requires both
 * children to be present and throws, naming the missing id, if either lookup fails.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ShowWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backDashboard;

  @NonNull
  public final WebView webView1;

  private ShowWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backDashboard,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.backDashboard = backDashboard;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block with id still naming the missing view; backDashboard
    // is checked before webView1.
    missingId: {
      id = com.co.melrevio.innovatech.R.id.backDashboard;
      ImageView backDashboard = (ImageView) rootView.findViewById(id);
      if (backDashboard == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = (WebView) rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root itself is cast to LinearLayout.
      return new ShowWebViewBinding((LinearLayout) rootView, backDashboard, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
