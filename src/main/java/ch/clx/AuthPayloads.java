package ch.clx;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.strings.StringTable;

public final class AuthPayloads {

    private AuthPayloads() {
    }

    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The call is routed through the lite overload so both registry types behave the same.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static final Descriptors.Descriptor internal_static_jwt_DeviceAuthenticationRequest_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_DeviceAuthenticationResponse_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_DeviceActivationRequest_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceActivationRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_DeviceActivationResponse_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceActivationResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_DeviceFingerprint_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceFingerprint_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_NotificationToken_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_jwt_NotificationToken_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // The encoded file descriptor is built with no dependencies. All six message types below
        // are looked up by their position in it.
        String[] descriptorData = {
            StringTable.get(2154)
        };
        descriptor = Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            });
        // The indexes 0 to 5 must follow the order in which the messages are declared in the
        // descriptor, or each class would be bound to the wrong type.
        internal_static_jwt_DeviceAuthenticationRequest_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field-number order. Reflection uses them to
        // find the matching has, get and set methods, so a mismatch fails when the accessors are
        // first used.
        internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceAuthenticationRequest_descriptor,
            new String[] {
              "AuthenticationToken", "ServerPublicKey",
            });
        internal_static_jwt_DeviceAuthenticationResponse_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceAuthenticationResponse_descriptor,
            new String[] {
              "AuthenticationToken", "DeviceId", "TenantId", "AppVersion", "DeviceFingerprint", "SoftwareFingerprint", "NotificationTokens",
            });
        internal_static_jwt_DeviceActivationRequest_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_jwt_DeviceActivationRequest_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceActivationRequest_descriptor,
            new String[] {
              "AuthenticationTokenEncrypted", "InitializationVector",
            });
        internal_static_jwt_DeviceActivationResponse_descriptor =
          getDescriptor().getMessageTypes().get(3);
        internal_static_jwt_DeviceActivationResponse_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceActivationResponse_descriptor,
            new String[] {
              "AuthenticationToken", "DeviceId", "TenantId", "AppVersion", "DeviceFingerprint", "DevicePublicKey", "ServerKeyChallenge",
            });
        internal_static_jwt_DeviceFingerprint_descriptor =
          getDescriptor().getMessageTypes().get(4);
        internal_static_jwt_DeviceFingerprint_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceFingerprint_descriptor,
            new String[] {
              "OsType", "OsVersion", "HwModel", "HwMake", "AppVersion",
            });
        internal_static_jwt_NotificationToken_descriptor =
          getDescriptor().getMessageTypes().get(5);
        internal_static_jwt_NotificationToken_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_NotificationToken_descriptor,
            new String[] {
              "Value", "ProviderType",
            });
    }

    /**
     * This is the read-only view shared by the immutable message and its builder.
     */
    public interface NotificationTokenOrBuilder extends
      MessageOrBuilder {

        boolean hasValue();

        String getValue();

        ByteString
        getValueBytes();

        boolean hasProviderType();

        String getProviderType();

        ByteString
        getProviderTypeBytes();
    }

    /**
     * An immutable message with two required string fields, value (field 1) and providerType
     * (field 2). Both must be present for isInitialized() to return true.
     */
    public static final class NotificationToken extends
      GeneratedMessageV3 implements
      NotificationTokenOrBuilder {

        private static final long serialVersionUID = 0L;

        private NotificationToken(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NotificationToken() {
            providerType_ = value_ = StringTable.get(2138);
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
          UnusedPrivateParameter unused) {
            return new NotificationToken();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This is the parsing constructor used by PARSER. It fills the fields directly and records
         * presence in bitField0_.
         */
        private NotificationToken(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
            this();
            // A null registry fails at once, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    // A tag of 0 means the input has ended, which is the normal way out of the
                    // loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), and tag 18 is field 2
                    // with wire type 2 (2 << 3 | 2 = 18). Any other encoding of these fields falls
                    // through to the unknown-field branch.
                    case 10: {
                        ByteString bs = input.readBytes();
                        // Raw bytes are kept without UTF-8 checking. Conversion waits until
                        // getValue() is called, so parsing never fails on malformed text.
                        bitField0_ |= 0x00000001;
                        value_ = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        providerType_ = bs;
                        break;
                    }
                    default: {
                        // A false result means an end-group tag was read, so this message stops
                        // here and the rest is left for the caller.
                        if (!parseUnknownField(
                          input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can recover the fields that
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
            } finally {
                // This runs in the finally block so the partial message attached on failure still
                // carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AuthPayloads.internal_static_jwt_NotificationToken_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AuthPayloads.
              internal_static_jwt_NotificationToken_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                NotificationToken.class, NotificationTokenBuilder.class);
        }

        /**
         * Bit 0x1 marks value as present and bit 0x2 marks providerType as present.
         */
        private int bitField0_;
        public static final int VALUE_FIELD_NUMBER = 1;
        private volatile Object value_;

        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getValue() {
            // value_ holds either a String or a ByteString, and each getter converts it and caches
            // the result. The field is volatile so another thread sees either form whole.
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                  (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8. Otherwise the original bytes
                // stay in place, so serializing writes them back unchanged instead of replacement
                // characters.
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                  ByteString.copyFromUtf8(
                    (String) ref);
                // The encoded form is cached, so a later writeTo or getSerializedSize does not
                // encode again.
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PROVIDERTYPE_FIELD_NUMBER = 2;
        private volatile Object providerType_;

        @Override
        public boolean hasProviderType() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getProviderType() {
            Object ref = providerType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                  (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    providerType_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getProviderTypeBytes() {
            Object ref = providerType_;
            if (ref instanceof String) {
                ByteString b =
                  ByteString.copyFromUtf8(
                    (String) ref);
                providerType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache states are -1 for not yet checked, 0 for missing a required field and 1 for
         * complete. The message is immutable, so the answer never changes once it is stored.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Both fields are required. A message parsed from input that lacks either one can
            // still exist, via buildPartial or a partial parse, but it fails here.
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasProviderType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
          throws IOException {
            // Only fields whose has-bit is set are written, value first and then providerType,
            // followed by any unknown fields read during parsing, which are passed through
            // unchanged.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, value_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 2, providerType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached size stays valid because the
            // message cannot change after it is built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, value_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessageV3.computeStringSize(2, providerType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotificationToken)) {
                // For any other type, the decision is left to the superclass, which compares by
                // descriptor and field values.
                return super.equals(obj);
            }
            NotificationToken other = (NotificationToken) obj;

            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue()) {
                // Values are compared as decoded Strings. Two byte strings with different invalid
                // UTF-8 can therefore decode to equal text and compare equal.
                if (!getValue()
                  .equals(other.getValue())) {
                    return false;
                }
            }
            if (hasProviderType() != other.hasProviderType()) {
                return false;
            }
            if (hasProviderType()) {
                if (!getProviderType()
                  .equals(other.getProviderType())) {
                    return false;
                }
            }
            // Unknown fields take part in equality, so messages with the same known fields but
            // different extra data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that happens to be 0 is recomputed on every call,
            // which gives the same result, only more slowly.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The multipliers and the field numbers mix field identity into the hash, so a value
            // set in field 1 hashes differently from the same value in field 2.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasValue()) {
                hash = (37 * hash) + VALUE_FIELD_NUMBER;
                hash = (53 * hash) + getValue().hashCode();
            }
            if (hasProviderType()) {
                hash = (37 * hash) + PROVIDERTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getProviderType().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static NotificationToken parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotificationToken parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotificationToken parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotificationToken parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotificationToken parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotificationToken parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotificationToken parseFrom(InputStream input)
          throws IOException {
            return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
        }

        public static NotificationToken parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
            return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The message is read after a varint length prefix, so several messages can be read one
         * after another from the same stream.
         */
        public static NotificationToken parseDelimitedFrom(InputStream input)
          throws IOException {
            return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
        }

        public static NotificationToken parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
            return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotificationToken parseFrom(
          CodedInputStream input)
          throws IOException {
            return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
        }

        public static NotificationToken parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
            return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public NotificationTokenBuilder newBuilderForType() {
            return newBuilder();
        }

        public static NotificationTokenBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static NotificationTokenBuilder newBuilder(NotificationToken prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public NotificationTokenBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
            // merge.
            return this == DEFAULT_INSTANCE
              ? new NotificationTokenBuilder() : new NotificationTokenBuilder().mergeFrom(this);
        }

        @Override
        public NotificationTokenBuilder newBuilderForType(
          BuilderParent parent) {
            NotificationTokenBuilder builder = new NotificationTokenBuilder(parent);
            return builder;
        }

        /**
         * A mutable builder. Each setter marks its has-bit and calls onChanged() so a parent
         * builder, if there is one, learns of the change.
         */
        public static final class NotificationTokenBuilder extends
          GeneratedMessageV3.Builder<NotificationTokenBuilder>
          implements
          NotificationTokenOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return AuthPayloads.internal_static_jwt_NotificationToken_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AuthPayloads.
                  internal_static_jwt_NotificationToken_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                    NotificationToken.class, NotificationTokenBuilder.class);
            }

            private NotificationTokenBuilder() {
                providerType_ = value_ = StringTable.get(46);
                maybeForceBuilderInitialization();
            }

            private NotificationTokenBuilder(
              BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The body is empty because this message has no sub-message fields that would need
             * nested field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public NotificationTokenBuilder clear() {
                super.clear();
                // clear() assigns "" directly, while clearValue() and clearProviderType() take the
                // value from the default instance.
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                providerType_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AuthPayloads.internal_static_jwt_NotificationToken_descriptor;
            }

            @Override
            public NotificationToken getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public NotificationToken build() {
                NotificationToken result = buildPartial();
                // build() rejects a message missing either required field. buildPartial() skips
                // this check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NotificationToken buildPartial() {
                NotificationToken result = new NotificationToken(this);
                // Field values are copied whether or not their has-bit is set. Only the has-bits
                // decide what counts as present and what is serialized.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ = (to_bitField0_
                      | 0x00000001);
                }
                // The stored String or ByteString object is shared with the result as-is, with no
                // conversion.
                result.value_ = value_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ = (to_bitField0_
                      | 0x00000002);
                }
                result.providerType_ = providerType_;
                result.bitField0_ = (to_bitField0_);
                onBuilt();
                return result;
            }

            @Override
            public NotificationTokenBuilder clone() {
                return super.clone();
            }

            @Override
            public NotificationTokenBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
                return super.setField(field, value);
            }

            @Override
            public NotificationTokenBuilder clearField(
              Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public NotificationTokenBuilder clearOneof(
              Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public NotificationTokenBuilder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public NotificationTokenBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public NotificationTokenBuilder mergeFrom(Message other) {
                if (other instanceof NotificationToken) {
                    return mergeFrom((NotificationToken) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public NotificationTokenBuilder mergeFrom(NotificationToken other) {
                // Merging the default instance would change nothing, so the method returns early.
                if (other == NotificationToken.getDefaultInstance()) {
                    return this;
                }
                // Only fields that are set in other overwrite this builder. Fields absent from
                // other keep their current values.
                if (other.hasValue()) {
                    bitField0_ |= 0x00000001;
                    // The raw representation is copied without decoding, so invalid UTF-8 bytes
                    // are carried over unchanged.
                    value_ = other.value_;
                    onChanged();
                }
                if (other.hasProviderType()) {
                    bitField0_ |= 0x00000002;
                    providerType_ = other.providerType_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * This is not cached, because a builder can still change after the check.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasValue()) {
                    return false;
                }
                if (!hasProviderType()) {
                    return false;
                }
                return true;
            }

            @Override
            public NotificationTokenBuilder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
                NotificationToken parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NotificationToken) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // This runs in the finally block, so a failed parse still merges whatever was
                    // read before the exception is rethrown. The builder can therefore hold
                    // partial data after the exception.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object value_ = "";

            @Override
            public boolean hasValue() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                      (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        value_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b =
                      ByteString.copyFromUtf8(
                        (String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public NotificationTokenBuilder setValue(
              String value) {
                // A null argument throws NullPointerException, and the has-bit stays unchanged.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                value_ = value;
                onChanged();
                return this;
            }

            public NotificationTokenBuilder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The field is reset to the default instance's value rather than to the "" that
                // clear() uses.
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored without UTF-8 validation. If they are invalid, getValue()
             * decodes them with replacement characters, but serialization writes the original
             * bytes.
             */
            public NotificationTokenBuilder setValueBytes(
              ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                value_ = value;
                onChanged();
                return this;
            }

            private Object providerType_ = "";

            @Override
            public boolean hasProviderType() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public String getProviderType() {
                Object ref = providerType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                      (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        providerType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getProviderTypeBytes() {
                Object ref = providerType_;
                if (ref instanceof String) {
                    ByteString b =
                      ByteString.copyFromUtf8(
                        (String) ref);
                    providerType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public NotificationTokenBuilder setProviderType(
              String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                providerType_ = value;
                onChanged();
                return this;
            }

            public NotificationTokenBuilder clearProviderType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The field is reset to the default instance's value rather than to the "" that
                // clear() uses.
                providerType_ = getDefaultInstance().getProviderType();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored without UTF-8 validation, and serialization writes them back
             * exactly.
             */
            public NotificationTokenBuilder setProviderTypeBytes(
              ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                providerType_ = value;
                onChanged();
                return this;
            }

            @Override
            public final NotificationTokenBuilder setUnknownFields(
              UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final NotificationTokenBuilder mergeUnknownFields(
              UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final NotificationToken DEFAULT_INSTANCE;

        static {
            // The default instance has no has-bits set, so it fails isInitialized(). It is the
            // shared prototype for newBuilder() and for merge shortcuts.
            DEFAULT_INSTANCE = new NotificationToken();
        }

        public static NotificationToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parser() returns the same instance. Each parse builds a new message through the stream
         * constructor.
         */
        @Deprecated
        public static final Parser<NotificationToken>
          PARSER = new AbstractParser<NotificationToken>() {
              @Override
              public NotificationToken parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                  return new NotificationToken(input, extensionRegistry);
              }
          };

        public static Parser<NotificationToken> parser() {
            return PARSER;
        }

        @Override
        public Parser<NotificationToken> getParserForType() {
            return PARSER;
        }

        @Override
        public NotificationToken
        getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
