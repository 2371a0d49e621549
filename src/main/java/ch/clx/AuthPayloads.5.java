package ch.clx;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import app.strings.L;

public final class AuthPayloads {
    /**
     * This is built once from a single serialized descriptor string with no dependency files.
     * Every descriptor below is read from it.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            L.a(2154)
    }, new Descriptors.FileDescriptor[0]);
    /**
     * Message type 0 of the file descriptor. AuthenticationExchange uses it for getDescriptor and
     * its reflective accessor table.
     */
    private static final Descriptors.Descriptor internal_static_jwt_DeviceAuthenticationRequest_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable;

    public interface NotificationTokenResponseOrBuilder extends MessageOrBuilder

    {
        boolean hasProviderType();

        boolean hasValue();

        String getProviderType();

        ByteString getProviderTypeBytes();

        String getValue();

        ByteString getValueBytes();
    }

    public interface DeviceFingerprintResponseOrBuilder extends MessageOrBuilder

    {
        boolean hasAppVersion();

        boolean hasHwMake();

        boolean hasHwModel();

        boolean hasOsType();

        boolean hasOsVersion();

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
    }

    public final static class DeviceAuthenticationResponse
            extends GeneratedMessageV3
            implements DeviceAuthenticationResponseOrBuilder {
        /**
         * Each of these holds either a String or a ByteString, depending on which builder setter
         * supplied it.
         */
        private volatile Object deviceId_;
        private volatile Object tenantId_;
        private volatile Object softwareFingerprint_;
        private List<NotificationTokenResponse> notificationTokens_;
        private int bitField0_;
        private DeviceFingerprintResponse deviceFingerprint_;

        public static final class DeviceAuthenticationResponseBuilder
                extends GeneratedMessageV3.Builder<DeviceAuthenticationResponseBuilder>
                implements DeviceAuthenticationResponseOrBuilder {
            /**
             * Presence bits used in this builder: 0x2 deviceId, 0x4 tenantId, 0x10
             * deviceFingerprint, 0x20 softwareFingerprint.
             */
            private int bitField0_;

            private DeviceFingerprintResponse deviceFingerprint_;

            private Object deviceId_;

            private Object tenantId_;

            private Object softwareFingerprint_;

            private List<NotificationTokenResponse> notificationTokens_;

        public DeviceAuthenticationResponseBuilder setDeviceFingerprint(DeviceFingerprintResponse.Builder builderForValue) {
            SingleFieldBuilderV3<DeviceFingerprintResponse, DeviceFingerprintResponse.Builder, DeviceFingerprintResponseOrBuilder> singleFieldBuilderV3 = this.deviceFingerprintBuilder_;
            // The builder is built at call time, so later edits to builderForValue do not reach
            // this message.
            DeviceFingerprintResponse deviceFingerprintResponse = builderForValue.build();
            // When a nested field builder exists it owns the value, and the plain field is left
            // untouched. Both paths set the presence bit below.
            if (singleFieldBuilderV3 == null) {
                this.deviceFingerprint_ = deviceFingerprintResponse;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(deviceFingerprintResponse);
            }
            this.bitField0_ |= 0x10;
            return this;
        }

            public DeviceAuthenticationResponseBuilder setDeviceFingerprint(DeviceFingerprintResponse value) {
                SingleFieldBuilderV3<DeviceFingerprintResponse, DeviceFingerprintResponse.Builder, DeviceFingerprintResponseOrBuilder> singleFieldBuilderV3 = this.deviceFingerprintBuilder_;
                if (singleFieldBuilderV3 == null) {
                    // Null is rejected only on the plain-field path. With a field builder present
                    // the value is passed to setMessage as is.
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

            private SingleFieldBuilderV3<DeviceFingerprintResponse, DeviceFingerprintResponse.Builder, DeviceFingerprintResponseOrBuilder> deviceFingerprintBuilder_;
            /**
             * Both this and setDeviceIdBytes set bit 0x2. Whichever runs last decides the stored
             * value and its type.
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
             * This replaces an existing element. The index must already be in range for the list,
             * because set never appends.
             */
            public DeviceAuthenticationResponseBuilder setNotificationTokens(int index, NotificationTokenResponse.Builder builderForValue) {
                RepeatedFieldBuilderV3<NotificationTokenResponse, NotificationTokenResponse.Builder, NotificationTokenResponseOrBuilder> repeatedFieldBuilderV3 = this.notificationTokensBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // The list is made mutable before any write to it.
                    ensureNotificationTokensIsMutable();
                    this.notificationTokens_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Null is rejected only when no repeated field builder is in use.
             */
            public DeviceAuthenticationResponseBuilder setNotificationTokens(int index, NotificationTokenResponse value) {
                RepeatedFieldBuilderV3<NotificationTokenResponse, NotificationTokenResponse.Builder, NotificationTokenResponseOrBuilder> repeatedFieldBuilderV3 = this.notificationTokensBuilder_;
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

            private RepeatedFieldBuilderV3<NotificationTokenResponse, NotificationTokenResponse.Builder, NotificationTokenResponseOrBuilder> notificationTokensBuilder_;
            @Override
            public DeviceAuthenticationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public DeviceAuthenticationResponseBuilder setSoftwareFingerprint(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x20;
                    this.softwareFingerprint_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public DeviceAuthenticationResponseBuilder setTenantId(String value) {
                if (value != null) {
                    this.bitField0_ |= 0x4;
                    this.tenantId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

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

            public DeviceAuthenticationResponseBuilder setSoftwareFingerprintBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 0x20;
                    this.softwareFingerprint_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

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
        }
    }

    public interface DeviceAuthenticationResponseOrBuilder extends MessageOrBuilder {
        String getAppVersion();

        ByteString getAppVersionBytes();

        ByteString getAuthenticationToken();

        DeviceFingerprintResponse getDeviceFingerprint();

        DeviceFingerprintResponseOrBuilder getDeviceFingerprintOrBuilder();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        NotificationTokenResponse getNotificationTokens(int index);

        int getNotificationTokensCount();

        List<NotificationTokenResponse> getNotificationTokensList();

        NotificationTokenResponseOrBuilder getNotificationTokensOrBuilder(int index);

        List<? extends NotificationTokenResponseOrBuilder> getNotificationTokensOrBuilderList();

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

    public static final class AuthenticationExchange extends GeneratedMessageV3 implements AuthenticationExchangeOrBuilder {
        private int bitField0_;

        public static final int SERVERPUBLICKEY_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        @Override
        public boolean hasAuthenticationToken() {
            // Bit 0x1 tracks presence of field 1. Bit 0x2 is field 2 (see hasServerPublicKey).
            return ((this.bitField0_ & 0x1) != 0);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private static final AuthenticationExchange DEFAULT_INSTANCE = new AuthenticationExchange();

        /**
         * parser() is the supported accessor; this field stays public for callers that still
         * reference it directly.
         */
        @Deprecated
        public static final Parser<AuthenticationExchange> PARSER = new AbstractParser<AuthenticationExchange>() {
            @Override
            public AuthenticationExchange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AuthenticationExchange(input, extensionRegistry);
            }
        };

        private ByteString authenticationToken_;

        @Override
        public ByteString getServerPublicKey() {
            return this.serverPublicKey_;
        }

        /**
         * The builder path leaves isInitialized unevaluated (-1). Fields and presence bits are
         * filled in afterwards by buildPartial.
         */
        private AuthenticationExchange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        @Override
        public int hashCode() {
            // A hash of 0 means "not yet computed". A message whose real hash is 0 is recomputed
            // on every call, which is still correct.
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            // The seed is 779 (41 * 19) plus the descriptor hash. Each present field mixes in its
            // field number and then its value: (h * 37 + n) * 53 + valueHash. An unset field
            // contributes nothing, so it hashes like the default.
            i = 779 + getDescriptor().hashCode();
            if (hasAuthenticationToken())
                i = (i * 37 + 1) * 53 + getAuthenticationToken().hashCode();
            if (hasServerPublicKey())
                i = (i * 37 + 2) * 53 + getServerPublicKey().hashCode();
            i = i * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        private byte memoizedIsInitialized;

        @Override
        public AuthenticationExchange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<AuthenticationExchange> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AuthenticationExchange))
                return super.equals(obj);
            AuthenticationExchange other = (AuthenticationExchange) obj;
            // Presence is compared before value. A token explicitly set to ByteString.EMPTY is
            // therefore not equal to one never set, even though both getters return EMPTY.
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

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. The message is immutable once built, so the
            // cached value stays valid.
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

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge and hands out a
            // fresh empty builder.
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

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

        @Override
        public final boolean isInitialized() {
            // This is a three-state cache: -1 unknown, 0 false, 1 true. Both fields are required,
            // so a message lacking either one is reported as uninitialized.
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

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthPayloads.internal_static_jwt_DeviceAuthenticationRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AuthenticationExchange.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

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

        /**
         * This always starts from the empty default, so the returned builder has no presence bits
         * set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthenticationExchange prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * These read a varint length prefix first and then exactly that many bytes as one message.
         */
        public static AuthenticationExchange parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthenticationExchange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * All parseFrom variants go through PARSER. They reject input that lacks either required
         * field, whereas parsePartialFrom accepts it.
         */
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

        private AuthenticationExchange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.authenticationToken_ = ByteString.EMPTY;
            this.serverPublicKey_ = ByteString.EMPTY;
            // Presence bits are set only for fields actually present on the wire. A missing field
            // stays ByteString.EMPTY with its bit clear, and isInitialized then reports false.
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int i = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop.
                        // parseUnknownField returning false, as for an end-group tag, also ends
                        // it.
                        if (i != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), so a
                            // length-delimited authenticationToken. A repeated tag overwrites the
                            // earlier value rather than concatenating.
                            if (i == 10) {
                                this.bitField0_ |= 0x1;
                                this.authenticationToken_ = input.readBytes();
                                continue;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), the
                            // serverPublicKey. Any other tag goes to the unknown-field set, so it
                            // is kept on re-serialization.
                            if (i == 18) {
                                this.bitField0_ |= 0x2;
                                this.serverPublicKey_ = input.readBytes();
                                continue;
                            }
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
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                }
                return;
            }
            // A null extension registry is rejected with a NullPointerException before any byte is
            // read.
            throw null;
        }

        private ByteString serverPublicKey_;

        private AuthenticationExchange() {
            this.memoizedIsInitialized = -1;
            this.authenticationToken_ = ByteString.EMPTY;
            this.serverPublicKey_ = ByteString.EMPTY;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AuthenticationExchangeOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_;
            /**
             * The chained assignment starts both fields as ByteString.EMPTY, matching the defaults
             * of the built message.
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

            @Override
            public AuthenticationExchange build() {
                // Throws UninitializedMessageException unless both authenticationToken and
                // serverPublicKey have been set. buildPartial skips this check.
                AuthenticationExchange result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AuthenticationExchange buildPartial() {
                AuthenticationExchange result = new AuthenticationExchange(this);
                // Only the presence bits are conditional. Both values are copied unconditionally
                // because an unset field already holds ByteString.EMPTY.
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

            @Override
            public Builder clear() {
                // Both fields return to EMPTY with their bits cleared, which leaves the builder
                // uninitialized.
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                bitField0_ &= ~1;
                serverPublicKey_ = ByteString.EMPTY;
                bitField0_ &= ~2;
                return this;
            }

            public Builder clearAuthenticationToken() {
                bitField0_ &= ~1;
                // The field is reset to the default instance's value (ByteString.EMPTY) and its
                // presence bit is cleared, so build() will fail until it is set again.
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

            public Builder mergeFrom(AuthenticationExchange other) {
                // Merging the default instance changes nothing, so it returns before onChanged
                // fires.
                if (other == AuthenticationExchange.getDefaultInstance()) {
                    return this;
                }
                // Only fields the other message marks present overwrite this builder. Unset fields
                // in other never clear values already here.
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

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // On a parse error, whatever was read before the failure is still merged into this
                // builder. Only then is the IOException rethrown.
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
                // Any other Message type falls back to the reflective merge, which matches fields
                // by descriptor.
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

            public Builder setAuthenticationToken(ByteString value) {
                // Null is rejected here. An empty ByteString is accepted and counts as present.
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

    public interface AuthenticationExchangeOrBuilder extends MessageOrBuilder {
        boolean hasAuthenticationToken();

        boolean hasServerPublicKey();

        ByteString getAuthenticationToken();

        ByteString getServerPublicKey();
    }
}
