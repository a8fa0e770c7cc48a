/*
 * Inflates the fragment_feed layout against an optional parent, optionally adds it to that parent,
 * then checks three child views before building the binding. A missing view stops the checks and
 * raises a NullPointerException naming it, and the list and swipe-to-refresh views are exposed as
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import fr.priveria.chainapp.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view found under R.id.recycler, not an id named list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  public FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull ViewStub empty,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.list = list;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with that container's layout parameters,
    // while false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // Setting attachToParent to true needs a non-null parent, or addView throws
    // NullPointerException. The add happens before the checks, so a missing view leaves the root
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the last looked-up view, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      ViewStub empty = (ViewStub) root.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView list = (RecyclerView) root.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) root.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      return new FragmentFeedBinding((FrameLayout) root, empty, list, swiperefresh);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
