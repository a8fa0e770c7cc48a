/*
 * Inflates the activity_about layout with no parent and checks six child views, in the order app
 * bar, container, scroll, toolbar and then the two text views, before building the binding. A
 * missing view ends the checks at once and its id becomes the resource name in a
 * NullPointerException. The binding keeps the FrameLayout root and exposes the TypefaceTextView
 * and the subtitle TextView as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import fr.priveria.chainapp.R;
import fr.priveria.tools.ui.TypefaceTextView;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.detail_typeface, and the cast throws ClassCastException if the view with that
   * id is not a TypefaceTextView.
   */
  @NonNull
  public final TypefaceTextView detailTypeface;

  @NonNull
  public final TextView detailTypefaceSubtitle;

  public DetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout detailAppbar,
      @NonNull FrameLayout detailContainer, @NonNull ScrollView detailScroll,
      @NonNull Toolbar detailToolbar, @NonNull TypefaceTextView detailTypeface,
      @NonNull TextView detailTypefaceSubtitle) {
    this.rootView = rootView;
    this.detailTypeface = detailTypeface;
    this.detailTypefaceSubtitle = detailTypefaceSubtitle;
  }

  /**
   * getRoot() returns the same rootView given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, so the caller owns placing getRoot() into a window
    // or container.
    View root = inflater.inflate(R.layout.activity_about, null, false);
    int id;
    missingId: {
      id = R.id.detail_appbar;
      AppBarLayout detailAppbar = (AppBarLayout) root.findViewById(id);
      if (detailAppbar == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FrameLayout detailContainer = (FrameLayout) root.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detail_scroll;
      ScrollView detailScroll = (ScrollView) root.findViewById(id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar detailToolbar = (Toolbar) root.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.detail_typeface;
      TypefaceTextView detailTypeface = (TypefaceTextView) root.findViewById(id);
      if (detailTypeface == null) {
        break missingId;
      }

      id = R.id.detail_typeface_subtitle;
      TextView detailTypefaceSubtitle = (TextView) root.findViewById(id);
      if (detailTypefaceSubtitle == null) {
        break missingId;
      }

      return new DetailBinding((FrameLayout) root, detailAppbar, detailContainer, detailScroll,
          detailToolbar, detailTypeface, detailTypefaceSubtitle);
    }
    // Example: if the app bar, container and scroll are found but R.id.toolbar is not, the two
    // remaining checks never run and the message names the toolbar id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
