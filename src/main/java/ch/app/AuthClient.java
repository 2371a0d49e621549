/*
 * Contract for an authentication client: listeners are registered, connect() starts a session, and
 * the other operations resolve through ChainablePromise for credentials, transaction signing,
 * tokens, user notifications, device id and OTPs.
 */
package ch.app;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.List;
import java.util.Map;

public interface AuthClient {
  void addListener(AuthListener listener);

  void addListener(UserNotificationSyncListener listener);

  ChainablePromise<EmptyResult> connect();

  void disconnect();

  /**
   * Unlike the promise-returning calls, isConnected, isRegistered and getEmCertId answer
   * synchronously.
   */
  boolean isConnected();

  ChainablePromise<Auth> authenticate(Auth credentials);

  ChainablePromise<EmptyResult> signTransaction(Map<String, String> data);

  ChainablePromise<String> fetchToken();

  ChainablePromise<List<UserNotification>> getUserNotifications();

  ChainablePromise<String> fetchDeviceId();

  ChainablePromise<Otp> fetchOtp();

  boolean isRegistered();

  String getEmCertId();
}
