/*
 * Turns a notification into a DialogNotification. It starts from the notification's own actions
 * and appends extra buttons that depend on the notification type and its position index in a
 * sequence of dialogs. getButtonLabel picks each added button's caption: a per-action extra stored
 * on the notification wins, and otherwise a translated default is used.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.strings.StringTable;

public class ActivityDialogButtons implements MessageBuilder {

    @NonNull
    public final TranslationService strings;

    @Inject
    public ActivityDialogButtons(@NonNull final TranslationService langManager) {
        this.strings = langManager;
    }

    @Override
    public DialogNotification build(final NotificationMessage2 notification, final int index) {
        // Copying into a new ArrayList lets buttons be appended without altering the
        // notification's own action list.
        final List<CaptionedDialogAction> buttonModels = new ArrayList<>(notification.getActions());

        if(notification.getType() == NotificationType.GENERIC_CONTEXT_WEB_VIEW) {
            // Web-view notifications always get a NEXT-action button, but at index 0 its caption
            // is the close label. The translation section for that label comes from StringTable.
            // At index 1 or higher the caption is the NEXT label.
            String btnText = index > 0 ? getButtonLabel(notification, ActivityDialogAction.NEXT) : this.strings.getTranslation(StringTable.getString(826), "button_close");
            buttonModels.add(new CaptionedDialogAction(btnText, ActivityDialogAction.NEXT));
        }

        // The count comes from the original actions, so the web-view button added above is not
        // included. For example, a notification with one action at index 2 gets DISMISS_ALL
        // appended, while one with two actions does not.
        if(index > 0 && notification.getActions().size() <= 1) {
            final ActivityDialogAction action = ActivityDialogAction.DISMISS_ALL;
            buttonModels.add(new CaptionedDialogAction(getButtonLabel(notification, action), action));
        }

        return new DialogNotification(notification.getId(), notification.getTitle(), notification.getBody(), buttonModels, notification.getType(), index);
    }

    public final String getButtonLabel(final NotificationMessage2 notification, final ActivityDialogAction action) {

        // The extra is keyed by the enum constant's name, for example "DISMISS_ALL". If a
        // non-String value is stored under that key, the cast throws ClassCastException.
        final String customLabel = (String) notification.getExtra(action.name());
        if (customLabel != null) {
            return customLabel;
        }

        switch (action) {
            case POSITIVE:
                return this.strings.getTranslation("Core", "button_yes");
            case NEGATIVE:
                return this.strings.getTranslation("Core", "button_no");
            case NEXT:
                return this.strings.getTranslation("PushTAN", "pushtan_next_message");
            case DISMISS_ALL:
                return this.strings.getTranslation("Core", "button_dismissAll");
            // Every action not listed above, including any added to the enum later, falls back to
            // the OK label.
            default:
                return this.strings.getTranslation("Core", "button_ok");
        }
    }
}
