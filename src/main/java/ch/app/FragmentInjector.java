package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PinDialogFragment receives its field injections.
 */
@OriginatingElement(topLevelClass = PinDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectPinEntryFragment(PinDialogFragment pinEntryFragment);
}
