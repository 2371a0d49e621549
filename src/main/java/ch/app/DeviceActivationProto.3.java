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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import app.strings.StringTable;

public final class DeviceActivationProto {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The file descriptor is built once at class load from a serialized descriptor with no
        // dependent files. Every descriptor and accessor table for these messages derives from it.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        new String[] {
                                StringTable.get(2154)
                        }, new Descriptors.FileDescriptor[] {
                        });

    }
    /**
     * This descriptor backs both getDescriptor() and getDescriptorForType(), so the builder and
     * the message share one schema.
     */
    private static final Descriptors.Descriptor
            internal_static_jwt_DeviceActivationResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_DeviceActivationResponse_fieldAccessorTable;

    /**
     * A read view of a device fingerprint, shared by the message and its builder. Each has*
     * reports presence, and each string field is also readable as UTF-8 bytes.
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

    /**
     * A read view of an activation response, common to the message and its builder. Presence is
     * tracked per field. Byte fields default to empty and string fields to their unset value when
     * absent.
     */
    public interface DeviceActivationResponseOrBuilder extends MessageOrBuilder {

        ByteString getAuthenticationToken();

        ByteString getDevicePublicKey();

        boolean hasAuthenticationToken();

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

        boolean hasServerKeyChallenge();

        String getServerKeyChallenge();

        ByteString getServerKeyChallengeBytes();
    }

    /**
     * An immutable activation response. Its values are fixed when buildPartial() copies them out
     * of a builder.
     */
    public static final class DeviceActivationResponse extends
            GeneratedMessageV3 implements
            DeviceActivationResponseOrBuilder {

        /**
         * A mutable builder for DeviceActivationResponse. Setters reject null, set the field's
         * presence bit and notify any parent through onChanged().
         */
        public static final class DeviceActivationResponseBuilder extends
                GeneratedMessageV3.Builder<DeviceActivationResponseBuilder> implements
                DeviceActivationResponseOrBuilder {
            // Presence bits: 0x01 authenticationToken, 0x02 deviceId, 0x04 tenantId, 0x08 appVersion,
            // 0x10 deviceFingerprint, 0x20 devicePublicKey, 0x40 serverKeyChallenge
            private int bitField0_;
            private ByteString authenticationToken_;
            private Object deviceId_;
            private Object tenantId_;
            private Object appVersion_;
            private DeviceFingerprint deviceFingerprint_;
            private SingleFieldBuilderV3<
                    DeviceFingerprint, DeviceFingerprint.Builder,
                    DeviceFingerprintOrBuilder> deviceFingerprintBuilder_;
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
                // Reflective accessors are bound lazily to these two classes by accessor name.
                // Renaming a getter or setter breaks reflection-based access such as setField and
                // the generic mergeFrom.
                return
                        DeviceActivationProto.
                                internal_static_jwt_DeviceActivationResponse_fieldAccessorTable
                                .ensureFieldAccessorsInitialized(
                                        DeviceActivationResponse.class,
                                        DeviceActivationResponseBuilder.class);
            }

            /**
             * Every presence bit starts at zero, so a new builder reports every field as absent
             * whatever value it holds.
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
             * Used when this builder is nested in another builder. onChanged() then propagates
             * edits to that parent.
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

            private void maybeForceBuilderInitialization() {
                // This is a library-wide switch that forces nested field builders to be created up
                // front rather than on first use.
                if (DeviceActivationResponse.alwaysUseFieldBuilders) {
                    getDeviceFingerprintFieldBuilder();
                }
            }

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
                // The same rule as clearDeviceFingerprint: reset whichever of the plain field or
                // the field builder currently owns the value.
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

            @Override
            public DeviceActivationResponse
            build() {
                // Only this path enforces the required-field rules.
                DeviceActivationResponse result =
                        buildPartial();
                if (!result.isInitialized()) {
                    throw
                            newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceActivationResponse
            buildPartial() {
                DeviceActivationResponse result =
                        new DeviceActivationResponse(this);
                // Presence bits are copied one by one, but every scalar value is copied whether or
                // not its bit is set. For example, from bitField0_ = 0x03 the result reports only
                // authenticationToken and deviceId as present, while the other fields carry their
                // unset values.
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
                // The fingerprint is the only field copied only when its bit is set, because the
                // builder may be holding a live nested builder that has to be built first.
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
                // Tells the builder the value has been handed out, so later edits are tracked
                // separately.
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

            @Override
            public DeviceActivationResponseBuilder mergeFrom(Message other) {
                // Messages of this exact type take the typed merge. Any other message goes through
                // the descriptor-driven merge in the superclass.
                if (other instanceof DeviceActivationResponse) {
                    return mergeFrom((DeviceActivationResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceActivationResponseBuilder mergeFrom(
                    DeviceActivationResponse other) {
                // Merging the shared default instance adds nothing and returns early. Every other
                // field that is set in other overwrites this builder's value, except the
                // fingerprint, which is merged.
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
                    // Copies other's stored form, String or ByteString, as is, with no UTF-8
                    // decoding or check.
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
                    // The nested message is merged field by field, not replaced, so fingerprint
                    // fields that are set here and absent in other survive.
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
                // Unknown fields from the wire are carried over, so re-serializing keeps them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean
            isInitialized() {
                // All fields except serverKeyChallenge are required, and the fingerprint must
                // itself be initialized. If any check fails, build() throws while buildPartial()
                // still succeeds.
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

            @Override
            public DeviceActivationResponseBuilder
            mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeviceActivationResponse parsedMessage = null;
                try {
                    // This is parsePartialFrom, so missing required fields do not fail here; only
                    // build() enforces them.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse error still yields the fields read before the failure. The finally
                    // block merges them into this builder before the exception leaves, so a failed
                    // parse can leave the builder partly filled.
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

            @Override
            public ByteString getAuthenticationToken() {
                return authenticationToken_;
            }

            public DeviceActivationResponseBuilder setAuthenticationToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                authenticationToken_ = value;
                onChanged();
                return this;
            }

            public DeviceActivationResponseBuilder clearAuthenticationToken() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Restores the default instance's value and clears the bit. has* then reports
                // absent even though the getter still returns a non-null value.
                authenticationToken_ = getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public String getDeviceId() {
                // The field holds either a String or its UTF-8 ByteString. The decoded String
                // replaces the bytes only when they are valid UTF-8. Invalid bytes stay stored as
                // they are, so getDeviceIdBytes still returns the original bytes and a round trip
                // does not change them.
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
                // Converts and caches the byte form, so later calls return the same ByteString
                // without encoding again.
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

            public DeviceActivationResponseBuilder clearDeviceId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                deviceId_ = getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given and are not checked for UTF-8 here. getDeviceId
             * decodes them later and keeps the raw bytes if they are invalid.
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

            public DeviceActivationResponseBuilder clearTenantId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                tenantId_ = getDefaultInstance().getTenantId();
                onChanged();
                return this;
            }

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

            public DeviceActivationResponseBuilder clearAppVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appVersion_ = getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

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

            @Override
            public DeviceFingerprint getDeviceFingerprint() {
                if (deviceFingerprintBuilder_ == null) {
                    // An unset fingerprint reads as the shared default instance, never as null.
                    return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
                } else {
                    return deviceFingerprintBuilder_.getMessage();
                }
            }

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

            public DeviceActivationResponseBuilder setDeviceFingerprint(
                    DeviceFingerprint.Builder builderForValue) {
                if (deviceFingerprintBuilder_ == null) {
                    // The builder passed in is built now. Later changes to that builder do not
                    // reach this field.
                    deviceFingerprint_ = builderForValue.build();
                    onChanged();
                } else {
                    deviceFingerprintBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public DeviceActivationResponseBuilder mergeDeviceFingerprint(DeviceFingerprint value) {
                if (deviceFingerprintBuilder_ == null) {
                    // Merging only makes sense into a real value that is present. If the field is
                    // unset or holds the default instance, the incoming value is simply adopted.
                    if (((bitField0_ & 0x00000010) != 0) &&
                            deviceFingerprint_ != null &&
                            deviceFingerprint_ !=
                                    DeviceFingerprint.getDefaultInstance()) {
                        deviceFingerprint_ =
                                DeviceFingerprint.newBuilder(deviceFingerprint_).mergeFrom(value).buildPartial();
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

            public DeviceActivationResponseBuilder clearDeviceFingerprint() {
                if (deviceFingerprintBuilder_ == null) {
                    deviceFingerprint_ = null;
                    onChanged();
                } else {
                    // The field builder is cleared rather than discarded, so its link to this
                    // parent stays in place.
                    deviceFingerprintBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public DeviceFingerprint.Builder getDeviceFingerprintBuilder() {
                // Asking for the nested builder marks the fingerprint present even if nothing is
                // ever set on it, so isInitialized then depends on the fingerprint's own required
                // fields.
                bitField0_ |= 0x00000010;
                onChanged();
                return getDeviceFingerprintFieldBuilder().getBuilder();
            }

            @Override
            public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
                if (deviceFingerprintBuilder_ != null) {
                    return deviceFingerprintBuilder_.getMessageOrBuilder();
                } else {
                    // With no field builder, the stored message or the default instance serves as
                    // the read-only view.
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
                    deviceFingerprintBuilder_ = new SingleFieldBuilderV3<
                            DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder>(
                            getDeviceFingerprint(),
                            getParentForChildren(),
                            isClean());
                    // Once the field builder exists it holds the only live copy, so the plain
                    // field is dropped; the getters and buildPartial must never read both.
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

            public DeviceActivationResponseBuilder setDevicePublicKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                devicePublicKey_ = value;
                onChanged();
                return this;
            }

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

            public DeviceActivationResponseBuilder clearServerKeyChallenge() {
                bitField0_ = (bitField0_ & ~0x00000040);
                serverKeyChallenge_ = getDefaultInstance().getServerKeyChallenge();
                onChanged();
                return this;
            }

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

            @Override
            public final DeviceActivationResponseBuilder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(
                        unknownFields);
            }

            @Override
            public final DeviceActivationResponseBuilder
            mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(
                        unknownFields);
            }

        }

        /**
         * Uses the same presence bit layout as the builder.
         */
        private int bitField0_;
        private ByteString authenticationToken_;
        /**
         * Holds a String or its UTF-8 ByteString. It is volatile because a stored form may be
         * swapped for the other after construction.
         */
        private volatile Object deviceId_;
        private volatile Object tenantId_;
        private volatile Object appVersion_;
        private DeviceFingerprint deviceFingerprint_;
        private ByteString devicePublicKey_;
        private volatile Object serverKeyChallenge_;

        /**
         * The parser does not check required fields; callers that need them must check
         * isInitialized() themselves.
         */
        @Deprecated
        public static final com.google.protobuf.Parser<DeviceActivationResponse>
                PARSER = new com.google.protobuf.
                AbstractParser<DeviceActivationResponse>() {
            @Override
            public DeviceActivationResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceActivationResponse(input, extensionRegistry);
            }
        };
    }
}
