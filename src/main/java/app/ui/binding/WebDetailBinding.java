/*
 * Inflates the fragment_article layout against an optional parent, optionally adds it, and checks
 * thirteen views before building the binding around the FrameLayout root. The views span an app
 * bar with a collapsing toolbar, a WebView, title and subtitle texts and icons, and several
 * containers. Checks stop at the first view not found, whose id becomes the resource name in a
 * NullPointerException. Most found views are held in public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.priveria.chainapp.R;

public final class WebDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.content and must be a CoordinatorLayout, though it is a child and not the
   * root.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final FrameLayout detailContentContainer;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final LinearLayout detailSubtitleContainer;

  /**
   * Filled from R.id.detail_subtitle_content, the last id checked, so it is looked up only if all
   * twelve earlier views exist.
   */
  @NonNull
  public final FrameLayout detailSubtitleContent;

  @NonNull
  public final TextView detailTitle;

  /**
   * The two title icons come from separate ids, detail_title_icon1 and detail_title_icon2, and
   * both are required.
   */
  @NonNull
  public final ImageView detailTitleIcon1;

  @NonNull
  public final ImageView detailTitleIcon2;

  @NonNull
  public final AppBarLayout detailWebviewAppbar;

  /**
   * The WebView from R.id.detail_webview_wv, which this binding only locates and applies no web
   * settings to.
   */
  @NonNull
  public final WebView detailWebviewWv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order differs from the field order and repeats types, with FrameLayout three
   * times after the root and TextView and ImageView twice each, so swapped arguments compile
   * without error. inflate passes them in its lookup order.
   */
  public WebDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout detailWebviewAppbar,
      @NonNull WebView detailWebviewWv,
      @NonNull CollapsingToolbarLayout detailWebviewCollapseToolbarLayout,
      @NonNull ImageView detailTitleIcon1, @NonNull ImageView detailTitleIcon2,
      @NonNull FrameLayout detailContainer, @NonNull CoordinatorLayout content,
      @NonNull FrameLayout detailContentContainer, @NonNull TextView detailSubtitle,
      @NonNull LinearLayout detailSubtitleContainer, @NonNull TextView detailTitle,
      @NonNull Toolbar toolbar, @NonNull FrameLayout detailSubtitleContent) {
    this.rootView = rootView;
    this.content = content;
    this.detailContainer = detailContainer;
    this.detailContentContainer = detailContentContainer;
    this.detailSubtitle = detailSubtitle;
    this.detailSubtitleContainer = detailSubtitleContainer;
    this.detailSubtitleContent = detailSubtitleContent;
    this.detailTitle = detailTitle;
    this.detailTitleIcon1 = detailTitleIcon1;
    this.detailTitleIcon2 = detailTitleIcon2;
    this.detailWebviewAppbar = detailWebviewAppbar;
    this.detailWebviewWv = detailWebviewWv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and false keeps the inflater from attaching, which
    // the next step does on request.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException, and the root
    // stays in parent even if a check below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Updated before each lookup, so after a break it holds exactly the id that came back null.
    int id;
    missingId: {
      id = R.id.detail_webview_appbar;
      AppBarLayout detailWebviewAppbar = (AppBarLayout) root.findViewById(id);
      if (detailWebviewAppbar == null) {
        break missingId;
      }

      id = R.id.detail_webview_wv;
      WebView detailWebviewWv = (WebView) root.findViewById(id);
      if (detailWebviewWv == null) {
        break missingId;
      }

      id = R.id.detail_webview_collapse_toolbar_layout;
      CollapsingToolbarLayout detailWebviewCollapseToolbarLayout = (CollapsingToolbarLayout) root.findViewById(id);
      if (detailWebviewCollapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.detail_title_icon1;
      ImageView detailTitleIcon1 = (ImageView) root.findViewById(id);
      if (detailTitleIcon1 == null) {
        break missingId;
      }

      id = R.id.detail_title_icon2;
      ImageView detailTitleIcon2 = (ImageView) root.findViewById(id);
      if (detailTitleIcon2 == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FrameLayout detailContainer = (FrameLayout) root.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = (CoordinatorLayout) root.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_content_container;
      FrameLayout detailContentContainer = (FrameLayout) root.findViewById(id);
      if (detailContentContainer == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView detailSubtitle = (TextView) root.findViewById(id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = R.id.detail_subtitle_container;
      LinearLayout detailSubtitleContainer = (LinearLayout) root.findViewById(id);
      if (detailSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) root.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detail_subtitle_content;
      FrameLayout detailSubtitleContent = (FrameLayout) root.findViewById(id);
      if (detailSubtitleContent == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new WebDetailBinding((FrameLayout) root, detailWebviewAppbar, detailWebviewWv,
          detailWebviewCollapseToolbarLayout, detailTitleIcon1, detailTitleIcon2, detailContainer,
          content, detailContentContainer, detailSubtitle, detailSubtitleContainer, detailTitle,
          toolbar, detailSubtitleContent);
    }
    // Example: if the first eleven views are found but R.id.toolbar is missing, the
    // detail_subtitle_content check never runs and the message names the toolbar id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
