package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

/**
 * A call to action's body (generated style, on the SDK's protobuf-lite runtime).
 * Field numbers are this project's own.
 */
public final class CallToActionProtocol {
    private CallToActionProtocol() {
    }

    /**
     * A call to action's payload: timestamp (field 1, milliseconds), title (2), text (3), its
     * parameters (4) and the action it asks for (5).
     */
    public static final class Payload extends SmartMessageStatus<Payload, Payload.Builder> {
        private long timestamp = 0L;
        private String title = "";
        private String text = "";
        private MessageLists.MutableList<RawEntries.RawEntry> parameters = MessageListFactory.emptyList();
        private int type;

        private Payload() {
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final String getTitle() {
            return title;
        }

        public final String getText() {
            return text;
        }

        public final List<RawEntries.RawEntry> getParametersList() {
            return parameters;
        }

        public final CallToActionMessages.CallToAction.ActionKind getType() {
            CallToActionMessages.CallToAction.ActionKind result = CallToActionMessages.CallToAction.ActionKind.forNumber(type);
            return result == null ? CallToActionMessages.CallToAction.ActionKind.UNRECOGNIZED : result;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (this.timestamp != 0L) {
                writer.writeInt64(1, timestamp);
            }
            if (!this.title.isEmpty()) {
                writer.writeString(2, title);
            }
            if (!this.text.isEmpty()) {
                writer.writeString(3, text);
            }
            for (int i = 0; i < parameters.size(); i++) {
                writer.writeMessage(4, parameters.get(i));
            }
            if (this.type != 0) {
                writer.writeInt64(5, type);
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
            if (!this.title.isEmpty()) {
                size += CodedWriter.computeStringSize(2, title);
            }
            if (!this.text.isEmpty()) {
                size += CodedWriter.computeStringSize(3, text);
            }
            for (int i = 0; i < parameters.size(); i++) {
                size += CodedWriter.computeMessageSize(4, parameters.get(i));
            }
            if (this.type != 0) {
                size += CodedWriter.computeInt64Size(5, type);
            }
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
                    parameters.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    Payload other = (Payload) arg1;
                    timestamp = visitor.visitLong(this.timestamp != 0L, timestamp, other.timestamp != 0L, other.timestamp);
                    title = visitor.visitString(!this.title.isEmpty(), title, !other.title.isEmpty(), other.title);
                    text = visitor.visitString(!this.text.isEmpty(), text, !other.text.isEmpty(), other.text);
                    parameters = visitor.visitList(parameters, other.parameters);
                    type = (int) visitor.visitLong(this.type != 0, type, other.type != 0, other.type);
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
                                case 18:
                                    title = reader.readString();
                                    break;
                                case 26:
                                    text = reader.readString();
                                    break;
                                case 34:
                                    if (!parameters.isModifiable()) {
                                        parameters = parameters.mutableCopyWithCapacity(parameters.isEmpty() ? 10 : parameters.size() * 2);
                                    }
                                    parameters.add(reader.readMessage(RawEntries.RawEntry.parser(), registry));
                                    break;
                                case 40:
                                    type = (int) reader.readInt64();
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
}
