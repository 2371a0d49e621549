package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.security.shield.HardeningBehavior;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Another app on top of this one: the detector shows the hardening warning through the dialog
 * presenter, and the warning's button closes it (inform the user) - or it only logs.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHijackingDetectorTest {
    private final List<String> calls = new ArrayList<>();
    private DialogModel shown;
    private DialogResultListener listener;

    @SuppressWarnings("unchecked")
    private TaskHijackingDetector detector(HardeningBehavior tamperBehavior) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityDialogContract.DialogPresenter<DialogModel> presenter = fake(ActivityDialogContract.DialogPresenter.class, (name, args) -> {
            if (name.equals("initialize")) {
                shown = (DialogModel) args[0];
                listener = (DialogResultListener) args[1];
            }
            return null;
        });
        TranslationService translations = fake(TranslationService.class,
                (name, args) -> name.equals("getTranslation") ? args[0] + "/" + args[1] : null);
        ActivityAware activities = fake(ActivityAware.class, (name, args) -> activity);
        Logger3 logger = fake(Logger3.class, (name, args) -> null);
        HardeningSettings settings = fake(HardeningSettings.class,
                (name, args) -> name.equals("getTamperHardeningBehavior") ? tamperBehavior : null);
        return new TaskHijackingDetector(presenter, translations, activities, logger, settings);
    }

    @Test
    public void informUserShowsTheWarningAndItsButtonDismissesIt() {
        TaskHijackingDetector detector = detector(HardeningBehavior.INFORM_USER);

        detector.onHijacked(new ComponentName("other.app", "other.app.Overlay"));

        assertNotNull(shown);
        assertEquals("TaskHijacking", shown.getId());
        assertEquals("Shield/task_hijacking_warning_title", shown.getTitle());
        assertEquals("Shield/task_hijacking_warning_message", shown.getText());
        assertEquals(1, shown.getChoices().size());
        assertEquals(ActivityDialogAction.NEUTRAL, shown.getChoices().get(0).getResult());

        listener.onDialogResult(ActivityDialogAction.NEUTRAL, shown.getId());
        assertTrue(calls.contains("dismiss"));
    }

    @Test
    public void logOnlyWritesAWarning() {
        detector(HardeningBehavior.LOG).onHijacked(new ComponentName("other.app", "other.app.Overlay"));

        assertEquals(null, shown);
        assertTrue(calls.contains("logWarning"));
    }

    private interface Answer {
        Object answer(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<?> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Object result = answer.answer(method.getName(), args);
            if (result == null && method.getReturnType() == boolean.class) {
                return false;
            }
            return result;
        });
    }
}
