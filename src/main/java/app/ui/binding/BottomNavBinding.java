/*
 * Inflates the activity_main layout with no parent, confirms four views exist, and returns a
 * binding whose root is the inflated CoordinatorLayout. Each lookup first records its id, so when
 * one fails the break leaves that id for the error message built from its resource name. The root
 * and the bottom navigation view are held as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fr.priveria.chainapp.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from R.id.main_bottomnav, so callers can use the bottom navigation without another
   * lookup.
   */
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // Assigned before every findViewById, so reading it after the labeled block gives the id that
    // came back null.
    int id;
    missingId: {
      id = R.id.main_linear;
      LinearLayout mainLinear = (LinearLayout) root.findViewById(id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.main_coordinator;
      CoordinatorLayout mainCoordinator = (CoordinatorLayout) root.findViewById(id);
      if (mainCoordinator == null) {
        break missingId;
      }

      id = R.id.main_bottomnav;
      BottomNavigationView mainBottomnav = (BottomNavigationView) root.findViewById(id);
      if (mainBottomnav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar mainToolbar = (Toolbar) root.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new BottomNavBinding((CoordinatorLayout) root, mainLinear, mainCoordinator,
          mainBottomnav, mainToolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
