package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultColorParserTest {
    private final ColorResolver parser = new DefaultColorParser();

    @Test
    public void parsesHexColoursWithAndWithoutAlpha() {
        assertEquals(0xFF336699, parser.getColor("#336699"));
        assertEquals(0x80336699, parser.getColor("#80336699"));
    }

    @Test
    public void rejectsAnUnknownColour() {
        assertThrows(IllegalArgumentException.class, () -> parser.getColor("not-a-colour"));
    }
}
