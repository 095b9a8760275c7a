/*
 * Binds the activity_web_view layout to a back image, a title TextView and a WebView under a
 * LinearLayout root. inflate inflates the layout without attaching it, adds the root to the parent
 * only when asked, and calls bind. bind looks the three views up in order and either builds the
 * instance or throws, naming the first absent id.
 */
package com.co.melrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.co.melrevio.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backNavWebView;

  @NonNull
  public final TextView tittleWebView;

  /**
   * Only the reference is held; this class applies no settings, client or URL to the WebView.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backNavWebView, @NonNull TextView tittleWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backNavWebView = backNavWebView;
    this.tittleWebView = tittleWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first two ids come from com.co.melrevio.innovatech.R and web_view from
      // com.co.melrevio.R. All must exist in activity_web_view.
      id = com.co.melrevio.innovatech.R.id.backNavWebView;
      ImageView backNavWebView = rootView.findViewById(id);
      if (backNavWebView == null) {
        break missingId;
      }

      id = com.co.melrevio.innovatech.R.id.tittleWebView;
      TextView tittleWebView = rootView.findViewById(id);
      if (tittleWebView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWebViewBinding((LinearLayout) rootView, backNavWebView, tittleWebView,
          webView);
    }
    // id here is the one whose lookup returned null, for example web_view when only the WebView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
