package app.strings;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {

    @Test
    public void aNullReportIsRejectedRatherThanTakenAsInitialisation() {
        NativeLoader.init();

        assertThrows(NullPointerException.class, () -> NativeLoader.register(null));
    }
}
