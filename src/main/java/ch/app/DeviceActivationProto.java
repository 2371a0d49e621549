package ch.app;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.strings.StringTable;

public final class DeviceActivationProto {
    private static final Descriptors.Descriptor internal_static_jwt_DeviceFingerprint_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceFingerprint_fieldAccessorTable;


    /**
     * Read-only view shared by the message and its builder. Each string field has a has-method, a
     * String getter and a raw ByteString getter.
     */
    public interface DeviceFingerprintOrBuilder extends MessageOrBuilder {
        String getAppVersion();
        ByteString getAppVersionBytes();

        String getHwMake();
        ByteString getHwMakeBytes();

        String getHwModel();
        ByteString getHwModelBytes();

        String getOsType();
        ByteString getOsTypeBytes();

        String getOsVersion();
        ByteString getOsVersionBytes();

        boolean hasAppVersion();

        boolean hasHwMake();

        boolean hasHwModel();

        boolean hasOsType();

        boolean hasOsVersion();
    }


    public static final class DeviceFingerprint extends GeneratedMessageV3 implements DeviceFingerprintOrBuilder {
        /**
         * Field numbers are the wire identifiers. Changing one breaks compatibility with data
         * already serialized.
         */
        public static final int APPVERSION_FIELD_NUMBER = 5;
        public static final int HWMAKE_FIELD_NUMBER = 4;
        public static final int HWMODEL_FIELD_NUMBER = 3;
        public static final int OSTYPE_FIELD_NUMBER = 1;
        public static final int OSVERSION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final DeviceFingerprint DEFAULT_INSTANCE = new DeviceFingerprint();

        /**
         * Public access is meant to go through parser(). The field stays for compatibility.
         */
        @Deprecated
        public static final Parser<DeviceFingerprint> PARSER = new AbstractParser<DeviceFingerprint>() {
            @Override
            public DeviceFingerprint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceFingerprint(input, extensionRegistry);
            }
        };

        /**
         * Has-bits: 0x1 osType, 0x2 osVersion, 0x4 hwModel, 0x8 hwMake, 0x10 appVersion. These
         * follow field-number order, not declaration order, so every mask use must stay in step.
         */
        private int bitField0_;
        /**
         * Each string field holds either a String or a ByteString. The getters swap between the
         * two and cache the result. The fields are volatile so a cached form written by one thread
         * is visible to others.
         */
        private volatile Object appVersion_;
        private volatile Object hwMake_;
        private volatile Object hwModel_;
        /**
         * Tri-state cache: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private volatile Object osType_;
        private volatile Object osVersion_;

        /**
         * Every field starts with the same table string but no has-bit. The default instance
         * therefore reports each field as absent while its getters return that string.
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
         * Parses one message from the wire. Fields start at their table defaults through this(),
         * so a field absent from the input keeps that default and its has-bit stays clear.
         */
        private DeviceFingerprint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Each tag is (field number << 3) | wire type 2 (length-delimited):
                            // 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26, 4<<3|2 = 34, 5<<3|2 = 42. A
                            // repeated field number overwrites the earlier value, so the last one
                            // wins.
                            if (tag == 10) {
                                // Raw bytes are kept without UTF-8 checking; decoding happens in
                                // the getters.
                                ByteString tmpDeserializeBytes = input.readBytes();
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
                            // Tag 0 means the input is exhausted.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so callers can inspect what was
                        // read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are built even on failure, so the unfinished message attached
                    // above carries them too.
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }


        /**
         * Used by the builder when it produces a message.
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

        public static DeviceFingerprintBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype is merged into a fresh builder, so only its set fields and unknown fields
         * carry over.
         */
        public static DeviceFingerprintBuilder newBuilder(DeviceFingerprint prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static DeviceFingerprint parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceFingerprint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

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
         * Presence is compared before values, so an unset field never equals one explicitly set to
         * the default. Unknown fields also take part in equality.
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

        @Override
        public String getAppVersion() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Bytes that are not valid UTF-8 are decoded with replacement characters but not
            // cached. The original bytes are then still what writeTo emits.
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
            // Caches the encoded form in place of the String, so later String reads decode again.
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
         * memoizedSize is -1 until the first call. The size is cached after that, which relies on
         * the message not changing after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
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
            // Unknown fields count toward the size because writeTo emits them as well.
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
         * A memoized value of 0 means "not computed". A hash that works out to exactly 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // 19 * 41 = 779 seeds the hash before the descriptor is mixed in. Each present field
            // then adds its field number with multipliers 37 and 53.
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
            // Unknown fields affect the hash, matching equals.
            int hash2 = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_jwt_DeviceFingerprint_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceFingerprint.class, DeviceFingerprintBuilder.class);
        }

        /**
         * All five fields are required. The message counts as initialized only when every has-bit
         * is set, whatever the values are.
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
        public DeviceFingerprintBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public DeviceFingerprintBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DeviceFingerprintBuilder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeviceFingerprint();
        }

        @Override
        public DeviceFingerprintBuilder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new DeviceFingerprintBuilder() : new DeviceFingerprintBuilder().mergeFrom(this);
        }

        /**
         * Only fields whose has-bit is set are written, in field-number order 1 to 5, followed by
         * the unknown fields. getSerializedSize must count exactly the same pieces.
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

    }
}
