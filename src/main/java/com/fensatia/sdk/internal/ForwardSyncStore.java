package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * What the forward sync store keeps for an entry (generated style, on the SDK's protobuf-lite runtime).
 */
public final class ForwardSyncStore {
    private ForwardSyncStore() {
    }

    /**
     * An entry's payload.
     */
    public static final class Payload extends SmartMessageStatus<Payload, Payload.Builder> {

        private Payload() {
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
                    return new Payload();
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
                        synchronized (Payload.class) {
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

        public static final class Builder extends BaseBuilder<Payload, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final Payload DEFAULT_INSTANCE = new Payload();
        private static volatile Parser<Payload> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Payload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Payload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Payload parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Payload parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * An entry's model.
     */
    public static final class Model extends SmartMessageStatus<Model, Model.Builder> {

        private Model() {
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
                    return new Model();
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
                        synchronized (Model.class) {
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

        public static final class Builder extends BaseBuilder<Model, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final Model DEFAULT_INSTANCE = new Model();
        private static volatile Parser<Model> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Model getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Model> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Model parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Model parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
