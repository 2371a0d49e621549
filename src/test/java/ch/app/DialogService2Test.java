package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import ch.clx.map.core.MapError;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A page's confirmation: DialogService2 shows a yes/no dialog on the current activity with the
 * translated labels, and the button pressed settles the promise; with no activity it is
 * rejected at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogService2Test {

    @Test
    public void confirmationAnswersTheButtonPressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogService2 service = new DialogService2(
                fake(TranslationService.class, (name, args) -> args[1].toString()),
                fake(ActivityAware.class, (name, args) -> activity));
        AtomicReference<SuccessResult> answer = new AtomicReference<>();

        service.showConfirmation("Confirm", "Send the order?").done(answer::set);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        Button no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("button_cancel", no.getText().toString());
        no.performClick();
        ShadowLooper.idleMainLooper();

        assertNotNull(answer.get());
        assertFalse(answer.get().success);
    }

    @Test
    public void withoutAnActivityTheConfirmationIsRejected() {
        DialogService2 service = new DialogService2(
                fake(TranslationService.class, (name, args) -> ""),
                fake(ActivityAware.class, (name, args) -> null));
        AtomicReference<Object> failure = new AtomicReference<>();

        service.showConfirmation("Confirm", "Send the order?").fail(failure::set);

        assertEquals(MapError.NO_ACTIVITY_AVAILABLE, failure.get());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.apply(method.getName(), args));
    }
}
