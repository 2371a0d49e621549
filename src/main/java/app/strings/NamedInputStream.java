package app.strings;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Reads through to the wrapped stream and keeps the name it was opened under.
 */
public class NamedInputStream extends FilterInputStream {
    private final String name;

    public NamedInputStream(InputStream in, String name) {
        super(in);
        this.name = name;
    }
}
