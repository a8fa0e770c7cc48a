package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Keeps the root and all three children.
 */
public final class SwitchItemBinding implements l.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial drawerSwitchCounters;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final TextView drawerLabelCounters;

  /**
   * SwitchMaterial is itself a TextView, so the switch could be passed as the label without a
   * compile error.
   */
  public SwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial drawerSwitchCounters, @NonNull ImageView drawerIcon,
      @NonNull TextView drawerLabelCounters) {
    this.rootView = rootView;
    this.drawerSwitchCounters = drawerSwitchCounters;
    this.drawerIcon = drawerIcon;
    this.drawerLabelCounters = drawerLabelCounters;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
