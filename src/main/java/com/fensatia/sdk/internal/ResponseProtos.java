package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Response parts (generated style, on the SDK's protobuf-lite runtime).
 * Field numbers are this project's own.
 */
public final class ResponseProtos {
    private ResponseProtos() {
    }

    /**
     * name (field 1) and value (field 2).
     */
    public static final class NameValuePair extends SmartMessageStatus<NameValuePair, NameValuePair.Builder> {
        private String name = "";
        private String value = "";

        private NameValuePair() {
        }

        public final String getName() {
            return name;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (!this.name.isEmpty()) {
                writer.writeString(1, name);
            }
            if (!this.value.isEmpty()) {
                writer.writeString(2, value);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.name.isEmpty()) {
                size += CodedWriter.computeStringSize(1, name);
            }
            if (!this.value.isEmpty()) {
                size += CodedWriter.computeStringSize(2, value);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new NameValuePair();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    NameValuePair other = (NameValuePair) arg1;
                    name = visitor.visitString(!this.name.isEmpty(), name, !other.name.isEmpty(), other.name);
                    value = visitor.visitString(!this.value.isEmpty(), value, !other.value.isEmpty(), other.value);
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
                                    name = reader.readString();
                                    break;
                                case 18:
                                    value = reader.readString();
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
                        synchronized (NameValuePair.class) {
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

        public static final class Builder extends BaseBuilder<NameValuePair, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final NameValuePair DEFAULT_INSTANCE = new NameValuePair();
        private static volatile Parser<NameValuePair> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static NameValuePair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<NameValuePair> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static NameValuePair parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static NameValuePair parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
