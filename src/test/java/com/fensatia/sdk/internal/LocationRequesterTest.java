package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LocationRequesterTest {

    private static CollectionStatus collect(Map<String, String> parameters, List<String> keys,
                                            List<Map<String, String>> values) {
        final CollectionStatus[] result = new CollectionStatus[1];
        // the request is refused before the location source or the permission listener is asked
        new LocationRequester(null, parameters, null).collect(30, (key, map, status) -> {
            keys.add(key);
            values.add(map);
            result[0] = status;
        });
        return result[0];
    }

    @Test
    public void aContextRequestWithoutValidBoundsIsRefusedNamingTheParameter() {
        List<String> keys = new ArrayList<>();
        List<Map<String, String>> values = new ArrayList<>();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("min_accuracy_meters", "50");

        assertEquals(StatusCategory.invalidParameter(StatusCategory.Reason.missingKey, "max_age_seconds"),
                collect(parameters, keys, values));

        parameters.put("max_age_seconds", "ten");
        assertEquals(StatusCategory.invalidParameter(StatusCategory.Reason.invalidValue, "max_age_seconds"),
                collect(parameters, keys, values));

        parameters.put("max_age_seconds", "600");
        parameters.put("min_accuracy_meters", "-1");
        assertEquals(StatusCategory.invalidParameter(StatusCategory.Reason.invalidValue, "min_accuracy_meters"),
                collect(parameters, keys, values));

        assertEquals(3, keys.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("geolocation", keys.get(i));
            assertTrue(values.get(i).isEmpty());
        }
    }
}
