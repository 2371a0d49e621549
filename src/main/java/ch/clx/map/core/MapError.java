/*
 * Single-value error enum that can be passed wherever a Tag is required.
 */
package ch.clx.map.core;

import ch.app.Tag;

public enum MapError implements Tag
{
    NO_ACTIVITY_AVAILABLE
}
