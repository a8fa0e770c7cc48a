package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Only rootView is stored. The app bar, container and toolbar arguments are accepted but not kept.
 */
public final class AppBarListBinding implements l.d0.a {
  @NonNull
  public final FrameLayout rootView;

  public AppBarListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout contentAppbar,
      @NonNull LinearLayout contentContainer, @NonNull Toolbar contentToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
