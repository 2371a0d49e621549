/*
 * Holds one resource id constant, and its private constructor blocks instantiation.
 */
package app.strings;

public final class ResourceIds {
    public static final int DEFAULT_RESOURCE_ID = 2131099704;

    private ResourceIds() {
    }
}
