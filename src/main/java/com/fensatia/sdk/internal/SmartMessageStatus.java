package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The base of the SDK's generated protocol messages. A message does its own work in
 * dynamicMethod (new instance, freeze, builder, visit, read from a stream, parser); this class
 * builds building, merging, parsing and serialising on it.
 */
public abstract class SmartMessageStatus<MessageType extends SmartMessageStatus<MessageType, BuilderType>,
        BuilderType extends SmartMessageStatus.BaseBuilder<MessageType, BuilderType>> implements CallToActionService {

    /**
     * The serialized size, -1 until getSerializedSize has computed it.
     */
    protected int memoizedSize = -1;

    /**
     * The fields the message was read with that its type does not know; null while there are none.
     */
    protected UnknownFields unknownFields;

    public enum Operation {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    protected abstract Object dynamicMethod(Operation operation, Object arg0, Object arg1);

    public abstract void writeTo(CodedWriter writer) throws IOException;

    public abstract int getSerializedSize();

    protected Object dynamicMethod(Operation operation) {
        return dynamicMethod(operation, null, null);
    }

    @SuppressWarnings("unchecked")
    public final Parser<MessageType> getParserForType() {
        return (Parser<MessageType>) dynamicMethod(Operation.GET_PARSER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(Operation.GET_DEFAULT_INSTANCE);
    }

    /**
     * A message answers IS_INITIALIZED with null when a required field is missing.
     */
    @Override
    public final boolean isInitialized() {
        return dynamicMethod(Operation.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    @SuppressWarnings("unchecked")
    public final BuilderType newBuilderForType() {
        return (BuilderType) dynamicMethod(Operation.NEW_BUILDER);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType toBuilder() {
        BuilderType builder = (BuilderType) dynamicMethod(Operation.NEW_BUILDER);
        builder.mergeFrom((MessageType) this);
        return builder;
    }

    /**
     * Freezes the message's lists; called once it is built or parsed.
     */
    protected void makeImmutable() {
        dynamicMethod(Operation.MAKE_IMMUTABLE);
    }

    void visit(PushMessage visitor, MessageType other) {
        dynamicMethod(Operation.VISIT, visitor, other);
    }

    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize()];
            CodedWriter writer = CodedWriter.newInstance(result);
            writeTo(writer);
            writer.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    public final ByteSequence toByteString() {
        return ByteSequence.copyFrom(toByteArray());
    }

    /**
     * Reads a message into a new mutable instance of defaultInstance's type. A message's
     * MERGE_FROM_STREAM wraps its read faults in a RuntimeException; the fault is unwrapped here.
     */
    @SuppressWarnings("unchecked")
    static <T extends SmartMessageStatus<T, ?>> T parsePartialFrom(T defaultInstance, CodedReader input, MultifactorConfig registry) throws InvalidMessageException {
        T result = (T) defaultInstance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
        try {
            result.dynamicMethod(Operation.MERGE_FROM_STREAM, input, registry);
            result.makeImmutable();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidMessageException) {
                throw (InvalidMessageException) e.getCause();
            }
            throw e;
        }
        return result;
    }

    private static <T extends SmartMessageStatus<T, ?>> T checkInitialized(T message) throws InvalidMessageException {
        if (message != null && !message.isInitialized()) {
            InvalidMessageException exception = new InvalidMessageException("Message was missing required fields.");
            exception.unfinishedMessage = message;
            throw exception;
        }
        return message;
    }

    public static <T extends SmartMessageStatus<T, ?>> T parseMessage(T defaultInstance, ByteSequence data) throws InvalidMessageException {
        return checkInitialized(parseMessage(defaultInstance, data.newCodedInput(), MultifactorConfig.getRegistry()));
    }

    public static <T extends SmartMessageStatus<T, ?>> T parseMessage(T defaultInstance, byte[] data) throws InvalidMessageException {
        return checkInitialized(parseMessage(defaultInstance, CodedReader.newInstance(data), MultifactorConfig.getRegistry()));
    }

    private static <T extends SmartMessageStatus<T, ?>> T parseMessage(T defaultInstance, CodedReader input, MultifactorConfig registry) throws InvalidMessageException {
        T message = parsePartialFrom(defaultInstance, input, registry);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidMessageException e) {
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }

    /**
     * Calls a generated accessor; a fault it throws comes out unchecked.
     */
    static Object invokeQuietly(java.lang.reflect.Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /**
     * A message that carries extensions: fields other definitions add to it, keyed by their
     * number.
     */
    public abstract static class Extendable<MessageType extends Extendable<MessageType, BuilderType>,
            BuilderType extends BaseBuilder<MessageType, BuilderType>> extends SmartMessageStatus<MessageType, BuilderType> {
        protected FieldSet<ExtensionKey> extensions = FieldSet.newFieldSet();
    }

    /**
     * An extension field: its number, type and whether it repeats. Extensions sort by number.
     */
    static final class ExtensionKey implements FieldSet.FieldDescriptor<ExtensionKey> {
        final int number;
        final FieldTypes.FieldType type;
        final boolean isRepeated;

        ExtensionKey(int number, FieldTypes.FieldType type, boolean isRepeated) {
            this.number = number;
            this.type = type;
            this.isRepeated = isRepeated;
        }

        @Override
        public FieldTypes.FieldType getLiteType() {
            return type;
        }

        @Override
        public boolean isRepeated() {
            return isRepeated;
        }

        @Override
        public int compareTo(ExtensionKey other) {
            return number - other.number;
        }
    }

    /**
     * Decides a field's value when one message is visited with another: given whether each side
     * has the field, and both values.
     */
    public interface PushMessage {

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        ByteSequence visitBytes(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other);

        <T> MessageLists.MutableList<T> visitList(MessageLists.MutableList<T> mine, MessageLists.MutableList<T> other);

        <T extends SmartMessageStatus<T, ?>> T visitMessage(T mine, T other);
    }

    /**
     * Merging: a field the other message has replaces this one's, lists are joined, and embedded
     * messages are merged in turn.
     */
    public static final class MergeVisitor implements PushMessage {
        public static final MergeVisitor INSTANCE = new MergeVisitor();

        private MergeVisitor() {
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public ByteSequence visitBytes(boolean minePresent, ByteSequence mine, boolean otherPresent, ByteSequence other) {
            return otherPresent ? other : mine;
        }

        @Override
        public <T> MessageLists.MutableList<T> visitList(MessageLists.MutableList<T> mine, MessageLists.MutableList<T> other) {
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }

        @Override
        public <T extends SmartMessageStatus<T, ?>> T visitMessage(T mine, T other) {
            if (mine != null && other != null) {
                return mergeMessages(mine, other);
            }
            return mine != null ? mine : other;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static <T extends SmartMessageStatus<T, ?>> T mergeMessages(T mine, T other) {
            BaseBuilder builder = mine.toBuilder();
            builder.mergeFrom((SmartMessageStatus) other);
            return (T) builder.build();
        }
    }

    /**
     * Parses through the message's own MERGE_FROM_STREAM, starting from a new instance of the
     * default instance's type.
     */
    public static final class DefaultParser<T extends SmartMessageStatus<T, ?>> implements Parser<T> {
        private final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedReader input, MultifactorConfig registry) throws InvalidMessageException {
            return SmartMessageStatus.parsePartialFrom(defaultInstance, input, registry);
        }

        @Override
        public T parseFrom(ByteSequence data) throws InvalidMessageException {
            return parseMessage(defaultInstance, data);
        }

        @Override
        public T parseFrom(byte[] data) throws InvalidMessageException {
            return parseMessage(defaultInstance, data);
        }
    }

    /**
     * Builds a message in a mutable instance; build freezes it, and a later change works on a
     * copy, so a built message never changes.
     */
    public abstract static class BaseBuilder<MessageType extends SmartMessageStatus<MessageType, BuilderType>,
            BuilderType extends BaseBuilder<MessageType, BuilderType>> implements CallToActionService {
        private final MessageType defaultInstance;
        protected MessageType instance;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected BaseBuilder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
            this.isBuilt = false;
        }

        @SuppressWarnings("unchecked")
        protected void copyOnWrite() {
            if (isBuilt) {
                MessageType copy = (MessageType) instance.dynamicMethod(Operation.NEW_MUTABLE_INSTANCE);
                copy.visit(MergeVisitor.INSTANCE, instance);
                instance = copy;
                isBuilt = false;
            }
        }

        @SuppressWarnings("unchecked")
        public BuilderType mergeFrom(MessageType message) {
            copyOnWrite();
            instance.visit(MergeVisitor.INSTANCE, message);
            return (BuilderType) this;
        }

        public MessageType buildPartial() {
            if (isBuilt) {
                return instance;
            }
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        public MessageType build() {
            MessageType result = buildPartial();
            if (!result.isInitialized()) {
                throw new IllegalStateException("Message was missing required fields.");
            }
            return result;
        }

        @Override
        public MessageType getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            return instance.isInitialized();
        }
    }
}
