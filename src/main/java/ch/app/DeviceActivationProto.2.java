package ch.app;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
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

import app.strings.StringTable;

public final class DeviceActivationProto {
    /**
     * Built once at class load from a single serialized file entry, with no dependency files.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringTable.get(2154)}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_jwt_DeviceActivationResponse_descriptor;
    private static final Descriptors.Descriptor internal_static_jwt_DeviceFingerprint_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceFingerprint_fieldAccessorTable;

    public interface DeviceFingerprintOrBuilder extends
            MessageOrBuilder {

        boolean hasOsType();

        String getOsType();

        ByteString getOsTypeBytes();

        boolean hasOsVersion();

        String getOsVersion();

        ByteString getOsVersionBytes();

        boolean hasHwModel();

        String getHwModel();

        ByteString getHwModelBytes();

        boolean hasHwMake();

        String getHwMake();

        ByteString getHwMakeBytes();

        boolean hasAppVersion();

        String getAppVersion();

        ByteString getAppVersionBytes();
    }

    public static final class DeviceFingerprint extends
            GeneratedMessageV3 implements
            DeviceFingerprintOrBuilder {

        /**
         * One shared parser without state; each call creates a new DeviceFingerprint from the
         * stream.
         */
        @Deprecated
        public static final Parser<DeviceFingerprint> PARSER = new AbstractParser<DeviceFingerprint>() {
            @Override
            public DeviceFingerprint parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceFingerprint(input, extensionRegistry);
            }
        };

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DeviceFingerprintOrBuilder {

            private Builder() {
                // Fields start from a table value, but no has-bit is set, so isInitialized stays
                // false until every setter has run. The parented constructor and clear() start
                // from empty strings instead.
                String defaultText = StringTable.get(1060);
                osType_ = defaultText;
                osVersion_ = defaultText;
                hwModel_ = defaultText;
                hwMake_ = defaultText;
                appVersion_ = defaultText;
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested inside a parent builder; onChanged then reports
             * edits to that parent.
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
                // Accessors are resolved on first use, and reflective get/set through
                // FieldDescriptor depends on this table.
                return internal_static_jwt_DeviceFingerprint_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceFingerprint.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // All five fields count as required. A builder missing any one of them fails this
                // check, and build() then throws.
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

            @Override
            public Builder clear() {
                super.clear();
                osType_ = "";
                // Clears the has-bit. -2 is ~0x01, and -3, -5, -9 and -17 below are ~0x02, ~0x04,
                // ~0x08 and ~0x10.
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

            @Override
            public DeviceFingerprint build() {
                DeviceFingerprint result = buildPartial();
                // buildPartial never validates, so only this path enforces the required fields.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceFingerprint buildPartial() {
                DeviceFingerprint result = new DeviceFingerprint(this);
                // Has-bits are copied one by one, but the values are copied unconditionally, so an
                // unset field still carries its current default into the message.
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

            @Override
            public Builder mergeFrom(Message other) {
                // Same type takes the typed path. Any other message falls back to the reflective
                // merge in the base class.
                if (other instanceof DeviceFingerprint) {
                    return mergeFrom((DeviceFingerprint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeviceFingerprint other) {
                // Merging the default instance changes nothing. The check compares identity, not
                // content.
                if (other == DeviceFingerprint.getDefaultInstance()) {
                    return this;
                }
                // Only fields set on other overwrite this builder; fields it leaves unset keep
                // their current values here.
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
                // Unknown fields from other are added to the ones already held, not substituted
                // for them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceFingerprint parsedMessage = null;
                try {
                    parsedMessage = DeviceFingerprint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message holds the fields parsed up to the failure point.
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

            private Object osType_;

            @Override
            public boolean hasOsType() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public String getOsType() {
                // The field holds either a String or a ByteString. Decoded text replaces the bytes
                // only when they are valid UTF-8. Otherwise the raw bytes are kept, so they
                // serialise unchanged, and each call decodes again with invalid sequences
                // replaced.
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
                // Encodes once and caches the ByteString for later byte reads. A following
                // getOsType decodes it back into a String.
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

            public Builder setOsType(
                    String value) {
                // Null is rejected. Use clearOsType to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                osType_ = value;
                onChanged();
                return this;
            }

            public Builder clearOsType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Drops the has-bit and takes the default instance's value, so hasOsType returns
                // false afterwards.
                osType_ = getDefaultInstance().getOsType();
                onChanged();
                return this;
            }

            /**
             * Bytes are stored without a UTF-8 check; getOsType decodes them on read.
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
                // Same String/ByteString caching as getOsType.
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

            public Builder clearOsVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                osVersion_ = getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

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
                // Same String/ByteString caching as getOsType.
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

            public Builder clearHwModel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hwModel_ = getDefaultInstance().getHwModel();
                onChanged();
                return this;
            }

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
                // Same String/ByteString caching as getOsType.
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

            public Builder clearHwMake() {
                bitField0_ = (bitField0_ & ~0x00000008);
                hwMake_ = getDefaultInstance().getHwMake();
                onChanged();
                return this;
            }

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
                // Same String/ByteString caching as getOsType.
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

            public Builder clearAppVersion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appVersion_ = getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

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

        /**
         * Has-bits of the built message, in the builder's layout: 0x01 osType, 0x02 osVersion,
         * 0x04 hwModel, 0x08 hwMake, 0x10 appVersion.
         */
        private int bitField0_;

        /**
         * The stored form may be a String or a ByteString. Volatile makes a swapped-in form
         * visible to other threads that share the message.
         */
        private volatile Object osType_;

        private volatile Object osVersion_;

        private volatile Object hwModel_;

        private volatile Object hwMake_;

        private volatile Object appVersion_;
    }

    public interface DeviceActivationResponseOrBuilder extends
            MessageOrBuilder {

        boolean hasAuthenticationToken();

        ByteString getAuthenticationToken();

        boolean hasDeviceId();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        boolean hasTenantId();

        String getTenantId();

        ByteString getTenantIdBytes();

        boolean hasAppVersion();

        String getAppVersion();

        ByteString getAppVersionBytes();

        boolean hasDeviceFingerprint();

        DeviceFingerprint getDeviceFingerprint();

        DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder();

        boolean hasDevicePublicKey();

        ByteString getDevicePublicKey();

        boolean hasServerKeyChallenge();

        String getServerKeyChallenge();

        ByteString getServerKeyChallengeBytes();
    }

    public static final class DeviceActivationResponse extends
            GeneratedMessageV3 implements
            DeviceActivationResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Sets the values of the default instance and the starting state for parsing. No has-bit
         * is set, so every has* method returns false until a field is read.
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

        private DeviceActivationResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. Every case here uses wire type
                    // 2, length-delimited: field 1 gives 1*8+2 = 10, field 5 gives 5*8+2 = 42 and
                    // field 7 gives 58.
                    switch (tag) {
                        // Tag 0 comes back at the end of input and ends the message.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Bytes fields are stored exactly as read, with no UTF-8 handling.
                            authenticationToken_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // String fields keep the raw bytes, so invalid UTF-8 does not fail the
                            // parse; decoding happens later, on read.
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
                        case 42: {
                            DeviceFingerprint.Builder subBuilder = null;
                            // Bit 0x10 set means field 5 was already read once. Protobuf merges
                            // repeated occurrences of an embedded message rather than replacing
                            // it, so the earlier value is turned into a builder first.
                            if (((bitField0_ & 0x00000010) != 0)) {
                                subBuilder = deviceFingerprint_.toBuilder();
                            }
                            deviceFingerprint_ =
                                    input.readMessage(
                                            DeviceFingerprint.PARSER, extensionRegistry);
                            // The later occurrence is merged onto the earlier one, so each field
                            // it sets wins and the fields it leaves unset keep their earlier
                            // values.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(deviceFingerprint_);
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
                        default: {
                            // Unrecognised fields are kept in unknownFields so they survive
                            // re-serialising. A false return marks an end-group tag, which also
                            // ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built object lets a caller recover the fields read before
                // the failure through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so parsing only ever throws
                // InvalidProtocolBufferException, and it still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknown fields collected before an error stay
                // on the partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private DeviceActivationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_jwt_DeviceActivationResponse_descriptor;
        }

        /**
         * Has-bits: 0x01 token, 0x02 deviceId, 0x04 tenantId, 0x08 appVersion, 0x10 fingerprint,
         * 0x20 public key, 0x40 challenge. appVersion uses 0x08 here but 0x10 in
         * DeviceFingerprint.
         */
        private int bitField0_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        private ByteString authenticationToken_;

        public static final int DEVICEID_FIELD_NUMBER = 2;
        private volatile Object deviceId_;

        public static final int TENANTID_FIELD_NUMBER = 3;
        private volatile Object tenantId_;

        public static final int APPVERSION_FIELD_NUMBER = 4;
        private volatile Object appVersion_;

        public static final int DEVICEFINGERPRINT_FIELD_NUMBER = 5;
        private DeviceFingerprint deviceFingerprint_;

        public static final int DEVICEPUBLICKEY_FIELD_NUMBER = 6;
        private ByteString devicePublicKey_;

        public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 7;
        private volatile Object serverKeyChallenge_;

        /**
         * Starts at -1, the protobuf convention for a result not yet computed.
         */
        private byte memoizedIsInitialized = -1;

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
         * parseWithIOException reports stream failures as a plain IOException instead of wrapping
         * them in InvalidProtocolBufferException.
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
         * Reads a varint length prefix first, so several messages can be read one after another
         * from the same stream.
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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeviceActivationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DeviceActivationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeviceActivationResponse> parser() {
            return PARSER;
        }

        /**
         * Created in the static block before PARSER is assigned. The no-argument constructor reads
         * neither, so this order works, but code added to that constructor must not read PARSER.
         */
        private static final DeviceActivationResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceActivationResponse();
        }

        /**
         * Each call builds a fresh message through the parsing constructor. parsePartialFrom does
         * no required-field check; AbstractParser's parseFrom methods add that check on top.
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
    }
}
