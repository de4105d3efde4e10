/*
 * Holds a layout's root ConstraintLayout and its WebView, which the constructor receives under the
 * name quizWeb.
 */
package app.binding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  public WebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView quizWeb) {
    this.rootView = rootView;
    this.webView = quizWeb;
  }
}
