/*
 * Message base that pairs the name given to BaseMessage with a JWT string, typed to JwtMessage.
 */
package ch.app;

import androidx.annotation.NonNull;

public class BaseMessage2 extends BaseMessage<JwtMessage> {
    @NonNull
    public final String jwt;

    public BaseMessage2(@NonNull String messageClassName, @NonNull String jwt) {
        super(messageClassName);
        this.jwt = jwt;
    }
}
