package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Calls to action (generated style, on the SDK's protobuf-lite runtime).
 * Enum numbers are this project's own.
 */
public final class CallToActionMessages {
    private CallToActionMessages() {
    }

    /**
     * A call to action; ActionKind is what it asks of the user.
     */
    public static final class CallToAction extends SmartMessageStatus<CallToAction, CallToAction.Builder> {
        /**
         * The action a call to action asks for.
         */
        public enum ActionKind {
            AUTH(1),
            UNRECOGNIZED(-1);

            private final int value;

            ActionKind(int value) {
                this.value = value;
            }

            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /** Null for a number this version does not know. */
            public static ActionKind forNumber(int value) {
                for (ActionKind candidate : values()) {
                    if (candidate != UNRECOGNIZED && candidate.value == value) {
                        return candidate;
                    }
                }
                return null;
            }
        }


        private CallToAction() {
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
                    return new CallToAction();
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
                        synchronized (CallToAction.class) {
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

        public static final class Builder extends BaseBuilder<CallToAction, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final CallToAction DEFAULT_INSTANCE = new CallToAction();
        private static volatile Parser<CallToAction> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CallToAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<CallToAction> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static CallToAction parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static CallToAction parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
