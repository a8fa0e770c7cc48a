/*
 * Inflates the activity_settings layout with no parent and requires three child views, looked up
 * in a fixed order that stops at the first one missing. Only when all are found is the binding
 * built, with the root cast to FrameLayout, which throws ClassCastException if the layout's top
 * view is another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import fr.priveria.chainapp.R;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AppBarListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout contentAppbar,
      @NonNull LinearLayout contentContainer, @NonNull Toolbar contentToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_settings, null, false);
    int id;
    missingId: {
      id = R.id.content_appbar;
      AppBarLayout contentAppbar = (AppBarLayout) root.findViewById(id);
      if (contentAppbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) root.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar contentToolbar = (Toolbar) root.findViewById(id);
      if (contentToolbar == null) {
        break missingId;
      }

      return new AppBarListBinding((FrameLayout) root, contentAppbar, contentContainer,
          contentToolbar);
    }
    // Example: if content_appbar is absent, id never moves past R.id.content_appbar, so the error
    // names it even though the later views were never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
