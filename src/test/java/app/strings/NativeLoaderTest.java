package app.strings;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {

    @Test
    public void startUpIsNotSkipped() {
        NativeLoader.init();

        assertFalse(NativeLoader.a(RuntimeEnvironment.getApplication()));
    }
}
