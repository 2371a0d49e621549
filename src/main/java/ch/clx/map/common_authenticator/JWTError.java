/*
 * Tag that BindingAuthenticatorBase returns for bad tokens and for failed JWT creation.
 */
package ch.clx.map.common_authenticator;

import ch.app.Tag;

public enum JWTError implements Tag
{
    INVALID_JWT
}
