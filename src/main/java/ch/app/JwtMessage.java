/*
 * Holds one JWT string in a final field, set after the MessageBase no-argument constructor runs.
 */
package ch.app;

import androidx.annotation.NonNull;

public class JwtMessage extends MessageBase {
    @NonNull
    public final String jwt;

    public JwtMessage(@NonNull final String jwt) {
        super();
        this.jwt = jwt;
    }

}
