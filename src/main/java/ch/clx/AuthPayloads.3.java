package ch.clx;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.strings.StringTable;

public final class AuthPayloads {
    /**
     * The file descriptor is built from a serialized descriptor taken from the string table, with
     * no dependency files.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringTable.get(2154)}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_jwt_DeviceActivationRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceActivationRequest_fieldAccessorTable;

    public interface AuthenticationResponseOrBuilder extends MessageOrBuilder {
        ByteString getAuthenticationTokenEncrypted();

        ByteString getInitializationVector();

        boolean hasAuthenticationTokenEncrypted();

        boolean hasInitializationVector();
    }

    public static final class EncryptedAuthToken extends GeneratedMessageV3 implements AuthenticationResponseOrBuilder {
        /**
         * These numbers must match the tags in the parser: tag = number << 3 | 2.
         */
        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 1;
        public static final int INITIALIZATIONVECTOR_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final EncryptedAuthToken DEFAULT_INSTANCE = new EncryptedAuthToken();
        @Deprecated
        public static final Parser<EncryptedAuthToken> PARSER = new AbstractParser<EncryptedAuthToken>() {
            public EncryptedAuthToken parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EncryptedAuthToken(input, extensionRegistry, null);
            }
        };
        private byte memoizedIsInitialized = -1;
        private ByteString authenticationTokenEncrypted_;
        private int bitField0_;
        private ByteString initializationVector_;

        private EncryptedAuthToken() {
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
            this.initializationVector_ = ByteString.EMPTY;
        }

        private EncryptedAuthToken(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean z = false;
            // Reads fields until the end of input or a tag that cannot be handled.
            while (!z) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (field number << 3) | wire type. 10 is field 1 and 18 is
                            // field 2, both with wire type 2, which is length-delimited. A tag of
                            // 0 means the input is exhausted.
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.authenticationTokenEncrypted_ = input.readBytes();
                                continue;
                            } else if (tag != 18) {
                                // parseUnknownField keeps unrecognised fields so they are written
                                // out again unchanged. It returns false on an end-group tag, and
                                // that also ends the loop.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            } else {
                                this.bitField0_ |= 2;
                                this.initializationVector_ = input.readBytes();
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so that callers
                        // can recover the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public EncryptedAuthToken(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, BuilderAccessor builderAccessor) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        private EncryptedAuthToken(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public EncryptedAuthToken(GeneratedMessageV3.Builder builder, BuilderAccessor builderAccessor) {
            this(builder);
        }

        public static EncryptedAuthToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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
         * The stream is read with a varint length prefix first. For a stream already at its end,
         * null is returned instead of a message.
         */
        public static EncryptedAuthToken parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static EncryptedAuthToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EncryptedAuthToken) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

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

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EncryptedAuthToken)) {
                return super.equals(obj);
            }
            EncryptedAuthToken encryptedAuthToken = (EncryptedAuthToken) obj;
            // Presence is compared before the values. A field set to empty bytes is therefore not
            // equal to an unset field, even though both read as ByteString.EMPTY.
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

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The result is cached because the
            // message is immutable once built.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // For example, a 16-byte field costs 1 tag byte, 1 length byte and 16 data bytes, so
            // 18 bytes in total.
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

        public int hashCode() {
            // 0 means the hash has not been computed. A hash that really is 0 is simply recomputed
            // on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasAuthenticationTokenEncrypted()) {
                // The field number (1 or 2) is mixed in, so the same bytes in different fields
                // hash differently.
                hashCode = getAuthenticationTokenEncrypted().hashCode() + (hashCode * 37 + 1) * 53;
            }
            if (hasInitializationVector()) {
                hashCode = getInitializationVector().hashCode() + (hashCode * 37 + 2) * 53;
            }
            int hashCode2 = this.unknownFields.hashCode() + hashCode * 29;
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthPayloads.internal_static_jwt_DeviceActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(EncryptedAuthToken.class, EncryptedAuthTokenBuilder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // Both fields are treated as required. The result is memoised in
            // memoizedIsInitialized: -1 means not yet checked, 0 means missing a field, 1 means
            // complete.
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

        public EncryptedAuthTokenBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new EncryptedAuthTokenBuilder(builderParent, null);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new EncryptedAuthToken();
        }

        public EncryptedAuthTokenBuilder toBuilder() {
            // The default instance has nothing to merge, so a fresh builder is returned.
            return this == DEFAULT_INSTANCE ? new EncryptedAuthTokenBuilder((BuilderAccessor) null) : new EncryptedAuthTokenBuilder((BuilderAccessor) null).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Only fields whose presence bit is set are written, in field-number order, followed
            // by any unknown fields kept from parsing.
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeBytes(1, this.authenticationTokenEncrypted_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(2, this.initializationVector_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class EncryptedAuthTokenBuilder extends GeneratedMessageV3.Builder<EncryptedAuthTokenBuilder> implements AuthenticationResponseOrBuilder {
            private int bitField0_;
            private ByteString authenticationTokenEncrypted_ = ByteString.EMPTY;
            private ByteString initializationVector_ = ByteString.EMPTY;

            private EncryptedAuthTokenBuilder() {
                maybeForceBuilderInitialization();
            }

            public EncryptedAuthTokenBuilder(BuilderAccessor builderAccessor) {
                this();
            }

            private EncryptedAuthTokenBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public EncryptedAuthTokenBuilder(GeneratedMessageV3.BuilderParent builderParent, BuilderAccessor builderAccessor) {
                this(builderParent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AuthPayloads.internal_static_jwt_DeviceActivationRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = EncryptedAuthToken.alwaysUseFieldBuilders;
            }

            public EncryptedAuthTokenBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (EncryptedAuthTokenBuilder) super.addRepeatedField(fieldDescriptor, obj);
            }

            /**
             * build() rejects a message that lacks either field. buildPartial() returns it anyway.
             */
            public EncryptedAuthToken build() {
                EncryptedAuthToken buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public EncryptedAuthToken buildPartial() {
                EncryptedAuthToken encryptedAuthToken = new EncryptedAuthToken(this, null);
                int i = this.bitField0_;
                // Values are always copied, but a presence bit is copied only when it is set. An
                // unset field therefore reads back as ByteString.EMPTY, and its has method returns
                // false.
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

            public EncryptedAuthTokenBuilder clear() {
                super.clear();
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                int i = this.bitField0_ & ~1;
                this.initializationVector_ = ByteString.EMPTY;
                // -3 is ~2, so this clears the IV presence bit after ~1 has cleared the token bit.
                this.bitField0_ = i & -3;
                return this;
            }

            public EncryptedAuthTokenBuilder clearAuthenticationTokenEncrypted() {
                // -2 is ~1, so only the token presence bit is cleared.
                this.bitField0_ &= -2;
                this.authenticationTokenEncrypted_ = EncryptedAuthToken.getDefaultInstance().getAuthenticationTokenEncrypted();
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (EncryptedAuthTokenBuilder) super.clearField(fieldDescriptor);
            }

            public EncryptedAuthTokenBuilder clearInitializationVector() {
                // -3 is ~2, so only the IV presence bit is cleared.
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

            public EncryptedAuthTokenBuilder mergeFrom(EncryptedAuthToken encryptedAuthToken) {
                // Merging the default instance changes nothing, so it returns early.
                if (encryptedAuthToken == EncryptedAuthToken.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite this builder. Absent fields leave
                // the current values in place.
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

            public EncryptedAuthTokenBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                EncryptedAuthToken encryptedAuthToken = null;
                EncryptedAuthToken parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = EncryptedAuthToken.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is taken from the exception so that fields read
                        // before the failure are merged. The error is then rethrown as the
                        // underlying IOException where there is one.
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

            public EncryptedAuthTokenBuilder setAuthenticationTokenEncrypted(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The presence bit is set even for an empty ByteString, so has returns true and
                // the field is serialised with length 0.
                this.bitField0_ |= 1;
                this.authenticationTokenEncrypted_ = byteString;
                onChanged();
                return this;
            }

            public EncryptedAuthTokenBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (EncryptedAuthTokenBuilder) super.setField(fieldDescriptor, obj);
            }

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

    public static final class DeviceAuthenticationResponse extends GeneratedMessageV3 implements DeviceAuthenticationResponseOrBuilder {
        /**
         * Field numbers 1 to 7 give the parser tags 10, 18, 26, 34, 42, 50 and 58.
         */
        public static final int APPVERSION_FIELD_NUMBER = 4;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        public static final int DEVICEFINGERPRINT_FIELD_NUMBER = 5;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int NOTIFICATIONTOKENS_FIELD_NUMBER = 7;
        public static final int SOFTWAREFINGERPRINT_FIELD_NUMBER = 6;
        public static final int TENANTID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final DeviceAuthenticationResponse DEFAULT_INSTANCE = new DeviceAuthenticationResponse();
        @Deprecated
        public static final Parser<DeviceAuthenticationResponse> PARSER = new AbstractParser<DeviceAuthenticationResponse>() {
            public DeviceAuthenticationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceAuthenticationResponse(input, extensionRegistry, null);
            }
        };
        /**
         * Each of these volatile Object fields holds either a String or the ByteString from
         * parsing.
         */
        private volatile Object appVersion_;
        private ByteString authenticationToken_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private List<NotificationToken> notificationTokens_;
        private volatile Object softwareFingerprint_;
        private volatile Object tenantId_;
        private volatile Object deviceId_;
        private DeviceFingerprint deviceFingerprint_;

        private DeviceAuthenticationResponse() {
            this.authenticationToken_ = ByteString.EMPTY;
            // All four string fields start from the same value.
            String s = StringTable.get(2121);
            this.deviceId_ = s;
            this.tenantId_ = s;
            this.appVersion_ = s;
            this.softwareFingerprint_ = s;
            this.notificationTokens_ = Collections.emptyList();
        }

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
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.authenticationToken_ = input.readBytes();
                                continue;
                            } else if (tag == 18) {
                                // String fields store the raw bytes read from the wire without
                                // decoding them. This is why the fields are typed Object and hold
                                // either a String or a ByteString.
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
                                // A second occurrence of field 5 in the same input is merged into
                                // the fingerprint already read rather than replacing it. Bit 16
                                // tells whether one was read before.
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
                                // The starting list is the immutable empty list, so a mutable
                                // ArrayList must replace it before the first add. The local bit 64
                                // records that this was done during this parse. It is separate
                                // from bitField0_ because a repeated field has no presence bit.
                                if ((i & 64) == 0) {
                                    this.notificationTokens_ = new ArrayList();
                                    i |= 64;
                                }
                                this.notificationTokens_.add((NotificationToken) input.readMessage(NotificationToken.PARSER, extensionRegistry));
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The list is wrapped even when parsing fails, so the unfinished message
                    // attached to the exception cannot be changed through its token list.
                    if ((i & 64) != 0) {
                        this.notificationTokens_ = Collections.unmodifiableList(this.notificationTokens_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // If no field 7 was read, the list stays the shared immutable empty list.
            if ((i & 64) != 0) {
                this.notificationTokens_ = Collections.unmodifiableList(this.notificationTokens_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public DeviceAuthenticationResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, BuilderAccessor builderAccessor) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        private DeviceAuthenticationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public DeviceAuthenticationResponse(GeneratedMessageV3.Builder builder, BuilderAccessor builderAccessor) {
            this(builder);
        }
    }
}
