package ch.app;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import com.google.protobuf.Field;
import org.junit.Test;

/** Claims become message fields by their JSON names. */
public class NotifierTest {
    @Test
    public void anEnumClaimWithAnUnknownNameIsSkipped() throws Exception {
        Map<String, Object> claims = new HashMap<>();
        claims.put("kind", "TYPE_FROM_A_NEWER_SERVER");
        claims.put("name", "amount");
        Field field = (Field) new Notifier().convertFromClaims(claims, Field.newBuilder());
        assertEquals("amount", field.getName());
        assertEquals(Field.Kind.TYPE_UNKNOWN, field.getKind());
    }
}
