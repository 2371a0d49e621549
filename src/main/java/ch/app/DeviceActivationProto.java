/*
 * Defines two protocol buffer message types with their builders and parsers: a device fingerprint
 * of five text fields, and an activation response that carries a token, identifiers, a nested
 * fingerprint, a public key and an optional challenge. The static block builds the file descriptor
 * from a string table entry, then binds each message's descriptor and reflective accessor table,
 * which both messages and builders use. Bytes come in through each PARSER, which calls a private
 * stream constructor that reads tagged fields and records a presence bit per field. Bytes go out
 * through writeTo and getSerializedSize, which emit only the fields whose bits are set and then
 * any unknown fields. Builders collect values and bits and copy them into a new message in
 * buildPartial, and build also rejects a message that lacks a required field.
 */
package ch.app;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.strings.StringTable;

/**
 * Holds the shared descriptors and nests both message types. A nested class that reads one of
 * these static fields triggers initialization of this outer class, so the static block has run
 * before any descriptor or accessor table is first used.
 */
public final class DeviceActivationProto {
    /**
     * File-level descriptor, assigned once in the static block. Both message descriptors are
     * looked up by index in its list of message types, so the order of messages in the descriptor
     * data must stay in step with those indexes.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    /**
     * Descriptor for the activation response. It is returned by getDescriptor and
     * getDescriptorForType, and it is mixed into hashCode, so every instance of the type shares
     * it.
     */
    private static final Descriptors.Descriptor
            internal_static_jwt_DeviceActivationResponse_descriptor;
    /**
     * Reflective accessor table for the activation response. It is built with field names only,
     * and its accessors are resolved on the first call to ensureFieldAccessorsInitialized.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_DeviceActivationResponse_fieldAccessorTable;
    /**
     * Descriptor for the fingerprint message. It is shared by the message, its builder, and the
     * hash computation.
     */
    private static final Descriptors.Descriptor internal_static_jwt_DeviceFingerprint_descriptor;

    /**
     * Reflective accessor table for the fingerprint. It resolves its accessors on first use, the
     * same way as the response table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceFingerprint_fieldAccessorTable;

    static {
        // Builds the descriptor from the serialized data in string table entry 2154, with no
        // dependency files. If this throws, the outer class stays uninitialized, and every later
        // use of either message type fails with NoClassDefFoundError.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        new String[] {
                                StringTable.get(2154)
                        }, new Descriptors.FileDescriptor[] {
                        });
        // Message types 3 and 4 of the file; the accessor names are the camel-case field names in
        // field-number order.
        internal_static_jwt_DeviceActivationResponse_descriptor = descriptor.getMessageTypes().get(3);
        // The library resolves methods such as getX, setX, hasX and clearX by reflection from
        // these names. Renaming an accessor below therefore breaks reflective calls such as
        // setField or clearField, even though direct calls keep working.
        internal_static_jwt_DeviceActivationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_DeviceActivationResponse_descriptor,
                new String[] {"AuthenticationToken", "DeviceId", "TenantId", "AppVersion", "DeviceFingerprint", "DevicePublicKey", "ServerKeyChallenge"});
        internal_static_jwt_DeviceFingerprint_descriptor = descriptor.getMessageTypes().get(4);
        // The five names must match the fingerprint accessors in the same way. The fingerprint's
        // field 3 is hwModel and field 4 is hwMake, which is why HwModel comes before HwMake here.
        internal_static_jwt_DeviceFingerprint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_DeviceFingerprint_descriptor,
                new String[] {"OsType", "OsVersion", "HwModel", "HwMake", "AppVersion"});

    }

  /**
   * Read-only view shared by the fingerprint message and its builder, so code can accept either
   * one. Each text field is offered both as a decoded String and as raw UTF-8 bytes, and both
   * forms read the same stored value.
   */
  public interface DeviceFingerprintOrBuilder extends    MessageOrBuilder {

    /**
     * @return Whether the osType field is set.
     */
    boolean hasOsType();
    /**
     * @return The osType.
     */
    String getOsType();
    /**
     * @return The bytes for osType.
     */
    ByteString
        getOsTypeBytes();

    /**
     * @return Whether the osVersion field is set.
     */
    boolean hasOsVersion();
    /**
     * @return The osVersion.
     */
    String getOsVersion();
    /**
     * @return The bytes for osVersion.
     */
    ByteString
        getOsVersionBytes();

    /**
     * @return Whether the hwMake field is set.
     */
    boolean hasHwMake();
    /**
     * @return The hwMake.
     */
    String getHwMake();
    /**
     * @return The bytes for hwMake.
     */
    ByteString
        getHwMakeBytes();

    /**
     * @return Whether the hwModel field is set.
     */
    boolean hasHwModel();
    /**
     * @return The hwModel.
     */
    String getHwModel();
    /**
     * @return The bytes for hwModel.
     */
    ByteString
        getHwModelBytes();

    /**
     * @return Whether the appVersion field is set.
     */
    boolean hasAppVersion();
    /**
     * @return The appVersion.
     */
    String getAppVersion();
    /**
     * @return The bytes for appVersion.
     */
    ByteString
        getAppVersionBytes();
  }

    /**
     * Immutable fingerprint message with five string fields. Field n has presence bit 1 << (n -
     * 1): 0x1 is osType, 0x2 osVersion, 0x4 hwModel, 0x8 hwMake and 0x10 appVersion. isInitialized
     * requires all five bits, so parsing or building with any field missing is rejected.
     */
    public static final class DeviceFingerprint extends GeneratedMessageV3 implements DeviceFingerprintOrBuilder {
        /**
         * Field numbers on the wire. Each text field's tag is (number << 3) | 2, because 2 is the
         * length-delimited wire type. For example, appVersion's field number 5 gives (5 << 3) | 2
         * = 42, the value tested in the stream constructor.
         */
        public static final int APPVERSION_FIELD_NUMBER = 5;
        public static final int HWMAKE_FIELD_NUMBER = 4;
        public static final int HWMODEL_FIELD_NUMBER = 3;
        public static final int OSTYPE_FIELD_NUMBER = 1;
        public static final int OSVERSION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with no presence bits set. newBuilder, toBuilder and the clearX
         * methods all start from it or compare against it by identity. It is declared before
         * PARSER, but neither initializer depends on the other.
         */
        private static final DeviceFingerprint DEFAULT_INSTANCE = new DeviceFingerprint();

        @Deprecated
        public static final Parser<DeviceFingerprint> PARSER = new AbstractParser<DeviceFingerprint>() {
            @Override
            public DeviceFingerprint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceFingerprint(input, extensionRegistry);
            }
        };

        /**
         * Presence bits for the five fields, using the masks described on the class. It is set
         * only by the stream constructor and by buildPartial.
         */
        private int bitField0_;
        /**
         * Each text field holds either a String or a ByteString. Parsing stores bytes, and the
         * getters swap in whichever form was last asked for. volatile makes a value cached by one
         * thread visible to other threads.
         */
        private volatile Object appVersion_;
        private volatile Object hwMake_;
        private volatile Object hwModel_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means
         * true. Caching is valid because a built message never changes its presence bits.
         */
        private byte memoizedIsInitialized = -1;
        private volatile Object osType_;
        private volatile Object osVersion_;

        /**
         * All five values start from the text in string table entry 2118, but no bit is set. hasX
         * therefore reports false, and writeTo emits nothing until a field is actually present.
         */
        private DeviceFingerprint() {
            String s = StringTable.get(2118);
            osType_ = s;
            osVersion_ = s;
            hwModel_ = s;
            hwMake_ = s;
            appVersion_ = s;
        }

        /**
         * Reads tag after tag until tag 0 marks the end of input, or until parseUnknownField
         * refuses a tag. Each known tag stores its raw bytes and sets its bit, and UTF-8 decoding
         * is deferred to the getters. A tag that is not recognized is copied into the
         * unknown-field builder, so it survives when the message is written again.
         */
        private DeviceFingerprint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any input is consumed.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // The accepted tags are 10, 18, 26, 34 and 42, which are (1..5 << 3) |
                            // 2. A known field number sent with a different wire type produces
                            // another tag value, so it ends up among the unknown fields.
                            if (tag == 10) {
                                ByteString tmpDeserializeBytes = input.readBytes();
                                // If a field appears twice, the later value replaces the earlier
                                // one and the bit stays set. For example, osType "a" followed by
                                // osType "b" parses as "b".
                                bitField0_ |= 0x1;
                                osType_ = tmpDeserializeBytes;
                            } else if (tag == 18) {
                                ByteString tmpDeserializeBytes2 = input.readBytes();
                                bitField0_ |= 0x2;
                                osVersion_ = tmpDeserializeBytes2;
                            } else if (tag == 26) {
                                ByteString tmpDeserializeBytes3 = input.readBytes();
                                bitField0_ |= 0x4;
                                hwModel_ = tmpDeserializeBytes3;
                            } else if (tag == 34) {
                                ByteString tmpDeserializeBytes4 = input.readBytes();
                                bitField0_ |= 0x8;
                                hwMake_ = tmpDeserializeBytes4;
                            } else if (tag == 42) {
                                ByteString tmpDeserializeBytes5 = input.readBytes();
                                bitField0_ |= 0x10;
                                appVersion_ = tmpDeserializeBytes5;
                            } else if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partially read message to the exception, so
                        // Builder.mergeFrom can still keep the fields that were read before the
                        // failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Wraps plain I/O errors so that callers only see
                        // InvalidProtocolBufferException, which also carries the partial message.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the collected unknown fields become part of the now-immutable
            // message.
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }


        /**
         * Used only by the builder's buildPartial, which assigns the fields and presence bits
         * after this constructor returns.
         */
        private DeviceFingerprint(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static DeviceFingerprint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_jwt_DeviceFingerprint_descriptor;
        }

        /**
         * A new builder for this type. Because DEFAULT_INSTANCE.toBuilder takes its shortcut, this
         * yields a fresh builder with no fields set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from a fresh builder and copies only the fields that are set in the prototype,
         * along with its unknown fields.
         */
        public static Builder newBuilder(DeviceFingerprint prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * fingerprints can be read one after another from the same stream.
         */
        public static DeviceFingerprint parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceFingerprint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Each parseFrom overload goes through PARSER, so input that lacks any of the five
         * required fields throws InvalidProtocolBufferException instead of returning a partial
         * message.
         */
        public static DeviceFingerprint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceFingerprint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceFingerprint parseFrom(CodedInputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static DeviceFingerprint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceFingerprint parseFrom(InputStream input) throws IOException {
            return parseWithIOException(PARSER, input);
        }

        public static DeviceFingerprint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceFingerprint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceFingerprint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceFingerprint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceFingerprint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<DeviceFingerprint> parser() {
            return PARSER;
        }

        /**
         * Compares field by field in field-number order: presence first, then the decoded value
         * when present, and finally the unknown fields. A value stored as bytes and one stored as
         * a String compare equal because both are decoded. An object of another type goes to the
         * base class comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DeviceFingerprint)) {
                return super.equals(obj);
            }
            DeviceFingerprint other = (DeviceFingerprint) obj;
            if (hasOsType() != other.hasOsType()) {
                return false;
            }
            // Each level continues only if the field matched or is absent in both. The first
            // mismatch falls through to one of the return false lines below.
            if (!hasOsType() || getOsType().equals(other.getOsType())) {
                if (hasOsVersion() != other.hasOsVersion()) {
                    return false;
                }
                if (!hasOsVersion() || getOsVersion().equals(other.getOsVersion())) {
                    if (hasHwModel() != other.hasHwModel()) {
                        return false;
                    }
                    if (!hasHwModel() || getHwModel().equals(other.getHwModel())) {
                        if (hasHwMake() != other.hasHwMake()) {
                            return false;
                        }
                        if (!hasHwMake() || getHwMake().equals(other.getHwMake())) {
                            if (hasAppVersion() != other.hasAppVersion()) {
                                return false;
                            }
                            if (!hasAppVersion() || getAppVersion().equals(other.getAppVersion())) {
                                return unknownFields.equals(other.unknownFields);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * If the field holds bytes, they are decoded on each call until they prove valid UTF-8;
         * only then is the String cached. Invalid bytes are decoded but not cached, so writeTo
         * still emits the original bytes.
         */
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

        /**
         * Encodes a cached String back to UTF-8 and stores the bytes in place of the String. If
         * callers alternate between this method and getAppVersion, the field switches form each
         * time.
         */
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

        @Override
        public DeviceFingerprint getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Uses the same decode-and-cache scheme as getAppVersion; only bytes that are valid UTF-8
         * are replaced by their String.
         */
        @Override
        public String getHwMake() {
            Object ref = hwMake_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hwMake_ = s;
            }
            return s;
        }

        @Override
        public ByteString getHwMakeBytes() {
            Object ref = hwMake_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                hwMake_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same decode-and-cache scheme for hwModel, which is field 3 with tag 26.
         */
        @Override
        public String getHwModel() {
            Object ref = hwModel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hwModel_ = s;
            }
            return s;
        }

        @Override
        public ByteString getHwModelBytes() {
            Object ref = hwModel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                hwModel_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same decode-and-cache scheme for osType, which is field 1 with tag 10.
         */
        @Override
        public String getOsType() {
            Object ref = osType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                osType_ = s;
            }
            return s;
        }

        @Override
        public ByteString getOsTypeBytes() {
            Object ref = osType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osType_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same decode-and-cache scheme for osVersion, which is field 2 with tag 18.
         */
        @Override
        public String getOsVersion() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                osVersion_ = s;
            }
            return s;
        }

        @Override
        public ByteString getOsVersionBytes() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                osVersion_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public Parser<DeviceFingerprint> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once and cached in memoizedSize, where -1 means not yet computed; the cache is
         * valid because the message never changes. Only set fields are counted. For example,
         * osType "ios" alone costs computeStringSize(1, "ios") = 1 tag byte + 1 length byte + 3 =
         * 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            // The running total starts with field 1's size if osType is set, or with 0 if it is
            // not.
            int size2 = ((bitField0_ & 0x1) != 0 ? 0 + computeStringSize(1, osType_) : 0);
            if ((bitField0_ & 0x2) != 0) {
                size2 += computeStringSize(2, osVersion_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size2 += computeStringSize(3, hwModel_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size2 += computeStringSize(4, hwMake_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size2 += computeStringSize(5, appVersion_);
            }
            // Unknown fields are counted too, because writeTo emits them after the known fields.
            int size3 = size2 + unknownFields.getSerializedSize();
            memoizedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasAppVersion() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public boolean hasHwMake() {
            return (bitField0_ & 0x8) != 0;
        }

        @Override
        public boolean hasHwModel() {
            return (bitField0_ & 0x4) != 0;
        }

        @Override
        public boolean hasOsType() {
            return (bitField0_ & 0x1) != 0;
        }

        @Override
        public boolean hasOsVersion() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that really equals 0
         * is recomputed on every call. The start value 19 * 41 = 779 is added to the descriptor's
         * hash. Each set field then applies hash = (hash * 37 + number) * 53 + value hash, with
         * int overflow wrapping. For example, with only osType set: ((779 + D) * 37 + 1) * 53 + H.
         */
        @Override
        public int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            if (hasOsType()) {
                hash = (hash * 37 + 1) * 53 + getOsType().hashCode();
            }
            if (hasOsVersion()) {
                hash = (hash * 37 + 2) * 53 + getOsVersion().hashCode();
            }
            if (hasHwModel()) {
                hash = (hash * 37 + 3) * 53 + getHwModel().hashCode();
            }
            if (hasHwMake()) {
                hash = (hash * 37 + 4) * 53 + getHwMake().hashCode();
            }
            if (hasAppVersion()) {
                hash = (hash * 37 + 5) * 53 + getAppVersion().hashCode();
            }
            // Mixes in the unknown fields last, so two messages that differ only in unknown data
            // hash differently, in line with equals.
            int hash2 = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Resolves the reflective accessors for this class and its Builder on the first call, and
         * reuses them afterwards.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_jwt_DeviceFingerprint_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceFingerprint.class, Builder.class);
        }

        /**
         * Requires all five fields and caches the answer. For example, with osType, osVersion,
         * hwModel and hwMake set but appVersion missing, the cache is set to 0 and the method
         * returns false.
         */
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasOsType()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasOsVersion()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasHwModel()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasHwMake()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (hasAppVersion()) {
                memoizedIsInitialized = 1;
                return true;
            } else {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder that is nested in a parent builder, so changes made through it are
         * reported to the parent through onChanged.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Used by the library to create an empty instance of this type; the parameter exists only
         * to select this overload.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeviceFingerprint();
        }

        /**
         * The default instance has nothing to copy, so it skips the merge. Any other instance
         * copies its set fields and unknown fields into the new builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Writes the set fields in ascending field-number order, which is the order
         * getSerializedSize counts them in. writeString accepts either the String or the
         * ByteString form of the stored value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                writeString(output, 1, osType_);
            }
            if ((bitField0_ & 0x2) != 0) {
                writeString(output, 2, osVersion_);
            }
            if ((bitField0_ & 0x4) != 0) {
                writeString(output, 3, hwModel_);
            }
            if ((bitField0_ & 0x8) != 0) {
                writeString(output, 4, hwMake_);
            }
            if ((bitField0_ & 0x10) != 0) {
                writeString(output, 5, appVersion_);
            }
            unknownFields.writeTo(output);
        }


        /**
         * Mutable counterpart of DeviceFingerprint, with the same presence-bit layout. build
         * enforces the five required fields, while buildPartial does not.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DeviceFingerprintOrBuilder {

            /**
             * Starts every value from the text in string table entry 1060, with no bits set.
             * Unless a setter or merge sets a bit, buildPartial copies these values, but writeTo
             * omits them.
             */
            private Builder() {
                String defaultText = StringTable.get(1060);
                osType_ = defaultText;
                osVersion_ = defaultText;
                hwModel_ = defaultText;
                hwMake_ = defaultText;
                appVersion_ = defaultText;
                maybeForceBuilderInitialization();
            }

            /**
             * Builder nested under a parent builder. Its values start as empty strings, and
             * super(parent) links it to the parent so that changes are reported.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                osType_ = "";
                osVersion_ = "";
                hwModel_ = "";
                hwMake_ = "";
                appVersion_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_jwt_DeviceFingerprint_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // this message has no message-typed fields to prepare builders for
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_jwt_DeviceFingerprint_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceFingerprint.class, Builder.class);
            }

            /**
             * Checks the same five presence bits as the message but does not cache the result,
             * because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasOsType()) {
                    return false;
                }
                if (!hasOsVersion()) {
                    return false;
                }
                if (!hasHwModel()) {
                    return false;
                }
                if (!hasHwMake()) {
                    return false;
                }
                if (!hasAppVersion()) {
                    return false;
                }
                return true;
            }

            /**
             * Resets each value to "" and clears its bit. The masks are the complements of the
             * bits: -2 is ~0x1, -3 is ~0x2, -5 is ~0x4, -9 is ~0x8 and -17 is ~0x10. For example,
             * 0x1F & -2 gives 0x1E.
             */
            @Override
            public Builder clear() {
                super.clear();
                osType_ = "";
                bitField0_ &= -2;
                osVersion_ = "";
                bitField0_ &= -3;
                hwModel_ = "";
                bitField0_ &= -5;
                hwMake_ = "";
                bitField0_ &= -9;
                appVersion_ = "";
                bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_jwt_DeviceFingerprint_descriptor;
            }

            @Override
            public DeviceFingerprint getDefaultInstanceForType() {
                return DeviceFingerprint.getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException that names the missing fields if any of the
             * five is absent. Use buildPartial to get an incomplete message.
             */
            @Override
            public DeviceFingerprint build() {
                DeviceFingerprint result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five value references even when a field is unset, but copies only the
             * presence bits that are set. For example, builder bits 0x5 give a result in which
             * only osType and hwModel report present.
             */
            @Override
            public DeviceFingerprint buildPartial() {
                DeviceFingerprint result = new DeviceFingerprint(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                result.osType_ = osType_;
                if ((from_bitField0_ & 0x00000002) != 0) {
                    to_bitField0_ |= 0x00000002;
                }
                result.osVersion_ = osVersion_;
                if ((from_bitField0_ & 0x00000004) != 0) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hwModel_ = hwModel_;
                if ((from_bitField0_ & 0x00000008) != 0) {
                    to_bitField0_ |= 0x00000008;
                }
                result.hwMake_ = hwMake_;
                if ((from_bitField0_ & 0x00000010) != 0) {
                    to_bitField0_ |= 0x00000010;
                }
                result.appVersion_ = appVersion_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean, so that the next change notifies any parent builder
                // again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A DeviceFingerprint goes to the typed merge below. Any other message is merged field
             * by field through reflection in the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DeviceFingerprint) {
                    return mergeFrom((DeviceFingerprint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields that are set in other overwrite the values here, and fields unset in other
             * are left unchanged. For example, merging {hwMake "x"} into {osType "a"} gives both
             * fields. The raw stored form is copied without decoding.
             */
            public Builder mergeFrom(DeviceFingerprint other) {
                // The default instance has no fields set, so merging it would change nothing; the
                // identity check skips the work.
                if (other == DeviceFingerprint.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOsType()) {
                    bitField0_ |= 0x00000001;
                    osType_ = other.osType_;
                    onChanged();
                }
                if (other.hasOsVersion()) {
                    bitField0_ |= 0x00000002;
                    osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (other.hasHwModel()) {
                    bitField0_ |= 0x00000004;
                    hwModel_ = other.hwModel_;
                    onChanged();
                }
                if (other.hasHwMake()) {
                    bitField0_ |= 0x00000008;
                    hwMake_ = other.hwMake_;
                    onChanged();
                }
                if (other.hasAppVersion()) {
                    bitField0_ |= 0x00000010;
                    appVersion_ = other.appVersion_;
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's set, so they are kept
                // when the result is written.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses without checking required fields. If parsing fails, the fields read before
             * the failure are still merged through the finally block, and then the underlying
             * IOException is rethrown if there was one.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceFingerprint parsedMessage = null;
                try {
                    parsedMessage = DeviceFingerprint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceFingerprint) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Holds a String or a ByteString, just like the message field, and is switched by the
             * getters in the same way.
             */
            private Object osType_;

            @Override
            public boolean hasOsType() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public String getOsType() {
                Object ref = osType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        osType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOsTypeBytes() {
                Object ref = osType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    osType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value throws NullPointerException before anything changes. Otherwise the
             * value is stored and its bit set, and the parent is notified.
             */
            public Builder setOsType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                osType_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and takes the value from the default instance, not the empty string
             * that clear() uses.
             */
            public Builder clearOsType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                osType_ = getDefaultInstance().getOsType();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. Invalid bytes are written out unchanged,
             * and getOsType decodes them without caching the result.
             */
            public Builder setOsTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                osType_ = value;
                onChanged();
                return this;
            }

            private Object osVersion_;

            @Override
            public boolean hasOsVersion() {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public String getOsVersion() {
                Object ref = osVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        osVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object ref = osVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    osVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same contract as setOsType, for osVersion and bit 0x2: null is rejected first,
             * otherwise the bit is set and the parent notified.
             */
            public Builder setOsVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                osVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x2 and restores the default instance's osVersion.
             */
            public Builder clearOsVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                osVersion_ = getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

            /**
             * Stores raw osVersion bytes without UTF-8 validation and sets bit 0x2.
             */
            public Builder setOsVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                osVersion_ = value;
                onChanged();
                return this;
            }

            private Object hwModel_;

            @Override
            public boolean hasHwModel() {
                return (bitField0_ & 0x00000004) != 0;
            }

            @Override
            public String getHwModel() {
                Object ref = hwModel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        hwModel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getHwModelBytes() {
                Object ref = hwModel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    hwModel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets hwModel, which is field 3 with bit 0x4; null is rejected before any change.
             */
            public Builder setHwModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                hwModel_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x4 and restores the default instance's hwModel.
             */
            public Builder clearHwModel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hwModel_ = getDefaultInstance().getHwModel();
                onChanged();
                return this;
            }

            /**
             * Stores raw hwModel bytes without validation and sets bit 0x4.
             */
            public Builder setHwModelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                hwModel_ = value;
                onChanged();
                return this;
            }

            private Object hwMake_;

            @Override
            public boolean hasHwMake() {
                return (bitField0_ & 0x00000008) != 0;
            }

            @Override
            public String getHwMake() {
                Object ref = hwMake_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        hwMake_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getHwMakeBytes() {
                Object ref = hwMake_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    hwMake_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets hwMake, which is field 4 with bit 0x8; null is rejected before any change.
             */
            public Builder setHwMake(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                hwMake_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x8 and restores the default instance's hwMake.
             */
            public Builder clearHwMake() {
                bitField0_ = (bitField0_ & ~0x00000008);
                hwMake_ = getDefaultInstance().getHwMake();
                onChanged();
                return this;
            }

            /**
             * Stores raw hwMake bytes without validation and sets bit 0x8.
             */
            public Builder setHwMakeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                hwMake_ = value;
                onChanged();
                return this;
            }

            private Object appVersion_;

            @Override
            public boolean hasAppVersion() {
                return (bitField0_ & 0x00000010) != 0;
            }

            @Override
            public String getAppVersion() {
                Object ref = appVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppVersionBytes() {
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

            /**
             * Sets appVersion, which is field 5 with bit 0x10; null is rejected before any change.
             */
            public Builder setAppVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and restores the default instance's appVersion.
             */
            public Builder clearAppVersion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appVersion_ = getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

            /**
             * Stores raw appVersion bytes without validation and sets bit 0x10.
             */
            public Builder setAppVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the unknown-field set wholesale, and is final so the behavior cannot be
             * changed in a subclass.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

  /**
   * Read-only view shared by the activation response and its builder. Bytes fields are exposed as
   * ByteString only, while text fields have both decoded and raw forms.
   */
  public interface DeviceActivationResponseOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required bytes authentication_token = 1;</code>
     * @return Whether the authenticationToken field is set.
     */
    boolean hasAuthenticationToken();
    /**
     * <code>required bytes authentication_token = 1;</code>
     * @return The authenticationToken.
     */
    com.google.protobuf.ByteString getAuthenticationToken();

    /**
     * <code>required string device_id = 2;</code>
     * @return Whether the deviceId field is set.
     */
    boolean hasDeviceId();
    /**
     * <code>required string device_id = 2;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>required string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>required string tenant_id = 3;</code>
     * @return Whether the tenantId field is set.
     */
    boolean hasTenantId();
    /**
     * <code>required string tenant_id = 3;</code>
     * @return The tenantId.
     */
    String getTenantId();
    /**
     * <code>required string tenant_id = 3;</code>
     * @return The bytes for tenantId.
     */
    com.google.protobuf.ByteString
        getTenantIdBytes();

    /**
     * <code>required string app_version = 4;</code>
     * @return Whether the appVersion field is set.
     */
    boolean hasAppVersion();
    /**
     * <code>required string app_version = 4;</code>
     * @return The appVersion.
     */
    String getAppVersion();
    /**
     * <code>required string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * @return Whether the deviceFingerprint field is set.
     */
    boolean hasDeviceFingerprint();
    /**
     * @return The deviceFingerprint.
     */
    DeviceFingerprint getDeviceFingerprint();
    /**
     * Returns the fingerprint itself, or in a builder a live view of its field builder. When no
     * fingerprint is held, it returns the default instance rather than null.
     */
    DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder();

    /**
     * <code>required bytes device_public_key = 6;</code>
     * @return Whether the devicePublicKey field is set.
     */
    boolean hasDevicePublicKey();
    /**
     * <code>required bytes device_public_key = 6;</code>
     * @return The devicePublicKey.
     */
    com.google.protobuf.ByteString getDevicePublicKey();

    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return Whether the serverKeyChallenge field is set.
     */
    boolean hasServerKeyChallenge();
    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return The serverKeyChallenge.
     */
    String getServerKeyChallenge();
    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return The bytes for serverKeyChallenge.
     */
    com.google.protobuf.ByteString
        getServerKeyChallengeBytes();
  }

    /**
     * Immutable activation response. Field n has presence bit 1 << (n - 1), from 0x01 for the
     * token to 0x40 for the challenge. Fields 1 to 6 are required and field 7 is optional, and the
     * nested fingerprint must itself have all five of its fields.
     */
    public static final class DeviceActivationResponse extends
            GeneratedMessageV3 implements
            DeviceActivationResponseOrBuilder {


        private static final long serialVersionUID = 0L;

        /**
         * The bytes fields start empty and the text fields start from string table entry 2208. The
         * fingerprint stays null, and its getters substitute the default instance.
         */
        private DeviceActivationResponse() {
            authenticationToken_ = ByteString.EMPTY;
            String defaultText = StringTable.get(2208);
            deviceId_ = defaultText;
            tenantId_ = defaultText;
            appVersion_ = defaultText;
            devicePublicKey_ = ByteString.EMPTY;
            serverKeyChallenge_ = defaultText;
        }

        /**
         * Reads tags until tag 0 or a refused end-group tag. Bytes fields are kept as read, text
         * fields are stored raw for later decoding, and tags that are not recognized go into the
         * unknown-field set.
         */
        private DeviceActivationResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | 2 for these length-delimited fields. For
                    // example, field 6 gives 50 and field 7 gives 58.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Bytes fields are stored exactly as read. A repeated token simply
                        // replaces the earlier one.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            authenticationToken_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            deviceId_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            tenantId_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            appVersion_ = bs;
                            break;
                        }
                        // A repeated fingerprint merges into the one already read instead of
                        // replacing it. For example, {osType "a"} followed by {hwMake "x"} yields
                        // a fingerprint that has both fields.
                        case 42: {
                            DeviceFingerprint.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) != 0)) {
                                subBuilder = deviceFingerprint_.toBuilder();
                            }
                            // Reads a length-prefixed nested message with the fingerprint parser's
                            // partial parse, so a nested fingerprint that lacks fields is accepted
                            // here and only caught later by isInitialized.
                            deviceFingerprint_ =
                                    input.readMessage(
                                            DeviceFingerprint.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(deviceFingerprint_);
                                // buildPartial keeps the merged fingerprint even if it is still
                                // incomplete.
                                deviceFingerprint_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            devicePublicKey_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            serverKeyChallenge_ = bs;
                            break;
                        }
                        // Any other tag is kept as an unknown field. A false result, which comes
                        // from an end-group tag, ends the loop.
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by the builder's buildPartial, which fills in the values and bits afterwards.
         */
        private DeviceActivationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_jwt_DeviceActivationResponse_descriptor;
        }

        /**
         * Presence bits for the seven fields. It is written only by the stream constructor and by
         * buildPartial.
         */
        private int bitField0_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        /**
         * Never null, because it starts as ByteString.EMPTY. Without hasAuthenticationToken, an
         * empty token and an unset one look the same.
         */
        private ByteString authenticationToken_;

        public static final int DEVICEID_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString and is switched by the getters; volatile makes a cached
         * conversion visible to other threads.
         */
        private volatile Object deviceId_;

        public static final int TENANTID_FIELD_NUMBER = 3;
        private volatile Object tenantId_;

        public static final int APPVERSION_FIELD_NUMBER = 4;
        private volatile Object appVersion_;

        public static final int DEVICEFINGERPRINT_FIELD_NUMBER = 5;
        /**
         * Null when no fingerprint has been read or built in. Every getter turns null into the
         * default instance.
         */
        private DeviceFingerprint deviceFingerprint_;

        public static final int DEVICEPUBLICKEY_FIELD_NUMBER = 6;
        /**
         * Never null, because it starts as ByteString.EMPTY. As with the token, only the presence
         * bit tells unset and empty apart.
         */
        private ByteString devicePublicKey_;

        public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 7;
        private volatile Object serverKeyChallenge_;

        /**
         * Cached isInitialized result: -1 means not computed, 0 false and 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Each parseFrom overload goes through PARSER and rejects input that misses a required
         * field or carries an incomplete fingerprint.
         */
        public static DeviceActivationResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceActivationResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceActivationResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceActivationResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceActivationResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceActivationResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the whole stream as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static DeviceActivationResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceActivationResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one message of that length.
         */
        public static DeviceActivationResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceActivationResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceActivationResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceActivationResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes its shortcut, so this returns a fresh builder with
         * nothing set.
         */
        public static DeviceActivationResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's set fields into a fresh builder, and merges its fingerprint
         * rather than sharing it.
         */
        public static DeviceActivationResponseBuilder newBuilder(DeviceActivationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DeviceActivationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceActivationResponse> parser() {
            return PARSER;
        }

        /**
         * Assigned in the static block below. Static initializers run in textual order, so it is
         * set before PARSER is created.
         */
        private static final DeviceActivationResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceActivationResponse();
        }

        /**
         * Parses through the private stream constructor without a required-field check; the
         * library's parseFrom entry points add that check.
         */
        @Deprecated
        public static final Parser<DeviceActivationResponse>
                PARSER = new AbstractParser<DeviceActivationResponse>() {
            @Override
            public DeviceActivationResponse parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceActivationResponse(input, extensionRegistry);
            }
        };

    /**
     * Used by the library to create empty instances of this type.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new DeviceActivationResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Resolves the reflective accessors for this message and its builder on the first call.
      return DeviceActivationProto.internal_static_jwt_DeviceActivationResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceActivationResponse.class, DeviceActivationResponseBuilder.class);
    }

    /**
     * <code>required bytes authentication_token = 1;</code>
     * @return Whether the authenticationToken field is set.
     */
    @Override
    public boolean hasAuthenticationToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required bytes authentication_token = 1;</code>
     * @return The authenticationToken.
     */
    @Override
    public ByteString getAuthenticationToken() {
      // Returns ByteString.EMPTY when the token was never set.
      return authenticationToken_;
    }

    /**
     * <code>required string device_id = 2;</code>
     * @return Whether the deviceId field is set.
     */
    @Override
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required string device_id = 2;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      // Decodes the stored bytes and caches the String only when they are valid UTF-8, so invalid
      // bytes are kept for writeTo.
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
     * <code>required string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public ByteString
        getDeviceIdBytes() {
      // Encodes a cached String and replaces it with the bytes, so the field's form follows
      // whichever getter was called last.
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>required string tenant_id = 3;</code>
     * @return Whether the tenantId field is set.
     */
    @Override
    public boolean hasTenantId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required string tenant_id = 3;</code>
     * @return The tenantId.
     */
    @Override
    public String getTenantId() {
      // Same decode-and-cache scheme as getDeviceId, applied to tenantId, which is field 3.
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
    /**
     * <code>required string tenant_id = 3;</code>
     * @return The bytes for tenantId.
     */
    @Override
    public ByteString
        getTenantIdBytes() {
      Object ref = tenantId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        tenantId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>required string app_version = 4;</code>
     * @return Whether the appVersion field is set.
     */
    @Override
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required string app_version = 4;</code>
     * @return The appVersion.
     */
    @Override
    public String getAppVersion() {
      // Same decode-and-cache scheme, applied to appVersion, which here is field 4 with bit 0x08.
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
    /**
     * <code>required string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    @Override
    public ByteString
        getAppVersionBytes() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * @return Whether the deviceFingerprint field is set.
     */
    @Override
    public boolean hasDeviceFingerprint() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The deviceFingerprint.
     */
    @Override
    public DeviceFingerprint getDeviceFingerprint() {
      // Never returns null. An unset fingerprint reads as the shared default instance, which has
      // none of its fields set.
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }
    @Override
    public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
      // A built message is its own read-only view, so this returns the same object as
      // getDeviceFingerprint.
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }

    /**
     * <code>required bytes device_public_key = 6;</code>
     * @return Whether the devicePublicKey field is set.
     */
    @Override
    public boolean hasDevicePublicKey() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>required bytes device_public_key = 6;</code>
     * @return The devicePublicKey.
     */
    @Override
    public ByteString getDevicePublicKey() {
      // Returns ByteString.EMPTY when the key was never set.
      return devicePublicKey_;
    }

    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return Whether the serverKeyChallenge field is set.
     */
    @Override
    public boolean hasServerKeyChallenge() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return The serverKeyChallenge.
     */
    @Override
    public String getServerKeyChallenge() {
      // Same decode-and-cache scheme, for the optional challenge. When the field is unset, this
      // returns the constructor's default text.
      Object ref = serverKeyChallenge_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverKeyChallenge_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string server_key_challenge = 7;</code>
     * @return The bytes for serverKeyChallenge.
     */
    @Override
    public ByteString
        getServerKeyChallengeBytes() {
      Object ref = serverKeyChallenge_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        serverKeyChallenge_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Requires fields 1 through 6 and a fully populated fingerprint; the optional challenge is not
     * checked. For example, a response with every field present but a fingerprint lacking hwMake
     * caches 0 and returns false.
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
      if (!hasDevicePublicKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // The nested check comes after the presence checks, so a missing fingerprint fails at
      // hasDeviceFingerprint rather than being judged by the default instance.
      if (!getDeviceFingerprint().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in order 1 to 7, and then the unknown fields. The fingerprint is
     * written as a length-prefixed message, and its length prefix comes from the fingerprint's own
     * cached getSerializedSize.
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
        output.writeBytes(6, devicePublicKey_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        GeneratedMessageV3.writeString(output, 7, serverKeyChallenge_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed. For example, a 32-byte token adds 1 tag
     * byte + 1 length byte + 32 = 34. The fingerprint adds 1 tag byte, a varint of its size, and
     * the size itself.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(1, authenticationToken_);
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
        size += CodedOutputStream
          .computeMessageSize(5, getDeviceFingerprint());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(6, devicePublicKey_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += GeneratedMessageV3.computeStringSize(7, serverKeyChallenge_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and then value for each field. Bytes fields are compared by content, text
     * fields by their decoded Strings, and the fingerprint through its own equals. Unknown fields
     * are compared last.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DeviceActivationResponse)) {
        return super.equals(obj);
      }
      DeviceActivationResponse other = (DeviceActivationResponse) obj;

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
      if (hasDevicePublicKey() != other.hasDevicePublicKey()) return false;
      if (hasDevicePublicKey()) {
        if (!getDevicePublicKey()
            .equals(other.getDevicePublicKey())) return false;
      }
      if (hasServerKeyChallenge() != other.hasServerKeyChallenge()) return false;
      if (hasServerKeyChallenge()) {
        if (!getServerKeyChallenge()
            .equals(other.getServerKeyChallenge())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Uses the same scheme as the fingerprint hash, written in two steps. It starts from 19 * 41
     * plus the descriptor's hash, applies hash * 37 + number and then hash * 53 + value hash for
     * each set field, and finishes with hash * 29 + the unknown-field hash. A result of 0 is
     * recomputed on every call.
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
      if (hasDevicePublicKey()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getDevicePublicKey().hashCode();
      }
      if (hasServerKeyChallenge()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getServerKeyChallenge().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }


    @Override
    public DeviceActivationResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


    @Override
    public Parser<DeviceActivationResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public DeviceActivationResponseBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public DeviceActivationResponseBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new DeviceActivationResponseBuilder(parent);
    }

    /**
     * The default instance gets a plain new builder. Any other instance is copied in through
     * mergeFrom, so its fingerprint is merged into the empty builder.
     */
    @Override
    public DeviceActivationResponseBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new DeviceActivationResponseBuilder()
          : new DeviceActivationResponseBuilder().mergeFrom(this);
    }

        /**
         * Mutable counterpart of DeviceActivationResponse. The fingerprint lives either in
         * deviceFingerprint_ or, once one has been created, in deviceFingerprintBuilder_, and
         * every accessor checks which of the two holds it.
         */
        public static final class DeviceActivationResponseBuilder extends
                GeneratedMessageV3.Builder<DeviceActivationResponseBuilder> implements
                DeviceActivationResponseOrBuilder {
            // Presence bits: 0x01 authenticationToken, 0x02 deviceId, 0x04 tenantId, 0x08 appVersion,
            // 0x10 deviceFingerprint, 0x20 devicePublicKey, 0x40 serverKeyChallenge
            private int bitField0_;
            /**
             * Never null: it starts as EMPTY, and the setter rejects null.
             */
            private ByteString authenticationToken_;
            private Object deviceId_;
            private Object tenantId_;
            private Object appVersion_;
            /**
             * Plain fingerprint value, used until a field builder is created. After that it is
             * always null.
             */
            private DeviceFingerprint deviceFingerprint_;
            /**
             * Null until getDeviceFingerprintFieldBuilder runs. From then on, get, set, merge and
             * clear all go through it.
             */
            private SingleFieldBuilderV3<
                    DeviceFingerprint, DeviceFingerprint.Builder,
                    DeviceFingerprintOrBuilder> deviceFingerprintBuilder_;
            /**
             * Never null: it starts as EMPTY, and the setter rejects null.
             */
            private ByteString devicePublicKey_;
            private Object serverKeyChallenge_;

            public static
            Descriptors.Descriptor
            getDescriptor() {
                return
                        DeviceActivationProto.
                                internal_static_jwt_DeviceActivationResponse_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return
                        DeviceActivationProto.
                                internal_static_jwt_DeviceActivationResponse_fieldAccessorTable
                                .ensureFieldAccessorsInitialized(
                                        DeviceActivationResponse.class,
                                        DeviceActivationResponseBuilder.class);
            }

            /**
             * Text fields start from string table entry 2326 and bytes fields start empty. No bits
             * are set, so build fails until the required fields are supplied.
             */
            private DeviceActivationResponseBuilder() {
                this.authenticationToken_ = ByteString.EMPTY;
                String defaultText = StringTable.get(2326);
                this.deviceId_ = defaultText;
                this.tenantId_ = defaultText;
                this.appVersion_ = defaultText;
                this.devicePublicKey_ = ByteString.EMPTY;
                this.serverKeyChallenge_ = defaultText;
                maybeForceBuilderInitialization();
            }

            /**
             * Nested-builder variant: its text starts as empty strings, and super(parent) links it
             * to the parent for change notification.
             */
            private DeviceActivationResponseBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.authenticationToken_ = ByteString.EMPTY;
                this.deviceId_ = "";
                this.tenantId_ = "";
                this.appVersion_ = "";
                this.devicePublicKey_ = ByteString.EMPTY;
                this.serverKeyChallenge_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag is set, the fingerprint's field builder is created up front
             * instead of on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (DeviceActivationResponse.alwaysUseFieldBuilders) {
                    getDeviceFingerprintFieldBuilder();
                }
            }

            /**
             * Empties every field and clears every bit. If a fingerprint field builder exists, it
             * is reset to empty instead of being dropped, so the builder keeps it as the
             * fingerprint holder.
             */
            @Override
            public DeviceActivationResponseBuilder
            clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                deviceId_ = "";
                tenantId_ = "";
                appVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                if (deviceFingerprintBuilder_ == null) {
                    deviceFingerprint_ = null;
                } else {
                    deviceFingerprintBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                devicePublicKey_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                serverKeyChallenge_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public
            Descriptors.Descriptor
            getDescriptorForType() {
                return
                        DeviceActivationProto.
                                internal_static_jwt_DeviceActivationResponse_descriptor;
            }

            @Override
            public DeviceActivationResponse
            getDefaultInstanceForType() {
                return DeviceActivationResponse.
                        getDefaultInstance();
            }

            /**
             * Throws an UninitializedMessageException if a required field or a nested fingerprint
             * field is missing.
             */
            @Override
            public DeviceActivationResponse
            build() {
                DeviceActivationResponse result =
                        buildPartial();
                if (!result.isInitialized()) {
                    throw
                            newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value reference and only the presence bits that are set. The one
             * exception is the fingerprint, which is copied only when bit 0x10 is set.
             */
            @Override
            public DeviceActivationResponse
            buildPartial() {
                DeviceActivationResponse result =
                        new DeviceActivationResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.authenticationToken_ =
                        authenticationToken_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deviceId_ = deviceId_;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.tenantId_ = tenantId_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.appVersion_ = appVersion_;
                // When bit 0x10 is clear, the result's fingerprint stays null and reads as the
                // default instance. When it is set, the value comes from whichever of the two
                // holders currently owns it.
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    if (deviceFingerprintBuilder_ == null) {
                        result.deviceFingerprint_ = deviceFingerprint_;
                    } else {
                        result.deviceFingerprint_ = deviceFingerprintBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.devicePublicKey_ =
                        devicePublicKey_;
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.serverKeyChallenge_ = serverKeyChallenge_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean, so the next change notifies any parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public DeviceActivationResponseBuilder
            clone() {
                return super.clone();
            }

            @Override
            public DeviceActivationResponseBuilder
            setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public DeviceActivationResponseBuilder
            clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public DeviceActivationResponseBuilder
            clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public DeviceActivationResponseBuilder
            setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(
                        field, index, value);
            }

            @Override
            public DeviceActivationResponseBuilder
            addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A DeviceActivationResponse goes to the typed merge. Any other message is merged
             * through reflection in the base class.
             */
            @Override
            public DeviceActivationResponseBuilder mergeFrom(Message other) {
                if (other instanceof DeviceActivationResponse) {
                    return mergeFrom((DeviceActivationResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite the values here. The token and key go through their
             * setters, and text fields copy their raw stored form. The fingerprint is merged
             * rather than replaced, so both sides' fingerprint fields can end up combined.
             */
            public DeviceActivationResponseBuilder mergeFrom(
                    DeviceActivationResponse other) {
                if (other ==
                        DeviceActivationResponse.
                                getDefaultInstance()) {
                    return this;
                }
                if (other.
                        hasAuthenticationToken()) {
                    setAuthenticationToken(other.
                            getAuthenticationToken());
                }
                if (other.hasDeviceId()) {
                    bitField0_ |= 0x00000002;
                    deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (other.
                        hasTenantId()) {
                    bitField0_ |= 0x00000004;
                    tenantId_ = other.tenantId_;
                    onChanged();
                }
                if (other.
                        hasAppVersion()) {
                    bitField0_ |= 0x00000008;
                    appVersion_ = other.appVersion_;
                    onChanged();
                }
                if (other.
                        hasDeviceFingerprint()) {
                    mergeDeviceFingerprint(other.
                            getDeviceFingerprint());
                }
                if (other.
                        hasDevicePublicKey()) {
                    setDevicePublicKey(other.
                            getDevicePublicKey());
                }
                if (other.
                        hasServerKeyChallenge()) {
                    bitField0_ |= 0x00000040;
                    serverKeyChallenge_ = other.serverKeyChallenge_;
                    onChanged();
                }
                // Unknown fields from other are added to this builder's set.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Uses the same rules as the message's isInitialized but is not cached, because the
             * builder is mutable. The fingerprint check reads the current value from whichever
             * holder owns it.
             */
            @Override
            public final boolean
            isInitialized() {
                if (!hasAuthenticationToken()) {
                    return false;
                }
                if (!hasDeviceId()) {
                    return false;
                }
                if (!hasTenantId()) {
                    return false;
                }
                if (!hasAppVersion()) {
                    return false;
                }
                if (!hasDeviceFingerprint()) {
                    return false;
                }
                if (!hasDevicePublicKey()) {
                    return false;
                }
                if (!getDeviceFingerprint().
                        isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses without checking required fields. If parsing fails, the fields read before
             * the failure are still merged through the finally block, and then the underlying
             * IOException is rethrown.
             */
            @Override
            public DeviceActivationResponseBuilder
            mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceActivationResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceActivationResponse)
                            e.getUnfinishedMessage();
                    throw
                            e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasAuthenticationToken() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Returns EMPTY until a token is set; use hasAuthenticationToken to tell the two cases
             * apart.
             */
            @Override
            public ByteString getAuthenticationToken() {
                return authenticationToken_;
            }

            /**
             * A null value throws before any state changes. Otherwise the token is stored, bit
             * 0x01 is set, and the parent is notified.
             */
            public DeviceActivationResponseBuilder setAuthenticationToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                authenticationToken_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x01 and restores the default instance's token, which is
             * ByteString.EMPTY.
             */
            public DeviceActivationResponseBuilder clearAuthenticationToken() {
                bitField0_ = (bitField0_ & ~0x00000001);
                authenticationToken_ = getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * Decodes a stored ByteString and caches the String only when the bytes are valid
             * UTF-8.
             */
            @Override
            public String getDeviceId() {
                Object ref = deviceId_;
                if (!((ref instanceof String))) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeviceIdBytes() {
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

            /**
             * A null value throws before any change. Otherwise deviceId is stored and bit 0x02 is
             * set.
             */
            public DeviceActivationResponseBuilder setDeviceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x02 and restores the default instance's deviceId text.
             */
            public DeviceActivationResponseBuilder clearDeviceId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                deviceId_ = getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            /**
             * Stores the raw bytes without checking UTF-8 and sets bit 0x02. Invalid bytes are
             * serialized exactly as given.
             */
            public DeviceActivationResponseBuilder setDeviceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTenantId() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getTenantId() {
                Object ref = tenantId_;
                if (!((ref instanceof String))) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tenantId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTenantIdBytes() {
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

            /**
             * Sets tenantId and bit 0x04; null is rejected before any change.
             */
            public DeviceActivationResponseBuilder setTenantId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                tenantId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x04 and restores the default instance's tenantId text.
             */
            public DeviceActivationResponseBuilder clearTenantId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                tenantId_ = getDefaultInstance().getTenantId();
                onChanged();
                return this;
            }

            /**
             * Stores raw tenantId bytes without UTF-8 validation and sets bit 0x04.
             */
            public DeviceActivationResponseBuilder setTenantIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                tenantId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAppVersion() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public String getAppVersion() {
                Object ref = appVersion_;
                if (!((ref instanceof String))) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppVersionBytes() {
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

            /**
             * Sets appVersion and bit 0x08; null is rejected before any change.
             */
            public DeviceActivationResponseBuilder setAppVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x08 and restores the default instance's appVersion text.
             */
            public DeviceActivationResponseBuilder clearAppVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appVersion_ = getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

            /**
             * Stores raw appVersion bytes without UTF-8 validation and sets bit 0x08.
             */
            public DeviceActivationResponseBuilder setAppVersionBytes(
                    ByteString value) {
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
             * Never returns null. It reads from the field builder if one exists, and otherwise
             * from the plain value or the default instance.
             */
            @Override
            public DeviceFingerprint getDeviceFingerprint() {
                if (deviceFingerprintBuilder_ == null) {
                    return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
                } else {
                    return deviceFingerprintBuilder_.getMessage();
                }
            }

            /**
             * Replaces any earlier fingerprint instead of merging with it. Without a field
             * builder, a null value throws before the bit is set.
             */
            public DeviceActivationResponseBuilder setDeviceFingerprint(DeviceFingerprint value) {
                if (deviceFingerprintBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    deviceFingerprint_ = value;
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Calls build on the given builder, which throws if any of the fingerprint's five
             * fields is missing. In that case no state here changes.
             */
            public DeviceActivationResponseBuilder setDeviceFingerprint(
                    DeviceFingerprint.Builder builderForValue) {
                if (deviceFingerprintBuilder_ == null) {
                    deviceFingerprint_ = builderForValue.build();
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Combines the new fingerprint's set fields with the current one, or takes the new
             * value as is if none is held. For example, current {osType "a"} merged with {hwMake
             * "x"} gives {osType "a", hwMake "x"}.
             */
            public DeviceActivationResponseBuilder mergeDeviceFingerprint(DeviceFingerprint value) {
                if (deviceFingerprintBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) != 0) &&
                            deviceFingerprint_ != null &&
                            deviceFingerprint_ !=
                                    DeviceFingerprint.getDefaultInstance()) {
                        // Builds a new fingerprint from a copy of the current one, because the
                        // held message is immutable.
                        deviceFingerprint_ =
                                DeviceFingerprint.newBuilder(deviceFingerprint_).mergeFrom(value).buildPartial();
                    } else {
                        // There is nothing to merge into, so the given value is stored directly,
                        // even if it is the default instance.
                        deviceFingerprint_ = value;
                    }
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Drops the fingerprint, or empties the field builder if one exists, and clears bit
             * 0x10.
             */
            public DeviceActivationResponseBuilder clearDeviceFingerprint() {
                if (deviceFingerprintBuilder_ == null) {
                    deviceFingerprint_ = null;
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Sets bit 0x10 at once, so the fingerprint counts as present even if the returned
             * builder is never touched. Getting it also moves ownership of the value to the field
             * builder.
             */
            public DeviceFingerprint.Builder getDeviceFingerprintBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getDeviceFingerprintFieldBuilder().getBuilder();
            }

            /**
             * Prefers the field builder's live view if one exists, and otherwise returns the plain
             * value or the default instance.
             */
            @Override
            public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
                if (deviceFingerprintBuilder_ != null) {
                    return deviceFingerprintBuilder_.getMessageOrBuilder();
                } else {
                    return deviceFingerprint_ == null ?
                            DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
                }
            }

            // Created lazily; once it exists it owns the fingerprint value.
            private SingleFieldBuilderV3<
                    DeviceFingerprint, DeviceFingerprint.Builder,
                    DeviceFingerprintOrBuilder>
            getDeviceFingerprintFieldBuilder() {
                if (deviceFingerprintBuilder_ == null) {
                    // Seeds the field builder with the current fingerprint, or with the default
                    // instance when none is set. It also links the field builder to this builder
                    // so nested changes are reported.
                    deviceFingerprintBuilder_ = new SingleFieldBuilderV3<
                            DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder>(
                            getDeviceFingerprint(),
                            getParentForChildren(),
                            isClean());
                    // The seed value has just been handed to the field builder. Clearing the plain
                    // reference means no stale copy remains to be read.
                    deviceFingerprint_ = null;
                }
                return deviceFingerprintBuilder_;
            }

            @Override
            public boolean hasDevicePublicKey() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            @Override
            public ByteString getDevicePublicKey() {
                return devicePublicKey_;
            }

            /**
             * A null key throws before any change. Otherwise the key is stored, bit 0x20 is set,
             * and the parent is notified.
             */
            public DeviceActivationResponseBuilder setDevicePublicKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                devicePublicKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x20 and restores the default instance's key, which is ByteString.EMPTY.
             */
            public DeviceActivationResponseBuilder clearDevicePublicKey() {
                bitField0_ = (bitField0_ & ~0x00000020);
                devicePublicKey_ = getDefaultInstance().getDevicePublicKey();
                onChanged();
                return this;
            }

            @Override
            public boolean hasServerKeyChallenge() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            /**
             * Decodes and caches the optional challenge the same way as the other text fields.
             */
            @Override
            public String getServerKeyChallenge() {
                Object ref = serverKeyChallenge_;
                if (!((ref instanceof String))) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverKeyChallenge_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getServerKeyChallengeBytes() {
                Object ref = serverKeyChallenge_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverKeyChallenge_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets the optional challenge and bit 0x40. It is not needed for build, but once set
             * it is written by writeTo.
             */
            public DeviceActivationResponseBuilder setServerKeyChallenge(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                serverKeyChallenge_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x40, so writeTo omits the challenge, and restores the default instance's
             * text.
             */
            public DeviceActivationResponseBuilder clearServerKeyChallenge() {
                bitField0_ = (bitField0_ & ~0x00000040);
                serverKeyChallenge_ = getDefaultInstance().getServerKeyChallenge();
                onChanged();
                return this;
            }

            /**
             * Stores raw challenge bytes without UTF-8 validation and sets bit 0x40.
             */
            public DeviceActivationResponseBuilder setServerKeyChallengeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                serverKeyChallenge_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the builder's unknown-field set wholesale. It is final so subclasses cannot
             * change the behavior.
             */
            @Override
            public final DeviceActivationResponseBuilder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(
                        unknownFields);
            }

            /**
             * Adds the given unknown fields to those already held instead of replacing them.
             */
            @Override
            public final DeviceActivationResponseBuilder
            mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(
                        unknownFields);
            }

        }
    }
}
