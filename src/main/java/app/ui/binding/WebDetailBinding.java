package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Keeps every view passed in except detailWebviewCollapseToolbarLayout, which is not stored.
 */
public final class WebDetailBinding implements l.d0.a {
  @NonNull
  public final FrameLayout rootView;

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

  @NonNull
  public final FrameLayout detailSubtitleContent;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView detailTitleIcon1;

  @NonNull
  public final ImageView detailTitleIcon2;

  @NonNull
  public final AppBarLayout detailWebviewAppbar;

  @NonNull
  public final WebView detailWebviewWv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and their order differs from the field order; detailContainer, for
   * example, is seventh. There are four FrameLayouts, two TextViews and two ImageViews, so
   * swapping two of the same type compiles but binds the wrong view.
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
  public View a() {
    return rootView;
  }
}
