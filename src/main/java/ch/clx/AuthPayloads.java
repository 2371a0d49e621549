/*
 * Defines protocol buffer messages for device authentication and activation, described by one file
 * descriptor that the static block builds from two string-table parts and splits by position into
 * per-message descriptors and accessor tables. Each message class pairs an immutable message,
 * which keeps field presence in bitField0_ and caches its size, hash and required-field check,
 * with a mirroring builder. Bytes enter through a static PARSER whose private constructor reads
 * tags until end of input, keeping unknown fields, and leave through writeTo in field order.
 * Builders copy their state out in buildPartial, and build adds the required-field check. Every
 * descriptor lookup reads static fields of AuthPayloads, so its initialization must succeed first.
 */
package ch.clx;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.strings.L;
import app.strings.StringTable;
import ch.app.DeviceActivationProto.DeviceFingerprint;
import ch.app.DeviceActivationProto.DeviceFingerprintOrBuilder;

/**
 * Holds the shared descriptor state and the nested message classes; the private constructor keeps
 * it from being instantiated, so everything is reached through static members.
 */
public final class AuthPayloads {

    private AuthPayloads() {
    }

    /**
     * Has an empty body, so a registry passed here is left exactly as it was; this class adds no
     * extensions to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the ExtensionRegistryLite overload above; without it the call would resolve
     * to this same method, since ExtensionRegistry is the more specific type, and would recurse
     * until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * One descriptor and accessor-table pair per message type, all final and assigned exactly once
     * by the static block below. Nested classes read them in getDescriptor and
     * internalGetFieldAccessorTable, so none of those calls can work before that block has run.
     */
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

    /**
     * Returns the file descriptor built by the static block; because that block runs when
     * AuthPayloads is initialized, any outside call here finds it already set.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, unlike the per-message fields, but only the static block assigns it, and it does
     * so before deriving every message descriptor from it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The runtime joins these two parts, in this order, into one serialized file descriptor
        // before parsing it; their contents come from StringTable and L and are not restated here.
        String[] descriptorData = {
            StringTable.get(2154),
            L.a(2154)
        };
        // Builds the file descriptor with no dependency descriptors, as the empty array shows. If
        // the joined data cannot be parsed, the exception leaves the static block and AuthPayloads
        // itself fails to initialize.
        descriptor = Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            });
        // Message types are looked up by position in the file descriptor: index 0 here and 1 to 5
        // below must follow the order in which the messages are declared in the descriptor data,
        // or a class would be bound to the wrong message.
        internal_static_jwt_DeviceAuthenticationRequest_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // The runtime pairs these names by position with the descriptor's fields and, in
        // ensureFieldAccessorsInitialized, looks up methods such as getAuthenticationToken and
        // hasServerPublicKey on the classes it is given. AuthenticationExchange and its Builder
        // use this table, so renaming those methods breaks reflective access.
        internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceAuthenticationRequest_descriptor,
            new String[] {
              "AuthenticationToken", "ServerPublicKey",
            });
        // Index 1 serves DeviceAuthenticationResponse; its seven names line up with fields 1 to 7
        // and with accessors such as getDeviceId and getNotificationTokensList on that class and
        // its builder.
        internal_static_jwt_DeviceAuthenticationResponse_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceAuthenticationResponse_descriptor,
            new String[] {
              "AuthenticationToken", "DeviceId", "TenantId", "AppVersion", "DeviceFingerprint", "SoftwareFingerprint", "NotificationTokens",
            });
        // Index 2 serves EncryptedAuthToken, whose getAuthenticationTokenEncrypted and
        // getInitializationVector match the two names listed in this table.
        internal_static_jwt_DeviceActivationRequest_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_jwt_DeviceActivationRequest_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceActivationRequest_descriptor,
            new String[] {
              "AuthenticationTokenEncrypted", "InitializationVector",
            });
        // Index 3 with seven field names; like every table here, it is only resolved to real
        // methods when ensureFieldAccessorsInitialized is called with concrete classes.
        internal_static_jwt_DeviceActivationResponse_descriptor =
          getDescriptor().getMessageTypes().get(3);
        internal_static_jwt_DeviceActivationResponse_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceActivationResponse_descriptor,
            new String[] {
              "AuthenticationToken", "DeviceId", "TenantId", "AppVersion", "DeviceFingerprint", "DevicePublicKey", "ServerKeyChallenge",
            });
        // Index 4 holds five field names for the fingerprint message; the table stays unresolved
        // until ensureFieldAccessorsInitialized is called on it.
        internal_static_jwt_DeviceFingerprint_descriptor =
          getDescriptor().getMessageTypes().get(4);
        internal_static_jwt_DeviceFingerprint_fieldAccessorTable = new
          com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_jwt_DeviceFingerprint_descriptor,
            new String[] {
              "OsType", "OsVersion", "HwModel", "HwMake", "AppVersion",
            });
        // Index 5 serves NotificationToken; the names Value and ProviderType map to getValue,
        // hasValue, getProviderType and hasProviderType.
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
     * Only selects the public constructor overloads below; it is always passed as null.
     */
    static final class BuilderAccessor {
        private BuilderAccessor() {
        }
    }

    /**
     * Read-only view that both NotificationToken and its builder implement, so code that only
     * reads a token can take either. Each string field is offered both as a String decoded from
     * UTF-8 and as raw bytes.
     */
    public interface NotificationTokenOrBuilder extends
      MessageOrBuilder {

        /**
         * Presence is tracked apart from content, so a value set to the empty string still reports
         * true here.
         */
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
     * Immutable message with two required string fields, value as field 1 and providerType as
     * field 2, each with a presence bit in bitField0_. Instances come from the parsing
     * constructor, from buildPartial on NotificationTokenBuilder, or are the shared
     * DEFAULT_INSTANCE.
     */
    public static final class NotificationToken extends
      GeneratedMessageV3 implements
      NotificationTokenOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial: the superclass takes the builder's unknown fields, and
         * buildPartial then assigns the two values and bitField0_ directly.
         */
        private NotificationToken(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both fields start from one value from StringTable with no presence bits set, so hasValue
         * and hasProviderType report false; DEFAULT_INSTANCE holds exactly this state.
         */
        private NotificationToken() {
            providerType_ = value_ = StringTable.get(2138);
        }

        /**
         * Returns a new instance in the same unset state as the default one.
         */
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
         * Parses one token from the stream. The registry is checked for null up front, so a null
         * one fails before any bytes are read. The loop ends at tag 0 or when parseUnknownField
         * declines a tag; every other tag is either stored or kept as an unknown field.
         */
        private NotificationToken(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type: 10
                    // is 1 << 3 | 2 for field 1 as length-delimited data, and 18 is 2 << 3 | 2 for
                    // field 2.
                    int tag = input.readTag();
                    switch (tag) {
                    // readTag returns 0 at the end of the input, which is the normal way out of
                    // the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Stores the raw bytes rather than a String, so invalid UTF-8 does not
                        // fail the parse; getValue decodes later and caches the String only when
                        // the bytes are valid.
                        ByteString bs = input.readBytes();
                        // If field 1 appears twice, the second occurrence simply overwrites the
                        // first, so the last value on the wire wins.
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
                    // Tags other than 10 and 18 go into unknownFields and are written back out by
                    // writeTo; a false result, which parseUnknownField gives for an end-group tag,
                    // stops the loop.
                    default: {
                        if (!parseUnknownField(
                          input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so that a caller such as the builder's
                // stream mergeFrom can keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures in the protocol exception type and attaches the partial
                // message, so callers see one exception type either way.
                throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message handed out through the
                // exception has its unknown fields built.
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
         * Bit 0x1 marks value as present and bit 0x2 marks providerType; the has methods, writeTo
         * and getSerializedSize read these bits rather than looking at the stored values.
         */
        private int bitField0_;
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString, whichever form was last produced by a getter or
         * the parser; volatile makes a form cached by one thread visible to other threads.
         */
        private volatile Object value_;

        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Decodes stored bytes on first request. With valid UTF-8, such as the three bytes of
         * "abc", the String replaces the bytes in value_ and later calls return it directly. With
         * invalid bytes the decoded text, containing replacement characters, is returned but not
         * cached, so getValueBytes still returns the original bytes.
         */
        @Override
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                  (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 and caches the bytes in its place. Alternating getValue
         * and getValueBytes calls can switch the stored form back and forth while the content
         * stays the same.
         */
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

        public static final int PROVIDERTYPE_FIELD_NUMBER = 2;
        /**
         * Same dual String or ByteString storage as value_, with presence in bit 0x2.
         */
        private volatile Object providerType_;

        @Override
        public boolean hasProviderType() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * Decodes and caches in the same way as getValue, including the rule that invalid UTF-8 is
         * never cached as a String.
         */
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

        /**
         * Mirror of getValueBytes for field 2: a stored String is encoded once and the bytes kept.
         */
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
         * Caches isInitialized: -1 means not yet checked, 0 false and 1 true. Caching holds
         * because the message's fields never change after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Both fields are required. A token parsed from bytes that carry only field 1 reports
         * false here, and this same check makes AbstractParser.parseFrom reject it and
         * NotificationTokenBuilder.build throw.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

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

        /**
         * Writes only fields whose presence bit is set, in ascending field number, then re-emits
         * unknown fields, so a parse followed by writeTo keeps data this class does not model.
         * writeString accepts either stored form of the value.
         */
        @Override
        public void writeTo(CodedOutputStream output)
          throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, value_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessageV3.writeString(output, 2, providerType_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Memoized with -1 as the not-yet-computed mark. Worked example: with value "ab" set and
         * nothing else, field 1 costs one tag byte, one length byte and two data bytes, giving 4.
         */
        @Override
        public int getSerializedSize() {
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

        /**
         * Compares presence before content, so a token whose value was explicitly set is never
         * equal to one where it is unset, even when both getters return the same text. Objects
         * that are not NotificationToken instances go to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotificationToken)) {
                return super.equals(obj);
            }
            NotificationToken other = (NotificationToken) obj;

            if (hasValue() != other.hasValue()) {
                return false;
            }
            if (hasValue()) {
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
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode with 0 meaning not computed, so a hash that happens to be 0
         * is recomputed on each call. The start is 19 * 41 plus the descriptor hash, that is 779
         * plus it; each present field turns h into 37 * h plus its number and then 53 times that
         * plus the value's hash; unknown fields finish with 29 * h plus their hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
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

        /**
         * The byte-array, ByteString and ByteBuffer overloads all go through PARSER.parseFrom,
         * which also checks isInitialized, so data missing either field is rejected with
         * InvalidProtocolBufferException rather than returned.
         */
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

        /**
         * The InputStream and CodedInputStream variants use parseWithIOException, which rethrows
         * an underlying stream failure as a plain IOException instead of the protocol exception
         * wrapping it.
         */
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
         * Reads a varint length prefix and then exactly that many bytes, so several tokens can be
         * read one after another from one stream; at a clean end of stream it returns null instead
         * of throwing.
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

        /**
         * Same as newBuilder(): a fresh builder with no presence bits set.
         */
        @Override
        public NotificationTokenBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder and returns a plain new
         * builder.
         */
        public static NotificationTokenBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from a fresh builder and copies every field set in the prototype, plus its
         * unknown fields, through mergeFrom.
         */
        public static NotificationTokenBuilder newBuilder(NotificationToken prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing set, so it gets a plain builder; any other message is
         * copied into the new builder by mergeFrom, leaving this message untouched.
         */
        @Override
        public NotificationTokenBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
              ? new NotificationTokenBuilder() : new NotificationTokenBuilder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, used when a token is edited in place inside
         * a containing message; its onChanged calls then reach that parent.
         */
        @Override
        public NotificationTokenBuilder newBuilderForType(
          BuilderParent parent) {
            NotificationTokenBuilder builder = new NotificationTokenBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of NotificationToken with its own bitField0_, value_ and
         * providerType_. Setters mark presence and call onChanged; buildPartial copies the state
         * out and build adds the required-field check.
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

            /**
             * Both fields start from StringTable.get(46) with no presence bits; clear() later
             * resets them to the empty string instead.
             */
            private NotificationTokenBuilder() {
                providerType_ = value_ = StringTable.get(46);
                maybeForceBuilderInitialization();
            }

            /**
             * Builders created with a parent keep the field initializers, so both values start as
             * the empty string.
             */
            private NotificationTokenBuilder(
              BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Both branches do nothing, as this message has no nested message fields that could
             * need a field builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear() resets unknown fields; both values go back to the empty string and
             * both presence bits are cleared, so build() on a cleared builder throws until both
             * fields are set again.
             */
            @Override
            public NotificationTokenBuilder clear() {
                super.clear();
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

            /**
             * Throws UninitializedMessageException when either field is missing; buildPartial
             * skips that check for callers that accept a partial token.
             */
            @Override
            public NotificationToken build() {
                NotificationToken result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whatever the bits say, but only set bits reach the result, so an
             * unset field still carries its stored value yet reports has false and is left out by
             * writeTo. The String or ByteString is shared rather than copied; both types are
             * immutable and setters replace the reference, so later builder changes cannot reach
             * the message.
             */
            @Override
            public NotificationToken buildPartial() {
                NotificationToken result = new NotificationToken(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ = (to_bitField0_
                      | 0x00000001);
                }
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

            /**
             * Only NotificationToken gets the field-by-field merge below; any other Message goes
             * through the descriptor-based merge of the superclass.
             */
            @Override
            public NotificationTokenBuilder mergeFrom(Message other) {
                if (other instanceof NotificationToken) {
                    return mergeFrom((NotificationToken) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values and set their bits; unset fields
             * leave this builder alone. The stored object is taken as it is, so a ByteString stays
             * undecoded until someone asks for the String. The identity check skips the work for
             * the default instance only, not for other empty tokens.
             */
            public NotificationTokenBuilder mergeFrom(NotificationToken other) {
                if (other == NotificationToken.getDefaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000001;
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
             * Same rule as the message's check but not cached, since the builder can change
             * between calls.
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

            /**
             * parsePartialFrom does not check required fields. On a parse error the partly read
             * message is fetched from the exception and merged in the finally block before the
             * exception propagates, so this builder keeps whatever was read.
             */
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
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side presence bits with the same layout as the message: 0x1 for value, 0x2
             * for providerType.
             */
            private int bitField0_;

            /**
             * Starts as the empty string; the no-argument constructor then replaces it with the
             * StringTable value.
             */
            private Object value_ = "";

            @Override
            public boolean hasValue() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Same lazy decoding as the message getter, with the branches in the opposite order.
             */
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

            /**
             * Rejects null with a NullPointerException before changing anything; any non-null
             * string, including the empty one, marks the field as present.
             */
            public NotificationTokenBuilder setValue(
              String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000001;
                value_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and takes the default instance's value, which the private message
             * constructor set from StringTable, rather than the empty string that clear() uses.
             */
            public NotificationTokenBuilder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * Stores bytes without a UTF-8 check; getValue later decodes them with replacement
             * characters if they are invalid, while getValueBytes and writeTo keep the exact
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

            /**
             * Null is rejected before any change; the string is stored as given and bit 0x2 is
             * set.
             */
            public NotificationTokenBuilder setProviderType(
              String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                providerType_ = value;
                onChanged();
                return this;
            }

            /**
             * Like clearValue, resets to the default instance's providerType and clears bit 0x2.
             */
            public NotificationTokenBuilder clearProviderType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                providerType_ = getDefaultInstance().getProviderType();
                onChanged();
                return this;
            }

            /**
             * Same as setValueBytes for field 2, again without a UTF-8 check.
             */
            public NotificationTokenBuilder setProviderTypeBytes(
              ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                providerType_ = value;
                onChanged();
                return this;
            }

            /**
             * Overridden only to return the builder type so calls can be chained.
             */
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

        /**
         * Shared empty token used by newBuilder, toBuilder, the mergeFrom shortcut and the clear
         * methods; the static block below creates it once.
         */
        private static final NotificationToken DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new NotificationToken();
        }

        public static NotificationToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom and parseDelimitedFrom variant ends here: parsePartialFrom runs the
         * private parsing constructor, and AbstractParser adds the required-field check on the
         * non-partial paths.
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

        /**
         * Returns the same PARSER instance that every static parse method uses.
         */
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

    /**
     * Read-only view of the two required bytes fields of EncryptedAuthToken, shared by the message
     * and its builder; unlike the string messages, both fields are plain ByteString with no String
     * form.
     */
    public interface AuthenticationResponseOrBuilder extends MessageOrBuilder {
        ByteString getAuthenticationTokenEncrypted();

        ByteString getInitializationVector();

        boolean hasAuthenticationTokenEncrypted();

        boolean hasInitializationVector();
    }

    /**
     * Immutable message bound to the descriptor at index 2, holding an encrypted authentication
     * token as field 1 and an initialization vector as field 2, both required bytes fields tracked
     * by bits 1 and 2 of bitField0_.
     */
    public static final class EncryptedAuthToken extends GeneratedMessageV3 implements AuthenticationResponseOrBuilder {
        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 1;
        public static final int INITIALIZATIONVECTOR_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Created before PARSER during static initialization and returned by getDefaultInstance;
         * toBuilder and the builder's mergeFrom compare against it by identity.
         */
        private static final EncryptedAuthToken DEFAULT_INSTANCE = new EncryptedAuthToken();
        /**
         * Hands each parse to the public constructor overload, passing null for the
         * BuilderAccessor.
         */
        @Deprecated
        public static final Parser<EncryptedAuthToken> PARSER = new AbstractParser<EncryptedAuthToken>() {
            public EncryptedAuthToken parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EncryptedAuthToken(input, extensionRegistry, null);
            }
        };
        /**
         * -1 means not yet checked, 0 false and 1 true; valid to cache because the fields never
         * change after construction.
         */
        private byte memoizedIsInitialized = -1;
        private ByteString authenticationTokenEncrypted_;
        private int bitField0_;
        private ByteString initializationVector_;

        /**
         * Both fields start as ByteString.EMPTY with no presence bits, which is also the default
         * instance's state.
         */
        private EncryptedAuthToken() {
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
            this.initializationVector_ = ByteString.EMPTY;
        }

        /**
         * Parses fields until end of input; the registry must be non-null and is checked before
         * any byte is read.
         */
        private EncryptedAuthToken(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean z = false;
            // Reads fields until the end of input or a tag that cannot be handled.
            while (!z) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 and tag 18 field 2, each length-delimited; a
                            // repeated occurrence overwrites the earlier one.
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.authenticationTokenEncrypted_ = input.readBytes();
                                continue;
                            } else if (tag != 18) {
                                // Any other tag is kept in unknownFields; when parseUnknownField
                                // returns false the code falls through to end the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            } else {
                                this.bitField0_ |= 2;
                                this.initializationVector_ = input.readBytes();
                                continue;
                            }
                        }
                        // Reached for tag 0, the end of input, and for a tag that
                        // parseUnknownField would not continue past.
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Builds unknown fields and freezes extensions on the failure path too, then
                    // rethrows, so the message attached to the exception is complete enough to
                    // merge.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: the same two finishing steps as the failure path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Public overload used by PARSER; the extra parameter only selects this signature and the
         * work happens in the private constructor.
         */
        public EncryptedAuthToken(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, BuilderAccessor builderAccessor) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        private EncryptedAuthToken(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Overload called by buildPartial with a null accessor; it forwards to the private builder
         * constructor, which takes the builder's unknown fields.
         */
        public EncryptedAuthToken(GeneratedMessageV3.Builder builder, BuilderAccessor builderAccessor) {
            this(builder);
        }

        public static EncryptedAuthToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the descriptor at index 2 of the file descriptor, which this class shares with
         * its builder.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return AuthPayloads.internal_static_jwt_DeviceActivationRequest_descriptor;
        }

        public static EncryptedAuthTokenBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static EncryptedAuthTokenBuilder newBuilder(EncryptedAuthToken encryptedAuthToken) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(encryptedAuthToken);
        }

        /**
         * Reads a varint length prefix and that many bytes; at a clean end of stream it returns
         * null.
         */
        public static EncryptedAuthToken parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static EncryptedAuthToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        /**
         * Goes through PARSER.parseFrom, so bytes missing either field are rejected instead of
         * returned.
         */
        public static EncryptedAuthToken parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EncryptedAuthToken parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EncryptedAuthToken parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static EncryptedAuthToken parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static EncryptedAuthToken parseFrom(InputStream inputStream) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static EncryptedAuthToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static EncryptedAuthToken parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static EncryptedAuthToken parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static EncryptedAuthToken parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static EncryptedAuthToken parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Parser<EncryptedAuthToken> parser() {
            return PARSER;
        }

        /**
         * Checks field 1 presence, then in one condition rejects a differing token value or
         * differing field 2 presence, and finally requires equal vectors when present and equal
         * unknown fields. Two messages with the same bytes, where only one has the field marked as
         * set, are not equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EncryptedAuthToken)) {
                return super.equals(obj);
            }
            EncryptedAuthToken encryptedAuthToken = (EncryptedAuthToken) obj;
            if (hasAuthenticationTokenEncrypted() != encryptedAuthToken.hasAuthenticationTokenEncrypted()) {
                return false;
            }
            if ((hasAuthenticationTokenEncrypted() && !getAuthenticationTokenEncrypted().equals(encryptedAuthToken.getAuthenticationTokenEncrypted())) || hasInitializationVector() != encryptedAuthToken.hasInitializationVector()) {
                return false;
            }
            return (!hasInitializationVector() || getInitializationVector().equals(encryptedAuthToken.getInitializationVector())) && this.unknownFields.equals(encryptedAuthToken.unknownFields);
        }

        public ByteString getAuthenticationTokenEncrypted() {
            return this.authenticationTokenEncrypted_;
        }

        public EncryptedAuthToken getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ByteString getInitializationVector() {
            return this.initializationVector_;
        }

        public Parser<EncryptedAuthToken> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized with -1 as the unset mark. Worked example: a 16-byte initialization vector
         * alone takes one tag byte, one length byte and 16 data bytes, 18 in total.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = (this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeBytesSize(1, this.authenticationTokenEncrypted_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                i2 += CodedOutputStream.computeBytesSize(2, this.initializationVector_);
            }
            int serializedSize = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasAuthenticationTokenEncrypted() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasInitializationVector() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Same scheme as NotificationToken written in folded form: 779 is 19 * 41, and (h * 37 +
         * n) * 53 + hash applies the per-field steps for field n. A result of 0 is not cached,
         * since 0 marks the hash as not computed.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasAuthenticationTokenEncrypted()) {
                hashCode = getAuthenticationTokenEncrypted().hashCode() + (hashCode * 37 + 1) * 53;
            }
            if (hasInitializationVector()) {
                hashCode = getInitializationVector().hashCode() + (hashCode * 37 + 2) * 53;
            }
            int hashCode2 = this.unknownFields.hashCode() + hashCode * 29;
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        /**
         * Resolves the index 2 accessor table against this class and its builder, so reflective
         * access uses getAuthenticationTokenEncrypted and getInitializationVector.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthPayloads.internal_static_jwt_DeviceActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(EncryptedAuthToken.class, EncryptedAuthTokenBuilder.class);
        }

        /**
         * Both fields are required; an empty ByteString that was explicitly set counts as present,
         * while an unset field fails the check even though its getter returns EMPTY too.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasAuthenticationTokenEncrypted()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasInitializationVector()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public EncryptedAuthTokenBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder attached to a parent, for editing this message as a nested field; the null
         * accessor only picks the public constructor.
         */
        public EncryptedAuthTokenBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new EncryptedAuthTokenBuilder(builderParent, null);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new EncryptedAuthToken();
        }

        /**
         * The default instance gets a fresh builder; any other message is copied in through
         * mergeFrom.
         */
        public EncryptedAuthTokenBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new EncryptedAuthTokenBuilder((BuilderAccessor) null) : new EncryptedAuthTokenBuilder((BuilderAccessor) null).mergeFrom(this);
        }

        /**
         * Writes set fields in the order 1 then 2 and then unknown fields, keeping content this
         * class does not model.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeBytes(1, this.authenticationTokenEncrypted_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(2, this.initializationVector_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Mutable counterpart of EncryptedAuthToken; setters reject null, set the presence bit and
         * call onChanged.
         */
        public static final class EncryptedAuthTokenBuilder extends GeneratedMessageV3.Builder<EncryptedAuthTokenBuilder> implements AuthenticationResponseOrBuilder {
            private int bitField0_;
            private ByteString authenticationTokenEncrypted_ = ByteString.EMPTY;
            private ByteString initializationVector_ = ByteString.EMPTY;

            private EncryptedAuthTokenBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Public entry used by toBuilder; forwards to the private constructor.
             */
            public EncryptedAuthTokenBuilder(BuilderAccessor builderAccessor) {
                this();
            }

            private EncryptedAuthTokenBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * Public entry used by newBuilderForType(parent); forwards to the private parent
             * constructor.
             */
            public EncryptedAuthTokenBuilder(GeneratedMessageV3.BuilderParent builderParent, BuilderAccessor builderAccessor) {
                this(builderParent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AuthPayloads.internal_static_jwt_DeviceActivationRequest_descriptor;
            }

            /**
             * Only reads the flag; there are no nested message fields to create builders for.
             */
            private void maybeForceBuilderInitialization() {
                boolean unused = EncryptedAuthToken.alwaysUseFieldBuilders;
            }

            public EncryptedAuthTokenBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (EncryptedAuthTokenBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            /**
             * Returns the built message only when both fields are present; otherwise throws
             * UninitializedMessageException.
             */
            public EncryptedAuthToken build() {
                EncryptedAuthToken buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Copies the presence bits one by one into i2 and the field values unconditionally, so
             * an unset field carries EMPTY but reports has false.
             */
            public EncryptedAuthToken buildPartial() {
                EncryptedAuthToken encryptedAuthToken = new EncryptedAuthToken(this, null);
                int i = this.bitField0_;
                int i2 = (i & 1) != 0 ? 0 | 1 : 0;
                encryptedAuthToken.authenticationTokenEncrypted_ = this.authenticationTokenEncrypted_;
                if ((i & 2) != 0) {
                    i2 |= 2;
                }
                encryptedAuthToken.initializationVector_ = this.initializationVector_;
                encryptedAuthToken.bitField0_ = i2;
                onBuilt();
                return encryptedAuthToken;
            }

            /**
             * -3 is ~2 in two's complement. Worked example: with both bits set, bitField0_ is 3;
             * clearing bit 1 gives 2, and 2 & -3 gives 0.
             */
            public EncryptedAuthTokenBuilder clear() {
                super.clear();
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                int i = this.bitField0_ & ~1;
                this.initializationVector_ = ByteString.EMPTY;
                this.bitField0_ = i & -3;
                return this;
            }

            /**
             * -2 is ~1, so only bit 1 is cleared; the value returns to the default instance's
             * EMPTY.
             */
            public EncryptedAuthTokenBuilder clearAuthenticationTokenEncrypted() {
                this.bitField0_ &= -2;
                this.authenticationTokenEncrypted_ = EncryptedAuthToken.getDefaultInstance().getAuthenticationTokenEncrypted();
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (EncryptedAuthTokenBuilder) super.clearField(fieldDescriptor);
            }

            /**
             * -3 is ~2, so only bit 2 is cleared; the vector returns to EMPTY.
             */
            public EncryptedAuthTokenBuilder clearInitializationVector() {
                this.bitField0_ &= -3;
                this.initializationVector_ = EncryptedAuthToken.getDefaultInstance().getInitializationVector();
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (EncryptedAuthTokenBuilder) super.clearOneof(oneofDescriptor);
            }

            public EncryptedAuthTokenBuilder clone() {
                return (EncryptedAuthTokenBuilder) super.clone();
            }

            public ByteString getAuthenticationTokenEncrypted() {
                return this.authenticationTokenEncrypted_;
            }

            public EncryptedAuthToken getDefaultInstanceForType() {
                return EncryptedAuthToken.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AuthPayloads.internal_static_jwt_DeviceActivationRequest_descriptor;
            }

            @Override
            public ByteString getInitializationVector() {
                return this.initializationVector_;
            }

            public boolean hasAuthenticationTokenEncrypted() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasInitializationVector() {
                return (this.bitField0_ & 2) != 0;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuthPayloads.internal_static_jwt_DeviceActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(EncryptedAuthToken.class, EncryptedAuthTokenBuilder.class);
            }

            public final boolean isInitialized() {
                return hasAuthenticationTokenEncrypted() && hasInitializationVector();
            }

            /**
             * Uses the public setters, so each copied field goes through the null check and
             * triggers onChanged; only fields set in the argument are copied.
             */
            public EncryptedAuthTokenBuilder mergeFrom(EncryptedAuthToken encryptedAuthToken) {
                if (encryptedAuthToken == EncryptedAuthToken.getDefaultInstance()) {
                    return this;
                }
                if (encryptedAuthToken.hasAuthenticationTokenEncrypted()) {
                    setAuthenticationTokenEncrypted(encryptedAuthToken.getAuthenticationTokenEncrypted());
                }
                if (encryptedAuthToken.hasInitializationVector()) {
                    setInitializationVector(encryptedAuthToken.getInitializationVector());
                }
                mergeUnknownFields(encryptedAuthToken.unknownFields);
                onChanged();
                return this;
            }

            /**
             * A successful parse is merged after the try block. An exception carrying no partial
             * message leaves this builder unchanged, and any throwable other than the protocol
             * exception skips the merge too.
             */
            public EncryptedAuthTokenBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                EncryptedAuthToken encryptedAuthToken = null;
                EncryptedAuthToken parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = EncryptedAuthToken.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        encryptedAuthToken = (EncryptedAuthToken) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keeps whatever was read before the failure.
                    if (encryptedAuthToken != null) {
                        mergeFrom(encryptedAuthToken);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public EncryptedAuthTokenBuilder mergeFrom(Message message) {
                if (message instanceof EncryptedAuthToken) {
                    return mergeFrom((EncryptedAuthToken) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final EncryptedAuthTokenBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (EncryptedAuthTokenBuilder) super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * Any non-null ByteString, EMPTY included, marks field 1 as present.
             */
            public EncryptedAuthTokenBuilder setAuthenticationTokenEncrypted(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 1;
                this.authenticationTokenEncrypted_ = byteString;
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (EncryptedAuthTokenBuilder) super.setField(fieldDescriptor, obj);
            }

            /**
             * Same contract as setAuthenticationTokenEncrypted, for field 2.
             */
            public EncryptedAuthTokenBuilder setInitializationVector(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.initializationVector_ = byteString;
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (EncryptedAuthTokenBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final EncryptedAuthTokenBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (EncryptedAuthTokenBuilder) super.setUnknownFields(unknownFieldSet);
            }
        }
    }

    /**
     * Read-only view of DeviceAuthenticationResponse shared with its builder: a bytes token, four
     * strings with String and ByteString forms, a fingerprint message and a repeated list of
     * NotificationToken.
     */
    public interface DeviceAuthenticationResponseOrBuilder extends MessageOrBuilder {
        String getAppVersion();

        ByteString getAppVersionBytes();

        ByteString getAuthenticationToken();

        DeviceFingerprint getDeviceFingerprint();

        DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        NotificationToken getNotificationTokens(int i);

        int getNotificationTokensCount();

        List<NotificationToken> getNotificationTokensList();

        NotificationTokenOrBuilder getNotificationTokensOrBuilder(int i);

        List<? extends NotificationTokenOrBuilder> getNotificationTokensOrBuilderList();

        String getSoftwareFingerprint();

        ByteString getSoftwareFingerprintBytes();

        String getTenantId();

        ByteString getTenantIdBytes();

        boolean hasAppVersion();

        boolean hasAuthenticationToken();

        boolean hasDeviceFingerprint();

        boolean hasDeviceId();

        boolean hasSoftwareFingerprint();

        boolean hasTenantId();
    }

  /**
   * Immutable message for fields 1 to 7: a bytes token, strings for device id, tenant id and app
   * version, a DeviceFingerprint, a software fingerprint string and repeated notification tokens.
   * Bits 0x1 to 0x20 mark fields 1 to 6; the repeated field has no bit and is simply empty when
   * absent.
   */
  public static final class DeviceAuthenticationResponse extends
      GeneratedMessageV3 implements
      DeviceAuthenticationResponseOrBuilder {
        /**
         * Field numbers are listed alphabetically rather than numerically; writeTo,
         * getSerializedSize and hashCode use the same numbers as literals.
         */
        public static final int APPVERSION_FIELD_NUMBER = 4;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        public static final int DEVICEFINGERPRINT_FIELD_NUMBER = 5;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int NOTIFICATIONTOKENS_FIELD_NUMBER = 7;
        public static final int SOFTWAREFINGERPRINT_FIELD_NUMBER = 6;
        public static final int TENANTID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * The four string fields each hold a String or a ByteString, converted lazily by their
         * getters; volatile makes a form cached by one thread visible to others.
         */
        private volatile Object appVersion_;
        private ByteString authenticationToken_;
        private int bitField0_;
        /**
         * Never null: Collections.emptyList by default and an unmodifiable list once the parser
         * has filled it.
         */
        private List<NotificationToken> notificationTokens_;
        private volatile Object softwareFingerprint_;
        private volatile Object tenantId_;
        private volatile Object deviceId_;
        /**
         * May stay null when the builder never set it; the getters substitute
         * DeviceFingerprint.getDefaultInstance, so hasDeviceFingerprint is the way to tell an
         * unset value apart.
         */
        private DeviceFingerprint deviceFingerprint_;

        /**
         * The strings share one StringTable value, the token is EMPTY, the list is empty and no
         * presence bit is set; DEFAULT_INSTANCE is built this way.
         */
        private DeviceAuthenticationResponse() {
            this.authenticationToken_ = ByteString.EMPTY;
            String s = StringTable.get(2121);
            this.deviceId_ = s;
            this.tenantId_ = s;
            this.appVersion_ = s;
            this.softwareFingerprint_ = s;
            this.notificationTokens_ = Collections.emptyList();
        }

        /**
         * Parses fields 1 to 7 until end of input. The local i tracks, with its 64 bit, whether
         * this parse has created its own ArrayList, because the repeated field has no presence bit
         * to record that in.
         */
        private DeviceAuthenticationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean z = false;
            int i = 0;
            // Reads fields until the end of input or a tag that cannot be handled.
            while (!z) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7 with wire type
                            // 2; for example 42 is 5 << 3 | 2. String fields keep the raw bytes
                            // and are decoded lazily.
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.authenticationToken_ = input.readBytes();
                                continue;
                            } else if (tag == 18) {
                                ByteString bytes = input.readBytes();
                                this.bitField0_ |= 2;
                                this.deviceId_ = bytes;
                                continue;
                            } else if (tag == 26) {
                                ByteString bytes2 = input.readBytes();
                                this.bitField0_ |= 4;
                                this.tenantId_ = bytes2;
                                continue;
                            } else if (tag == 34) {
                                ByteString bytes3 = input.readBytes();
                                this.bitField0_ |= 8;
                                this.appVersion_ = bytes3;
                                continue;
                            } else if (tag == 42) {
                                // A second occurrence of field 5 is merged into the first rather
                                // than replacing it: the existing fingerprint becomes a builder,
                                // the new one is merged over it and the result built partially, so
                                // fields set only in the earlier occurrence survive.
                                DeviceFingerprint.Builder builder = (this.bitField0_ & 16) != 0 ? this.deviceFingerprint_.toBuilder() : null;
                                DeviceFingerprint deviceFingerprint = (DeviceFingerprint) input.readMessage(DeviceFingerprint.PARSER, extensionRegistry);
                                this.deviceFingerprint_ = deviceFingerprint;
                                if (builder != null) {
                                    builder.mergeFrom(deviceFingerprint);
                                    this.deviceFingerprint_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 16;
                                continue;
                            } else if (tag == 50) {
                                ByteString bytes4 = input.readBytes();
                                this.bitField0_ |= 32;
                                this.softwareFingerprint_ = bytes4;
                                continue;
                            } else if (tag != 58) {
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            } else {
                                // The first token replaces the shared empty list with a fresh
                                // ArrayList; later tokens are appended in wire order.
                                if ((i & 64) == 0) {
                                    this.notificationTokens_ = new ArrayList();
                                    i |= 64;
                                }
                                this.notificationTokens_.add((NotificationToken) input.readMessage(NotificationToken.PARSER, extensionRegistry));
                                continue;
                            }
                        }
                        // Reached on tag 0 or when parseUnknownField will not continue.
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the token list and builds unknown fields before rethrowing, so the
                    // partial message attached to the exception matches the shape of a normally
                    // finished one.
                    if ((i & 64) != 0) {
                        this.notificationTokens_ = Collections.unmodifiableList(this.notificationTokens_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps the list only if this parse created it, leaving the shared empty list as it is
            // when no tokens arrived.
            if ((i & 64) != 0) {
                this.notificationTokens_ = Collections.unmodifiableList(this.notificationTokens_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Public overload that only forwards to the private parsing constructor; the extra
         * parameter selects it.
         */
        public DeviceAuthenticationResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, BuilderAccessor builderAccessor) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        private DeviceAuthenticationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Public overload that forwards to the private builder constructor, used by buildPartial.
         */
        public DeviceAuthenticationResponse(GeneratedMessageV3.Builder builder, BuilderAccessor builderAccessor) {
            this(builder);
        }

    /**
     * Returns a new instance in the unset state of the default instance.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new DeviceAuthenticationResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Returns the descriptor at index 1 of the file descriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_jwt_DeviceAuthenticationResponse_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceAuthenticationResponse.class, DeviceAuthenticationResponseBuilder.class);
    }

    @Override
    public boolean hasAuthenticationToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Returned as stored; EMPTY when field 1 was never set, so presence must be read from
     * hasAuthenticationToken.
     */
    @Override
    public ByteString getAuthenticationToken() {
      return authenticationToken_;
    }

    @Override
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Decodes bytes on first request and caches the String only when they are valid UTF-8; invalid
     * bytes keep coming back decoded with replacement characters while getDeviceIdBytes still
     * returns the originals.
     */
    @Override
    public String getDeviceId() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and caches the bytes in its place.
     */
    @Override
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasTenantId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * Same lazy decoding as getDeviceId, for field 3.
     */
    @Override
    public String getTenantId() {
      Object ref = tenantId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tenantId_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getTenantIdBytes() {
      Object ref = tenantId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tenantId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * Same lazy decoding as getDeviceId, for field 4.
     */
    @Override
    public String getAppVersion() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getAppVersionBytes() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasDeviceFingerprint() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * Never returns null: an unset fingerprint yields the default instance, which is why presence
     * must be checked with hasDeviceFingerprint.
     */
    @Override
    public DeviceFingerprint getDeviceFingerprint() {
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }
    @Override
    public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }

    @Override
    public boolean hasSoftwareFingerprint() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * Same lazy decoding as getDeviceId, for field 6.
     */
    @Override
    public String getSoftwareFingerprint() {
      Object ref = softwareFingerprint_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          softwareFingerprint_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getSoftwareFingerprintBytes() {
      Object ref = softwareFingerprint_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        softwareFingerprint_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Returns the internal list itself rather than a copy; the parser and buildPartial wrap any
     * list they created as unmodifiable before handing it out.
     */
    @Override
    public List<NotificationToken> getNotificationTokensList() {
      return notificationTokens_;
    }
    @Override
    public List<? extends NotificationTokenOrBuilder>
        getNotificationTokensOrBuilderList() {
      return notificationTokens_;
    }
    @Override
    public int getNotificationTokensCount() {
      return notificationTokens_.size();
    }
    @Override
    public NotificationToken getNotificationTokens(int index) {
      // The index must lie between 0 and count - 1, or the list throws IndexOutOfBoundsException.
      return notificationTokens_.get(index);
    }
    @Override
    public NotificationTokenOrBuilder getNotificationTokensOrBuilder(
        int index) {
      return notificationTokens_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Fields 1 to 5 are required, the fingerprint must itself be initialized and so must every
     * token; field 6 is optional. Worked example: a response with all five fields but one token
     * lacking providerType fails here, and the 0 is cached.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasAuthenticationToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDeviceId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTenantId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDeviceFingerprint()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getDeviceFingerprint().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getNotificationTokensCount(); i++) {
        if (!getNotificationTokens(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields 1 to 6 in order, then each token as its own field 7 entry in list order,
     * then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeBytes(1, authenticationToken_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, tenantId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessageV3.writeString(output, 4, appVersion_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(5, getDeviceFingerprint());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        GeneratedMessageV3.writeString(output, 6, softwareFingerprint_);
      }
      for (int i = 0; i < notificationTokens_.size(); i++) {
        output.writeMessage(7, notificationTokens_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized with -1 as the unset mark; each token adds its own tagged, length-prefixed size, so
     * n tokens add n entries.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeBytesSize(1, authenticationToken_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, tenantId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessageV3.computeStringSize(4, appVersion_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeMessageSize(5, getDeviceFingerprint());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += GeneratedMessageV3.computeStringSize(6, softwareFingerprint_);
      }
      for (int i = 0; i < notificationTokens_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(7, notificationTokens_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence then value for fields 1 to 6; the token lists must match element by element in the
     * same order, so the same tokens in another order make the messages unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DeviceAuthenticationResponse)) {
        return super.equals(obj);
      }
      DeviceAuthenticationResponse other = (DeviceAuthenticationResponse) obj;

      if (hasAuthenticationToken() != other.hasAuthenticationToken()) return false;
      if (hasAuthenticationToken()) {
        if (!getAuthenticationToken()
            .equals(other.getAuthenticationToken())) return false;
      }
      if (hasDeviceId() != other.hasDeviceId()) return false;
      if (hasDeviceId()) {
        if (!getDeviceId()
            .equals(other.getDeviceId())) return false;
      }
      if (hasTenantId() != other.hasTenantId()) return false;
      if (hasTenantId()) {
        if (!getTenantId()
            .equals(other.getTenantId())) return false;
      }
      if (hasAppVersion() != other.hasAppVersion()) return false;
      if (hasAppVersion()) {
        if (!getAppVersion()
            .equals(other.getAppVersion())) return false;
      }
      if (hasDeviceFingerprint() != other.hasDeviceFingerprint()) return false;
      if (hasDeviceFingerprint()) {
        if (!getDeviceFingerprint()
            .equals(other.getDeviceFingerprint())) return false;
      }
      if (hasSoftwareFingerprint() != other.hasSoftwareFingerprint()) return false;
      if (hasSoftwareFingerprint()) {
        if (!getSoftwareFingerprint()
            .equals(other.getSoftwareFingerprint())) return false;
      }
      if (!getNotificationTokensList()
          .equals(other.getNotificationTokensList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Same mixing steps as NotificationToken.hashCode; the token list contributes only when it is
     * non-empty.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAuthenticationToken()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAuthenticationToken().hashCode();
      }
      if (hasDeviceId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDeviceId().hashCode();
      }
      if (hasTenantId()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getTenantId().hashCode();
      }
      if (hasAppVersion()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAppVersion().hashCode();
      }
      if (hasDeviceFingerprint()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getDeviceFingerprint().hashCode();
      }
      if (hasSoftwareFingerprint()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getSoftwareFingerprint().hashCode();
      }
      if (getNotificationTokensCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getNotificationTokensList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based overloads go through PARSER.parseFrom, which rejects a response that fails
     * isInitialized.
     */
    public static DeviceAuthenticationResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceAuthenticationResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceAuthenticationResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceAuthenticationResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceAuthenticationResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceAuthenticationResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads rethrow stream failures as plain IOException through
     * parseWithIOException.
     */
    public static DeviceAuthenticationResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DeviceAuthenticationResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and that many bytes; returns null at a clean end of stream.
     */
    public static DeviceAuthenticationResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static DeviceAuthenticationResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviceAuthenticationResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DeviceAuthenticationResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public DeviceAuthenticationResponseBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through toBuilder on the default instance, which yields a plain new builder.
     */
    public static DeviceAuthenticationResponseBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A fresh builder merged with the prototype; its tokens are appended to the builder's empty
     * list.
     */
    public static DeviceAuthenticationResponseBuilder newBuilder(DeviceAuthenticationResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a plain builder; otherwise mergeFrom copies fields, merges the
     * fingerprint and appends the tokens.
     */
    @Override
    public DeviceAuthenticationResponseBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new DeviceAuthenticationResponseBuilder() : new DeviceAuthenticationResponseBuilder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent, for editing this message in place inside another.
     */
    @Override
    public DeviceAuthenticationResponseBuilder newBuilderForType(
        BuilderParent parent) {
      DeviceAuthenticationResponseBuilder builder = new DeviceAuthenticationResponseBuilder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of DeviceAuthenticationResponse. The fingerprint and the token list each
     * live either in a plain field or, once a field builder has been created, in that builder with
     * the plain field set to null; every accessor checks which case applies.
     */
    public static final class DeviceAuthenticationResponseBuilder extends
        GeneratedMessageV3.Builder<DeviceAuthenticationResponseBuilder> implements
        DeviceAuthenticationResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_jwt_DeviceAuthenticationResponse_descriptor;
      }

      /**
       * The string fields start from StringTable.get(1512) with no presence bits; the token starts
       * as EMPTY from its field initializer and the list as the shared empty list.
       */
      private DeviceAuthenticationResponseBuilder() {
        String initialValue = StringTable.get(1512);
        deviceId_ = initialValue;
        tenantId_ = initialValue;
        appVersion_ = initialValue;
        softwareFingerprint_ = initialValue;
        notificationTokens_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      /**
       * Builders with a parent start their strings as the empty string instead.
       */
      private DeviceAuthenticationResponseBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        deviceId_ = "";
        tenantId_ = "";
        appVersion_ = "";
        softwareFingerprint_ = "";
        notificationTokens_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      /**
       * When the runtime flag alwaysUseFieldBuilders is set, creates both field builders at once
       * so that every later call takes the field-builder branch.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getDeviceFingerprintFieldBuilder();
          getNotificationTokensFieldBuilder();
        }
      }

      /**
       * Bits 0x1 to 0x20 mirror the message's presence bits; 0x40 only records that
       * notificationTokens_ is this builder's own mutable ArrayList and is never copied to a
       * message.
       */
      private int bitField0_;

      /**
       * EMPTY until setAuthenticationToken; the presence bit, not the value, decides whether field
       * 1 is set.
       */
      private ByteString authenticationToken_ = ByteString.EMPTY;

      /**
       * A String or a ByteString; mergeFrom copies the message's stored object unchanged.
       */
      private Object deviceId_;

      private Object tenantId_;

      private Object appVersion_;

      /**
       * Plain storage for field 5 while no field builder exists; null after
       * getDeviceFingerprintFieldBuilder has moved it into the builder.
       */
      private DeviceFingerprint deviceFingerprint_;
      private SingleFieldBuilderV3<
          DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder> deviceFingerprintBuilder_;
      /**
       * Created on first need from the current fingerprint, or the default instance if none is
       * set, with this builder as parent; deviceFingerprint_ is then nulled so the field builder
       * holds the only copy.
       */
      private SingleFieldBuilderV3<
          DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder>
          getDeviceFingerprintFieldBuilder() {
        if (deviceFingerprintBuilder_ == null) {
          deviceFingerprintBuilder_ = new SingleFieldBuilderV3<>(
                  getDeviceFingerprint(),
                  getParentForChildren(),
                  isClean());
          deviceFingerprint_ = null;
        }
        return deviceFingerprintBuilder_;
      }

      private Object softwareFingerprint_;

      /**
       * Holds the tokens while no repeated field builder exists; null afterwards.
       */
      private List<NotificationToken> notificationTokens_;
      // Copies the list before the first change, so a shared list is never modified.
      private void ensureNotificationTokensIsMutable() {
        if (!((bitField0_ & 0x00000040) != 0)) {
          notificationTokens_ = new ArrayList<NotificationToken>(notificationTokens_);
          bitField0_ |= 0x00000040;
         }
      }

      private RepeatedFieldBuilderV3<
          NotificationToken, NotificationToken.NotificationTokenBuilder, NotificationTokenOrBuilder> notificationTokensBuilder_;

      /**
       * Hands the current list to a RepeatedFieldBuilderV3 together with the 0x40 flag, which
       * tells it whether the list is already this builder's own mutable copy, then nulls the plain
       * field.
       */
      private RepeatedFieldBuilderV3<
          NotificationToken, NotificationToken.NotificationTokenBuilder, NotificationTokenOrBuilder>
          getNotificationTokensFieldBuilder() {
        if (notificationTokensBuilder_ == null) {
          notificationTokensBuilder_ = new RepeatedFieldBuilderV3<>(
                  notificationTokens_,
                  ((bitField0_ & 0x00000040) != 0),
                  getParentForChildren(),
                  isClean());
          notificationTokens_ = null;
        }
        return notificationTokensBuilder_;
      }

      /**
       * Without a field builder, rejects null, copies the list if it is still shared and inserts
       * at index, which must lie between 0 and the current size; with one, delegates to it.
       */
      public DeviceAuthenticationResponseBuilder addNotificationTokens(
          int index, NotificationToken value) {
        if (notificationTokensBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureNotificationTokensIsMutable();
          notificationTokens_.add(index, value);
          onChanged();
        } else {
          notificationTokensBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Calls build() on the token builder first, so a token missing either field throws
       * UninitializedMessageException before the list changes.
       */
      public DeviceAuthenticationResponseBuilder addNotificationTokens(
          NotificationToken.NotificationTokenBuilder builderForValue) {
        if (notificationTokensBuilder_ == null) {
          ensureNotificationTokensIsMutable();
          notificationTokens_.add(builderForValue.build());
          onChanged();
        } else {
          notificationTokensBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Same as the indexed add of a message, after build() on the given token builder.
       */
      public DeviceAuthenticationResponseBuilder addNotificationTokens(
          int index, NotificationToken.NotificationTokenBuilder builderForValue) {
        if (notificationTokensBuilder_ == null) {
          ensureNotificationTokensIsMutable();
          notificationTokens_.add(index, builderForValue.build());
          onChanged();
        } else {
          notificationTokensBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list if it is shared, then appends all values in iteration order; with a field
       * builder, delegates to addAllMessages.
       */
      public DeviceAuthenticationResponseBuilder addAllNotificationTokens(
          Iterable<? extends NotificationToken> values) {
        if (notificationTokensBuilder_ == null) {
          ensureNotificationTokensIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, notificationTokens_);
          onChanged();
        } else {
          notificationTokensBuilder_.addAllMessages(values);
        }
        return this;
      }

        /**
         * build() runs on the given fingerprint builder before anything here changes, so whatever
         * it enforces applies first; presence bit 0x10 is set on both paths.
         */
        public DeviceAuthenticationResponseBuilder setDeviceFingerprint(DeviceFingerprint.Builder builderForValue) {
            SingleFieldBuilderV3<DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder> singleFieldBuilderV3 = this.deviceFingerprintBuilder_;
            DeviceFingerprint deviceFingerprintResponse = builderForValue.build();
            if (singleFieldBuilderV3 == null) {
                this.deviceFingerprint_ = deviceFingerprintResponse;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(deviceFingerprintResponse);
            }
            this.bitField0_ |= 0x10;
            return this;
        }

            /**
             * throw null raises a NullPointerException for a null fingerprint when no field
             * builder exists; otherwise the field builder takes the value.
             */
            public DeviceAuthenticationResponseBuilder setDeviceFingerprint(DeviceFingerprint value) {
                SingleFieldBuilderV3<DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder> singleFieldBuilderV3 = this.deviceFingerprintBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value == null)
                        throw null;
                    this.deviceFingerprint_ = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.bitField0_ |= 0x10;
                return this;
            }

            /**
             * throw null raises a NullPointerException for null; any other string, including the
             * empty one, marks field 2 as present.
             */
            public DeviceAuthenticationResponseBuilder setDeviceId(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x2;
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Replaces the token at index, which must already exist; build() on the token builder
             * runs first.
             */
            public DeviceAuthenticationResponseBuilder setNotificationTokens(int index, NotificationToken.NotificationTokenBuilder builderForValue) {
                RepeatedFieldBuilderV3<NotificationToken, NotificationToken.NotificationTokenBuilder, NotificationTokenOrBuilder> repeatedFieldBuilderV3 = this.notificationTokensBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureNotificationTokensIsMutable();
                    this.notificationTokens_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Rejects null only on the plain-list path, and copies a shared list before replacing.
             */
            public DeviceAuthenticationResponseBuilder setNotificationTokens(int index, NotificationToken value) {
                RepeatedFieldBuilderV3<NotificationToken, NotificationToken.NotificationTokenBuilder, NotificationTokenOrBuilder> repeatedFieldBuilderV3 = this.notificationTokensBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value == null)
                        throw null;
                    ensureNotificationTokensIsMutable();
                    this.notificationTokens_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            @Override
            public DeviceAuthenticationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Field 6 setter; null raises NullPointerException and leaves the builder unchanged.
             */
            public DeviceAuthenticationResponseBuilder setSoftwareFingerprint(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x20;
                    this.softwareFingerprint_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Field 3 setter with the same null rule.
             */
            public DeviceAuthenticationResponseBuilder setTenantId(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x4;
                    this.tenantId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Stores bytes for field 2 without a UTF-8 check; getDeviceId decodes them later.
             */
            public DeviceAuthenticationResponseBuilder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x2;
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public final DeviceAuthenticationResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Bytes form of field 6, stored without a UTF-8 check.
             */
            public DeviceAuthenticationResponseBuilder setSoftwareFingerprintBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x20;
                    this.softwareFingerprint_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Bytes form of field 3, stored without a UTF-8 check.
             */
            public DeviceAuthenticationResponseBuilder setTenantIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x4;
                    this.tenantId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public DeviceAuthenticationResponseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DeviceAuthenticationResponse.class, DeviceAuthenticationResponseBuilder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_jwt_DeviceAuthenticationResponse_descriptor;
            }

            @Override
            public DeviceAuthenticationResponse getDefaultInstanceForType() {
                return DeviceAuthenticationResponse.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless isInitialized holds for the built
             * message.
             */
            @Override
            public DeviceAuthenticationResponse build() {
                DeviceAuthenticationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x1 to 0x20 and the stored values into a new message; bit 0x40
             * is never copied.
             */
            @Override
            public DeviceAuthenticationResponse buildPartial() {
                DeviceAuthenticationResponse result = new DeviceAuthenticationResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                result.authenticationToken_ = authenticationToken_;
                if ((from_bitField0_ & 0x00000002) != 0) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deviceId_ = deviceId_;
                if ((from_bitField0_ & 0x00000004) != 0) {
                    to_bitField0_ |= 0x00000004;
                }
                result.tenantId_ = tenantId_;
                if ((from_bitField0_ & 0x00000008) != 0) {
                    to_bitField0_ |= 0x00000008;
                }
                result.appVersion_ = appVersion_;
                // The fingerprint is copied only when bit 0x10 is set, taking the plain field or
                // building from the field builder; otherwise the message keeps null and its getter
                // returns the default instance.
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.deviceFingerprint_ = deviceFingerprintBuilder_ == null
                            ? deviceFingerprint_ : deviceFingerprintBuilder_.build();
                    to_bitField0_ |= 0x00000010;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    to_bitField0_ |= 0x00000020;
                }
                result.softwareFingerprint_ = softwareFingerprint_;
                if (notificationTokensBuilder_ == null) {
                    // The list is frozen and shared with the message; the next change here copies
                    // it again (bit 0x40 cleared).
                    if ((bitField0_ & 0x00000040) != 0) {
                        notificationTokens_ = Collections.unmodifiableList(notificationTokens_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.notificationTokens_ = notificationTokens_;
                } else {
                    result.notificationTokens_ = notificationTokensBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public DeviceAuthenticationResponseBuilder mergeFrom(Message other) {
                if (other instanceof DeviceAuthenticationResponse) {
                    return mergeFrom((DeviceAuthenticationResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalar and string fields set in other overwrite this builder's, copying the stored
             * object so that lazy decoding carries over.
             */
            public DeviceAuthenticationResponseBuilder mergeFrom(DeviceAuthenticationResponse other) {
                if (other == DeviceAuthenticationResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    setAuthenticationToken(other.getAuthenticationToken());
                }
                if (other.hasDeviceId()) {
                    bitField0_ |= 0x00000002;
                    deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (other.hasTenantId()) {
                    bitField0_ |= 0x00000004;
                    tenantId_ = other.tenantId_;
                    onChanged();
                }
                if (other.hasAppVersion()) {
                    bitField0_ |= 0x00000008;
                    appVersion_ = other.appVersion_;
                    onChanged();
                }
                // Only a fingerprint present in other is merged; an absent one leaves this
                // builder's fingerprint as it is.
                if (other.hasDeviceFingerprint()) {
                    mergeDeviceFingerprint(other.getDeviceFingerprint());
                }
                if (other.hasSoftwareFingerprint()) {
                    bitField0_ |= 0x00000020;
                    softwareFingerprint_ = other.softwareFingerprint_;
                    onChanged();
                }
                // Tokens are appended to the ones already held.
                if (!other.notificationTokens_.isEmpty()) {
                    if (notificationTokensBuilder_ == null) {
                        ensureNotificationTokensIsMutable();
                        notificationTokens_.addAll(other.notificationTokens_);
                        onChanged();
                    } else {
                        notificationTokensBuilder_.addAllMessages(other.notificationTokens_);
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * On a parse error the partial message from the exception is merged in the finally
             * block before the error propagates, so fields and tokens read before it are kept.
             */
            @Override
            public DeviceAuthenticationResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceAuthenticationResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceAuthenticationResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The same rules as the message: fields 1 to 5 present, the fingerprint and every token
             * complete.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasAuthenticationToken() || !hasDeviceId() || !hasTenantId() || !hasAppVersion()
                        || !hasDeviceFingerprint()) {
                    return false;
                }
                if (!getDeviceFingerprint().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < getNotificationTokensCount(); i++) {
                    if (!getNotificationTokens(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean hasAuthenticationToken() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public ByteString getAuthenticationToken() {
                return authenticationToken_;
            }

            /**
             * Null raises NullPointerException before any change; any ByteString, EMPTY included,
             * marks field 1 as present.
             */
            public DeviceAuthenticationResponseBuilder setAuthenticationToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                authenticationToken_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * Same lazy decoding as the message's getter, caching only valid UTF-8.
             */
            @Override
            public String getDeviceId() {
                Object ref = deviceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = deviceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deviceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public boolean hasTenantId() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getTenantId() {
                Object ref = tenantId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    tenantId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTenantIdBytes() {
                Object ref = tenantId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tenantId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public boolean hasAppVersion() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public String getAppVersion() {
                Object ref = appVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appVersion_ = s;
                }
                return s;
            }

            @Override
            public ByteString getAppVersionBytes() {
                Object ref = appVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appVersion_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Field 4 setter; null is rejected before any change.
             */
            public DeviceAuthenticationResponseBuilder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appVersion_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceFingerprint() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * Reads through the field builder when one exists; otherwise returns the plain field,
             * or the default instance when it is null.
             */
            @Override
            public DeviceFingerprint getDeviceFingerprint() {
                if (deviceFingerprintBuilder_ != null) {
                    return deviceFingerprintBuilder_.getMessage();
                }
                return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
            }

            @Override
            public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
                if (deviceFingerprintBuilder_ != null) {
                    return deviceFingerprintBuilder_.getMessageOrBuilder();
                }
                return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
            }

            /**
             * A fingerprint already present is merged field by field; otherwise value is taken as
             * it is.
             */
            public DeviceAuthenticationResponseBuilder mergeDeviceFingerprint(DeviceFingerprint value) {
                // Without a field builder, a present fingerprint other than the default instance
                // is copied into a new builder with value merged over it; with a field builder,
                // that builder does the merge. Bit 0x10 is set on both paths.
                if (deviceFingerprintBuilder_ == null) {
                    if ((bitField0_ & 0x00000010) != 0 && deviceFingerprint_ != null
                            && deviceFingerprint_ != DeviceFingerprint.getDefaultInstance()) {
                        deviceFingerprint_ = DeviceFingerprint.newBuilder(deviceFingerprint_).mergeFrom(value).buildPartial();
                    } else {
                        deviceFingerprint_ = value;
                    }
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            @Override
            public boolean hasSoftwareFingerprint() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            @Override
            public String getSoftwareFingerprint() {
                Object ref = softwareFingerprint_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    softwareFingerprint_ = s;
                }
                return s;
            }

            @Override
            public ByteString getSoftwareFingerprintBytes() {
                Object ref = softwareFingerprint_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    softwareFingerprint_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Wraps the plain list so callers cannot change the builder's state through it; with a
             * field builder, that builder's message list is returned.
             */
            @Override
            public List<NotificationToken> getNotificationTokensList() {
                if (notificationTokensBuilder_ == null) {
                    return Collections.unmodifiableList(notificationTokens_);
                }
                return notificationTokensBuilder_.getMessageList();
            }

            @Override
            public int getNotificationTokensCount() {
                return notificationTokensBuilder_ == null ? notificationTokens_.size() : notificationTokensBuilder_.getCount();
            }

            @Override
            public NotificationToken getNotificationTokens(int index) {
                // The index must lie between 0 and count - 1.
                return notificationTokensBuilder_ == null ? notificationTokens_.get(index) : notificationTokensBuilder_.getMessage(index);
            }

            @Override
            public NotificationTokenOrBuilder getNotificationTokensOrBuilder(int index) {
                return notificationTokensBuilder_ == null ? notificationTokens_.get(index) : notificationTokensBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends NotificationTokenOrBuilder> getNotificationTokensOrBuilderList() {
                if (notificationTokensBuilder_ != null) {
                    return notificationTokensBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(notificationTokens_);
            }
    }

    /**
     * Created during static initialization with the private constructor; newBuilder, toBuilder and
     * the mergeFrom shortcut depend on it.
     */
    private static final DeviceAuthenticationResponse DEFAULT_INSTANCE = new DeviceAuthenticationResponse();

    public static DeviceAuthenticationResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * All parse entry points end in parsePartialFrom here, which runs the private parsing
     * constructor.
     */
    @Deprecated
    public static final Parser<DeviceAuthenticationResponse>
        PARSER = new AbstractParser<DeviceAuthenticationResponse>() {
      @Override
      public DeviceAuthenticationResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DeviceAuthenticationResponse(input, extensionRegistry);
      }
    };

    public static Parser<DeviceAuthenticationResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<DeviceAuthenticationResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public DeviceAuthenticationResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

    /**
     * Immutable message bound to the descriptor at index 0, with an authentication token as field
     * 1 and a server public key as field 2, both required bytes fields tracked by bits 0x1 and
     * 0x2.
     */
    public static final class AuthenticationExchange extends GeneratedMessageV3 implements AuthenticationExchangeOrBuilder {
        private int bitField0_;

        public static final int SERVERPUBLICKEY_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        @Override
        public boolean hasAuthenticationToken() {
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Created during class initialization with the private constructor, which sets every field
         * itself rather than relying on initializers.
         */
        private static final AuthenticationExchange DEFAULT_INSTANCE = new AuthenticationExchange();

        @Deprecated
        public static final Parser<AuthenticationExchange> PARSER = new AbstractParser<AuthenticationExchange>() {
            @Override
            public AuthenticationExchange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AuthenticationExchange(input, extensionRegistry);
            }
        };

        /**
         * EMPTY unless field 1 was parsed or built; the presence bit decides whether it is set.
         */
        private ByteString authenticationToken_;

        @Override
        public ByteString getServerPublicKey() {
            return this.serverPublicKey_;
        }

        /**
         * memoizedIsInitialized has no initializer, so every constructor must set it to -1; a
         * constructor that skipped this would leave 0, and isInitialized would then return false
         * forever.
         */
        private AuthenticationExchange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        /**
         * Starts at 779, which is 19 * 41, plus the descriptor hash; each present field n turns i
         * into (i * 37 + n) * 53 plus its value hash, and unknown fields finish it with i * 29. A
         * result of 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            if (hasAuthenticationToken())
                i = (i * 37 + 1) * 53 + getAuthenticationToken().hashCode();
            if (hasServerPublicKey())
                i = (i * 37 + 2) * 53 + getServerPublicKey().hashCode();
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * -1 means not yet checked, 0 false and 1 true.
         */
        private byte memoizedIsInitialized;

        @Override
        public AuthenticationExchange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<AuthenticationExchange> getParserForType() {
            return PARSER;
        }

        /**
         * Field presence must match before values are compared, so a key explicitly set to EMPTY
         * differs from an unset one; unknown fields must match too.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AuthenticationExchange))
                return super.equals(obj);
            AuthenticationExchange other = (AuthenticationExchange) obj;
            boolean bool = hasAuthenticationToken();
            if (bool != other.hasAuthenticationToken())
                return false;
            if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken()))
                return false;
            bool = hasServerPublicKey();
            if (bool != other.hasServerPublicKey())
                return false;
            if (hasServerPublicKey() && !getServerPublicKey().equals(other.getServerPublicKey()))
                return false;
            return this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Memoized with -1 as the unset mark. Worked example: a 32-byte server key alone takes one
         * tag byte, one length byte and 32 data bytes, 34 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((this.bitField0_ & 0x1) != 0)
                size += CodedOutputStream.computeBytesSize(1, this.authenticationToken_);
            if ((this.bitField0_ & 0x2) != 0)
                size += CodedOutputStream.computeBytesSize(2, this.serverPublicKey_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;

        /**
         * The default instance gets a plain Builder; any other message is copied in with
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Field 1, then field 2, then unknown fields, each field written only when present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0)
                output.writeBytes(1, this.authenticationToken_);
            if ((this.bitField0_ & 0x2) != 0)
                output.writeBytes(2, this.serverPublicKey_);
            this.unknownFields.writeTo(output);
        }

        @Override
        public boolean hasServerPublicKey() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        /**
         * Both fields are required; the result is cached in memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasAuthenticationToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasServerPublicKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Resolves the index 0 accessor table against this class and its Builder.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AuthenticationExchange.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder attached to a parent for in-place editing as a nested message.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new AuthenticationExchange();
        }

        public static AuthenticationExchange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthenticationExchange prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AuthenticationExchange parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthenticationExchange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthenticationExchange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthenticationExchange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthenticationExchange parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AuthenticationExchange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthenticationExchange parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AuthenticationExchange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthenticationExchange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthenticationExchange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthenticationExchange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthenticationExchange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AuthenticationExchange> parser() {
            return PARSER;
        }

        /**
         * Parses without chaining to the no-argument constructor, so it sets the defaults and the
         * memo flag itself. A null registry skips the whole parse and reaches throw null, a
         * NullPointerException, before any byte is read.
         */
        private AuthenticationExchange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.authenticationToken_ = ByteString.EMPTY;
            this.serverPublicKey_ = ByteString.EMPTY;
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int i = input.readTag();
                        if (i != 0) {
                            // Tag 10 is field 1 and tag 18 field 2, both length-delimited; later
                            // occurrences overwrite earlier ones.
                            if (i == 10) {
                                this.bitField0_ |= 0x1;
                                this.authenticationToken_ = input.readBytes();
                                continue;
                            }
                            if (i == 18) {
                                this.bitField0_ |= 0x2;
                                this.serverPublicKey_ = input.readBytes();
                                continue;
                            }
                            // Other tags are kept as unknown fields; a false result from
                            // parseUnknownField ends the loop.
                            if (parseUnknownField(input, builder, extensionRegistry, i))
                                continue;
                        }
                        done = true;
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                } catch (IOException iOException) {
                    throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure, so a partial message attached to the exception
                    // has its unknown fields.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
                return;
            }
            // throw null raises a NullPointerException for the null registry.
            throw null;
        }

        /**
         * EMPTY unless field 2 was parsed or built.
         */
        private ByteString serverPublicKey_;

        /**
         * Used for DEFAULT_INSTANCE and newInstance; sets the memo flag because that field has no
         * initializer.
         */
        private AuthenticationExchange() {
            this.memoizedIsInitialized = -1;
            this.authenticationToken_ = ByteString.EMPTY;
            this.serverPublicKey_ = ByteString.EMPTY;
        }

        /**
         * Mutable counterpart of AuthenticationExchange; setters reject null with requireNonNull,
         * set the bit and call onChanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AuthenticationExchangeOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_;
            /**
             * The chained assignment starts both fields as EMPTY.
             */
            private ByteString serverPublicKey_ = authenticationToken_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields, so there is nothing to create eagerly.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Throws UninitializedMessageException unless both fields are present.
             */
            @Override
            public AuthenticationExchange build() {
                AuthenticationExchange result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whatever the bits say; only set bits reach the result.
             */
            @Override
            public AuthenticationExchange buildPartial() {
                AuthenticationExchange result = new AuthenticationExchange(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    toBitField0 |= 1;
                }
                result.authenticationToken_ = authenticationToken_;
                if ((fromBitField0 & 2) != 0) {
                    toBitField0 |= 2;
                }
                result.serverPublicKey_ = serverPublicKey_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            /**
             * Resets unknown fields through super.clear(), both values to EMPTY and both presence
             * bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                bitField0_ &= ~1;
                serverPublicKey_ = ByteString.EMPTY;
                bitField0_ &= ~2;
                return this;
            }

            /**
             * Clears bit 1 and restores the default instance's EMPTY token.
             */
            public Builder clearAuthenticationToken() {
                bitField0_ &= ~1;
                authenticationToken_ = AuthenticationExchange.getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * Clears bit 2 and restores EMPTY.
             */
            public Builder clearServerPublicKey() {
                bitField0_ &= ~2;
                serverPublicKey_ = AuthenticationExchange.getDefaultInstance().getServerPublicKey();
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public ByteString getAuthenticationToken() {
                return authenticationToken_;
            }

            @Override
            public AuthenticationExchange getDefaultInstanceForType() {
                return AuthenticationExchange.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_descriptor;
            }

            @Override
            public ByteString getServerPublicKey() {
                return serverPublicKey_;
            }

            @Override
            public boolean hasAuthenticationToken() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public boolean hasServerPublicKey() {
                return (bitField0_ & 2) != 0;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AuthenticationExchange.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!hasAuthenticationToken()) {
                    return false;
                }
                if (!hasServerPublicKey()) {
                    return false;
                }
                return true;
            }

            /**
             * Only fields set in other are copied, through the setters, so each triggers
             * onChanged; unknown fields are merged as well.
             */
            public Builder mergeFrom(AuthenticationExchange other) {
                if (other == AuthenticationExchange.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    setAuthenticationToken(other.getAuthenticationToken());
                }
                if (other.hasServerPublicKey()) {
                    setServerPublicKey(other.getServerPublicKey());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * On failure the partial message from the exception is merged in the finally block
             * before the error propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AuthenticationExchange parsedMessage = null;
                try {
                    parsedMessage = AuthenticationExchange.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (AuthenticationExchange) invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AuthenticationExchange) {
                    return mergeFrom((AuthenticationExchange) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Any non-null ByteString, EMPTY included, marks field 1 as present.
             */
            public Builder setAuthenticationToken(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 1;
                this.authenticationToken_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Same contract as setAuthenticationToken, for field 2.
             */
            public Builder setServerPublicKey(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 2;
                this.serverPublicKey_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view shared by AuthenticationExchange and its Builder; declaring it after them
     * works because Java resolves nested types across the whole enclosing class.
     */
    public interface AuthenticationExchangeOrBuilder extends MessageOrBuilder {
        boolean hasAuthenticationToken();

        boolean hasServerPublicKey();

        ByteString getAuthenticationToken();

        ByteString getServerPublicKey();
    }
}
