package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the root and its single text view. a() returns the root, not itemText.
 */
public final class ItemTextBinding implements l.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  public ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
