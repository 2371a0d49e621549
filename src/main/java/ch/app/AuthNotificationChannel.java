package ch.app;

import com.fensatia.sdk.listener.AuthListener;

/**
 * Interface used in the authentication-notification-channels.
 */
public interface AuthNotificationChannel extends AuthListener
{
}
