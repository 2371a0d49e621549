package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Stored sync items (generated style, on the SDK's protobuf-lite runtime).
 * Field numbers are this project's own.
 */
public final class SyncProtos {
    private SyncProtos() {
    }

    /**
     * A stored user notification: timestamp (field 1), in milliseconds.
     */
    public static final class StoredNotification extends SmartMessageStatus<StoredNotification, StoredNotification.Builder> {
        private long timestamp = 0L;

        private StoredNotification() {
        }

        public final long getTimestamp() {
            return timestamp;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (this.timestamp != 0L) {
                writer.writeInt64(1, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.timestamp != 0L) {
                size += CodedWriter.computeInt64Size(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new StoredNotification();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    StoredNotification other = (StoredNotification) arg1;
                    timestamp = visitor.visitLong(this.timestamp != 0L, timestamp, other.timestamp != 0L, other.timestamp);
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
                                case 8:
                                    timestamp = reader.readInt64();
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
                        synchronized (StoredNotification.class) {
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

        public static final class Builder extends BaseBuilder<StoredNotification, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final StoredNotification DEFAULT_INSTANCE = new StoredNotification();
        private static volatile Parser<StoredNotification> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static StoredNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<StoredNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static StoredNotification parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static StoredNotification parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * The smart message types a sync state is kept for; UNDEFINED and UNRECOGNIZED are no real type.
     */
    public enum MessageType {
        UNDEFINED,
        CALL_TO_ACTION,
        USER_NOTIFICATION,
        UNRECOGNIZED
    }

    /**
     * The sync state of one message type: the type and its status.
     */
    public static final class SyncState {
        private final MessageType type;
        private final Status status;

        private SyncState(MessageType type, Status status) {
            this.type = type;
            this.status = status;
        }

        public enum Status {
            SYNC_WAITING
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private MessageType type;
            private Status status;

            private Builder() {
            }

            public Builder setType(MessageType value) {
                type = value;
                return this;
            }

            public Builder setStatus(Status value) {
                status = value;
                return this;
            }

            public SyncState build() {
                return new SyncState(type, status);
            }
        }
    }
}
