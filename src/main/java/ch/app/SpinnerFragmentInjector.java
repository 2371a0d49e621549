/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a
 * SpinnerDialogFragment.
 */
package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpinnerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpinnerFragmentInjector {
  void injectSpinnerFragment(SpinnerDialogFragment spinnerDialogFragment);
}
