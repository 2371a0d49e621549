package ch.clx.map.design;

/**
 * How a background image is scaled.
 */
public enum BackgroundScale
{
    CROP
}
