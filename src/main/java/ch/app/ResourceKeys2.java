/*
 * Holds string constants used as resource keys, grouped into nested classes by screen or feature,
 * plus a set of feature names. Nothing is computed here; the nested classes only give the
 * constants a namespace. The string value, not the field name, is the key, so each value must
 * match its resource entry character for character.
 */
package ch.app;

/**
 * Central storage for resource keys.
 */
public final class ResourceKeys2 {
    /**
     * Button and chooser keys use lower-case snake case.
     */
    public static final String buttonOk = "button_ok";
    public static final String buttonCancel = "button_cancel";
    public static final String buttonGoBack = "button_go_back";
    public static final String buttonNo = "button_no";
    public static final String buttonYes = "button_yes";
    public static final String buttonResend = "button_resend";
    public static final String buttonClose = "button_close";
    public static final String buttonNext = "button_next";
    public static final String chooserTitle = "chooser_title";

    // Features
    public static final String featureCore = "Core";

    /**
     * Feature names are capitalised identifiers rather than snake-case keys, so they follow a
     * different convention from the rest of this class.
     */
    public static final String featureDashboard = "Dashboard";

    public static final String featureSettings = "Settings";

    public static final String featureDeleteBindings = "DeleteBindings";

    public static final String featureEmail = "Email";

    public static final String featureScanner = "Scanner";

    public static final String featureUpdater = "Updater";

    public static final String featurePin = "Pin";

    public static final String featureEmpty = "";

    /**
     * "PDF" is all capitals, unlike the other feature names.
     */
    public static final String featurePdf = "PDF";

    public static final String featureActivityBase = "ActivityBase";

    public static final String featureMaps = "Maps";

    public static final String featureActivationCodeActivator = "ActivationCodeActivator";

    public static final String featureShield = "Shield";

    /**
     * Keys for warning dialogs.
     */
    public static final class WarningKeys {
        // Keyboard warning
        public static final String keyboardWarningTitle = "keyboard_warning_title";

        /**
         * The keyboard warning body key ends in _text, while the task hijacking and screen reader
         * ones end in _message.
         */
        public static final String keyboardWarningText = "keyboard_warning_text";

        public static final String keyboardWarningOkButton = "keyboard_warning_ok_button";

        // Task hijacking warning
        public static final String taskHijackingWarningTitle = "task_hijacking_warning_title";

        public static final String taskHijackingWarningMessage = "task_hijacking_warning_message";

        public static final String taskHijackingWarningOkButton =
                "task_hijacking_warning_ok_button";

        // Screen reader warning
        public static final String screenReaderWarningTitle = "screen_reader_warning_title";

        public static final String screenReaderWarningMessage = "screen_reader_warning_message";

        /**
         * The screen reader shutdown case has its own message key, next to the general screen
         * reader message.
         */
        public static final String screenReaderShutdownWarningMessage =
                "screen_reader_shutdown_warning_message";

        public static final String screenReaderWarningOkButton = "screen_reader_warning_ok_button";
    }

    /**
     * Keys for the activation.
     */
    public static final class ActivationKeys {
        // Message box keys
        public static final String dialogTitle = "dialogTitle";

        /**
         * Activation keys are camelCase values identical to their field names, unlike the
         * snake-case keys elsewhere.
         */
        public static final String emptyCodeError = "emptyCodeError";

        public static final String invalidCodeError = "invalidCodeError";

        public static final String expiredCodeError = "expiredCodeError";
    }

    /**
     * Keys for the maps plugin.
     */
    public static final class MapKeys {
        /**
         * cluster_on and cluster_off are separate entries; mapClusterSwitch below is a key of its
         * own.
         */
        public static final String clusterOn = "cluster_on";

        public static final String clusterOff = "cluster_off";

        public static final String mapBranches = "map_branches";

        public static final String mapAtms = "map_atms";

        public static final String mapTypeNormal = "map_type_normal";

        public static final String mapTypeSatellite = "map_type_satellite";

        public static final String mapTypeHybrid = "map_type_hybrid";

        /**
         * Text to switch the clustering of pins on or off.
         */
        public static final String mapClusterSwitch = "map_cluster_switch";

        /**
         * Text to close the map settings.
         */
        public static final String mapCloseSettings =
                "map_close_settings";

        /**
         * Text for the map settings.
         */
        public static final String mapSettings = "map_settings";

        public static final String verticalEllipsis = "vertical_ellipsis";
    }

    /**
     * Title and body keys for the exit confirmation.
     */
    public static final class ExitKeys {
        public static final String confirmExitTitle = "confirm_exit_title";

        public static final String confirmExit = "confirm_exit";
    }

    /**
     * The activation code keys carry an sml_ prefix; the PIN deactivation keys do not.
     */
    public static final class ActivationPinKeys {
        public static final String smlEnterActivationCode = "sml_enter_activation_code";

        public static final String smlEmptyActivationCode = "sml_empty_activation_code";

        public static final String pinDeactivatedTitle = "pin_deactivated_title";

        public static final String pinDeactivatedText = "pin_deactivated_text";
    }

    /**
     * Keys for the PIN handling.
     */
    public static final class PinKeys {
        /**
         * All PIN keys share the pin_ prefix and cover entering, changing and confirming a PIN,
         * with their error texts and buttons.
         */
        public static final String pinEnterCurrentPin = "pin_enter_current_pin";

        public static final String pinEnterNewPin = "pin_enter_new_pin";

        public static final String pinConfirmNewPin = "pin_confirm_new_pin";

        public static final String pinNewEqualsOld = "pin_new_equals_old";

        public static final String pinInvalidLength = "pin_invalid_length";

        public static final String pinConfirmationNoMatch = "pin_confirmation_no_match";

        public static final String pinInvalid = "pin_invalid";

        public static final String pinInvalidOnChange = "pin_invalid_on_change";

        public static final String pinEmpty = "pin_empty";

        /**
         * Spelled pin_empty_onchange, with no underscore between on and change, unlike
         * pin_invalid_on_change above; changing either spelling breaks the lookup of that key.
         */
        public static final String pinEmptyOnChange = "pin_empty_onchange";

        public static final String pinChangeTitle = "pin_change_title";

        public static final String pinCancelButton = "pin_cancel_button";

        /**
         * setpin, confirmpin and authenticatepin are each written as one word in these button
         * keys.
         */
        public static final String pinSetPinOkButton = "pin_setpin_ok_button";

        public static final String pinConfirmPinOkButton = "pin_confirmpin_ok_button";

        public static final String pinAuthenticatePinOkButton = "pin_authenticatepin_ok_button";
    }

    public static final class DismissKeys {
        /**
         * The mixed case inside button_dismissAll is part of the key and must be kept.
         */
        public static final String buttonDismissAll = "button_dismissAll";
    }

    public static final class DeleteBindingsKeys {
        /**
         * Keys for the confirmation and request texts of deleting bindings.
         */
        public static final String deleteBindingsConfirm = "delete_bindings_confirm";

        public static final String deleteBindingsRequest = "delete_bindings_request";
    }
}
