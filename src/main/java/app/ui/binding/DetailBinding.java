package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import fr.priveria.tools.ui.TypefaceTextView;

/**
 * Keeps only the root, the typeface view and its subtitle. The app bar, container, scroll view and
 * toolbar passed in are not stored.
 */
public final class DetailBinding implements l.d0.a {
  @NonNull
  public final FrameLayout rootView;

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
   * a() returns the same rootView given to the constructor.
   */
  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
