/*
 * Base for typed requests that carry a title and a content string beside their type.
 */
package ch.app;

import androidx.annotation.NonNull;

public abstract class BaseMessageWithContent<T extends MessageBase> extends TypedRequest<T> {
    public String title;
    public String content;

    public BaseMessageWithContent(@NonNull String type) {
        super(type);
    }
}
