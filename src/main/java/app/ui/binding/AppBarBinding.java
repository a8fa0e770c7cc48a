package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Only rootView is stored. The app bar, both containers and the toolbar are accepted but cannot be
 * reached through this binding.
 */
public final class AppBarBinding implements l.d0.a {
  @NonNull
  public final FrameLayout rootView;

  public AppBarBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout contentAppbar,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout contentContentContainer,
      @NonNull Toolbar contentToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
