/*
 * Turns SDK name-value lists into maps, single lookups and dialog actions. The auth and
 * notification helpers fetch the list from their object and route it to toMap or findValue. Both
 * tolerate a null list, giving an empty map or a null value instead of an exception. findValue
 * delegates to findValueOrDefault with null as the default.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.usernotifications.UserNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.StringTable;

/**
 * Utility for extracting NameValue pairs from SDK types.
 */
public final class NameValueExtractor {

    public static final String MESSAGE_TYPE_KEY = "messageType";

    /**
     * Converts Auth buttons into pending dialog actions.
     */
    public static List<CaptionedDialogAction> toDialogActions(Auth auth) {

        List<CaptionedDialogAction> actionStore = new ArrayList<>();
        List<Button> buttons = auth.getButtons();

        // A null button list yields an empty action list. Buttons keep their order, and each role
        // is mapped through ActivityDialogAction.from.
        if (buttons != null) {
            for (Button button : buttons) {
                actionStore.add(new CaptionedDialogAction(button.getLabel(), ActivityDialogAction.from(button.getRole())));
            }
        }

        return actionStore;
    }

    /**
     * Retrieves name-value pairs from the Auth.
     */
    public static Map<String, String> authNameValueMap(Auth auth) {
        return toMap(auth.getNameValues());
    }

    /**
     * Retrieves name-value pairs from the UserNotification.
     */
    public static Map<String, String> notificationNameValueMap(UserNotification notification) {
        return toMap(notification.getNameValues());
    }

    /**
     * Retrieves Auth message type from the Auth name-value pairs.
     */
    public static String authMessageType(Auth auth) {
        // The auth lookup key comes from StringTable, while notificationMessageType uses
        // MESSAGE_TYPE_KEY.
        return findValue(auth.getNameValues(), StringTable.a(1208));
    }

    /**
     * Retrieves UserNotification message type from the UserNotification name-value pairs.
     */
    public static String notificationMessageType(UserNotification notification) {
        return findValue(notification.getNameValues(), MESSAGE_TYPE_KEY);
    }

    public static Map<String, String> toMap(List<NameValue> nameValues) {
        Map<String, String> nameValuePairs = new HashMap<>();
        if (nameValues != null) {
            for (NameValue entry : nameValues) {
                // A repeated name overwrites earlier entries, so the last value wins; for example,
                // [(a,1),(a,2)] maps a to 2.
                nameValuePairs.put(entry.getName(), entry.getValue());
            }
        }
        return nameValuePairs;
    }

    public static String findValue(List<NameValue> nameValues, String name) {
        return findValueOrDefault(nameValues, name, null);
    }

    public static String findValueOrDefault(List<NameValue> nameValues, String name, String defaultValue) {
        if (nameValues != null && !nameValues.isEmpty()) {
            for (NameValue entry : nameValues) {
                // Matching uses exact equals and returns the first hit, so for [(a,1),(a,2)]
                // findValue gives 1, unlike toMap.
                if (entry.getName().equals(name)) {
                    return entry.getValue();
                }
            }
        }
        return defaultValue;
    }
}
