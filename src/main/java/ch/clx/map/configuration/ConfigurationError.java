/*
 * Single-value enum usable wherever a Tag error marker is expected.
 */
package ch.clx.map.configuration;

import ch.app.Tag;

public enum ConfigurationError implements Tag
{
    UPDATE_NOT_ALLOWED
}
