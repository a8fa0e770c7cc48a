/*
 * Binds to a view that has already been inflated elsewhere, instead of inflating a layout itself,
 * and checks five child views in a fixed order. The root must be a LinearLayout, since the final
 * step casts it, and a missing child stops the checks and throws a NullPointerException naming its
 * id. Every checked view is kept in a public field for the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.priveria.chainapp.R;
import fr.priveria.tools.ui.TypefaceTextView;

public final class ItemCountersBinding implements ViewBinding {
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
   * Public, so callers may build a binding directly and bypass the checks in bind.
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_navigation_icon1;
      ImageView itemNavigationIcon1 = (ImageView) rootView.findViewById(id);
      if (itemNavigationIcon1 == null) {
        break missingId;
      }

      id = R.id.item_navigation_icon2;
      ImageView itemNavigationIcon2 = (ImageView) rootView.findViewById(id);
      if (itemNavigationIcon2 == null) {
        break missingId;
      }

      id = R.id.item_navigation_title;
      TypefaceTextView itemNavigationTitle = (TypefaceTextView) rootView.findViewById(id);
      if (itemNavigationTitle == null) {
        break missingId;
      }

      id = R.id.item_toolbar_detail;
      TypefaceTextView itemToolbarDetail = (TypefaceTextView) rootView.findViewById(id);
      if (itemToolbarDetail == null) {
        break missingId;
      }

      id = R.id.item_toolbar_detail_txt;
      TypefaceTextView itemToolbarDetailTxt = (TypefaceTextView) rootView.findViewById(id);
      if (itemToolbarDetailTxt == null) {
        break missingId;
      }

      return new ItemCountersBinding((LinearLayout) rootView, itemNavigationIcon1,
          itemNavigationIcon2, itemNavigationTitle, itemToolbarDetail, itemToolbarDetailTxt);
    }
    // Example: with both icons and the title present but item_toolbar_detail absent, id holds
    // R.id.item_toolbar_detail and the last lookup, item_toolbar_detail_txt, is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
