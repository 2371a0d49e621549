package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Inbox entries and their kinds (generated style, on the SDK's protobuf-lite runtime).
 */
public final class InboxMessage {
    private InboxMessage() {
    }

    /**
     * The kind of an inbox entry; the numbers are MessageCategory's codes.
     */
    public enum Kind {
        CALL_TO_ACTION(1),
        USER_NOTIFICATION(2),
        UNRECOGNIZED(-1);

        private final int value;

        Kind(int value) {
            this.value = value;
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /** Null for a number this version does not know. */
        public static Kind forNumber(int value) {
            for (Kind candidate : values()) {
                if (candidate != UNRECOGNIZED && candidate.value == value) {
                    return candidate;
                }
            }
            return null;
        }
    }

    /**
     * An inbox entry, handed to the processor of its kind.
     */
    public static final class Entry extends SmartMessageStatus<Entry, Entry.Builder> {

        private Entry() {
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
                    return new Entry();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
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
                        synchronized (Entry.class) {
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

        public static final class Builder extends BaseBuilder<Entry, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final Entry DEFAULT_INSTANCE = new Entry();
        private static volatile Parser<Entry> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Entry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Entry parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
