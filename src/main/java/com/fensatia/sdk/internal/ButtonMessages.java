package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A button prompt and the reply to it (generated style, on the SDK's protobuf-lite runtime).
 * Field numbers are this project's own.
 */
public final class ButtonMessages {
    private ButtonMessages() {
    }

    /**
     * The prompt a reply answers.
     */
    public static final class ButtonPrompt extends SmartMessageStatus<ButtonPrompt, ButtonPrompt.Builder> {

        private ButtonPrompt() {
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
                    return new ButtonPrompt();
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
                        synchronized (ButtonPrompt.class) {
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

        public static final class Builder extends BaseBuilder<ButtonPrompt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static final ButtonPrompt DEFAULT_INSTANCE = new ButtonPrompt();
        private static volatile Parser<ButtonPrompt> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonPrompt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<ButtonPrompt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ButtonPrompt parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static ButtonPrompt parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }

    /**
     * prompt (field 1) and the chosen button's label (field 2).
     */
    public static final class ButtonReply extends SmartMessageStatus<ButtonReply, ButtonReply.Builder> {
        private ButtonPrompt prompt;
        private String buttonLabel = "";

        private ButtonReply() {
        }

        public final ButtonPrompt getPrompt() {
            return prompt == null ? ButtonPrompt.getDefaultInstance() : prompt;
        }

        public final String getButtonLabel() {
            return buttonLabel;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if (this.prompt != null) {
                writer.writeMessage(1, prompt);
            }
            if (!this.buttonLabel.isEmpty()) {
                writer.writeString(2, buttonLabel);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.prompt != null) {
                size += CodedWriter.computeMessageSize(1, prompt);
            }
            if (!this.buttonLabel.isEmpty()) {
                size += CodedWriter.computeStringSize(2, buttonLabel);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new ButtonReply();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    ButtonReply other = (ButtonReply) arg1;
                    prompt = visitor.visitMessage(prompt, other.prompt);
                    buttonLabel = visitor.visitString(!this.buttonLabel.isEmpty(), buttonLabel, !other.buttonLabel.isEmpty(), other.buttonLabel);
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
                                    prompt = MergeVisitor.INSTANCE.visitMessage(prompt, reader.readMessage(ButtonPrompt.parser(), registry));
                                    break;
                                case 18:
                                    buttonLabel = reader.readString();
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
                        synchronized (ButtonReply.class) {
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

        public static final class Builder extends BaseBuilder<ButtonReply, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setPrompt(ButtonPrompt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.prompt = value;
                return this;
            }

            public Builder setButtonLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.buttonLabel = value;
                return this;
            }
        }

        private static final ButtonReply DEFAULT_INSTANCE = new ButtonReply();
        private static volatile Parser<ButtonReply> parser;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ButtonReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Parser<ButtonReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ButtonReply parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }

        public static ButtonReply parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(DEFAULT_INSTANCE, data);
        }
    }
}
