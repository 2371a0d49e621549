/*
 * Stores and checks a user PIN held in an encrypted key-value store, and drives the prompt flows
 * for entering, confirming and changing it. The flows are built by chaining promises. authenticate
 * asks PinAuthenticator for input, verifies it with isCorrectPin and prompts again after a wrong
 * entry. setNewPin and confirmNewPin ask twice and store the PIN once both entries match. Failed
 * attempts are counted in one file; when the count reaches retryLimit, the store and the counter
 * are wiped and the flow fails with RETRY_LIMIT_REACHED. Validators return a translated error
 * text, or null when the input is acceptable.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.pin.PinError;
import ch.clx.map.pin.PinStorageAction;
import ch.clx.map.security.EncryptedStorageParams;

import com.google.common.base.Strings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

import app.strings.StringTable;

/**
 * PIN handler implementation using the keystore.
 */
public class PinManager implements PinStore
{
    /**
     * Max number of pin retries
     */
    private final static int PIN_MAX_RETRY_LIMIT = 10;

    /**
     * Name of the file that holds the failed-attempt count as decimal UTF-8 text. Both
     * decryptWithRetry and the authenticate flow read and write it, so their failures add to one
     * counter.
     */
    public static final String RETRY_COUNT_FILE = "retryCountFile";

    @NonNull public final KeyValueStorage keystore;
    @NonNull public final PinPolicy pinPolicy;
    @NonNull public final FileStorage fileStorage;
    @NonNull public final Logger3 logger;
    @NonNull public final TranslationService stringProvider;
    @NonNull public final PinAuthenticator authenticator;
    /**
     * Effective attempt limit, set from the policy in the constructor and changeable through
     * setRetryLimit.
     */
    public int retryLimit;

    @Inject
    public PinManager(@NonNull Storage sessionConfig,
               @NonNull ResultLookup resultLookup,
               @NonNull FileStorage fileStorage,
               @NonNull Logger3 logger,
               @NonNull PinAuthenticator authenticator,
               @NonNull TranslationService stringProvider)
    {
        this.authenticator = authenticator;
        this.stringProvider = stringProvider;
        this.fileStorage = fileStorage;
        this.logger = logger;
        // The PIN store is looked up through lookupSecond, using the name of the PIN storage
        // parameters.
        keystore = resultLookup.lookupSecond(EncryptedStorageParams.PIN.getName());
        pinPolicy = sessionConfig.get(StringTable.get(821), PinPolicy.class);
        // Caps the policy's retry count at 10. Example: a policy of 5 gives 5, and a policy of 20
        // gives 10. The policy must be present, because it is read here straight away.
        retryLimit = Math.min(pinPolicy.getMaxRetryCount(), PIN_MAX_RETRY_LIMIT);
    }

    @Override
    public String[] listKeyAliases()
    {
        Set<String> allKeys = keystore.getAllKeys();
        // Copies the key set into a new array; element order follows the set's iteration order.
        return allKeys.toArray(new String[allKeys.size()]);
    }

    @Override
    public boolean isPinEnabled()
    {
        // A PIN counts as enabled exactly when the store reports that it is initialized; no
        // separate flag is kept.
        return keystore.isInitialized();
    }

    @Override
    public boolean isPinValid(String tag)
    {
        return keystore.isRemovable(tag);
    }

    @Override
    public ChainablePromise<ValueWrapper<String>> recoverPin(String tag, @Nullable String oldSecret)
    {
        // Without an old secret, the user is prompted and the entered PIN is used to decrypt. With
        // one, decryption is tried directly, and each failure counts toward the retry limit.
        return oldSecret == null ? authenticateCurrentPin(tag) : decryptWithRetry(tag, oldSecret);
    }

    @Override
    public ChainablePromise<EmptyResult> createPin(String tag, String secret)
    {
        try
        {
            // setAlias receives the tag and secret as given; the strength rules of isValidPin are
            // not applied on this path.
            keystore.setAlias(tag, secret);
            return DeferredPromise.resolved(new EmptyResult());
        }
        catch (Exception ex)
        {
            // Any exception becomes PinError.UNKNOWN, a wrong old PIN (BrowserException) too.
            return DeferredPromise.rejected(PinError.UNKNOWN);
        }
    }

    @Override
    public ChainablePromise<EmptyResult> changePin(String tag, String secret,
                                  @Nullable String oldSecret)
    {
        DeferredPromise result = new DeferredPromise<>();
        if (oldSecret != null)
        {
            try
            {
                // The keystore secret is first changed using an empty tag and oldSecret. A
                // BrowserException there is only logged, so the putBytes step still runs.
                changeKeystoreSecret("", oldSecret);
                // Stores the new secret's UTF-8 bytes under tag, passing oldSecret as the second
                // argument. A ClxException here rejects the promise with UNKNOWN.
                keystore.putBytes(tag, oldSecret, secret.getBytes(StandardCharsets.UTF_8));
                return DeferredPromise.resolved(new EmptyResult());
            }
            catch (ClxException ex)
            {
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }

        // With no old secret, the user is asked for the current PIN if one exists, and otherwise
        // for a new PIN to set.
        ChainablePromise<String> authPromise = isPinEnabled() ?
                authenticate(getString("pin_enter_current_pin"), PinStorageAction.AUTHENTICATE_PIN) :
                setNewPin(null, getString("pin_enter_new_pin"));

        // always fires on both outcomes and onPinSet settles result, so the promise returned below
        // stays pending until the prompt flow ends.
        authPromise.always((AlwaysCallback<String, Tag>) (state, res, tag1) -> onPinSet(result, tag, secret, state, res, tag1));
        return result.promise();
    }

    @Override
    public ChainablePromise<EmptyResult> setPin()
    {
        return startChangePin();
    }

    @Override
    public ChainablePromise<EmptyResult> reset()
    {
        // Wipes the store and zeroes the retry counter. The returned promise always resolves, and
        // callers on the limit path turn that result into a rejection.
        keystore.reset();
        clearRetryCount();
        return DeferredPromise.resolved(new EmptyResult());
    }

    /**
     * Create an InputValidator for an empty case.
     *
     * @return pin input
     */
    public Invoker<String, String> emptyPinValidator()
    {
        // All validators follow one rule: they return an error text for bad input and null when
        // the input is accepted. Example: "" yields the pin_empty text, and "1" yields null.
        return this::checkNotEmpty;
    }

    private String checkNotEmpty(String currentString)
    {
        return Strings.isNullOrEmpty(currentString) ? getString("pin_empty") : null;
    }

    /**
     * Create an InputValidator for an empty confirmation.
     *
     * @return confirmation pin input
     */
    public Invoker<String, String> confirmPinValidator(@NonNull String newSecret)
    {
        // Only emptiness is checked; the match against the new PIN is done in storeConfirmedPin.
        return this::checkConfirmNotEmpty;
    }

    private String checkConfirmNotEmpty(String currentString)
    {
        return Strings.isNullOrEmpty(currentString)
                ? getString("pin_confirm_new_pin") : null;
    }

    /**
     * Create an InputValidator for a PIN strength check.
     *
     * @param secret optional pin string to forbid being the same value
     * @return new pin input
     */
    public Invoker<String, String> newPinValidator(@Nullable String secret)
    {
        return (currentString) -> validateNewPin(secret, currentString);
    }

    private String validateNewPin(String secret, String currentString)
    {
        // Checks run in this order and the first failure wins. Example: "1234" is not empty but is
        // ascending, so the pin_invalid_length text is returned even when its length is within
        // range.
        if (Strings.isNullOrEmpty(currentString))
            return getString("pin_enter_new_pin");
        if (!isValidPin(currentString))
            return getString("pin_invalid_length");
        // The comparison ignores case. A null secret never matches, so first-time creation skips
        // this check.
        if (currentString.equalsIgnoreCase(secret))
            return getString("pin_new_equals_old");
        return null;
    }

    /**
     * Create an InputValidator for the non-emptiness of a new PIN.
     *
     * @return pin input
     */
    public Invoker<String, String> changePinValidator()
    {
        return this::checkChangeNotEmpty;
    }

    private String checkChangeNotEmpty(String currentString)
    {
        return Strings.isNullOrEmpty(currentString)
                ? getString("pin_empty_onchange") : null;
    }

    public void setRetryLimit(int retryLimit)
    {
        // Replaces the limit without the cap of 10 that the constructor applies.
        this.retryLimit = retryLimit;
    }

    public final ChainablePromise<ValueWrapper<String>> decryptWithRetry(String tag, String oldPin)
    {
        try
        {
            // Decodes the stored bytes as UTF-8. Success zeroes the counter, and any exception
            // from getBytes counts as a failed attempt.
            String decrypted = new String(keystore.getBytes(tag, oldPin), StandardCharsets.UTF_8);
            clearRetryCount();
            return DeferredPromise.resolved(new ValueWrapper<>(decrypted));
        }
        catch (Exception e)
        {
            // Example with retryLimit 3: failures at stored counts 0, 1 and 2 raise the count to 3
            // and reject with UNKNOWN. The fourth failure finds 3, which is not below the limit,
            // so the store is wiped.
            if (getRetryCount() < retryLimit)
            {
                incrementRetryCount();
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
            // reset() always resolves, and resetLimitFailure maps that success to a
            // RETRY_LIMIT_REACHED rejection.
            return reset().recover(PinManager::resetLimitFailure);
        }
    }

    public static ChainablePromise resetLimitFailure(EmptyResult nothing)
    {
        return DeferredPromise.rejected(PinError.RETRY_LIMIT_REACHED);
    }

    public static ChainablePromise resetLimitFailureOnChange(EmptyResult nothing)
    {
        return DeferredPromise.rejected(PinError.RETRY_LIMIT_REACHED);
    }

    public final ChainablePromise<ValueWrapper<String>> authenticateCurrentPin(String tag)
    {
        // The PIN comes from authenticate, which has already checked it and counted wrong entries
        // before it is used to decrypt the tag's value.
        return authenticate(getString("pin_enter_current_pin"), PinStorageAction.AUTHENTICATE_PIN)
                .recover(pin -> decryptPin(tag, pin));
    }

    private ChainablePromise<ValueWrapper<String>> decryptPin(String tag, String pin)
    {
        try
        {
            String result = new String(keystore.getBytes(tag, pin), StandardCharsets.UTF_8);
            return DeferredPromise.resolved(new ValueWrapper<>(result));
        }
        catch (Exception e)
        {
            // A decryption failure here rejects with UNKNOWN and leaves the retry counter
            // untouched.
            return DeferredPromise.rejected(PinError.UNKNOWN);
        }
    }

    public final void incrementRetryCount()
    {
        // If the read fails, getRetryCount returns retryLimit, so the value written becomes
        // retryLimit plus one.
        int attempts = getRetryCount() + 1;
        try
        {
            fileStorage.saveFile(RETRY_COUNT_FILE, Integer.toString(attempts).
                    getBytes(StandardCharsets.UTF_8), false);
        }
        catch (IOException exc)
        {
            logger.logSevere("Failed to update retry count.");
            // Unlike a failed read, a failed write is raised as AppRuntimeException instead of
            // being absorbed.
            throw new AppRuntimeException(exc.getMessage());
        }
    }

    public int getRetryCount()
    {
        int retryCount = 0;
        try
        {
            byte[] retries = fileStorage.readBytes(RETRY_COUNT_FILE, false);
            // An empty file is treated as zero, and "0" is written so that later reads find a
            // number.
            if (retries.length > 0)
                retryCount = Integer.parseInt(new String(retries, StandardCharsets.UTF_8));
            else
                fileStorage.saveFile(RETRY_COUNT_FILE, "0".getBytes(StandardCharsets.UTF_8), false);
        }
        catch (IOException exc)
        {
            logger.logSevere("Failed to get retry count.");
            // A read failure reports the count as already at the limit, so the next wrong PIN
            // triggers a reset on both retry paths.
            retryCount = retryLimit;
        }
        return retryCount;
    }

    public final void clearRetryCount()
    {
        try
        {
            fileStorage.saveFile(RETRY_COUNT_FILE, "0".getBytes(StandardCharsets.UTF_8), false);
        }
        catch (IOException exc)
        {
            // A failed clear is only logged, so an old count can remain and reduce the attempts
            // left later.
            logger.logSevere("Failed to clear retry count.");
        }
    }

    public final ChainablePromise<String> setNewPin(String oldSecret, String prompt)
    {
        // Moves on to confirmNewPin once a PIN that passes newPinValidator is entered; oldSecret
        // is the value the new PIN must differ from.
        return authenticator.requestPin(prompt, newPinValidator(oldSecret), PinStorageAction.SET_PIN).recover(pin -> confirmNewPin(oldSecret, pin));
    }

    /**
     * Confirms the new pin
     *
     * @param tag             the old PIN (null on first-time creation)
     * @param newSecret          the new PIN
     * @return promise resolved with the confirmed pin
     */
    private ChainablePromise<String> confirmNewPin(String tag, String newSecret)
    {
        return authenticator.requestPin(getString("pin_confirm_new_pin"),
                confirmPinValidator(newSecret), PinStorageAction.CONFIRM_PIN)
                .recover(confirm -> storeConfirmedPin(newSecret, tag, confirm))
                .onFailure(error -> handleConfirmError(tag, error));
    }

    private ChainablePromise<String> storeConfirmedPin(String newSecret, String tag,
                                                       String confirm) {
        // Example: a new PIN of "1357" with the confirmation "1357" is stored. A confirmation of
        // "1358", or an empty one, restarts from the new-PIN prompt with the no-match text.
        if (confirm != null && !confirm.isEmpty() && confirm.equals(newSecret))
        {
            try
            {
                // setAlias receives tag and the confirmed PIN; a failure is logged and rejects
                // with UNKNOWN.
                keystore.setAlias(tag, confirm);
                return DeferredPromise.resolved(confirm);
            }
            catch (Exception exc)
            {
                logger.logError("Failed to configure Keystore.", exc);
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }
        else
        {
            return setNewPin(tag, getString("pin_confirmation_no_match"));
        }
    }

    private ChainablePromise<String> handleConfirmError(String tag, Tag error) {
        // GOBACK from the confirmation prompt returns to entering a new PIN; any other error is
        // passed on unchanged.
        return (error == PinError.GOBACK) ? setNewPin(tag, getString("pin_enter_new_pin"))
                : DeferredPromise.rejected(error);
    }

    public final ChainablePromise<String> authenticate(String message,
                                                             PinStorageAction action)
    {
        // With no PIN set there is nothing to verify, so the flow fails with CANCELED before any
        // prompt is shown.
        if (!isPinEnabled())
          return DeferredPromise.rejected(PinError.CANCELED);

        // Ask for the PIN, then verify it and check the retry count.
        return authenticator.requestPin(message, changePinValidator(), action)
                .recover((pin) -> verifyPinInput(action, pin))
                .recover((pin) -> storeNewPin((String)pin));
    }

    private ChainablePromise<String> verifyPinInput(PinStorageAction action, String pin)
    {
        ChainablePromise<String> result;
        // A correct PIN clears the counter. A wrong PIN with the count at or above the limit wipes
        // the store. Otherwise the count rises and the prompt repeats through authenticate with an
        // error text.
        if (isCorrectPin(pin))
        {
            clearRetryCount();
            result = DeferredPromise.resolved(pin);
        }
        else if (getRetryCount() >= this.retryLimit)
        {
            result = reset().recover(PinManager::resetLimitFailureOnChange);
        }
        else
        {
            incrementRetryCount();
            // The change flow has its own invalid-PIN text; every other action gets the generic
            // one.
            String invalidMessage = getString(action == PinStorageAction.AUTHENTICATE_CHANGE_PIN ?
                    "pin_invalid_on_change" :
                    "pin_invalid");
            // Each wrong entry nests a new authenticate chain, and that chain's outcome becomes
            // the outcome of this one.
            result = authenticate(invalidMessage, action);
        }
        return result;
    }

    private ChainablePromise<String> storeNewPin(String promptMessage)
    {
        // If the store is not initialized, the entered PIN is registered under an empty tag before
        // anything else happens.
        if (!keystore.isInitialized())
        {
            try
            {
                keystore.setAlias("", promptMessage);
            }
            catch (BrowserException ex)
            {
                logger.logError("Failed to configure Keystore.", ex);
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }

        // A verified PIN that fails isValidPin leads straight into setting a new PIN, with the
        // current PIN forbidden as the new value.
        if(!isValidPin(promptMessage)) {
            return setNewPin(promptMessage, getString("pin_enter_new_pin"));
        }

        return DeferredPromise.resolved(promptMessage);
    }

    /**
     * Starts setting a new PIN, asking for the current PIN first if one is set.
     */
    public final ChainablePromise<EmptyResult> startChangePin()
    {
        ChainablePromise<EmptyResult> result;
        if (isPinEnabled())
        {
            // Once verified, the current PIN is passed on as the value the new PIN must not equal.
            result = authenticate(getString("pin_change_title"), PinStorageAction.AUTHENTICATE_CHANGE_PIN)
                    .recover((pin) -> createNewPin((String)pin));
        }
        else
        {
            // No PIN exists yet, so the counter is zeroed before the first PIN is created.
            clearRetryCount();
            result = createNewPin(null);
        }
        return result;
    }

    public final ChainablePromise<EmptyResult> createNewPin(String newSecret)
    {
        // The chosen PIN string is dropped and replaced by an EmptyResult through successResult.
        return setNewPin(newSecret, getString("pin_enter_new_pin"))
                .recover(PinManager::successResult);
    }

    public static ChainablePromise successResult(String newSecret)
    {
        return DeferredPromise.resolved(new EmptyResult());
    }

    private void onPinSet(DeferredPromise result,
                          String tag, String secret, Promise.State status, String nothing,
                          Tag subsequentTag)
    {
        // A rejection passes its tag straight to result. A resolution stores secret under tag,
        // using the resolved PIN held in nothing.
        if (status == Promise.State.REJECTED)
        {
            result.reject(subsequentTag);
        }
        else
        {
            try
            {
                // Writes secret as UTF-8 bytes; any exception is logged with the tag and rejects
                // result with UNKNOWN.
                keystore.putBytes(tag, nothing, secret.getBytes(StandardCharsets.UTF_8));
                result.resolve(new EmptyResult());
            }
            catch (Exception e)
            {
                logger.logSevere(String.format("Could not set value for key [%s]", tag));
                result.reject(PinError.UNKNOWN);
            }
        }
    }

    public final void changeKeystoreSecret(String tag, String secret) {
        try {
            // A BrowserException is logged and swallowed, so callers carry on as if the change had
            // succeeded.
            keystore.setAlias(tag, secret);
        } catch (BrowserException ex) {
            logger.logSevere("Error: Failed to change secret by remote");
        }
    }

    public final String getString(String key)
    {
        // Every text is looked up by key in the Pin translation section.
        return stringProvider.getTranslation("Pin", key);
    }

    // check if each digit is one more than the previous one
    public final boolean isAscending(String unsignedNumberString)
    {
        char [] chars = unsignedNumberString.toCharArray();
        int prev = -1;
        for (char c : chars)
        {
            // Each character is parsed as a decimal digit, so the input must contain digits only;
            // any other character makes parseInt throw NumberFormatException.
            int n = Integer.parseInt(Character.valueOf(c).toString());
            // Example: "3456" passes every step, while "3457" fails at 7, since 5 is not 7 minus
            // 1.
            if (prev != -1 && (prev != n - 1))
                return false;
            prev = n;
        }
        return true; // if number is empty or contains only one digit or ascending sequence of numbers
    }

    // check if each digit is one less than the previous one
    public final boolean isDescending(String unsignedNumberString)
    {
        char [] chars = unsignedNumberString.toCharArray();
        int prev = -1;
        for (char c : chars)
        {
            int n = Integer.parseInt(Character.valueOf(c).toString());
            // Example: "6543" passes, while "6542" fails at 2, since 3 is not 2 plus 1.
            if (prev != -1 && (prev != n + 1))
                return false;
            prev = n;
        }
        return true; // if number is empty or contains only one digit or descending sequence of numbers
    }

    public final boolean isValidPin(String pin)
    {
        // Example with a policy allowing 4 to 6 digits: "1234" fails as ascending, "1122" fails
        // with only two distinct digits, and "1357" passes. An empty PIN counts as ascending, so
        // it is never valid.
        return !isAscending(pin) && !isDescending(pin) && !isTooSimple(pin) && pin.length() >= pinPolicy.getMinPinLength() && pin.length() <= pinPolicy.getMaxPinLength();
    }

    public final boolean isTooSimple(String pin)
    {
        List<Character> unique = new ArrayList<>();
        for(char c : pin.toCharArray()){
            if(!unique.contains(c)){
                unique.add(c);
            }
        }
        // Fewer than three distinct characters counts as too simple. Example: "1212" has two,
        // while "1213" has three.
        return unique.size() < 3;
    }

    public final boolean isCorrectPin(String name)
    {
        // Correctness is tested by calling hasKey with the entered value, and only once the store
        // is initialized.
        return keystore.isInitialized() && keystore.hasKey(name);
    }
}
