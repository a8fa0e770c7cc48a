package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import fr.priveria.tools.ui.TypefaceTextView;

/**
 * Keeps the root and all five child views.
 */
public final class ItemCountersBinding implements l.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemNavigationIcon1;

  @NonNull
  public final ImageView itemNavigationIcon2;

  @NonNull
  public final TypefaceTextView itemNavigationTitle;

  @NonNull
  public final TypefaceTextView itemToolbarDetail;

  @NonNull
  public final TypefaceTextView itemToolbarDetailTxt;

  /**
   * Arguments are positional. The two ImageViews share a type, and so do the three
   * TypefaceTextViews, so swapping any of them compiles but binds the wrong view.
   */
  public ItemCountersBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNavigationIcon1,
      @NonNull ImageView itemNavigationIcon2, @NonNull TypefaceTextView itemNavigationTitle,
      @NonNull TypefaceTextView itemToolbarDetail, @NonNull TypefaceTextView itemToolbarDetailTxt) {
    this.rootView = rootView;
    this.itemNavigationIcon1 = itemNavigationIcon1;
    this.itemNavigationIcon2 = itemNavigationIcon2;
    this.itemNavigationTitle = itemNavigationTitle;
    this.itemToolbarDetail = itemToolbarDetail;
    this.itemToolbarDetailTxt = itemToolbarDetailTxt;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
