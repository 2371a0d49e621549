/*
 * Holds string constants: three section names, plus keys for network error, download and
 * navigation texts and buttons.
 */
package ch.app;

public final class ResourceKeys {
    /**
     * Section names are capitalized, while the keys below are lowercase with underscores.
     */
    public static final String SECTION_CORE = "Core";
    public static final String SECTION_DOWNLOAD = "Download";
    public static final String SECTION_HARDENING = "Hardening";

    /**
     * Keys for a network error title and message, and for reload and close buttons.
     */
    public static final String KEY_NETWORK_ERROR_TITLE = "network_error_title";
    public static final String KEY_NETWORK_ERROR_MESSAGE = "network_error_message";
    public static final String KEY_BUTTON_RELOAD = "button_reload";
    public static final String KEY_BUTTON_CLOSE = "button_close";

    /**
     * Keys for download states and prompts, plus the key for a web page geolocation request.
     */
    public static final String KEY_DOWNLOAD_ONGOING = "download_ongoing";
    public static final String KEY_DOWNLOAD_CONFIRMATION_TITLE = "download_confirmation_title";
    public static final String KEY_DOWNLOAD_CONFIRMATION_MESSAGE = "download_confirmation_message";
    public static final String KEY_DOWNLOAD_UNABLE_TO_WRITE = "download_unable_to_write";
    public static final String KEY_DOWNLOAD_STARTED = "download_started";
    public static final String KEY_DOWNLOAD_NO_PDF_APP = "download_no_pdf_app";
    public static final String KEY_DOWNLOAD_FILE_NOT_DOWNLOADED = "download_file_not_downloaded";
    public static final String KEY_WEBPAGE_GEOLOCATION_REQUEST = "webpage_geolocation_request";

    /**
     * Keys for unsupported downloads and for a custom back navigation message.
     */
    public static final String KEY_DOWNLOAD_NOT_SUPPORTED = "download_not_supported";
    public static final String KEY_CUSTOM_BACK_NAVIGATION_MESSAGE = "custom_back_navigation_message";
}
