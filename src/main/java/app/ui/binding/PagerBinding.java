package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps the root, the floating action button, the filter container and the pager. appBarLayout,
 * filterRoot and toolbar are taken but not stored.
 */
public final class PagerBinding implements l.d0.a {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final FrameLayout filterFilterContainer;

  @NonNull
  public final ViewPager2 filterTabpager;

  /**
   * filterRoot has the same type as rootView, so swapping the first and fifth arguments still
   * compiles.
   */
  public PagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FloatingActionButton filterFab, @NonNull FrameLayout filterFilterContainer,
      @NonNull CoordinatorLayout filterRoot, @NonNull ViewPager2 filterTabpager,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filterFab = filterFab;
    this.filterFilterContainer = filterFilterContainer;
    this.filterTabpager = filterTabpager;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
