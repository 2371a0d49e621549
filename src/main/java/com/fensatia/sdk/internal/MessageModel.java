package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Message model entries (generated style, on the SDK's protobuf-lite runtime).
 * Field numbers are this project's own.
 */
public final class MessageModel {
    private MessageModel() {
    }

    /**
     * An entry's raw value (field 1), the text of a number.
     */
    public static final class Entry extends SmartMessageStatus<Entry, Entry.Builder> {
        private String rawValue = "";

        private Entry() {
        }

        public final String rawValue() {
            return rawValue;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (!this.rawValue.isEmpty()) {
                writer.writeString(1, rawValue);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.rawValue.isEmpty()) {
                size += CodedWriter.computeStringSize(1, rawValue);
            }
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
                    PushMessage visitor = (PushMessage) arg0;
                    Entry other = (Entry) arg1;
                    rawValue = visitor.visitString(!this.rawValue.isEmpty(), rawValue, !other.rawValue.isEmpty(), other.rawValue);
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
                                    rawValue = reader.readString();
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
