package com.fensatia.sdk.internal;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.strings.StringTable;

/**
 * A device-integrity request's harmful-apps parameter (named by hidden string 2072, the key
 * IntegrityChecker reads HarmfulAppsCheck's count under) is a check with a body, HarmfulAppsScan:
 * unlike a name without a body, which reports at once, it hands the body the event, and making that
 * event (StatusHolder) stops at hidden string 2155, the class it looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmfulAppsRegistrationTest {

    @Test
    public void harmfulAppsCheckHasTheScanAsItsBody() {
        SecurityCheck check = ValueFactory.create(StringTable.get(2072), RuntimeEnvironment.getApplication());
        assertThrows(ClassNotFoundException.class, () -> check.start(() -> { }));
    }
}
