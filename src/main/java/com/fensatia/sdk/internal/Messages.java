/*
 * Defines message types that write themselves as numbered fields and read that encoding back. Full
 * holds two strings, a long and a list of Lite. Payload holds bytes, two longs, a string, two Item
 * lists and an optional Nested, and each Item holds a list of Entry. In every class, writeTo and
 * getSerializedSize walk the fields in number order, skip default values and cache the size, while
 * dynamicMethod, switched on Operation, builds instances and builders, freezes lists, merges
 * through a visitor, parses from a CodedReader and lazily creates a parser from a frozen default
 * instance. Full and Lite route some calls through Object-array helpers.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

import app.strings.L;
import app.strings.StringTable;

/**
 * Has no state or methods of its own; it only groups the message classes and their marker
 * interfaces.
 */
public final class Messages {

    /**
     * Message with field 1 name, field 2 label, field 3 count and field 4, a repeated list of
     * Lite. ExceptionCode is its shared frozen default instance, and Full.Builder starts from it.
     */
    public static final class Full extends SmartMessageStatus<Full, Full.Builder> implements FullMessageOrBuilder {
        private String name;
        /**
         * The chained assignment gives name and label the same L.a(1080) result, so a new Full
         * starts with both strings equal. Whichever string is empty is left out when writing and
         * treated as unset when merging.
         */
        private String label = name = L.a(1080);
        /**
         * Field 3. Zero is never written, so after a round trip an explicit zero and an absent
         * field both read back as 0.
         */
        private long count;

        /**
         * Starts as the shared empty list from MessageListFactory. MERGE_FROM_STREAM replaces it
         * with a modifiable copy before the first element is appended.
         */
        private MessageLists.MutableList<Lite> items = MessageListFactory.emptyList();

        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE, the static default instance
         * and parsing.
         */
        private Full() {}

        /**
         * Expects args[0] to be the ByteSequence to read, parses it with ExceptionCode passed as
         * the default instance, and rethrows any Throwable through sneakyThrow. A checked parse
         * error therefore leaves this method as itself, not wrapped.
         */
        private static Object parseArgs(Object[] args) {
            try {
                // A first element of any other type fails with ClassCastException, which the catch
                // rethrows unchanged like every other failure.
                ByteSequence bytes = (ByteSequence) args[0];
                int step = opaqueState + 61;
                opaqueCounter = step % 128;
                int parity = step % 2;
                // The generic result type of parseMessage makes the value a Full without an
                // explicit cast.
                Full message = SmartMessageStatus.parseMessage(ExceptionCode, bytes);
                int next = opaqueState + 33;
                opaqueCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    return message;
                }
                throw null;
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so its return value is never produced. Writing throw
                // in front only tells the compiler this path ends here.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Public entry for parseFrom. It reads none of guard, guardKey or stamp and passes only
         * the array on to parseArgs.
         */
        public static Object invokeParse(Object[] args, int guard, int guardKey, int stamp) {
            return parseArgs(args);
        }

        /**
         * Returns the label field as stored, which can be the empty string when field 2 was never
         * set.
         */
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

        /**
         * Returns field 3. A result of 0 can mean either an explicit zero or an absent field,
         * because writeTo drops zero.
         */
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

        /**
         * Returns the stored list reference itself, not a copy, so it is the same list object that
         * MAKE_IMMUTABLE freezes and that parsing appends to.
         */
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

        /**
         * Writes fields 1 to 4 in number order. Empty strings and a zero count are skipped, and
         * each Lite becomes its own field-4 record, so a Full with all defaults and no items
         * writes nothing.
         */
        @Override
        public final void writeTo(CodedWriter writer) throws IOException {
            // Presence is tested on the name field directly, but the value is written through
            // getName, which returns that same field.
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
            // Zero is the default and is left out; reading the result back leaves count at its
            // initial 0, so the value survives the round trip.
            if (value != 0) {
                writer.writeInt64(3, value);
            }
            // One length-delimited field-4 record per element in list order. MERGE_FROM_STREAM
            // appends them back in the same order, so list order is kept.
            for (int i = 0; i < this.items.size(); i++) {
                writer.writeMessage(4, this.items.get(i));
            }
        }

        /**
         * Totals the encoded size of the fields that writeTo would write and stores the total in
         * memoizedSize. Later calls take the early return and do not read the fields again.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            // -1 marks a size not yet computed. Any other value is returned as is, including 0 for
            // a message whose fields are all default.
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
            // Sums one field-4 record per Lite, the same way the loop in writeTo emits them.
            int index = 0;
            while (index < this.items.size()) {
                result += CodedWriter.computeMessageSize(4, this.items.get(index));
                index++;
                int step = opaqueState + 81;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
            // This is the only place the cache is filled, and nothing in the class resets it, so a
            // field changed after this point is not counted by later calls.
            this.memoizedSize = result;
            return result;
        }

        /**
         * Single dispatch point for the message lifecycle. The Operation picks the step, and arg0
         * and arg1 change meaning by case: visitor and other message for VISIT, reader and
         * MultifactorConfig for MERGE_FROM_STREAM, unused elsewhere.
         */
        @Override
        public final Object dynamicMethod(Operation operation, Object arg0, Object arg1) {
            switch (operation) {
                case NEW_MUTABLE_INSTANCE:
                    return new Full();
                case IS_INITIALIZED:
                    // Answers with the default instance object, not with a Boolean.
                    return ExceptionCode;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing. The strings are immutable Java values and
                    // count is a primitive.
                    this.items.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    SmartMessageStatus.PushMessage visitor = (SmartMessageStatus.PushMessage) arg0;
                    Full other = (Full) arg1;
                    // For each field the visitor gets a presence flag and a value from both
                    // messages. Strings count as present when non-empty and count when non-zero,
                    // so an empty or zero value in other looks the same as an unset one.
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                    this.count = visitor.visitLong(this.count != 0, this.count, other.count != 0, other.count);
                    // The list visitor gets both lists and returns the one to keep, and that
                    // result replaces items.
                    this.items = visitor.visitList(this.items, other.items);
                    // Flag bits from other are ORed in only when the visitor is the shared
                    // MergeVisitor instance; any other visitor leaves flags untouched.
                    if (visitor == SmartMessageStatus.MergeVisitor.INSTANCE) {
                        this.flags |= other.flags;
                    }
                    return this;
                // Reads tag and value pairs until tag 0, or until skipField returns false. A
                // repeated name, label or count tag overwrites the earlier value, so the last one
                // wins, while each tag 34 appends one more Lite.
                case MERGE_FROM_STREAM:
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig config = (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                // A tag packs field number and wire type as number << 3 | type. So
                                // 10 is field 1 length-delimited (1 << 3 | 2), 18 is field 2, 24
                                // is field 3 as a varint (3 << 3 | 0) and 34 is field 4
                                // length-delimited.
                                int tag = reader.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.name = reader.readString();
                                    } else if (tag == 18) {
                                        this.label = reader.readString();
                                    } else if (tag == 24) {
                                        this.count = reader.readInt64();
                                    } else if (tag != 34) {
                                        // Tags other than the four known ones are skipped. A false
                                        // result from skipField ends the loop the same way tag 0
                                        // does.
                                        if (!reader.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // The list may still be the shared frozen empty list, so
                                        // before the first append it is swapped for a modifiable
                                        // copy. Capacity is 10 when empty, otherwise twice the
                                        // size, so a 10-element list is copied to capacity 20.
                                        if (!this.items.isModifiable()) {
                                            MessageLists.MutableList<Lite> state = this.items;
                                            int size = state.size();
                                            this.items = state.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                        }
                                        // Each field-4 value is read as a Lite with Lite's parser,
                                        // and the same config is passed on to it.
                                        this.items.add(reader.readMessage(Lite.parser(), config));
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidMessageException e) {
                                // The partly filled message is attached to the exception before
                                // wrapping, so code that unwraps the RuntimeException can see
                                // which fields were read before the failure.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // Plain I/O errors become an InvalidMessageException with the same
                                // message text, then get the partial message and the wrapping as
                                // above.
                                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                                exception.unfinishedMessage = this;
                                throw new RuntimeException(exception);
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    // Leaves the switch to the final return, so a stream merge answers with
                    // ExceptionCode rather than this.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. fullParser is volatile, and the null check is
                    // repeated inside the lock on Full.class, so concurrent first calls build only
                    // one DefaultParser around ExceptionCode.
                    if (fullParser == null) {
                        synchronized (Full.class) {
                            if (fullParser == null) {
                                fullParser = new SmartMessageStatus.DefaultParser<>(ExceptionCode);
                            }
                        }
                    }
                    return fullParser;
                default:
                    // Any Operation without a case here is rejected.
                    throw new UnsupportedOperationException();
            }
            // Reached only from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both end in a
            // break.
            return ExceptionCode;
        }

        /**
         * Builder seeded with the frozen default instance. It adds nothing beyond BaseBuilder and
         * the marker interface.
         */
        public static final class Builder extends SmartMessageStatus.BaseBuilder<Full, Builder> implements FullMessageOrBuilder {
            public Builder() {
                super(Full.ExceptionCode);
            }
        }

        /**
         * Returns the name field, which writeTo and getSerializedSize use for field 1 once they
         * have checked it is non-empty.
         */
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
         * The cast to the type variable T is unchecked and erased, so whatever Throwable is
         * passed, checked or not, is thrown as is, while callers see only a RuntimeException
         * return type and need no throws clause.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Counters whose parity stays fixed, so each branch they guard always goes the same way.
        private static int opaqueCounter = 1;
        private static int opaqueState;
        /**
         * Created on the first GET_PARSER request. Being volatile lets the unlocked null check see
         * a fully built parser once another thread has stored it.
         */
        private static volatile Parser<Full> fullParser;
        /**
         * Read and written only in VISIT, where the merge visitor ORs other's bits into it.
         */
        private int flags;
        /**
         * Shared default Full. It seeds Builder and the parser, and it is what IS_INITIALIZED,
         * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE return.
         */
        public static final Full ExceptionCode = new Full();

        static {
            // Frozen during class initialization, so the default instance is immutable before any
            // Builder or parser can be created from it.
            ExceptionCode.makeImmutable();
            int step = opaqueCounter + 125;
            opaqueState = step % 128;
            if ((step % 2 != 0 ? 13 : 86) != 86) {
                throw null;
            }
        }

        /**
         * Wraps the bytes in a one-element array for invokeParse. The time value passed as stamp
         * is never read there, and parse errors come out as thrown, without being wrapped.
         */
        public static Full parseFrom(ByteSequence bytes) throws InvalidMessageException {
            return (Full) invokeParse(new Object[]{bytes}, -130134703, 130134703, (int) java.lang.System.currentTimeMillis());
        }
    }

    /**
     * Message with text1 as field 1 and text2 as field 2. Its dynamicMethod packs its arguments
     * into an array and hands them to a static handler.
     */
    public static final class Lite extends SmartMessageStatus<Lite, Lite.Builder> implements CallToActionSyncState {
        private String text1;
        /**
         * Both fields start as the same L.a(520) result. An empty value counts as absent when
         * writing, sizing and merging.
         */
        private String text2 = text1 = L.a(520);

        private Lite() {
        }

        /**
         * Returns the parser of the default instance ExceptionCode. Full's MERGE_FROM_STREAM reads
         * each tag-34 element with it.
         */
        public static Parser<Lite> parser() {
            int step = opaqueCounter + 5;
            opaqueState = step % 128;
            Parser<Lite> result;
            if ((step % 2 != 0 ? 1 : 28) != 1) {
                result = ExceptionCode.getParserForType();
            } else {
                result = ExceptionCode.getParserForType();
                int zero = 28 / 0;
            }
            return result;
        }

        /**
         * Returns field 2 as stored. The counter updates around the read do not touch the value.
         */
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
         * Expects the array as [message, operation, arg0, arg1] and runs the per-operation steps
         * on that message rather than on this. Lite has no lists, so MAKE_IMMUTABLE has nothing to
         * freeze and returns null at once.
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
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    SmartMessageStatus.PushMessage visitor = (SmartMessageStatus.PushMessage) arg0;
                    Lite other = (Lite) arg1;
                    // Each string merges by presence, where non-empty counts as set, and the
                    // visitor's choice is stored back into the unpacked message.
                    message.text1 = visitor.visitString(!message.text1.isEmpty(), message.text1, !other.text1.isEmpty(), other.text1);
                    message.text2 = visitor.visitString(!message.text2.isEmpty(), message.text2, !other.text2.isEmpty(), other.text2);
                    SmartMessageStatus.MergeVisitor mergeVisitor = SmartMessageStatus.MergeVisitor.INSTANCE;
                    return message;
                // Tag 10 fills text1 and tag 18 fills text2, with a later occurrence overwriting
                // an earlier one. Other tags are skipped until tag 0 or a failed skipField ends
                // the loop.
                case MERGE_FROM_STREAM:
                    CodedReader reader = (CodedReader) arg0;
                    MultifactorConfig config = (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = reader.readTag();
                            if (tag != 0) {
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
                            // The partly read message rides along in the exception before
                            // wrapping, as in Full's stream merge.
                            e.unfinishedMessage = message;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                            exception.unfinishedMessage = message;
                            throw new RuntimeException(exception);
                        }
                    }
                    // Leaves the switch to the final return of the default instance.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // certificatePinner is the lazily built parser field. It is created under the
                    // lock on Lite.class, with the null check repeated inside so only one is ever
                    // stored.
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
         * Public entry that ignores guard, guardKey and stamp and passes only the array to
         * handleDynamicMethod.
         */
        public static Object invokeDynamicMethod(Object[] args, int guard, int guardKey, int stamp) {
            return handleDynamicMethod(args);
        }

        /**
         * Packs this and the three arguments in the order handleDynamicMethod unpacks them.
         */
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

        /**
         * Writes text1 then text2, each only when non-empty. The static counter updates before and
         * after do not change the output.
         */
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

        /**
         * Builder seeded with Lite's frozen default instance.
         */
        public static final class Builder extends SmartMessageStatus.BaseBuilder<Lite, Builder> implements CallToActionSyncState {
            public Builder() {
                super(Lite.ExceptionCode);
            }
        }

        /**
         * Returns field 1. writeTo and getSerializedSize read it through here after checking it is
         * non-empty.
         */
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

        /**
         * Caches in memoizedSize with -1 meaning not computed. With text1 empty and text2
         * non-empty, the result is just the field-2 string size.
         */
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
            // text1 adds its field-1 size only when non-empty, so a Lite with both strings empty
            // sizes to 0, and that 0 is cached too.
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
        /**
         * Volatile so that a parser stored under the lock is fully visible to threads that read
         * the field without it.
         */
        private static volatile Parser<Lite> certificatePinner;
        /**
         * Lite's shared default instance. It seeds Builder and the parser and is returned by
         * IS_INITIALIZED and several other operations.
         */
        public static final Lite ExceptionCode = new Lite();

        static {
            // Frozen during class initialization, before parser() can hand out a parser built on
            // it.
            ExceptionCode.makeImmutable();
            int step = opaqueState + 95;
            opaqueCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Message with seven fields: 1 mode bytes, 2 and 3 longs, 4 name, 5 and 6 separate lists of
     * Item, and 7 an optional Nested. Field numbers, not declaration order, set the write and size
     * order.
     */
    public static final class Payload extends SmartMessageStatus<Payload, Payload.Builder> implements PayloadOrBuilder {
        /**
         * Final but assigned in the static block below, where it is also frozen.
         */
        public static final Payload DEFAULT_INSTANCE;

        /**
         * Built on the first GET_PARSER request. Being volatile makes the locked write visible to
         * unlocked readers.
         */
        private static volatile Parser<Payload> PARSER = null;

        /**
         * Field 4.
         */
        private String name_;

        /**
         * Message with a single string, name_ as field 1. Payload holds at most one, as field 7.
         */
        public static final class Nested extends SmartMessageStatus<Nested, Nested.Builder> implements NestedOrBuilder {
            public static final Nested DEFAULT_INSTANCE;

            private static volatile Parser<Nested> PARSER = null;

            static {
                // The instance must exist and be frozen here, before Builder or parser() can use
                // it.
                DEFAULT_INSTANCE = new Nested();

                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Field 1.
             */
            private String name_;

            /**
             * name_ starts from StringTable.get(1391). Whatever it holds is written only when
             * non-empty.
             */
            private Nested() {
                name_ = StringTable.get(1391);
            }

            /**
             * Returns field 1; writeTo and getSerializedSize call it only when name_ is non-empty.
             */
            public String getName() {

                return name_;
            }

            /**
             * Writes field 1 only when non-empty, so a Nested with an empty name encodes to zero
             * bytes.
             */
            @Override
            public void writeTo(CodedWriter output) throws IOException {
                if (!name_.isEmpty()) {
                    output.writeString(1, getName());
                }
            }

            /**
             * Builder seeded with Nested's frozen default instance. Payload's tag-58 merge gets
             * one through toBuilder.
             */
            public static final class Builder
                    extends SmartMessageStatus.BaseBuilder<Nested, Builder> implements NestedOrBuilder {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

            }

            /**
             * Same lifecycle dispatch as the other messages. Nested holds no list, so
             * MAKE_IMMUTABLE has nothing to freeze.
             */
            @Override
            public Object dynamicMethod(
                    Operation method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Nested();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        PushMessage visitor = (PushMessage) arg0;
                        Nested other = (Nested) arg1;
                        // The name is kept or replaced as the visitor decides from the two
                        // non-empty flags.
                        name_ = visitor.visitString(!name_.isEmpty(), name_,
                                !other.name_.isEmpty(), other.name_);

                        SmartMessageStatus.MergeVisitor mergeVisitor = SmartMessageStatus.MergeVisitor.INSTANCE;
                        return this;
                    }
                    // Reads until tag 0 or a failed skip, keeping only tag 10. The case has no
                    // return or break, so after the loop execution continues into
                    // GET_DEFAULT_INSTANCE and the call returns DEFAULT_INSTANCE.
                    case MERGE_FROM_STREAM: {
                        CodedReader input = (CodedReader) arg0;
                        MultifactorConfig extensionRegistry = (MultifactorConfig) arg1;
                        boolean done = false;
                        // Tag 0 ends the input; unknown fields are skipped
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0: {
                                        done = true;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    case 10: {
                                        String s = input.readString();

                                        name_ = s;
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
                                // The partly read message goes into the exception before it is
                                // wrapped in a RuntimeException.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // Plain I/O errors become an InvalidMessageException with the same
                                // text, then get the partial message and the same wrapping.
                                InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e.getMessage());
                                invalidProtocolBufferException.unfinishedMessage = this;

                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation on Nested.class, so concurrent first calls store
                        // one parser.
                        if (PARSER == null) {
                            synchronized (Nested.class) {
                                if (PARSER == null) {
                                    PARSER = new SmartMessageStatus.DefaultParser<Nested>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Reached for any Operation that no case above handles.
                throw new UnsupportedOperationException();
            }

            /**
             * Payload.getNested returns this when field 7 was never set.
             */
            public static Nested getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Takes the parser from the default instance through getParserForType and casts it
             * without a check. Payload reads each tag-58 value with it.
             */
            public static Parser<Nested> parser() {
                return (Parser<Nested>) DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Zero for an empty name, otherwise the field-1 string size. The first value computed
             * stays in memoizedSize and is returned from then on.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!name_.isEmpty()) {
                    size += CodedWriter.computeStringSize(1, getName());
                }
                memoizedSize = size;
                return size;
            }
        }

        /**
         * Message with name_ as field 1 and a repeated list of Entry as field 2. Payload keeps two
         * independent lists of these, as fields 5 and 6.
         */
        public static final class Item extends SmartMessageStatus<Item, Item.Builder> implements ActionMarker {
            public static final Item DEFAULT_INSTANCE;

            private static volatile Parser<Item> PARSER = null;

            static {
                // Created and frozen before Builder, parser() or Payload's parsing can use it.
                DEFAULT_INSTANCE = new Item();

                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Read and written only in VISIT, where the merge visitor ORs in other's bits.
             */
            private int bitField0_;
            
            /**
             * Field 1.
             */
            private String name_;

            /**
             * Field 2.
             */
            private MessageLists.MutableList<Entry> entries_;

            /**
             * name_ starts from StringTable.get(1043), and entries_ starts as the shared empty
             * list that parsing copies before its first append.
             */
            private Item() {
                name_ = StringTable.get(1043);
                entries_ = MessageListFactory.emptyList();
            }

            /**
             * Returns field 1 as stored. Callers get it even when empty, though it is then never
             * written.
             */
            public String getName() {
                return name_;
            }

            /**
             * Field 2.
             */
            public List<Entry> getEntriesList() {
                // Returns the stored list reference itself, not a copy.
                return entries_;
            }

            /**
             * Writes field 1 when non-empty, then one field-2 record per Entry in list order.
             */
            @Override
            public void writeTo(CodedWriter output) throws IOException {
                if (!name_.isEmpty()) {
                    output.writeString(1, getName());
                }
                for (int i = 0; i < entries_.size(); i++) {
                    output.writeMessage(2, entries_.get(i));
                }
            }

            public static final class Builder
                    extends SmartMessageStatus.BaseBuilder<Item, Builder> implements ActionMarker {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

            }

            /**
             * Lifecycle dispatch for Item. Both list handling and the merge flags follow the same
             * rules as Full.
             */
            @Override
            public Object dynamicMethod(
                    Operation method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Item();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Only entries_ needs freezing, since name_ is an immutable String.
                        entries_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        PushMessage visitor = (PushMessage) arg0;
                        Item other = (Item) arg1;
                        name_ = visitor.visitString(!name_.isEmpty(), name_,
                                !other.name_.isEmpty(), other.name_);
                        // The list visitor returns the list to keep, and that replaces entries_.
                        entries_ = visitor.visitList(entries_, other.entries_);

                        if (visitor == SmartMessageStatus.MergeVisitor.INSTANCE) {
                            // Bits from other are ORed in only for the shared merge visitor.
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Tag 10 sets name_, with the last one winning, and tag 18 (2 << 3 | 2)
                    // appends one Entry. After the loop the case continues into
                    // GET_DEFAULT_INSTANCE, so it returns DEFAULT_INSTANCE.
                    case MERGE_FROM_STREAM: {
                        CodedReader input = (CodedReader) arg0;
                        MultifactorConfig extensionRegistry = (MultifactorConfig) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0: {
                                        done = true;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    case 10: {
                                        String s = input.readString();
                                        name_ = s;
                                        break;
                                    }
                                    case 18: {
                                        // The first append swaps the shared frozen list for a
                                        // modifiable copy with capacity 10 when empty, or double
                                        // the size otherwise, so 4 entries grow to 8.
                                        if (!entries_.isModifiable()) {
                                            entries_ =
                                                    entries_.mutableCopyWithCapacity(entries_.size() == 0 ? 10 : entries_.size() * 2);
                                        }
                                        // Each Entry is read with Entry.parser(), and the
                                        // extension registry argument is passed on.
                                        entries_.add(
                                                (Entry) input.readMessage(
                                                        Entry.parser(), extensionRegistry));
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
                                // The partial Item goes into the exception before it is wrapped.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e.getMessage());
                                invalidProtocolBufferException.unfinishedMessage = this;

                                throw new RuntimeException(invalidProtocolBufferException);
                            }
                        }
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation under the lock on Item.class, so concurrent
                        // first calls store one parser.
                        if (PARSER == null) {
                            synchronized (Item.class) {
                                if (PARSER == null) {
                                    PARSER = new SmartMessageStatus.DefaultParser<Payload.Item>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            /**
             * Returns the default instance's parser under an unchecked cast. Payload reads both
             * tag 42 and tag 50 with it.
             */
            public static Parser<Item> parser() {
                return (Parser<Item>) DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Sums the same fields writeTo emits; an empty name and two entries give two field-2
             * message sizes. The total is cached after the first call.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!name_.isEmpty()) {
                    size += CodedWriter.computeStringSize(1, getName());
                }
                // One field-2 record per Entry, mirroring the write loop.
                for (int i = 0; i < entries_.size(); i++) {
                    size += CodedWriter.computeMessageSize(2, entries_.get(i));
                }
                memoizedSize = size;
                return size;
            }

            /**
             * Key-value pair of two strings, key_ as field 1 and value_ as field 2, collected in
             * Item's entries_.
             */
            public static final class Entry
                    extends SmartMessageStatus<Entry, Entry.Builder> implements EntryOrBuilder {
                public static final Entry DEFAULT_INSTANCE;

                private static volatile Parser<Entry> PARSER = null;

                static {
                    // Created and frozen before Builder or parser() can use it.
                    DEFAULT_INSTANCE = new Entry();

                    DEFAULT_INSTANCE.makeImmutable();
                }

                /**
                 * Field 1.
                 */
                private String key_;

                /**
                 * Field 2.
                 */
                private String value_;

                /**
                 * value_ starts as the same string as key_, both from StringTable.get(2167).
                 */
                private Entry() {
                    key_ = StringTable.get(2167);
                    value_ = key_;
                }

                /**
                 * Returns field 1 as stored, even when empty.
                 */
                public String getKey() {
                    return key_;
                }

                /**
                 * Field 2.
                 */
                public String getValue() {
                    // Returns field 2 as stored, even when empty.
                    return value_;
                }

                /**
                 * Writes key then value, each only when non-empty, so a pair with both strings
                 * empty encodes to nothing.
                 */
                @Override
                public void writeTo(CodedWriter output) throws IOException {
                    if (!key_.isEmpty()) {
                        output.writeString(1, getKey());
                    }
                    if (!value_.isEmpty()) {
                        output.writeString(2, getValue());
                    }
                }

                public static final class Builder
                        extends SmartMessageStatus.BaseBuilder<Entry, Builder> implements EntryOrBuilder {
                    public Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                }

                /**
                 * Lifecycle dispatch for Entry. There is no list, so MAKE_IMMUTABLE has nothing to
                 * do.
                 */
                @Override
                public Object dynamicMethod(
                        Operation method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Entry();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case VISIT: {
                            PushMessage visitor = (PushMessage) arg0;
                            Entry other = (Entry) arg1;
                            // Key and value are merged on their own, each by its non-empty flag,
                            // so one can come from other while the other stays.
                            key_ = visitor.visitString(!key_.isEmpty(), key_,
                                    !other.key_.isEmpty(), other.key_);
                            value_ = visitor.visitString(!value_.isEmpty(), value_,
                                    !other.value_.isEmpty(), other.value_);

                            SmartMessageStatus.MergeVisitor mergeVisitor = SmartMessageStatus.MergeVisitor.INSTANCE;
                            return this;
                        }
                        // Tag 10 sets key_ and tag 18 sets value_, with the last occurrence
                        // winning. The case has no return, so after the loop it continues into
                        // GET_DEFAULT_INSTANCE.
                        case MERGE_FROM_STREAM: {
                            CodedReader input = (CodedReader) arg0;
                            MultifactorConfig extensionRegistry = (MultifactorConfig) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        case 0: {
                                            done = true;
                                            break;
                                        }
                                        default: {
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                            break;
                                        }
                                        case 10: {
                                            String s = input.readString();
                                            key_ = s;
                                            break;
                                        }
                                        case 18: {
                                            String s = input.readString();
                                            value_ = s;
                                            break;
                                        }
                                    }
                                } catch (InvalidMessageException e) {
                                    // The partly read pair goes into the exception before it is
                                    // wrapped.
                                    e.unfinishedMessage = this;
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e.getMessage());
                                    invalidProtocolBufferException.unfinishedMessage = this;

                                    throw new RuntimeException(invalidProtocolBufferException);
                                }
                            }
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            // Double-checked creation under the lock on Entry.class, so concurrent
                            // first calls store one parser.
                            if (PARSER == null) {
                                synchronized (Entry.class) {
                                    if (PARSER == null) {
                                        PARSER = new SmartMessageStatus.DefaultParser<Payload.Item.Entry>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                /**
                 * Returns the default instance's parser under an unchecked cast. Item's tag-18
                 * handling uses it.
                 */
                public static Parser<Entry> parser() {
                    return (Parser<Entry>) DEFAULT_INSTANCE.getParserForType();
                }

                /**
                 * Zero when both strings are empty, otherwise the sum of the field-1 and field-2
                 * string sizes. The result is cached in memoizedSize.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (!key_.isEmpty()) {
                        size += CodedWriter.computeStringSize(1, getKey());
                    }
                    if (!value_.isEmpty()) {
                        size += CodedWriter.computeStringSize(2, getValue());
                    }
                    memoizedSize = size;
                    return size;
                }
            }
        }

        /**
         * Builder seeded with Payload's frozen default instance.
         */
        public static final class Builder
                extends SmartMessageStatus.BaseBuilder<Payload, Builder> implements PayloadOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        /**
         * Read and written only in VISIT, where the merge visitor ORs in other's bits.
         */
        private int bitField0_;

        /**
         * Field 1.
         */
        private ByteSequence mode_;

        /**
         * Field 2.
         */
        private long longA_;

        /**
         * Field 3.
         */
        private long longB_;

        /**
         * Field 7.
         */
        private Nested nested_;

        /**
         * Field 5.
         */
        private MessageLists.MutableList<Item> items_;

        /**
         * Field 6.
         */
        private MessageLists.MutableList<Item> entries_;

        /**
         * mode_ starts as ByteSequence.EMPTY, the same instance VISIT compares against by
         * reference. The lists start as the shared empty list, and nested_ stays null until field
         * 7 is read or merged.
         */
        private Payload() {
            mode_ = ByteSequence.EMPTY;
            name_ = StringTable.get(48);
            items_ = MessageListFactory.emptyList();
            entries_ = MessageListFactory.emptyList();
        }

        static {
            // Created and frozen before any Builder or parser can start from it.
            DEFAULT_INSTANCE = new Payload();

            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Parses through parseMessage with DEFAULT_INSTANCE directly, without the argument-array
         * route that Full.parseFrom takes.
         */
        public static Payload parseFrom(ByteSequence data) throws InvalidMessageException {
            return SmartMessageStatus.parseMessage(DEFAULT_INSTANCE, data);
        }

        /**
         * Field 4.
         */
        private String getName() {
            // Private, so field 4 is read only inside Payload, by writeTo and getSerializedSize.
            return name_;
        }

        /**
         * Field 5.
         */
        public List<Item> getItemsList() {
            // Returns the field-5 list reference itself, not a copy.
            return items_;
        }

        /**
         * Field 1.
         */
        public ByteSequence getMode() {
            // Returns field 1 as stored, ByteSequence.EMPTY when nothing was read.
            return mode_;
        }

        /**
         * Field 2.
         */
        public long getLongA() {
            // Returns field 2; 0 means either unset or an explicit zero, since zero is never
            // written.
            return longA_;
        }

        /**
         * Writes fields 1 to 7 in number order. mode_ is present when its size is non-zero, the
         * longs when non-zero, name_ when non-empty and nested_ when not null, and each list
         * element gets its own record.
         */
        @Override
        public void writeTo(CodedWriter output) throws IOException {
            if (mode_.size() != 0) {
                output.writeBytes(1, mode_);
            }
            if (longA_ != 0L) {
                output.writeInt64(2, longA_);
            }
            if (longB_ != 0L) {
                output.writeInt64(3, longB_);
            }
            if (!name_.isEmpty()) {
                output.writeString(4, getName());
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(5, items_.get(i));
            }
            // Field 6 holds Item messages just as field 5 does, but kept in a separate list.
            for (int i = 0; i < entries_.size(); i++) {
                output.writeMessage(6, entries_.get(i));
            }
            // Tests nested_ itself, not getNested(), because getNested() swaps null for the
            // default instance and field 7 would then always be written.
            if (nested_ != null) {
                output.writeMessage(7, getNested());
            }
        }

        /**
         * Field 3.
         */
        public long getLongB() {
            // Returns field 3; zero is not written, so it also stands for an absent field.
            return longB_;
        }

        /**
         * Lifecycle dispatch for Payload, with the same case meanings as the other messages.
         */
        @Override
        public Object dynamicMethod(
                Operation method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Payload();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both lists are frozen. mode_, the longs and name_ are immutable values
                    // already, and nested_ is a message of its own.
                    items_.makeImmutable();
                    entries_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    PushMessage visitor = (PushMessage) arg0;
                    Payload other = (Payload) arg1;
                    // Here mode_ counts as present when it is not the EMPTY instance itself, by
                    // reference, whereas writeTo and getSerializedSize test size() != 0.
                    mode_ = visitor.visitBytes(mode_ != ByteSequence.EMPTY, mode_,
                            other.mode_ != ByteSequence.EMPTY,
                            other.mode_);
                    longA_ = visitor.visitLong(longA_ != 0L, longA_,
                            other.longA_ != 0L,
                            other.longA_);
                    longB_ = visitor.visitLong(longB_ != 0L, longB_,
                            other.longB_ != 0L,
                            other.longB_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    items_ = visitor.visitList(items_, other.items_);
                    entries_ = visitor.visitList(entries_, other.entries_);
                    // visitMessage combines the two Nested values, either of which may be null,
                    // and the result is cast back to Nested.
                    nested_ = (Nested)
                            visitor.visitMessage(nested_, other.nested_);

                    // Bits from other are ORed in only for the shared merge visitor.
                    if (visitor == SmartMessageStatus.MergeVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Known tags are 10 mode, 16 longA (2 << 3 | 0), 24 longB, 34 name, 42 items, 50
                // entries and 58 nested. Scalars keep the last value read, and lists append. With
                // no return after the loop, the case continues into GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedReader input = (CodedReader) arg0;
                    MultifactorConfig extensionRegistry = (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // An unknown tag is skipped, and a false result from skipField
                                    // ends the loop like tag 0.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    mode_ = input.readBytes();
                                    break;
                                }
                                case 16: {
                                    longA_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    longB_ = input.readInt64();
                                    break;
                                }
                                case 34: {
                                    String s = input.readString();

                                    name_ = s;
                                    break;
                                }
                                case 42: {
                                    // The first append swaps the shared frozen list for a
                                    // modifiable copy: 10 when empty, otherwise twice the size.
                                    if (!items_.isModifiable()) {
                                        items_ =
                                                items_.mutableCopyWithCapacity(items_.size() == 0 ? 10 : items_.size() * 2);
                                    }
                                    items_.add(
                                            (Item) input.readMessage(
                                                    Item.parser(), extensionRegistry));
                                    break;
                                }
                                case 50: {
                                    // Same copy-before-append step for the field-6 list, which
                                    // grows on its own.
                                    if (!entries_.isModifiable()) {
                                        entries_ =
                                                entries_.mutableCopyWithCapacity(entries_.size() == 0 ? 10 : entries_.size() * 2);
                                    }
                                    // Tag 50 is read with Item's parser exactly like tag 42 but
                                    // lands in entries_, so the two lists never mix.
                                    entries_.add(
                                            (Item) input.readMessage(
                                                    Item.parser(), extensionRegistry));
                                    break;
                                }
                                case 58: {
                                    // An already present nested message is merged with the one read
                                    Nested.Builder subBuilder = null;
                                    // The builder must be taken before nested_ is overwritten by
                                    // the new read, because it has to start from the earlier
                                    // value.
                                    if (nested_ != null) {
                                        subBuilder = (Nested.Builder) nested_.toBuilder();
                                    }
                                    nested_ = (Nested) input.readMessage(Nested.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(nested_);
                                        // The buildPartial result replaces nested_. With no
                                        // earlier value, the message just read is kept as is.
                                        nested_ = (Nested) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidMessageException e) {
                            // The partial Payload goes into the exception before it is wrapped.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O errors become an InvalidMessageException with the same
                            // text, then get the same handling.
                            InvalidMessageException invalidProtocolBufferException = new InvalidMessageException(e.getMessage());
                            invalidProtocolBufferException.unfinishedMessage = this;

                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the lock on Payload.class, so concurrent first
                    // calls store one parser.
                    if (PARSER == null) {
                        synchronized (Payload.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new SmartMessageStatus.DefaultParser<Payload>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Field 6.
         */
        public List<Item> getEntriesList() {
            // Returns the field-6 list reference itself, separate from the field-5 list.
            return entries_;
        }

        /**
         * Field 7.
         */
        public Nested getNested() {
            // Never returns null: an unset field 7 reads as Nested's default instance, so callers
            // cannot tell set from unset here.
            return nested_ == null ? Nested.getDefaultInstance() : nested_;
        }

        /**
         * Goes through the fields in the same order and with the same presence tests as writeTo,
         * so the size matches the bytes that writeTo emits.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call. After that the cached value is
            // returned without reading the fields, so the fields must not change once the size has
            // been taken.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // With every field at its default (empty mode_, zero longs, empty name and lists, null
            // nested_), no branch adds anything and the total is 0.
            if (mode_.size() != 0) {
                size += CodedWriter.computeBytesSize(1, mode_);
            }
            if (longA_ != 0L) {
                size += CodedWriter.computeInt64Size(2, longA_);
            }
            if (longB_ != 0L) {
                size += CodedWriter.computeInt64Size(3, longB_);
            }
            if (!name_.isEmpty()) {
                size += CodedWriter.computeStringSize(4, getName());
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedWriter.computeMessageSize(5, items_.get(i));
            }
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedWriter.computeMessageSize(6, entries_.get(i));
            }
            // Uses the same null test as writeTo, so an unset field 7 adds nothing.
            if (nested_ != null) {
                size += CodedWriter.computeMessageSize(7, getNested());
            }
            memoizedSize = size;
            return size;
        }
    }

    /**
     * Marker type shared by Full and Full.Builder. It declares nothing beyond CallToActionService.
     */
    public interface FullMessageOrBuilder extends CallToActionService {
    }

    /**
     * Marker type shared by Payload and Payload.Builder.
     */
    public interface PayloadOrBuilder extends CallToActionService {
    }

    /**
     * Marker type shared by Nested and Nested.Builder.
     */
    public interface NestedOrBuilder extends CallToActionService {
    }

    /**
     * Marker type shared by Entry and Entry.Builder.
     */
    public interface EntryOrBuilder extends CallToActionService {
    }
}
