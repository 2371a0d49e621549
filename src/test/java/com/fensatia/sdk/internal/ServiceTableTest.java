package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceTableTest {
    private static ServiceProfile profile(String id, String host, int port) {
        ServiceProfile profile = new ServiceProfile();
        profile.serviceId = id;
        profile.host = host;
        profile.port = port;
        return profile;
    }

    @Test
    public void savedServicesAreListedReadBackAndRemoved() {
        SdkDatabase.initialize(new AeadDataCipher(new byte[16]));
        SQLiteDatabase db = SdkDatabase.open(RuntimeEnvironment.getApplication());
        ServiceTable services = new ServiceTable(db);
        services.save(profile("s1", "h1", 443));
        ServiceProfile second = profile("s2", null, 8443);
        second.accessKey = new byte[]{1, 2, 3};
        services.save(second);
        // Saving a known id again replaces its row instead of listing it twice.
        services.save(profile("s1", "h1b", 444));

        assertEquals(Arrays.asList("s2", "s1"), services.getServiceIds());
        ServiceProfile read = services.get("s2");
        assertNull(read.host);
        assertNull(read.label);
        assertEquals(8443, read.port);
        assertArrayEquals(new byte[]{1, 2, 3}, read.accessKey);
        assertEquals("h1b", services.get("s1").host);

        services.remove("s2");
        assertEquals(Collections.singletonList("s1"), services.getServiceIds());
        assertNull(services.get("s2"));
        db.close();
    }
}
