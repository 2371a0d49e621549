package ch.app;

import org.junit.Test;

public class PermissionServiceTest {
    @Test
    public void aResultForARequestItDidNotMakeIsLeftAlone() {
        final PermissionService service =
                new PermissionService(() -> null, new QuietLogger(), permissions -> permissions);

        // BaseActivity passes on every result, also those of requests made elsewhere.
        service.onRequestPermissionsResult(42, new String[]{"android.permission.CAMERA"}, new int[]{0});
    }
}
