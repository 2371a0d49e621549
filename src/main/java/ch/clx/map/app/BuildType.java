package ch.clx.map.app;

/**
 * The kind of build the app runs as (MapBase.getBuildType).
 */
public enum BuildType
{
    DEBUG,
    RELEASE
}
