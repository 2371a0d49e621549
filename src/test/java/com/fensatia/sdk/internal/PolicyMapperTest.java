package com.fensatia.sdk.internal;

import static com.fensatia.sdk.internal.ProtoBytes.concat;
import static com.fensatia.sdk.internal.ProtoBytes.field;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringTable;

@RunWith(RobolectricTestRunner.class)
public class PolicyMapperTest {

    private static byte[] group(String name, String key, String value) {
        return concat(field(1, name), field(2, concat(field(1, key), field(2, value))));
    }

    @Test
    public void contextPayloadBecomesTheContextItsJsonFormCarries() throws Exception {
        UUID contextId = UUID.fromString("0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0");
        byte[] id = ByteBuffer.allocate(16).putLong(contextId.getMostSignificantBits())
                .putLong(contextId.getLeastSignificantBits()).array();
        byte[] wire = concat(field(1, id),
                new byte[]{2 << 3, (byte) 0xAC, 0x02}, // field 2 = 300
                new byte[]{3 << 3, 60},                // field 3 = 60
                field(5, group("os", "root", "false")),
                field(5, group("app", "version", "3")),
                field(6, group("sg", "risk", "low")),
                field(7, field(1, "kid-1")));

        ContextDto context = PolicyMapper.Companion.createPolicy(Messages.Payload.parseFrom(ByteSequence.copyFrom(wire)));

        assertEquals(contextId.toString(), context.getContextId());
        assertEquals(300L, context.getTsgTimestamp());
        assertEquals(60L, context.getTtlSeconds());
        assertEquals("kid-1", new JSONObject(context.jwtHeader()).getString(StringTable.get(1625)));
        Map<String, Map<String, String>> handset = new LinkedHashMap<>();
        handset.put("os", Collections.singletonMap("root", "false"));
        handset.put("app", Collections.singletonMap("version", "3"));
        assertEquals(handset, context.getQueriesHandset());
        assertEquals(Collections.singletonMap("sg", Collections.singletonMap("risk", "low")), context.getQueriesSg());
    }
}
