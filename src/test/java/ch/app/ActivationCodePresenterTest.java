package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticatorError;
import ch.clx.map.activation_code_authenticator.ActivationCodeButton;
import ch.clx.map.app.BuildType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activation-code screen: OK is enabled once the typed code reaches the configured minimum
 * length; OK answers the trimmed, upper-cased code, Cancel rejects with CANCELED; both close it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodePresenterTest {
    private final List<ActivationCodeViewModel> models = new ArrayList<>();
    private int dismissed;

    private ActivationCodePresenter attach(DeferredPromise<String> promise) {
        Storage config = fake(Storage.class, (name, args) -> name.equals("get") ? new ActivationCodeLengthConfig(4) : null);
        TranslationService translations = fake(TranslationService.class, (name, args) -> args[0] + "/" + args[1]);
        DesignFont font = new DesignFont(12, Typeface.DEFAULT, false);
        ThemeColors design = fake(ThemeColors.class, (name, args) -> name.endsWith("Brush") ? font : 0);
        BuildTypeProvider buildType = fake(BuildTypeProvider.class, (name, args) -> BuildType.RELEASE);
        ActivationCodeContract.InitialParams params = new ActivationCodeContract.InitialParams(null, promise);
        ActivationCodeContract.View view = fake(ActivationCodeContract.View.class, (name, args) -> {
            if (name.equals("getInitialParams")) return params;
            if (name.equals("bindViewModel")) models.add((ActivationCodeViewModel) args[0]);
            if (name.equals("dismiss")) dismissed++;
            return null;
        });
        ActivationCodePresenter presenter = new ActivationCodePresenter(translations, config, design, buildType);
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void okNeedsTheMinimumLengthAndAnswersTheNormalisedCode() {
        DeferredPromise<String> promise = new DeferredPromise<>();
        AtomicReference<String> answer = new AtomicReference<>();
        promise.done(answer::set);
        ActivationCodePresenter presenter = attach(promise);

        assertEquals("ActivationCodeActivator/dialogTitle", models.get(0).getTitle());
        assertFalse(models.get(0).isSubmitButtonEnabled());
        presenter.onCodeChanged("ab1");
        assertFalse(last().isSubmitButtonEnabled());
        presenter.onCodeChanged(" ab12 ");
        assertTrue(last().isSubmitButtonEnabled());

        presenter.bindButton(ActivationCodeButton.SUBMIT);
        assertEquals("AB12", answer.get());
        assertEquals(1, dismissed);
    }

    @Test
    public void cancelRejectsWithCanceled() {
        DeferredPromise<String> promise = new DeferredPromise<>();
        AtomicReference<Object> failure = new AtomicReference<>();
        promise.fail(failure::set);
        attach(promise).bindButton(ActivationCodeButton.CANCEL);

        assertEquals(ActivationCodeAuthenticatorError.CANCELED, failure.get());
        assertEquals(1, dismissed);
    }

    private ActivationCodeViewModel last() {
        return models.get(models.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method.getName(), args));
    }
}
