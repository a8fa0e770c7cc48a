package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Stores the root and the bottom navigation view only. mainCoordinator has the root's type, so
 * passing them in the wrong order still compiles.
 */
public final class BottomNavBinding implements l.d0.a {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomnav;

  public BottomNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout mainLinear, @NonNull CoordinatorLayout mainCoordinator,
      @NonNull BottomNavigationView mainBottomnav, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainBottomnav = mainBottomnav;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
