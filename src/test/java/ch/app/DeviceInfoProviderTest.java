package ch.app;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device whose settings hold no device name reports its model instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    @Test
    public void withoutADeviceNameSettingTheModelIsUsed() {
        DeviceInfoProvider provider = new DeviceInfoProvider(RuntimeEnvironment.getApplication(), () -> true);

        assertEquals(Build.MODEL, provider.getDeviceName());
    }
}
