package ch.clx.map.design;

/**
 * Where a background image is anchored.
 */
public enum BackgroundAnchor
{
    RIGHT_BOTTOM
}
