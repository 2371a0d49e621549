/*
 * Holds a fixed label string and the title and message keys of one error text.
 */
package ch.app;

public final class Strings2 {
    public static final String hardeningLabel = "Hardening";

    public static final String aclErrorTitleKey = "acl_error_title";
    public static final String aclErrorMessageKey = "acl_error_message";
}
