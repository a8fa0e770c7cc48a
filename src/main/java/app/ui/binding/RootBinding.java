package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps one FrameLayout, and a() returns that same view.
 */
public final class RootBinding implements l.d0.a {
  @NonNull
  public final FrameLayout rootView;

  public RootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
