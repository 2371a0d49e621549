/*
 * Keeps the set of shown user notifications, keyed by id, and turns SDK UserNotification objects
 * into NotificationMessage2 dialogs with buttons. Notifications arrive through syncNotifications,
 * triggered by a NotificationIdMessage with the matching id, or through onUpdate. Both paths reach
 * addNotifications, which skips ids already tracked. buildNotification derives type, extras and
 * buttons from the name-value pairs and falls back to localized default buttons when no choices
 * parse. onDialogResult cancels the answered dialog and, on a positive answer, opens the stored
 * link in the current activity.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * This class keeps track of the Fensatia notifications sent using the Notifications channel.
 */
public class UserNotificationChannel implements SyncListener, BaseContract {

    /**
     * Extras keys. CHOICES_KEY holds a JSON array of Choice objects. URL_KEY is only checked to
     * decide whether yes/no default buttons are offered.
     */
    public static String CHOICES_KEY = "choices";
    public static String URL_KEY = "url";

    @NonNull
    public final ActivityAware activityProvider;
    @NonNull
    public final NotificationService dialogPresenter;
    @NonNull
    public final PromptView notificationRepository;
    @NonNull
    public final UrlOpener browserLauncher;
    @NonNull
    public final AuthClient notificationService;
    @NonNull
    public final TranslationService localizer;
    @NonNull
    public final Logger3 logger;

    /**
     * Ids already handed to notificationRepository. addNotifications fills it and only
     * removeNotifications deletes from it, so an answered dialog still blocks a second show of the
     * same id.
     */
    public final Map<String, NotificationMessage2> activeNotifications = new HashMap<>();

    @Inject
    public UserNotificationChannel(@NonNull ActivityAware activityProvider,
                                   @NonNull NotificationService dialogPresenter,
                                   @NonNull PromptView notificationRepository,
                                   @NonNull MessageRegistrar messageRegistrar,
                                   @NonNull UrlOpener browserLauncher,
                                   @NonNull AuthClient notificationService,
                                   @NonNull TranslationService localizer,
                                   @NonNull Logger3 logger) {

        this.activityProvider = activityProvider;
        this.dialogPresenter = dialogPresenter;
        this.notificationRepository = notificationRepository;
        this.browserLauncher = browserLauncher;
        this.notificationService = notificationService;
        this.localizer = localizer;
        this.logger = logger;
        // Subscribing in the constructor means sync requests can arrive as soon as the object
        // exists. The registrar itself is not kept.
        messageRegistrar.subscribe(new TypedListener<>(
                NotificationIdMessage.class,
                this::onNotificationEvent)
        );
    }

    private void onNotificationEvent(NotificationIdMessage message){

        int id = message.getNotificationId();
        // Any other id falls through with no effect.
        switch (id){
            case 912113:
                syncNotifications();
                break;
        }
    }

    @Override
    public void onDialogResult(ActivityDialogAction action, String notificationID) {
        NotificationMessage2 notification = activeNotifications.get(notificationID);
        // An id that is not in the map, because it was never added or was already removed, is
        // ignored.
        if (notification == null) {
            return;
        }

        // The dialog is cancelled for every action, using the same id constant that triggers a
        // sync. The map entry is left in place.
        dialogPresenter.cancelWithTag(notificationID, 912113);

        if (action == ActivityDialogAction.POSITIVE) {
            // The link is read from the extras under a StringTable key. Nothing opens if the link
            // is absent or no activity is current.
            String link = (String) notification.getExtra(StringTable.a(1332));
            if (link != null) {
                Activity currentActivity = activityProvider.getActivity();
                if (currentActivity != null) {
                    browserLauncher.openUrlWithError(currentActivity, Uri.parse(link), null);
                }
            }
        }
    }

    public final void addNotifications(List<UserNotification> notifications) {
        if (CollectionUtils.isNullOrEmpty(notifications)) {
            return;
        }

        for (UserNotification item : notifications) {
            // Deduplicates by id. The message is stored before show(), so repeated updates with
            // the same id never display it twice.
            if (!activeNotifications.containsKey(item.getId())) {
                NotificationMessage2 notificationMessage = buildNotification(item);
                activeNotifications.put(item.getId(), notificationMessage);
                notificationRepository.show(notificationMessage, this);
            }
        }
    }

    public final NotificationMessage2 buildNotification(UserNotification item) {
        // The same name-value list feeds NotificationType.get, the extras map and the choice
        // parsing.
        String messageType = NameValueExtractor.notificationMessageType(item);
        NotificationType notificationType = NotificationType.get(messageType);
        Map<String, String> extras = NameValueExtractor.notificationNameValueMap(item);
        List<CaptionedDialogAction> actions = parseChoices(extras);

        // When no choices parsed, a URL extra gives [yes POSITIVE, no NEGATIVE]; otherwise a
        // single [ok NEUTRAL]. All captions come from the Core translation group.
        if (actions.isEmpty()) {
            CaptionedDialogAction defaultAction;
            if (extras.containsKey(URL_KEY)) {
                actions.add(new CaptionedDialogAction(localizer.getTranslation("Core", "button_yes"), ActivityDialogAction.POSITIVE));
                defaultAction = new CaptionedDialogAction(localizer.getTranslation("Core", "button_no"), ActivityDialogAction.NEGATIVE);
            } else {
                defaultAction = new CaptionedDialogAction(localizer.getTranslation("Core", "button_ok"), ActivityDialogAction.NEUTRAL);
            }
            actions.add(defaultAction);
        }

        return new NotificationMessage2(
                item.getId(),
                item.getTitle(),
                item.getText(),
                notificationType,
                actions,
                extras,
                item.getCreationTimestamp()
        );
    }

    @NonNull
    public final List<CaptionedDialogAction> parseChoices(@NonNull Map<String, String> extraStore) {
        // A mutable ArrayList is returned even when empty, because buildNotification may append
        // defaults to it.
        List<CaptionedDialogAction> actionList = new ArrayList<>();
        if (!extraStore.containsKey(CHOICES_KEY)) {
            return actionList;
        }

        try {
            String json = extraStore.get(CHOICES_KEY);
            // Any exception here, including one from a null or malformed value, is caught and
            // logged at debug level. The actions added before it are returned.
            Choice[] choices = new Gson().fromJson(json, Choice[].class);
            List<Choice> choicesList = Arrays.asList(choices);
            choicesList.forEach((choice) -> addChoiceTo(actionList, choice));
        } catch (Exception ignored) {
            logger.logDebug("Choices not found in notification extras");
        }

        return actionList;
    }

    public final void removeNotifications(List<String> notificationIDs) {
        if (CollectionUtils.isNullOrEmpty(notificationIDs)) {
            return;
        }

        for (String item : notificationIDs) {
            // Only tracked ids are removed and passed to notificationRepository.setMessage;
            // unknown ids are skipped.
            if (activeNotifications.containsKey(item)) {
                activeNotifications.remove(item);
                notificationRepository.setMessage(item);
            }
        }
    }

    public final void syncNotifications() {
        logger.logDebug(getClass().getSimpleName() + "\tUserNotificationChannel - sync");
        // Results go to addNotifications through the done() callback, so ids already tracked are
        // not shown again.
        notificationService.getUserNotifications()
                .done(this::addNotifications);
    }

    ///////////////////////
    // region SyncListener implementation
    ///////////////////////

    @Override
    public void onStart(Service service) {
        //no-op
    }

    @Override
    public void onComplete(Service service, List<UserNotification> list) {
        logger.logDebug(getClass().getSimpleName() + "\tUserNotificationChannel - onComplete");
    }

    @Override
    public void onError(Service service, com.fensatia.sdk.Error error) {
        logger.logSevere("Error received while trying to sync UserNotifications: " + error);
    }

    @Override
    public void onUpdate(Service service, List<UserNotification> notifications, List<String> removedIds) {
        logger.logDebug(getClass().getSimpleName() + "\tUserNotificationChannel - onUpdate");
        // Removals run before additions, so an id present in both lists is dropped from the map
        // and then shown again.
        removeNotifications(removedIds);
        addNotifications(notifications);
    }

    // endregion

    public static void addChoiceTo(List<CaptionedDialogAction> list, Choice choice) {
        // Caption and result are copied as parsed, so a Choice missing a field gives a null
        // caption or action.
        list.add(new CaptionedDialogAction(Choice.getCaption(choice), Choice.getResult(choice)));
    }

    /**
     * Gson target for one element of the choices JSON array, mapped by the "caption" and "result"
     * names.
     */
    public static class Choice {

        @SerializedName("caption")
        public String caption;

        @SerializedName("result")
        public ActivityDialogAction result;

        public static String getCaption(Choice c) {
            return c.caption;
        }

        public static ActivityDialogAction getResult(Choice c) {
            return c.result;
        }
    }
}
