package ch.app;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;
import ch.clx.map.pushtan.notification.NotificationEncryptionType;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.Service;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.jdeferred.Promise;

import app.strings.StringTable;

/**
 * Class that handles all needed things for the authentication-process and authentication-result of an active PushTan-session.
 * <p>
 * This class provides some public methods for allowing or denying the certain authentication-request.
 * <p>
 * <p>
 * Auth handler.
 */
public class PushTanAuthHandler implements AuthNotificationChannel, BaseContract
{


  /**
   * Supplies the current activity that a navigation url is opened in.
   */
  @NonNull
  public final ActivityAware pushTanService;
  /**
   * Its device type picks the navigation target of a web view message.
   */
  @NonNull
  public final DeviceProperties keyStore;

  /**
   * Authenticates an auth after one of its buttons has been selected. Only a rejection leads to
   * the error dialog.
   */
  @NonNull
  public final AuthClient certificateStore;
  /**
   * When isAvailable reports true, each received auth resets the session first.
   */
  @NonNull
  public final KeyManager3 notificationSettings;
  /**
   * Dialog presenter for notification messages
   */
  @NonNull
  public final PromptView dialogPresenter;
  /**
   * Decrypts message payloads
   */
  @NonNull
  public final NotificationDecryptor encryptionResolver;
  /**
   * Secure Browser
   */
  @NonNull
  public final UrlOpener navigator;
  /**
   * Shows error dialogs
   */
  @NonNull
  public final DialogService feedbackView;
  /**
   * Resource bundle manager
   */
  @NonNull
  public final TranslationService resourceProvider;
  /**
   * Concurrency object
   */
  @NonNull
  public final MainThreadDispatcher dispatcher;
  /**
   * Gson serialization object
   */
  @NonNull
  public final GsonBuilder gsonBuilder;
  /**
   * Logging object
   */
  @NonNull
  public final Logger3 logger;
  /**
   * EmCert session cleaner
   */
  @NonNull
  public final EmCertService sessionCleaner;
  /**
   * Auth storage
   */
  public final Map<String, PendingAuth> pendingAuths = new HashMap<>();

  /**
   * Constructor for the PushTanAuthHandler.
   *
   * @param service                       provides the current activity
   * @param keyStore                      device properties used to pick the navigation configuration
   * @param certificateStore              authenticates the answered auth
   * @param settingsStore                 decides whether the session is reset on a new auth
   * @param dialogPresenter               view interface for push tan authentication
   * @param decryptor                     decrypts message payloads
   * @param navigator                     secure browser for navigation
   * @param dialogService                 presents dialog windows to the user
   * @param resourceProvider              application resource string provider
   * @param Dispatcher                    schedules the error dialog
   * @param gsonBuilder                   deserializes navigation data
   * @param logger                        logging object
   * @param sessionCleaner                cleans up the current session if needed
   */
  @Inject
  public PushTanAuthHandler(@NonNull ActivityAware service,
                            @NonNull DeviceProperties keyStore,
                            @NonNull AuthClient certificateStore,
                            @NonNull KeyManager3 settingsStore,
                            @NonNull PromptView dialogPresenter,
                            @NonNull NotificationDecryptor decryptor,
                            @NonNull UrlOpener navigator,
                            @NonNull DialogService dialogService,
                            @NonNull TranslationService resourceProvider,
                            @NonNull MainThreadDispatcher Dispatcher,
                            @NonNull GsonBuilder gsonBuilder,
                            @NonNull Logger3 logger,
                            @NonNull EmCertService sessionCleaner)
  {
    pushTanService = service;
    this.keyStore = keyStore;
    this.certificateStore = certificateStore;
    notificationSettings = settingsStore;
    this.dialogPresenter = dialogPresenter;
    encryptionResolver = decryptor;
    this.navigator = navigator;
    this.feedbackView = dialogService;
    this.resourceProvider = resourceProvider;
    this.dispatcher = Dispatcher;
    this.gsonBuilder = gsonBuilder;
    this.logger = logger;
    this.sessionCleaner = sessionCleaner;
  }

  /**
   * Method that shows an authentication-dialog on the current screen.
   *
   * @param auth               The Auth-Object related to the authentication-process
   * @param dialogActions      list of notification actions to display within the dialog
   */
  private void showAuthDialog(Auth auth, List<CaptionedDialogAction> dialogActions, Map<String, String> map, NotificationType type, NotificationPayload payload)
  {
    // The resolved payload content, not the raw auth text, becomes the dialog message. Storing the
    // pending auth also shows the dialog.
    NotificationMessage2 notification = buildNotification(auth.getId(), auth.getTitle(), payload.getContent(), dialogActions, map, type);
    storePendingAuth(notification, auth);
  }

  /**
   * The payload could not be resolved. A single unbound auth was already answered on receipt, so
   * only other auths are declined with the negative button.
   */
  private void onAuthDialogRejected(boolean singleUnbound, Auth auth, Tag t)
  {
    logger.logSevere(StringTable.get(2287) + t);
    if (!singleUnbound)
    {
      selectButton(ActivityDialogAction.NEGATIVE, auth);
    }
  }

  /**
   * Only a rejected authentication shows the error dialog. Resolved ones end here silently.
   */
  private void onPromiseAlways(Promise.State state, Auth a, Tag t)
  {
    if (state == Promise.State.REJECTED)
    {
      scheduleErrorDialog();
    }
  }

  private void showErrorDialog()
  {
    String title = resourceProvider.getTranslation("PushTAN", "pushtan_error_title");
    String message = resourceProvider.getTranslation("PushTAN", "pushtan_error_message");
    feedbackView.showAlert(title, message);
  }

  /**
   * Called when dialog buttons are selected by the user.
   * <p>
   * This method handles the action of the user-interaction with the current authentication-dialog.
   *
   * @param action        dialog action that was selected
   * @param notificationId id of the notification to act upon
   */
  @Override
  public void onDialogResult(final ActivityDialogAction action, final String notificationId)
  {
    // Load the pending auth
    PendingAuth pendingAuth = pendingAuths.get(notificationId);
    // Unknown or already answered ids are ignored, so a repeated result for one notification does
    // nothing.
    if (pendingAuth == null)
    {
      return;
    }

    // Acquire auth and notification
    Auth auth = pendingAuth.auth;
    // The actions are rebuilt from the auth so this check matches the one in handleAuth and the
    // auth is not answered twice.
    List<CaptionedDialogAction> remaining = NameValueExtractor.toDialogActions(auth);
    NotificationMessage2 notification = pendingAuth.notification;

    // Single unbound auths were already answered on receipt
    if (!isSingleUnbound(remaining, encryptionResolver.resolveType(NameValueExtractor.authNameValueMap(auth))))
    {
      selectButton(action, auth);
    }

    // buildNotification puts a web view navigation url into the map under this same key.
    String url = (String) notification.getExtra("openurl");
    if (url != null)
    {
      // The dialog closes before navigating. Without an activity the navigation is skipped, but
      // the dialog still closes.
      dialogPresenter.dismiss();

      // Navigate to the requested uri
      Activity activity = pushTanService.getActivity();
      if (activity != null)
      {
        navigator.openUrlWithError(activity, Uri.parse(url), null);
      }
    }

    // Removed only at the end. If a step above throws, the entry stays stored.
    pendingAuths.remove(notificationId);
  }

  /**
   * Takes the given properties and populates the NotificationMessage object.
   *
   * @param id            The auth identification
   * @param title         The auth dialog header
   * @param content       The auth dialog message
   * @param dialogActions list of notification actions to display within the dialog
   * @param map           name value pairs map to decorate notification with
   * @param type          The message type to interpret
   *
   * @return the built notification
   */
  public final NotificationMessage2 buildNotification(String id,
                                                      String title,
                                                      String content,
                                                      List<CaptionedDialogAction> dialogActions,
                                                      Map<String, String> map,
                                                      NotificationType type)
  {
    // Only web view messages carry Base64-encoded UTF-8 JSON in their content. Other types keep
    // the content as given.
    if (type == NotificationType.GENERIC_CONTEXT_WEB_VIEW)
    {
      try
      {
        // Retrieve the navigation link
        String navigationString = new String(Base64.decode(content, Base64.NO_WRAP), StandardCharsets.UTF_8);
        NavigationConfig navigationConfig = gsonBuilder.create().fromJson(navigationString, NavigationConfig.class);
        NavigationConfig.NavigationTarget navigationTarget = navigationConfig.getNavigationConfigurationByDeviceType(keyStore.isTablet());
        // Once replaced, the body stays, even if reading the target or url below fails.
        content = navigationConfig.getBody();
        String navigationUrl = navigationTarget.getNavigationUrl();
        if (navigationUrl != null)
        {
          // This writes into the caller's map, which handleAuth also passes on to the dialog.
          map.put("openurl", navigationUrl);
        }
      }
      catch (Exception e)
      {
        // Any decoding, parsing or lookup failure is only logged. The notification is still built,
        // without a url.
        logger.logSevere("Failed to retrieve genericContextWebView message");
      }
    }

    return new NotificationMessage2(id, title, content, type, dialogActions, map);
  }

  /**
   * Checks whether the notification has a single dialog action and is not bound by encryption.
   *
   * @param remaining           notification dialog actions configured for this notification
   * @param type                encryption type to interpret
   * @return true if the auth can be answered without user interaction
   */
  public final boolean isSingleUnbound(List<CaptionedDialogAction> remaining,
                                       NotificationEncryptionType type)
  {
    // A binding encryption type always needs the user, even with one action. An empty action list
    // also gives false.
    return remaining.size() == 1 && type != NotificationEncryptionType.BINDING;
  }

  /**
   * Returns the first button whose role maps to the action, or null when none matches.
   */
  public final Button findButton(ActivityDialogAction action, Auth auth)
  {
    for (com.fensatia.sdk.Button button : auth.getButtons())
    {
      if (ActivityDialogAction.from(button.getRole()) == action)
      {
        return button;
      }
    }

    return null;
  }

  /**
   * Attempts to handle the supplied auth.
   *
   * @param auth The auth to handle
   */
  public final void handleAuth(final Auth auth)
  {
    // Acquire the message
    String messageType = NameValueExtractor.authMessageType(auth);
    NotificationType type = NotificationType.get(messageType);
    List<CaptionedDialogAction> dialogActions = NameValueExtractor.toDialogActions(auth);

    // Extract the name value pairs
    Map<String, String> map = NameValueExtractor.authNameValueMap(auth);

    // For single buttons handle automatically
    boolean singleUnbound = isSingleUnbound(dialogActions, encryptionResolver.resolveType(map));
    // A single unbound auth is answered at once, before its payload is resolved. The dialog is
    // still shown afterwards.
    if (singleUnbound)
    {
      // Assumes at least one button. The role is lowercased with the root locale, so the device
      // language cannot change the mapping.
      ActivityDialogAction action = ActivityDialogAction.from(auth.getButtons().get(0).getRole().toLowerCase(Locale.ROOT));
      selectButton(action, auth);
    }

    // Resolve the required notification payload
    encryptionResolver.fetchResponse(auth.getTitle(), auth.getText(), map)
        .done(payload -> showAuthDialog(auth, dialogActions, map, type, payload))
        .fail(t -> onAuthDialogRejected(singleUnbound, auth, t));
  }

  /**
   * Authenticate with the specified action
   *
   * @param action        authentication action
   * @param auth          auth payload
   */
  public final void selectButton(ActivityDialogAction action, Auth auth)
  {
    Button button = findButton(action, auth);
    // With no matching button, nothing is selected and no authentication is sent.
    if (button != null)
    {
      button.select();

      // Attempt to authentication, Failure is handled elsewhere
      certificateStore.authenticate(auth).always((s, a, t) -> onPromiseAlways(s, a, t));
    }
  }

  /**
   * Stores an authentication on the current view for later response time.
   *
   * @param notification computed presentation data
   * @param auth current authentication
   */
  public final void storePendingAuth(NotificationMessage2 notification, Auth auth)
  {
    // Keyed by auth id, the id that onDialogResult receives later. A second auth with the same id
    // replaces the first.
    pendingAuths.put(auth.getId(), new PendingAuth(notification, auth));
    // This handler is passed as the listener, so the user's choice comes back through
    // onDialogResult.
    dialogPresenter.show(notification, this);
  }

  // Authentication methods

  /**
   * This method receives the push tan authentication-information. This authentication-information is needed for starting the
   * push tan authentication-process.
   *
   * @param service The service that received the auth.
   * @param auth    The auth that has been received.
   */
  @Override
  public void onAuthReceived(Service service, Auth auth)
  {
    logger.logDebug(getClass().getSimpleName() + "\tonAuthReceived: " + auth.getId());
    // The session reset happens before the new auth is handled.
    if (notificationSettings.hasBinding())
    {
      sessionCleaner.reset();
    }

    handleAuth(auth);
  }

  @Override
  public void onOfflineAuthReceived(Service service, Auth auth)
  {
    //No offline auth in push-tan.
  }

  /**
   * Reached from promise callbacks. The dispatcher decides where the dialog is shown.
   */
  public final void scheduleErrorDialog()
  {
    dispatcher.dispatch(this::showErrorDialog);
  }

  /**
   * Holds the built notification with its auth until the dialog result arrives.
   */
  public static class PendingAuth
  {
    public NotificationMessage2 notification;
    public Auth auth;

    public PendingAuth(NotificationMessage2 notification, Auth auth)
    {
      this.notification = notification;
      this.auth = auth;
    }
  }
}
