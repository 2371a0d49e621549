package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Utf8DecoderTest {
    @Test
    public void decodesEveryLengthAndRefusesBadSequences() {
        String text = "a\u00e9\u20ac\ud83d\ude00";
        char[] out = new char[8];
        int n = Utf8Decoder.decode(text.getBytes(StandardCharsets.UTF_8), out);
        assertEquals(text, new String(out, 0, n));
        assertEquals(-1, Utf8Decoder.decode(new byte[]{(byte) 0xC0, (byte) 0x80}, out));
        assertEquals(-1, Utf8Decoder.decode(new byte[]{(byte) 0xED, (byte) 0xA0, (byte) 0x80}, out));
    }
}
