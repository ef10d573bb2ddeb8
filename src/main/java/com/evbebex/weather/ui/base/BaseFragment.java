/*
 * Caches child views looked up by id for fragments injected through DaggerFragment, and lets a
 * fragment close its host activity. The cache outlives the fragment's view, so it has to be
 * cleared whenever that view is torn down.
 */
package com.evbebex.weather.ui.base;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import dagger.android.support.DaggerFragment;

/**
 * Base of the injected fragments: a cache of the views looked up in the fragment's view, and
 * finish(), which closes the host activity.
 */
public abstract class BaseFragment extends DaggerFragment {
  /**
   * Created lazily on the first lookup; maps a view id to the view found under getView().
   */
  private HashMap<Integer, View> viewCache;

  /** Finds a view in this fragment's view once and keeps it until clearViewCache(). */
  public View findViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A null entry, from an id absent in the layout, looks the same as a miss, so the search
    // repeats on every call for that id.
    if (view == null) {
      View root = getView();
      // Before onCreateView or after the view is destroyed there is nothing to search, and nothing
      // is cached.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Call when the fragment's view is destroyed; otherwise later lookups return views of the old
   * layout.
   */
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /** Other name of findViewById(int). */
  public View findCachedViewById(int id) {
    return findViewById(id);
  }

  /** Other name of clearViewCache(). */
  public void clearFindViewByIdCache() {
    clearViewCache();
  }

  /**
   * Does nothing when the fragment is not attached to an activity.
   */
  public void finish() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }
}
