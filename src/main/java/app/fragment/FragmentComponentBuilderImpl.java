/*
 * Records the fragment a caller hands in and builds a ViewWithFragmentComponentImpl from the three
 * ancestor fields.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import com.bribelix.android.ActivityComponentImpl;
import com.bribelix.android.ActivityRetainedComponentImpl;
import com.bribelix.android.SingletonComponentImpl;
import com.bribelix.android.ViewWithFragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment's component under the three ancestors that ActivityComponentImpl sets.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public SingletonComponentImpl singletonComponent;

  public ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl activityComponent;

  public Fragment fragment;

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    // Returning this lets fragment(...) chain straight into build().
    return this;
  }

  @Override
  public FragmentComponent build() {
    // The ancestor fields are public and not final, so they have to be filled in before this runs;
    // a field still null at this point is passed into the new component as null.
    return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
