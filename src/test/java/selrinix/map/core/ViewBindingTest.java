package selrinix.map.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ch.app.PinScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selrinix.map.core.databinding.ActivityDialogLayoutBinding;
import selrinix.map.core.databinding.SplashScreenBinding;

/** The app's layouts, inflated from the resource package through the committed view bindings. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void splashScreenIsMergedIntoItsParent() {
        FrameLayout parent = new FrameLayout(context);

        SplashScreenBinding binding = SplashScreenBinding.inflate(inflater, parent);

        assertSame(parent, binding.getRoot());
        assertSame(parent, binding.backgroundImageView.getParent());
        assertSame(parent, binding.splashScreenAnimation.getParent());
    }

    @Test
    public void dialogLayoutHoldsItsButtonsInTheContainer() {
        ActivityDialogLayoutBinding binding = ActivityDialogLayoutBinding.inflate(inflater);

        assertSame(binding.dialogButtonsContainer, binding.dialogBtnPositive.getParent());
        assertSame(binding.dialogButtonsContainer, binding.dialogBtnDismiss.getParent());
        assertSame(binding.scrollView, binding.dialogText.getParent());
    }

    @Test
    public void pinDigitKeysAreTheOnesFoundByName() {
        PinScreenBinding binding = PinScreenBinding.inflate(inflater);
        int[] keys = {
            binding.button2.getId(), binding.button3.getId(), binding.button4.getId(),
            binding.button5.getId(), binding.button6.getId(), binding.button7.getId(),
            binding.button8.getId(), binding.button9.getId(), binding.button10.getId(),
            binding.button11.getId()};

        for (int digit = 0; digit < 10; digit++) {
            int id = context.getResources()
                    .getIdentifier("pin_entry_digit_" + digit, "id", context.getPackageName());
            assertNotEquals(0, id);
            assertEquals(keys[digit], id);
        }
    }
}
