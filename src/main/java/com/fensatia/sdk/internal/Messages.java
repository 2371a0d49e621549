package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

import app.strings.L;

/**
 * Holds two message types: Full, which carries a repeated list of Lite entries, and Lite itself.
 */
public final class Messages {

    /**
     * Four fields: name (field 1), label (field 2), count (field 3) and the repeated items (field
     * 4). A field left at its default is not written.
     */
    public static final class Full extends SmartMessageStatus<Full, Full.Builder> implements FullMessageOrBuilder {
        private String name;
        /**
         * This chained assignment gives name and label the same starting value from L.a(1080).
         */
        private String label = name = L.a(1080);
        private long count;

        /**
         * Starts as the shared empty list. MERGE_FROM_STREAM therefore copies it before the first
         * add.
         */
        private MessageLists.MutableList<Lite> items = MessageListFactory.emptyList();

        private Full() {}

        /**
         * Expects args[0] to be a ByteSequence. A parse failure is rethrown unchanged, so a
         * checked InvalidMessageException can leave without being declared.
         */
        private static Object parseArgs(Object[] args) {
            try {
                ByteSequence bytes = (ByteSequence) args[0];
                int step = opaqueState + 61;
                opaqueCounter = step % 128;
                int parity = step % 2;
                Full message = SmartMessageStatus.parseMessage(ExceptionCode, bytes);
                int next = opaqueState + 33;
                opaqueCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    return message;
                }
                throw null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Only args is used; guard, guardKey and stamp have no effect on the result.
         */
        public static Object invokeParse(Object[] args, int guard, int guardKey, int stamp) {
            return parseArgs(args);
        }

        public final String getLabel() {
            int step = opaqueState + 25;
            opaqueCounter = step % 128;
            int marker = step % 2 == 0 ? 37 : 5;
            String value = this.label;
            if (marker != 5) {
                int zero = 20 / 0;
            }
            return value;
        }

        public final long getCount() {
            int counter = opaqueCounter;
            int step = counter + 101;
            opaqueState = step % 128;
            int parity = step % 2;
            long value = count;
            int next = counter + 71;
            opaqueState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                return value;
            }
            throw null;
        }

        public final List<Lite> getItems() {
            int step = opaqueCounter + 23;
            int state = opaqueState = step % 128;
            int parity = step % 2;
            MessageLists.MutableList<Lite> list = items;
            int next = state + 97;
            opaqueCounter = next % 128;
            int nextParity = next % 2;
            return list;
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            if ((!this.name.isEmpty() ? 'A' : '&') == 'A') {
                writer.writeString(1, getName());
                int step = opaqueState + 5;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
            if (!this.label.isEmpty()) {
                writer.writeString(2, getLabel());
                int step = opaqueState + 87;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
            long value = this.count;
            if (value != 0) {
                writer.writeInt64(3, value);
            }
            // Each item is its own field-4 entry, so list order is kept on the wire.
            for (int i = 0; i < this.items.size(); i++) {
                writer.writeMessage(4, this.items.get(i));
            }
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed. Any other value is returned as cached, without
            // looking at the fields again.
            int size = this.memoizedSize;
            if (size != -1) {
                int step = opaqueCounter + 107;
                opaqueState = step % 128;
                int parity = step % 2;
                return size;
            }
            int result = 0;
            if (!this.name.isEmpty()) {
                result = 0 + CodedWriter.computeStringSize(1, getName());
            }
            if (!this.label.isEmpty()) {
                int step = opaqueCounter + 15;
                opaqueState = step % 128;
                if ((step % 2 != 0 ? 63 : 93) != 63) {
                    result += CodedWriter.computeStringSize(2, getLabel());
                } else {
                    result *= CodedWriter.computeStringSize(4, getLabel());
                }
            }
            long value = this.count;
            if (value != 0) {
                int step = opaqueState + 113;
                opaqueCounter = step % 128;
                if ((step % 2 == 0 ? 19 : 62) != 19) {
                    result += CodedWriter.computeInt64Size(3, value);
                } else {
                    result <<= CodedWriter.computeInt64Size(3, value);
                }
            }
            int index = 0;
            while (index < this.items.size()) {
                result += CodedWriter.computeMessageSize(4, this.items.get(index));
                index++;
                int step = opaqueState + 81;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
            // Cached so later calls, and writers that ask for the size first, skip the recount.
            this.memoizedSize = result;
            return result;
        }

        @Override
        public final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Full();
                case IS_INITIALIZED:
                    // No field here is required, so the check only needs a non-null answer.
                    return ExceptionCode;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing; the strings and the long cannot be changed in
                    // place.
                    this.items.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    SmartMessageStatus.PushMessage visitor = (SmartMessageStatus.PushMessage) arg0;
                    Full other = (Full) arg1;
                    // A field counts as present when it is non-default: a non-empty string, or a
                    // non-zero count. The visitor picks the result from these presence flags.
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                    this.count = visitor.visitLong(this.count != 0, this.count, other.count != 0, other.count);
                    this.items = visitor.visitList(this.items, other.items);
                    // flags are combined only by the merge visitor; other visitors leave them as
                    // they are.
                    if (visitor == SmartMessageStatus.MergeVisitor.INSTANCE) {
                        this.flags |= other.flags;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig config = (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // tag = field number << 3 | wire type. So 10 = 1<<3|2, 18 =
                                // 2<<3|2, 24 = 3<<3|0 and 34 = 4<<3|2. A tag of 0 means end of
                                // input.
                                int tag = reader.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.name = reader.readString();
                                    } else if (tag == 18) {
                                        this.label = reader.readString();
                                    } else if (tag == 24) {
                                        this.count = reader.readInt64();
                                    } else if (tag != 34) {
                                        // Unknown fields are skipped so newer senders stay
                                        // readable. A false return ends the message.
                                        if (!reader.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Growth rule: an empty list gets room for 10, otherwise
                                        // the capacity doubles (6 entries become 12).
                                        if (!this.items.isModifiable()) {
                                            MessageLists.MutableList<Lite> state = this.items;
                                            int size = state.size();
                                            this.items = state.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                        }
                                        this.items.add(reader.readMessage(Lite.parser(), config));
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidMessageException e) {
                                // The partly filled message is attached for the caller. It is
                                // wrapped because dynamicMethod declares no checked exceptions.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // Low-level read errors are turned into InvalidMessageException so
                                // callers see a single error type.
                                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                                exception.unfinishedMessage = this;
                                throw new RuntimeException(exception);
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    // Falls through to return the default instance, as GET_DEFAULT_INSTANCE does.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile field, so at most one parser is ever
                    // stored.
                    if (fullParser == null) {
                        synchronized (Full.class) {
                            if (fullParser == null) {
                                fullParser = new SmartMessageStatus.DefaultParser<>(ExceptionCode);
                            }
                        }
                    }
                    return fullParser;
                default:
                    throw new UnsupportedOperationException();
            }
            return ExceptionCode;
        }

        /**
         * Every builder starts from the immutable default instance.
         */
        public static final class Builder extends SmartMessageStatus.BaseBuilder<Full, Builder> implements FullMessageOrBuilder {
            public Builder() {
                super(Full.ExceptionCode);
            }
        }

        public final String getName() {
            int step = opaqueCounter + 85;
            int state = opaqueState = step % 128;
            int parity = step % 2;
            String value = this.name;
            int next = state + 3;
            opaqueCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return value;
            }
            int zero = 64 / 0;
            return value;
        }

        /**
         * The cast to T is erased, so any Throwable is thrown without a checked declaration.
         * Declaring a return type lets callers write throw sneakyThrow(...) and satisfy flow
         * analysis.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Counters whose parity stays fixed, so each branch they guard always goes the same way.
        private static int opaqueCounter = 1;
        private static int opaqueState;
        private static volatile MessageParser<Full> fullParser;
        private int flags;
        /**
         * Shared default instance. It is frozen in the static block and returned for defaults and
         * as the parser's prototype.
         */
        public static final Full ExceptionCode = new Full();

        static {
            ExceptionCode.makeImmutable();
            int step = opaqueCounter + 125;
            opaqueState = step % 128;
            if ((step % 2 != 0 ? 13 : 86) != 86) {
                throw null;
            }
        }

        /**
         * The time stamp is cut down to an int and ignored further on. Parse errors come out as
         * thrown by the parser.
         */
        public static Full parseFrom(ByteSequence bytes) throws InvalidMessageException {
            return (Full) invokeParse(new Object[]{bytes}, -130134703, 130134703, (int) java.lang.System.currentTimeMillis());
        }
    }

    /**
     * Two string fields: text1 (field 1) and text2 (field 2). Each is omitted when empty.
     */
    public static final class Lite extends SmartMessageStatus<Lite, Lite.Builder> implements CallToActionSyncState {
        private String text1;
        /**
         * Both fields start with the same value from L.a(1080).
         */
        private String text2 = text1 = L.a(520);

        private Lite() {
        }

        public static MessageParser<Lite> parser() {
            int step = opaqueCounter + 5;
            opaqueState = step % 128;
            MessageParser<Lite> result;
            if ((step % 2 != 0 ? 1 : 28) != 1) {
                result = ExceptionCode.getParserForType();
            } else {
                result = ExceptionCode.getParserForType();
                int zero = 28 / 0;
            }
            return result;
        }

        public final String getText2() {
            int counter = opaqueCounter;
            int step = counter + 25;
            opaqueState = step % 128;
            int parity = step % 2;
            String value = this.text2;
            int next = counter + 57;
            opaqueState = next % 128;
            int nextParity = next % 2;
            return value;
        }

        /**
         * args is laid out as [message, operation, arg0, arg1].
         */
        private static Object handleDynamicMethod(Object[] args) {
            Lite message = (Lite) args[0];
            Operation operation = (Operation) args[1];
            Object arg0 = args[2];
            Object arg1 = args[3];
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Lite();
                case IS_INITIALIZED:
                    return ExceptionCode;
                // Nothing needs freezing here, because both fields are immutable strings.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    SmartMessageStatus.PushMessage visitor = (SmartMessageStatus.PushMessage) arg0;
                    Lite other = (Lite) arg1;
                    message.text1 = visitor.visitString(!message.text1.isEmpty(), message.text1, !other.text1.isEmpty(), other.text1);
                    message.text2 = visitor.visitString(!message.text2.isEmpty(), message.text2, !other.text2.isEmpty(), other.text2);
                    SmartMessageStatus.MergeVisitor mergeVisitor = SmartMessageStatus.MergeVisitor.INSTANCE;
                    return message;
                case MERGE_FROM_STREAM:
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig config = (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = reader.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 (text1) and tag 18 is field 2 (text2), both
                                // length-delimited.
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (!reader.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        message.text2 = reader.readString();
                                    }
                                } else {
                                    message.text1 = reader.readString();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            e.unfinishedMessage = message;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                            exception.unfinishedMessage = message;
                            throw new RuntimeException(exception);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (certificatePinner == null) {
                        synchronized (Lite.class) {
                            if (certificatePinner == null) {
                                certificatePinner = new SmartMessageStatus.DefaultParser<>(ExceptionCode);
                            }
                        }
                    }
                    return certificatePinner;
                default:
                    throw new UnsupportedOperationException();
            }
            return ExceptionCode;
        }

        /**
         * Only args matters; the three int values are not read.
         */
        public static Object invokeDynamicMethod(Object[] args, int guard, int guardKey, int stamp) {
            return handleDynamicMethod(args);
        }

        @Override
        public final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            try {
                // The stamp is java.lang.System.identityHashCode(this), fetched through reflection. Any
                // failure, including the RuntimeException that wraps a parse error, is rethrown
                // unchanged.
                return invokeDynamicMethod(new Object[]{this, operation, arg0, arg1}, -1408935139, 1408935139,
                        ((Integer) Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            int step = opaqueCounter + 25;
            opaqueState = step % 128;
            int parity = step % 2;
            if (!this.text1.isEmpty()) {
                writer.writeString(1, getText1());
            }
            if (!this.text2.isEmpty()) {
                writer.writeString(2, getText2());
            }
            int next = opaqueCounter + 57;
            opaqueState = next % 128;
            int nextParity = next % 2;
        }

        public static final class Builder extends SmartMessageStatus.BaseBuilder<Lite, Builder> implements CallToActionSyncState {
            public Builder() {
                super(Lite.ExceptionCode);
            }
        }

        public final String getText1() {
            int step = opaqueCounter + 33;
            int state = opaqueState = step % 128;
            int parity = step % 2;
            String value = this.text1;
            int next = state + 109;
            opaqueCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 0) {
                return value;
            }
            throw null;
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                int counter = opaqueCounter;
                int step = counter + 27;
                opaqueState = step % 128;
                int parity = step % 2;
                int next = counter + 119;
                opaqueState = next % 128;
                int nextParity = next % 2;
                return size;
            }
            // An empty text1 adds nothing, so a fully default Lite has size 0.
            int result = !this.text1.isEmpty() ? CodedWriter.computeStringSize(1, getText1()) + 0 : 0;
            if (!this.text2.isEmpty()) {
                result += CodedWriter.computeStringSize(2, getText2());
            }
            this.memoizedSize = result;
            return result;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Counters whose parity stays fixed, so each branch they guard always goes the same way.
        private static int opaqueState;
        private static int opaqueCounter = 1;
        private static volatile MessageParser<Lite> certificatePinner;
        /**
         * Frozen default instance, used for builders, parsers and default results.
         */
        public static final Lite ExceptionCode = new Lite();

        static {
            ExceptionCode.makeImmutable();
            int step = opaqueState + 95;
            opaqueCounter = step % 128;
            int parity = step % 2;
        }
    }
}
