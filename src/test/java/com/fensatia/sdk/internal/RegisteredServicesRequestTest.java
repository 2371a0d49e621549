package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The registered-services request SecurityChecks builds on connect: the stored services by id, and
 * no services at all (never an error) when the store cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredServicesRequestTest {
    private static ServiceProfile profile(String id) {
        ServiceProfile profile = new ServiceProfile();
        profile.serviceId = id;
        profile.host = "h-" + id;
        profile.port = 443;
        return profile;
    }

    private static JSONArray listed(ServiceTable services) throws Exception {
        SecurityChecks checks = new SecurityChecks(null, null, null, null, services, null, null);
        Vector request = (Vector) checks.registeredServicesRequest();
        assertEquals(13568, request.elementAt(0));
        return new JSONObject((String) request.elementAt(1)).getJSONObject("data").getJSONArray("services");
    }

    @Test
    public void theStoredServicesAreListedAndAnUnreadableStoreListsNone() throws Exception {
        SdkDatabase.initialize(new AeadDataCipher(new byte[16]));
        SQLiteDatabase db = SdkDatabase.open(RuntimeEnvironment.getApplication());
        ServiceTable services = new ServiceTable(db);
        services.save(profile("s1"));
        services.save(profile("s2"));

        JSONArray stored = listed(services);
        assertEquals(2, stored.length());
        assertEquals("s1", stored.getJSONObject(0).getString("id"));
        assertEquals("s2", stored.getJSONObject(1).getString("id"));

        // Another column key: the rows no longer decrypt, and the request goes out empty.
        byte[] otherKey = new byte[16];
        otherKey[0] = 1;
        SdkDatabase.initialize(new AeadDataCipher(otherKey));
        assertEquals(0, listed(services).length());
        db.close();
    }
}
