package ch.app;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StreamUtilsTest {
    @Test
    public void readTextKeepsLineBreaks() throws Exception {
        assertEquals("var a;\n// b\nc\n",
                StreamUtils.readText(new ByteArrayInputStream("var a;\n// b\nc".getBytes(StandardCharsets.UTF_8))));
    }
}
