package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

import app.strings.StringTable;

public final class Messages {

    /**
     * Message with seven fields: bytes (1), two int64 values (2, 3), a string (4), two repeated
     * Item lists (5, 6) and a Nested message (7). Its operations are dispatched through
     * dynamicMethod.
     */
    public static final class Payload extends ProtoMessage<Payload, Payload.Builder> implements PayloadOrBuilder {
        public static final Payload DEFAULT_INSTANCE;

        private static volatile Parser<Payload> PARSER = null;

        /**
         * Field 4.
         */
        private String name_;

        /**
         * Message with a single string field, 1.
         */
        public static final class Nested extends ProtoMessage<Nested, Nested.Builder> implements NestedOrBuilder {
            public static final Nested DEFAULT_INSTANCE;

            private static volatile Parser<Nested> PARSER = null;

            static {
                DEFAULT_INSTANCE = new Nested();

                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Field 1.
             */
            private String name_;

            private Nested() {
                // The default name comes from the string table. writeTo and getSerializedSize
                // leave it out only when it is empty.
                name_ = StringTable.get(1391);
            }

            public String getName() {

                return name_;
            }

            @Override
            public void writeTo(CodedStream output) throws IOException {
                if (!name_.isEmpty()) {
                    output.writeString(1, getName());
                }
            }

            public static final class Builder
                    extends ProtoMessage.Builder<Nested, Builder> implements NestedOrBuilder {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

            }

            @Override
            public Object dynamicMethod(
                    ProtoMessage.Operation method,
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
                        Visitor visitor = (Visitor) arg0;
                        Nested other = (Nested) arg1;
                        name_ = visitor.visitString(!name_.isEmpty(), name_,
                                !other.name_.isEmpty(), other.name_);

                        ProtoMessage.MergeVisitor mergeVisitor = ProtoMessage.MergeVisitor.INSTANCE;
                        return this;
                    }
                    // As in Payload, this case has no return and falls through to
                    // GET_DEFAULT_INSTANCE once the loop ends.
                    case MERGE_FROM_STREAM: {
                        CodedInput input = (CodedInput) arg0;
                        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                                    // Tag 10 is field 1, length-delimited (1*8+2).
                                    case 10: {
                                        String s = input.readString();

                                        name_ = s;
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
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
                        if (PARSER == null) {
                            synchronized (Nested.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceParser<Nested>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            /**
             * Shared frozen instance, also returned by Payload.getNested when field 7 is unset.
             */
            public static Nested getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Nested> parser() {
                // Returns the parser held by the default instance; GET_PARSER creates it on first
                // use.
                return (Parser<Nested>) DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public int getSerializedSize() {
                // -1 marks a size not yet computed. The cached value is reused on every later
                // call.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (!name_.isEmpty()) {
                    size += CodedStream.computeStringSize(1, getName());
                }
                memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Message with a string name (field 1) and a repeated Entry list (field 2).
         */
        public static final class Item extends ProtoMessage<Item, Item.Builder> implements ActionMarker {
            public static final Item DEFAULT_INSTANCE;

            private static volatile Parser<Item> PARSER = null;

            static {
                DEFAULT_INSTANCE = new Item();

                DEFAULT_INSTANCE.makeImmutable();
            }

            private int bitField0_;
            
            /**
             * Field 1.
             */
            private String name_;

            /**
             * Field 2.
             */
            private ProtoInternal.ProtoList<Entry> entries_;

            private Item() {
                // The default name comes from the string table and is written only if non-empty.
                name_ = StringTable.get(1043);
                entries_ = ProtoLists.newList();
            }

            public String getName() {
                return name_;
            }

            /**
             * Field 2.
             */
            public List<Entry> getEntriesList() {
                return entries_;
            }

            @Override
            public void writeTo(CodedStream output) throws IOException {
                if (!name_.isEmpty()) {
                    output.writeString(1, getName());
                }
                // Each element is written as its own field-2 record in list order, so the order
                // survives a round trip.
                for (int i = 0; i < entries_.size(); i++) {
                    output.writeMessage(2, entries_.get(i));
                }
            }

            public static final class Builder
                    extends ProtoMessage.Builder<Item, Builder> implements ActionMarker {
                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

            }

            @Override
            public Object dynamicMethod(
                    ProtoMessage.Operation method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Item();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Only the entries list needs freezing; name_ is an immutable String.
                        entries_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Item other = (Item) arg1;
                        name_ = visitor.visitString(!name_.isEmpty(), name_,
                                !other.name_.isEmpty(), other.name_);
                        entries_ = visitor.visitList(entries_, other.entries_);

                        if (visitor == ProtoMessage.MergeVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // This case has no return either and falls through to GET_DEFAULT_INSTANCE
                    // once the loop ends.
                    case MERGE_FROM_STREAM: {
                        CodedInput input = (CodedInput) arg0;
                        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                                    // Tag 18 is field 2, length-delimited (2*8+2).
                                    case 18: {
                                        // Same copy-before-add growth as in Payload: an empty list
                                        // gets room for 10, and a list of 10 gets room for 20.
                                        if (!entries_.isModifiable()) {
                                            entries_ =
                                                    entries_.mutableCopyWithCapacity(entries_.size() == 0 ? 10 : entries_.size() * 2);
                                        }
                                        entries_.add(
                                                (Entry) input.readMessage(
                                                        Entry.parser(), extensionRegistry));
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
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
                        // Same locked lazy creation as in Payload, with one parser per class.
                        if (PARSER == null) {
                            synchronized (Item.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceParser<Payload.Item>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            public static Parser<Item> parser() {
                return (Parser<Item>) DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (!name_.isEmpty()) {
                    size += CodedStream.computeStringSize(1, getName());
                }
                // computeMessageSize counts each element's tag and length prefix as well,
                // mirroring the loop in writeTo.
                for (int i = 0; i < entries_.size(); i++) {
                    size += CodedStream.computeMessageSize(2, entries_.get(i));
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Key/value string pair. Each string is written only if non-empty.
             */
            public static final class Entry
                    extends ProtoMessage<Entry, Entry.Builder> implements EntryOrBuilder {
                public static final Entry DEFAULT_INSTANCE;

                private static volatile Parser<Entry> PARSER = null;

                static {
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

                private Entry() {
                    key_ = StringTable.get(2167);
                    // value_ starts with the same default string as key_.
                    value_ = key_;
                }

                public String getKey() {
                    return key_;
                }

                /**
                 * Field 2.
                 */
                public String getValue() {
                    return value_;
                }

                @Override
                public void writeTo(CodedStream output) throws IOException {
                    if (!key_.isEmpty()) {
                        output.writeString(1, getKey());
                    }
                    if (!value_.isEmpty()) {
                        output.writeString(2, getValue());
                    }
                }

                public static final class Builder
                        extends ProtoMessage.Builder<Entry, Builder> implements EntryOrBuilder {
                    public Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                }

                @Override
                public Object dynamicMethod(
                        ProtoMessage.Operation method,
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
                            Visitor visitor = (Visitor) arg0;
                            Entry other = (Entry) arg1;
                            key_ = visitor.visitString(!key_.isEmpty(), key_,
                                    !other.key_.isEmpty(), other.key_);
                            value_ = visitor.visitString(!value_.isEmpty(), value_,
                                    !other.value_.isEmpty(), other.value_);

                            ProtoMessage.MergeVisitor mergeVisitor = ProtoMessage.MergeVisitor.INSTANCE;
                            return this;
                        }
                        // Falls through to GET_DEFAULT_INSTANCE after the loop, like the other
                        // message types.
                        case MERGE_FROM_STREAM: {
                            CodedInput input = (CodedInput) arg0;
                            ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                                        // Tag 18 is field 2, length-delimited (2*8+2).
                                        case 18: {
                                            String s = input.readString();
                                            value_ = s;
                                            break;
                                        }
                                    }
                                } catch (InvalidMessageException e) {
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
                            if (PARSER == null) {
                                synchronized (Entry.class) {
                                    if (PARSER == null) {
                                        PARSER = new DefaultInstanceParser<Payload.Item.Entry>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                public static Parser<Entry> parser() {
                    return (Parser<Entry>) DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    // Must test the same conditions as writeTo, or the cached size disagrees with
                    // the bytes written.
                    if (!key_.isEmpty()) {
                        size += CodedStream.computeStringSize(1, getKey());
                    }
                    if (!value_.isEmpty()) {
                        size += CodedStream.computeStringSize(2, getValue());
                    }
                    memoizedSerializedSize = size;
                    return size;
                }
            }
        }

        public static final class Builder
                extends ProtoMessage.Builder<Payload, Builder> implements PayloadOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        private int bitField0_;

        /**
         * Field 1.
         */
        private Bytes mode_;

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
        private ProtoInternal.ProtoList<Item> items_;

        /**
         * Field 6.
         */
        private ProtoInternal.ProtoList<Item> entries_;

        /**
         * Sets every field to its default: empty bytes, zero longs (by Java default), a name from
         * the string table, empty lists, and no nested message (null).
         */
        private Payload() {
            mode_ = Bytes.EMPTY;
            name_ = StringTable.get(48);
            items_ = ProtoLists.newList();
            entries_ = ProtoLists.newList();
        }

        static {
            // The default instance is built and frozen once, at class load. Every Builder of this
            // type is created from it.
            DEFAULT_INSTANCE = new Payload();

            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Parses data as a Payload. Malformed input raises InvalidMessageException.
         */
        public static Payload parseFrom(Bytes data) throws InvalidMessageException {
            return ProtoMessage.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Field 4.
         */
        private String getName() {
            return name_;
        }

        /**
         * Field 5.
         */
        public List<Item> getItemsList() {
            return items_;
        }

        /**
         * Field 1.
         */
        public Bytes getMode() {
            return mode_;
        }

        /**
         * Field 2.
         */
        public long getLongA() {
            return longA_;
        }

        @Override
        public void writeTo(CodedStream output) throws IOException {
            // Fields are written in field-number order, 1 to 7. A field at its default (empty
            // bytes, 0, empty string, no elements, null message) is left out.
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
            for (int i = 0; i < entries_.size(); i++) {
                output.writeMessage(6, entries_.get(i));
            }
            // The test is on nested_, not getNested(), so an unset field 7 is omitted even though
            // the getter returns the default instance.
            if (nested_ != null) {
                output.writeMessage(7, getNested());
            }
        }

        /**
         * Field 3.
         */
        public long getLongB() {
            return longB_;
        }

        @Override
        public Object dynamicMethod(
                Operation method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Payload();
                }
                // Returns the default instance for every message; no field value is checked here.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists. The scalar fields and nested_ are left as they are.
                    items_.makeImmutable();
                    entries_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Payload other = (Payload) arg1;
                    // Each has-flag only says whether a value differs from its default, so an
                    // explicitly set default looks the same as an unset field.
                    mode_ = visitor.visitBytes(mode_ != Bytes.EMPTY, mode_,
                            other.mode_ != Bytes.EMPTY,
                            other.mode_);
                    longA_ = visitor.visitLong(longA_ != 0L, longA_,
                            other.longA_ != 0L,
                            other.longA_);
                    longB_ = visitor.visitLong(longB_ != 0L, longB_,
                            other.longB_ != 0L,
                            other.longB_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    // Both lists go through the visitor, and the results replace the current
                    // fields.
                    items_ = visitor.visitList(items_, other.items_);
                    entries_ = visitor.visitList(entries_, other.entries_);
                    nested_ = (Nested)
                            visitor.visitMessage(nested_, other.nested_);

                    // bitField0_ is combined only for a merge visit. Other visitors leave it as
                    // is.
                    if (visitor == ProtoMessage.MergeVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // The case has no return: once the loop ends, control falls through into
                // GET_DEFAULT_INSTANCE, so the call returns DEFAULT_INSTANCE while the values read
                // stay in this instance.
                case MERGE_FROM_STREAM: {
                    CodedInput input = (CodedInput) arg0;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Each tag is the field number times 8 plus the wire type. 10 is field
                            // 1 length-delimited (1*8+2), 16 and 24 are fields 2 and 3 as varints
                            // (2*8+0, 3*8+0), and 34, 42, 50 and 58 are fields 4 to 7
                            // length-delimited. A changed field number needs a new tag here and
                            // the same number in writeTo and getSerializedSize.
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Unknown fields are passed over without error. skipField
                                // returning false ends the loop the same way tag 0 does.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // A later occurrence of a scalar field overwrites the earlier
                                    // value, and the last one read wins.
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
                                    // A frozen list, such as one left by MAKE_IMMUTABLE, is
                                    // replaced by a mutable copy before adding. Capacity starts at
                                    // 10 for an empty list and otherwise doubles, so a list of 10
                                    // items is copied into room for 20.
                                    if (!items_.isModifiable()) {
                                        items_ =
                                                items_.mutableCopyWithCapacity(items_.size() == 0 ? 10 : items_.size() * 2);
                                    }
                                    items_.add(
                                            (Item) input.readMessage(
                                                    Item.parser(), extensionRegistry));
                                    break;
                                }
                                // Field 6 holds Item messages just like field 5 and is read with
                                // the same parser. The two lists differ only by field number, and
                                // elements are appended in wire order.
                                case 50: {
                                    if (!entries_.isModifiable()) {
                                        entries_ =
                                                entries_.mutableCopyWithCapacity(entries_.size() == 0 ? 10 : entries_.size() * 2);
                                    }
                                    entries_.add(
                                            (Item) input.readMessage(
                                                    Item.parser(), extensionRegistry));
                                    break;
                                }
                                case 58: {
                                    // An already present nested message is merged with the one read
                                    Nested.Builder subBuilder = null;
                                    if (nested_ != null) {
                                        subBuilder = (Nested.Builder) nested_.toBuilder();
                                    }
                                    // The read message replaces nested_ first. With a prior value,
                                    // it is then merged into a builder of that prior value.
                                    nested_ = (Nested) input.readMessage(Nested.parser(), extensionRegistry);
                                    // subBuilder stays null on the first occurrence, so a freshly
                                    // read message is kept as read with no merge step.
                                    if (subBuilder != null) {
                                        // Under a protocol buffer merge, fields set in the newly
                                        // read message override those of the earlier one.
                                        subBuilder.mergeFrom(nested_);
                                        nested_ = (Nested) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidMessageException e) {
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
                    // PARSER is volatile, so the unlocked first read sees either null or a fully
                    // built parser. The second check under the class lock keeps two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Payload.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceParser<Payload>(DEFAULT_INSTANCE);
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
            return entries_;
        }

        /**
         * Field 7.
         */
        public Nested getNested() {
            // Never returns null. An unset field yields the shared default Nested.
            return nested_ == null ? Nested.getDefaultInstance() : nested_;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first call. After that the cached value is
            // returned without reading the fields, so the fields must not change once the size has
            // been taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each check here must match the one in writeTo. A field counted here but not written,
            // or the reverse, makes the size disagree with the bytes produced.
            if (mode_.size() != 0) {
                size += CodedStream.computeBytesSize(1, mode_);
            }
            if (longA_ != 0L) {
                size += CodedStream.computeInt64Size(2, longA_);
            }
            if (longB_ != 0L) {
                size += CodedStream.computeInt64Size(3, longB_);
            }
            if (!name_.isEmpty()) {
                size += CodedStream.computeStringSize(4, getName());
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedStream.computeMessageSize(5, items_.get(i));
            }
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedStream.computeMessageSize(6, entries_.get(i));
            }
            if (nested_ != null) {
                size += CodedStream.computeMessageSize(7, getNested());
            }
            memoizedSerializedSize = size;
            return size;
        }
    }
}
