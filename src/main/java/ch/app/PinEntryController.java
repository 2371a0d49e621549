/*
 * Implements PinAuthenticator by showing PinDialogFragment on the host activity and returning the
 * promise it gives back.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ch.clx.map.pin.PinStorageAction;

import java.util.Objects;

import javax.inject.Inject;

public class PinEntryController implements PinAuthenticator {
  @NonNull
  public final ActivityAware host;

  @Inject
  public PinEntryController(@NonNull ActivityAware host,
      @NonNull TranslationService translationService) {
    // A null argument makes the constructor throw NullPointerException, and the translation
    // service is checked first.
    Objects.requireNonNull(translationService);
    Objects.requireNonNull(host);

    this.host = host;
  }

  @NonNull
  @Override
  public ChainablePromise<String> requestPin(
      @NonNull String keyId, Invoker<String, String> invoker,
      PinStorageAction authenticationProtocol) {
    // The cast requires host.getActivity() to return a FragmentActivity; any other type throws
    // ClassCastException.
    return PinDialogFragment.Companion.show((FragmentActivity)host.getActivity(),
        keyId, invoker, authenticationProtocol);
  }
}
