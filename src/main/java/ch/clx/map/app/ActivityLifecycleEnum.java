package ch.clx.map.app;

/**
 * The activity lifecycle steps that ActivityTracker announces.
 */
public enum ActivityLifecycleEnum
{
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED
}
