package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ProtoMessageTest {
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    // Payload{mode=010203, longA=300, longB=-1, name="n", items=[Item{name="i", entries=[Entry{"k","v"}]}], nested={"x"}}
    private static final byte[] PAYLOAD = bytes(
            0x0A, 3, 1, 2, 3,
            0x10, 0xAC, 0x02,
            0x18, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01,
            0x22, 1, 'n',
            0x2A, 11, 0x0A, 1, 'i', 0x12, 6, 0x0A, 1, 'k', 0x12, 1, 'v',
            0x3A, 3, 0x0A, 1, 'x');

    @Test
    public void payloadReadsTheProtobufWireFormatAndWritesTheSameBytes() throws Exception {
        Messages.Payload payload = Messages.Payload.parseFrom(ByteSequence.copyFrom(PAYLOAD));

        assertArrayEquals(bytes(1, 2, 3), payload.getMode().toByteArray());
        assertEquals(300L, payload.getLongA());
        assertEquals(-1L, payload.getLongB());
        assertEquals("i", payload.getItemsList().get(0).getName());
        assertEquals("v", payload.getItemsList().get(0).getEntriesList().get(0).getValue());
        assertEquals("x", payload.getNested().getName());
        assertArrayEquals(PAYLOAD, payload.toByteArray());
        assertEquals(PAYLOAD.length, payload.getSerializedSize());

        Messages.Payload again = Messages.Payload.parseFrom(payload.toByteString());
        assertArrayEquals(PAYLOAD, again.toByteArray());
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        // field 9 as a varint, field 10 as fixed32, then Full's count (field 3) = 5
        byte[] input = bytes(0x48, 0x96, 0x01, 0x55, 1, 2, 3, 4, 0x18, 5);

        Messages.Full full = Messages.Full.parseFrom(ByteSequence.copyFrom(input));

        assertEquals(5L, full.getCount());
    }

    @Test
    public void mergingJoinsRepeatedFieldsAndKeepsTheBuiltMessageUnchanged() throws Exception {
        Messages.Payload payload = Messages.Payload.parseFrom(ByteSequence.copyFrom(PAYLOAD));

        Messages.Payload merged = payload.toBuilder().mergeFrom(payload).build();

        assertEquals(2, merged.getItemsList().size());
        assertEquals(1, payload.getItemsList().size());
        assertEquals(300L, merged.getLongA());
    }

    @Test
    public void cutOrMalformedInputIsRejected() {
        assertThrows(InvalidMessageException.class,
                () -> Messages.Payload.parseFrom(ByteSequence.copyFrom(Arrays.copyOf(PAYLOAD, 20))));
        // tag with field number 0
        assertThrows(InvalidMessageException.class,
                () -> Messages.Payload.parseFrom(ByteSequence.copyFrom(bytes(0x02, 0))));
        // negative length for field 1
        assertThrows(InvalidMessageException.class,
                () -> Messages.Payload.parseFrom(ByteSequence.copyFrom(bytes(0x0A, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F))));
    }
}
