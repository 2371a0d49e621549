/*
 * Callback interface for connection and message events. Lifecycle events such as connected,
 * started, idle, paused, resumed, stopped, closed and failure come with no argument. Typed
 * messages arrive through overloaded onReceived, onProcessed, onDelivered, onAccepted and
 * onUpdated methods, and the static type of the argument picks the overload at compile time. Four
 * overloads declare reflection exceptions, so callers of those must catch or propagate them.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface MessageListener extends BaseListener
{

    void onConnected();

    void onReceived(RequestMessage message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onReceived(ResponseMessage message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onReceived(StatusMessage message);

    void onReceived(NoticeMessage message);

    void onIdle();

    void onStarted();

    void onProcessed(ReportMessage message);

    void onProcessed(SetupMessage message);

    void onStopped();

    void onFailure();

    void onDelivered(QueryMessage message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onDelivered(TextMessage message);

    void onResumed();

    void onPaused();

    void onClosed();

    void onAccepted(DataMessage message);

    void onAccepted(ErrorMessage message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onUpdated(EmCert emCert);

    void onUpdated(Info info);

    void onUpdated(ContentMessage message);

    void onUpdated(EndMessage message);

    void onUpdated(TimeMessage message);

    void onUpdated(PolicyMessage message);

    void onUpdated(SettingsMessage message);
}
