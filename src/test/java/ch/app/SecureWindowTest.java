package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureWindowTest {

    @Test
    public void setsFlagSecureOnTheWindow() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();

        SecureWindow.enableSecureFlag(window);

        assertEquals(WindowManager.LayoutParams.FLAG_SECURE,
                window.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void rejectsANullWindow() {
        assertThrows(IllegalArgumentException.class, () -> SecureWindow.enableSecureFlag(null));
    }
}
