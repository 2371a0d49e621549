package ch.clx.map.permissions;

import ch.app.Tag;

/**
 * Why a permission request failed.
 */
public enum PermissionError implements Tag
{
    DENIED
}
