package ch.clx.map.app;

/**
 * Whether the whole app is in the foreground or the background (MapAppLifecycleObserver).
 */
public enum AppLifecycleEnum
{
    FOREGROUND,
    BACKGROUND
}
