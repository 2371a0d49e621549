package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The protocol messages of a smart-message channel (generated style, on the SDK's protobuf-lite
 * runtime): the channel a session serves, its messages, and a notification's wire form.
 * Field numbers are this project's own.
 */
public final class Protocol {
    private Protocol() {
    }

    /**
     * The channel a session delegate serves.
     */
    public enum Channel {
        UNRECOGNIZED(-1);

        private final int value;

        Channel(int value) {
            this.value = value;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** Null for a number this version does not know. */
        public static Channel forNumber(int value) {
            for (Channel candidate : values()) {
                if (candidate != UNRECOGNIZED && candidate.value == value) {
                    return candidate;
                }
            }
            return null;
        }
    }

    /** A sync request: the envelope of the message that asks for it. */
    public interface SyncRequest {
        Envelope getEnvelope();
    }

    /** A state check request: the envelope of the message that asks for it. */
    public interface StateCheckRequest {
        Envelope getEnvelope();
    }

    /**
     * A message on a channel; the session delegate hands it on unread. Its envelope, request type
     * and channel are set by the builder.
     */
    public static final class Message extends SmartMessageStatus<Message, Message.Builder> {
        private Envelope envelope;
        private Type type;
        private Channel channel;

        private Message() {
        }

        /** The kind of request a message carries. */
        public enum Type {
            SYNC_REQUEST,
            STATE_CHECK_REQUEST
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Message();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Message other = (Message) arg1;
                    envelope = other.envelope != null ? other.envelope : envelope;
                    type = other.type != null ? other.type : type;
                    channel = other.channel != null ? other.channel : channel;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig registry = (MultifactorConfig) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = reader.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!reader.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidMessageException e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (Message.class) {
                            if (parser == null) {
                                parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends BaseBuilder<Message, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setEnvelope(Envelope value) {
                copyOnWrite();
                instance.envelope = value;
                return this;
            }

            public Builder setType(Type value) {
                copyOnWrite();
                instance.type = value;
                return this;
            }

            public Builder setChannel(Channel value) {
                copyOnWrite();
                instance.channel = value;
                return this;
            }
        }

        private static final Message DEFAULT_INSTANCE = new Message();
        private static volatile Parser<Message> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Message parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * A notification as the server sends it: payload (field 1), the message body parsed by its
     * kind; the user key (2), its message id; and its priority (3).
     */
    public static final class Notification extends SmartMessageStatus<Notification, Notification.Builder> {
        private ByteSequence payload = ByteSequence.EMPTY;
        private ByteSequence userKey = ByteSequence.EMPTY;
        private long priority = 0L;

        private Notification() {
        }

        public final ByteSequence getPayload() {
            return payload;
        }

        public final ByteSequence getUserKey() {
            return userKey;
        }

        public final long getPriority() {
            return priority;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (!this.payload.isEmpty()) {
                writer.writeBytes(1, payload);
            }
            if (!this.userKey.isEmpty()) {
                writer.writeBytes(2, userKey);
            }
            if (this.priority != 0L) {
                writer.writeInt64(3, priority);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.payload.isEmpty()) {
                size += CodedWriter.computeBytesSize(1, payload);
            }
            if (!this.userKey.isEmpty()) {
                size += CodedWriter.computeBytesSize(2, userKey);
            }
            if (this.priority != 0L) {
                size += CodedWriter.computeInt64Size(3, priority);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Notification();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    Notification other = (Notification) arg1;
                    payload = visitor.visitBytes(!this.payload.isEmpty(), payload, !other.payload.isEmpty(), other.payload);
                    userKey = visitor.visitBytes(!this.userKey.isEmpty(), userKey, !other.userKey.isEmpty(), other.userKey);
                    priority = visitor.visitLong(this.priority != 0L, priority, other.priority != 0L, other.priority);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig registry = (MultifactorConfig) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = reader.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    payload = reader.readBytes();
                                    break;
                                case 18:
                                    userKey = reader.readBytes();
                                    break;
                                case 24:
                                    priority = reader.readInt64();
                                    break;
                                default:
                                    if (!reader.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidMessageException e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (Notification.class) {
                            if (parser == null) {
                                parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends BaseBuilder<Notification, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final Notification DEFAULT_INSTANCE = new Notification();
        private static volatile Parser<Notification> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Notification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Notification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Notification parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Notification parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
