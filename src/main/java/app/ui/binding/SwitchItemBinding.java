/*
 * Attaches to an already inflated LinearLayout and requires a SwitchMaterial, an ImageView and a
 * TextView inside it, checked in that order. All three are kept as public fields, and the first
 * one not found ends the checks with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.priveria.chainapp.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.drawer_switch_counters, and the view there must be a SwitchMaterial or the
   * cast throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial drawerSwitchCounters;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final TextView drawerLabelCounters;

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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_switch_counters;
      SwitchMaterial drawerSwitchCounters = (SwitchMaterial) rootView.findViewById(id);
      if (drawerSwitchCounters == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      ImageView drawerIcon = (ImageView) rootView.findViewById(id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.drawer_label_counters;
      TextView drawerLabelCounters = (TextView) rootView.findViewById(id);
      if (drawerLabelCounters == null) {
        break missingId;
      }

      return new SwitchItemBinding((LinearLayout) rootView, drawerSwitchCounters, drawerIcon,
          drawerLabelCounters);
    }
    // Example: a layout lacking drawer_icon fails on the second check, so drawer_label_counters is
    // never looked up and the message names drawer_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
