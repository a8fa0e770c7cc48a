/*
 * Inflates the activity_licences layout with no parent and checks that four child views exist
 * before building the binding. The lookups run in a fixed order and stop at the first view not
 * found, whose id is then turned into a resource name for the thrown error. getRoot returns the
 * inflated root, cast to FrameLayout.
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

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AppBarBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout contentAppbar,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout contentContentContainer,
      @NonNull Toolbar contentToolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_licences, null, false);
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

      id = R.id.licences_frag;
      FrameLayout contentContentContainer = (FrameLayout) root.findViewById(id);
      if (contentContentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar contentToolbar = (Toolbar) root.findViewById(id);
      if (contentToolbar == null) {
        break missingId;
      }

      return new AppBarBinding((FrameLayout) root, contentAppbar, contentContainer,
          contentContentContainer, contentToolbar);
    }
    // Example: if content_appbar and content_container are found but licences_frag is not, id
    // still holds R.id.licences_frag and the message ends with that entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
