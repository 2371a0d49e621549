/*
 * Hilt entry point installed in the fragment component, through which ActivationCodeDialog
 * receives its injected fields.
 */
package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationCodeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivationCodeFragmentEntryPoint {
  /**
   * Fills the given dialog's injected members from the fragment component.
   */
  void injectActivationCodeFragment(ActivationCodeDialog activationCodeDialog);
}
