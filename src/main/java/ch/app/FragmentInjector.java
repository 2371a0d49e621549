package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which PinEntryFragment receives its field injections.
 */
@OriginatingElement(topLevelClass = PinEntryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectPinEntryFragment(PinEntryFragment pinEntryFragment);
}
