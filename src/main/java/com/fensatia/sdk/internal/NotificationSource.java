/*
 * Single-method interface that supplies UserNotifications for an int and a boolean argument.
 */
package com.fensatia.sdk.internal;

public interface NotificationSource {
  UserNotifications getNotifications(int value, boolean flag);
}
