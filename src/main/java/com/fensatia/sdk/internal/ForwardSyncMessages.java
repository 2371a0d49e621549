package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Forward sync messages (generated style, on the SDK's protobuf-lite runtime): the envelope the
 * server sends, and the bodies its types carry. Field and enum numbers are this project's own.
 */
public final class ForwardSyncMessages {
    private ForwardSyncMessages() {
    }

    /**
     * type (field 1) and payload (field 2), the body its type carries.
     */
    public static final class Envelope extends SmartMessageStatus<Envelope, Envelope.Builder> {
        /**
         * What the envelope carries.
         */
        public enum Type {
            SYNC_WAITING(1),
            STATE_CHECK_RESPONSE(2),
            SYNC_RESPONSE(3),
            UNRECOGNIZED(-1);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /** Null for a number this version does not know. */
            public static Type forNumber(int value) {
                for (Type candidate : values()) {
                    if (candidate != UNRECOGNIZED && candidate.value == value) {
                        return candidate;
                    }
                }
                return null;
            }
        }

        private int type;
        private ByteSequence payload = ByteSequence.EMPTY;

        private Envelope() {
        }

        public final Type type() {
            Type result = Type.forNumber(type);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public final ByteSequence payload() {
            return payload;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (this.type != 0) {
                writer.writeInt64(1, type);
            }
            if (!this.payload.isEmpty()) {
                writer.writeBytes(2, payload);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.type != 0) {
                size += CodedWriter.computeInt64Size(1, type);
            }
            if (!this.payload.isEmpty()) {
                size += CodedWriter.computeBytesSize(2, payload);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Envelope();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    Envelope other = (Envelope) arg1;
                    type = (int) visitor.visitLong(this.type != 0, type, other.type != 0, other.type);
                    payload = visitor.visitBytes(!this.payload.isEmpty(), payload, !other.payload.isEmpty(), other.payload);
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
                                    type = (int) reader.readInt64();
                                    break;
                                case 18:
                                    payload = reader.readBytes();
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
                        synchronized (Envelope.class) {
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

        public static final class Builder extends BaseBuilder<Envelope, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final Envelope DEFAULT_INSTANCE = new Envelope();
        private static volatile Parser<Envelope> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Envelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<Envelope> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Envelope parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * The body of a SYNC_RESPONSE envelope.
     */
    public static final class SyncResponse extends SmartMessageStatus<SyncResponse, SyncResponse.Builder> {

        private SyncResponse() {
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
                    return new SyncResponse();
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
                        synchronized (SyncResponse.class) {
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

        public static final class Builder extends BaseBuilder<SyncResponse, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
        private static volatile Parser<SyncResponse> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SyncResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<SyncResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SyncResponse parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static SyncResponse parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * The body of a STATE_CHECK_RESPONSE envelope.
     */
    public static final class StateCheckResponse extends SmartMessageStatus<StateCheckResponse, StateCheckResponse.Builder> {

        private StateCheckResponse() {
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
                    return new StateCheckResponse();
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
                        synchronized (StateCheckResponse.class) {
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

        public static final class Builder extends BaseBuilder<StateCheckResponse, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final StateCheckResponse DEFAULT_INSTANCE = new StateCheckResponse();
        private static volatile Parser<StateCheckResponse> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static StateCheckResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<StateCheckResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static StateCheckResponse parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static StateCheckResponse parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
