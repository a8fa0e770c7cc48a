/*
 * Inflates the activity_splash layout with no parent and checks no child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.priveria.chainapp.R;

/**
 * Wraps one FrameLayout, and getRoot() returns that same view.
 */
public final class RootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    // No lookup can fail here, so the only error is ClassCastException if the top view is not a
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    return new RootBinding((FrameLayout) root);
  }
}
