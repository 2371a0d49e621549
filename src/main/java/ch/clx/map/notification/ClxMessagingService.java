package ch.clx.map.notification;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.app.ClxMessagingServiceBase;
import ch.app.NotificationService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The FCM service. It hands messages and new tokens on to the NotificationService. What arrives
 * before initialize() (called once the notification handlers are registered) is held and handed
 * on by initialize(), in the order it arrived.
 */
public class ClxMessagingService extends ClxMessagingServiceBase
{
    private static final Object LOCK = new Object();
    private static final List<Runnable> PENDING = new ArrayList<>();
    private static boolean initialized = false;

    @Inject
    public Provider<NotificationService> notificationServiceProvider;

    public static void initialize()
    {
        final List<Runnable> pending;
        synchronized (LOCK)
        {
            initialized = true;
            pending = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (Runnable action : pending)
        {
            action.run();
        }
    }

    private static void deliver(Runnable action)
    {
        synchronized (LOCK)
        {
            if (!initialized)
            {
                PENDING.add(action);
                return;
            }
        }
        action.run();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message)
    {
        final Provider<NotificationService> service = notificationServiceProvider;
        final Context context = getApplicationContext();
        deliver(() -> service.get().onMessageReceived(context, message));
    }

    @Override
    public void onNewToken(@NonNull String token)
    {
        final Provider<NotificationService> service = notificationServiceProvider;
        deliver(() -> service.get().onNewToken(token));
    }
}
