/*
 * Inflates the activity_detail layout with no parent and checks six views, among them a floating
 * action button, a ViewPager2 and a MaterialToolbar, before building the binding around the
 * CoordinatorLayout root. Checks stop at the first view not found, and that view's id feeds the
 * NullPointerException message. Three of the found views are kept as public fields for the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.priveria.chainapp.R;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final FrameLayout filterFilterContainer;

  /**
   * Filled from R.id.filter_tabpager, and the view there must be a ViewPager2 or a subclass, or
   * the cast throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 filterTabpager;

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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is cast to CoordinatorLayout in the return, so the layout's top view must be one
    // even though filter_root is looked up separately.
    View root = inflater.inflate(R.layout.activity_detail, null, false);
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) root.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filter_fab;
      FloatingActionButton filterFab = (FloatingActionButton) root.findViewById(id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.filter_filter_container;
      FrameLayout filterFilterContainer = (FrameLayout) root.findViewById(id);
      if (filterFilterContainer == null) {
        break missingId;
      }

      id = R.id.filter_root;
      CoordinatorLayout filterRoot = (CoordinatorLayout) root.findViewById(id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.filter_tabpager;
      ViewPager2 filterTabpager = (ViewPager2) root.findViewById(id);
      if (filterTabpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new PagerBinding((CoordinatorLayout) root, appBarLayout, filterFab,
          filterFilterContainer, filterRoot, filterTabpager, toolbar);
    }
    // Example: if app_bar_layout and filter_fab exist but filter_filter_container does not, id
    // holds R.id.filter_filter_container and the last three checks are skipped.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
