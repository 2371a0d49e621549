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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Messages of the server key renewal (protobuf-java, generated style): the server sends a new public
 * key with a challenge, and the device answers with the token and its own challenge.
 * DeviceActivationManager reads the request and builds the response; JwtProcessor carries them.
 */
public final class ServerKeyRenewalProto {
    private ServerKeyRenewalProto() {
    }

    private static final Descriptors.Descriptor internal_static_jwt_ServerKeyRenewalRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_ServerKeyRenewalResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n\u0018server_key_renewal.proto\u0012\u0003jwt\"k\n\u0017ServerKeyRenewalRequest\u0012\u001b\n\u0013authenticationToken\u0018\u0001 \u0002(\f\u0012\u0017\n\u000fserverPublicKey\u0018\u0002 \u0002(\f\u0012\u001a\n\u0012serverKeyChallenge\u0018\u0003 \u0002(\t\"S\n\u0018ServerKeyRenewalResponse\u0012\u001b\n\u0013authenticationToken\u0018\u0001 \u0002(\f\u0012\u001a\n\u0012serverKeyChallenge\u0018\u0002 \u0002(\tB\u001f\n\u0006ch.appB\u0015ServerKeyRenewalProto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {});
        internal_static_jwt_ServerKeyRenewalRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_ServerKeyRenewalRequest_descriptor,
                new String[] {"AuthenticationToken", "ServerPublicKey", "ServerKeyChallenge"});
        internal_static_jwt_ServerKeyRenewalResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_ServerKeyRenewalResponse_descriptor,
                new String[] {"AuthenticationToken", "ServerKeyChallenge"});
    }

    public interface ServerKeyRenewalRequestOrBuilder extends MessageOrBuilder {

        boolean hasAuthenticationToken();
        ByteString getAuthenticationToken();

        boolean hasServerPublicKey();
        ByteString getServerPublicKey();

        boolean hasServerKeyChallenge();
        String getServerKeyChallenge();
        ByteString getServerKeyChallengeBytes();
    }

    /**
     * The server's renewal request: the token to echo, its new public key (encoded) and the
     * challenge "content.deviceSignature.serverSignature".
     */
    public static final class ServerKeyRenewalRequest extends GeneratedMessageV3 implements ServerKeyRenewalRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        private ServerKeyRenewalRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ServerKeyRenewalRequest() {
            authenticationToken_ = ByteString.EMPTY;
            serverPublicKey_ = ByteString.EMPTY;
            serverKeyChallenge_ = "";
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ServerKeyRenewalRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ServerKeyRenewalRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            authenticationToken_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            serverPublicKey_ = input.readBytes();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            serverKeyChallenge_ = input.readBytes();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

        public static final Descriptors.Descriptor getDescriptor() {
            return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ServerKeyRenewalRequest.class, Builder.class);
        }

        private int bitField0_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        private ByteString authenticationToken_;

        @Override
        public boolean hasAuthenticationToken() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return authenticationToken_;
        }

        public static final int SERVERPUBLICKEY_FIELD_NUMBER = 2;
        private ByteString serverPublicKey_;

        @Override
        public boolean hasServerPublicKey() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ByteString getServerPublicKey() {
            return serverPublicKey_;
        }

        public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 3;
        private volatile Object serverKeyChallenge_;

        @Override
        public boolean hasServerKeyChallenge() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getServerKeyChallenge() {
            Object ref = serverKeyChallenge_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serverKeyChallenge_ = s;
            }
            return s;
        }

        @Override
        public ByteString getServerKeyChallengeBytes() {
            Object ref = serverKeyChallenge_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverKeyChallenge_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Every field is required.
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
            if (!hasServerPublicKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasServerKeyChallenge()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBytes(1, authenticationToken_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBytes(2, serverPublicKey_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                GeneratedMessageV3.writeString(output, 3, serverKeyChallenge_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeBytesSize(1, authenticationToken_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeBytesSize(2, serverPublicKey_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, serverKeyChallenge_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ServerKeyRenewalRequest)) {
                return super.equals(obj);
            }
            ServerKeyRenewalRequest other = (ServerKeyRenewalRequest) obj;
            if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
                return false;
            }
            if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
                return false;
            }
            if (hasServerPublicKey() != other.hasServerPublicKey()) {
                return false;
            }
            if (hasServerPublicKey() && !getServerPublicKey().equals(other.getServerPublicKey())) {
                return false;
            }
            if (hasServerKeyChallenge() != other.hasServerKeyChallenge()) {
                return false;
            }
            if (hasServerKeyChallenge() && !getServerKeyChallenge().equals(other.getServerKeyChallenge())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAuthenticationToken()) {
                hash = (37 * hash) + AUTHENTICATIONTOKEN_FIELD_NUMBER;
                hash = (53 * hash) + getAuthenticationToken().hashCode();
            }
            if (hasServerPublicKey()) {
                hash = (37 * hash) + SERVERPUBLICKEY_FIELD_NUMBER;
                hash = (53 * hash) + getServerPublicKey().hashCode();
            }
            if (hasServerKeyChallenge()) {
                hash = (37 * hash) + SERVERKEYCHALLENGE_FIELD_NUMBER;
                hash = (53 * hash) + getServerKeyChallenge().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ServerKeyRenewalRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerKeyRenewalRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ServerKeyRenewalRequestOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_ = ByteString.EMPTY;
            private ByteString serverPublicKey_ = ByteString.EMPTY;
            private Object serverKeyChallenge_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ServerKeyRenewalRequest.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                serverPublicKey_ = ByteString.EMPTY;
                serverKeyChallenge_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalRequest_descriptor;
            }

            @Override
            public ServerKeyRenewalRequest getDefaultInstanceForType() {
                return ServerKeyRenewalRequest.getDefaultInstance();
            }

            @Override
            public ServerKeyRenewalRequest build() {
                ServerKeyRenewalRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ServerKeyRenewalRequest buildPartial() {
                ServerKeyRenewalRequest result = new ServerKeyRenewalRequest(this);
                result.authenticationToken_ = authenticationToken_;
                result.serverPublicKey_ = serverPublicKey_;
                result.serverKeyChallenge_ = serverKeyChallenge_;
                result.bitField0_ = bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ServerKeyRenewalRequest) {
                    return mergeFrom((ServerKeyRenewalRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ServerKeyRenewalRequest other) {
                if (other == ServerKeyRenewalRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    authenticationToken_ = other.authenticationToken_;
                    bitField0_ |= 0x00000001;
                }
                if (other.hasServerPublicKey()) {
                    serverPublicKey_ = other.serverPublicKey_;
                    bitField0_ |= 0x00000002;
                }
                if (other.hasServerKeyChallenge()) {
                    serverKeyChallenge_ = other.serverKeyChallenge_;
                    bitField0_ |= 0x00000004;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasAuthenticationToken() && hasServerPublicKey() && hasServerKeyChallenge();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ServerKeyRenewalRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServerKeyRenewalRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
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

            public Builder setAuthenticationToken(ByteString value) {
                Objects.requireNonNull(value);
                authenticationToken_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearAuthenticationToken() {
                bitField0_ &= ~0x00000001;
                authenticationToken_ = getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            @Override
            public boolean hasServerPublicKey() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public ByteString getServerPublicKey() {
                return serverPublicKey_;
            }

            public Builder setServerPublicKey(ByteString value) {
                Objects.requireNonNull(value);
                serverPublicKey_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearServerPublicKey() {
                bitField0_ &= ~0x00000002;
                serverPublicKey_ = getDefaultInstance().getServerPublicKey();
                onChanged();
                return this;
            }

            @Override
            public boolean hasServerKeyChallenge() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getServerKeyChallenge() {
                Object ref = serverKeyChallenge_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverKeyChallenge_ = s;
                }
                return s;
            }

            @Override
            public ByteString getServerKeyChallengeBytes() {
                Object ref = serverKeyChallenge_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serverKeyChallenge_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setServerKeyChallenge(String value) {
                Objects.requireNonNull(value);
                serverKeyChallenge_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder setServerKeyChallengeBytes(ByteString value) {
                Objects.requireNonNull(value);
                serverKeyChallenge_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearServerKeyChallenge() {
                bitField0_ &= ~0x00000004;
                serverKeyChallenge_ = getDefaultInstance().getServerKeyChallenge();
                onChanged();
                return this;
            }
        }

        private static final ServerKeyRenewalRequest DEFAULT_INSTANCE = new ServerKeyRenewalRequest();

        public static ServerKeyRenewalRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ServerKeyRenewalRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<ServerKeyRenewalRequest> PARSER = new AbstractParser<ServerKeyRenewalRequest>() {
            @Override
            public ServerKeyRenewalRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServerKeyRenewalRequest(input, extensionRegistry);
            }
        };

        public static Parser<ServerKeyRenewalRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<ServerKeyRenewalRequest> getParserForType() {
            return PARSER;
        }
    }

    public interface ServerKeyRenewalResponseOrBuilder extends MessageOrBuilder {

        boolean hasAuthenticationToken();
        ByteString getAuthenticationToken();

        boolean hasServerKeyChallenge();
        String getServerKeyChallenge();
        ByteString getServerKeyChallengeBytes();
    }

    /**
     * The device's answer: the echoed token and a fresh challenge "content.signature".
     */
    public static final class ServerKeyRenewalResponse extends GeneratedMessageV3 implements ServerKeyRenewalResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        private ServerKeyRenewalResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ServerKeyRenewalResponse() {
            authenticationToken_ = ByteString.EMPTY;
            serverKeyChallenge_ = "";
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new ServerKeyRenewalResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ServerKeyRenewalResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            authenticationToken_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            serverKeyChallenge_ = input.readBytes();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

        public static final Descriptors.Descriptor getDescriptor() {
            return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ServerKeyRenewalResponse.class, Builder.class);
        }

        private int bitField0_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
        private ByteString authenticationToken_;

        @Override
        public boolean hasAuthenticationToken() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return authenticationToken_;
        }

        public static final int SERVERKEYCHALLENGE_FIELD_NUMBER = 2;
        private volatile Object serverKeyChallenge_;

        @Override
        public boolean hasServerKeyChallenge() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getServerKeyChallenge() {
            Object ref = serverKeyChallenge_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                serverKeyChallenge_ = s;
            }
            return s;
        }

        @Override
        public ByteString getServerKeyChallengeBytes() {
            Object ref = serverKeyChallenge_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverKeyChallenge_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Every field is required.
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
            if (!hasServerKeyChallenge()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBytes(1, authenticationToken_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                GeneratedMessageV3.writeString(output, 2, serverKeyChallenge_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeBytesSize(1, authenticationToken_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, serverKeyChallenge_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ServerKeyRenewalResponse)) {
                return super.equals(obj);
            }
            ServerKeyRenewalResponse other = (ServerKeyRenewalResponse) obj;
            if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
                return false;
            }
            if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
                return false;
            }
            if (hasServerKeyChallenge() != other.hasServerKeyChallenge()) {
                return false;
            }
            if (hasServerKeyChallenge() && !getServerKeyChallenge().equals(other.getServerKeyChallenge())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAuthenticationToken()) {
                hash = (37 * hash) + AUTHENTICATIONTOKEN_FIELD_NUMBER;
                hash = (53 * hash) + getAuthenticationToken().hashCode();
            }
            if (hasServerKeyChallenge()) {
                hash = (37 * hash) + SERVERKEYCHALLENGE_FIELD_NUMBER;
                hash = (53 * hash) + getServerKeyChallenge().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ServerKeyRenewalResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerKeyRenewalResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ServerKeyRenewalResponseOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_ = ByteString.EMPTY;
            private Object serverKeyChallenge_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ServerKeyRenewalResponse.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                serverKeyChallenge_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ServerKeyRenewalProto.internal_static_jwt_ServerKeyRenewalResponse_descriptor;
            }

            @Override
            public ServerKeyRenewalResponse getDefaultInstanceForType() {
                return ServerKeyRenewalResponse.getDefaultInstance();
            }

            @Override
            public ServerKeyRenewalResponse build() {
                ServerKeyRenewalResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ServerKeyRenewalResponse buildPartial() {
                ServerKeyRenewalResponse result = new ServerKeyRenewalResponse(this);
                result.authenticationToken_ = authenticationToken_;
                result.serverKeyChallenge_ = serverKeyChallenge_;
                result.bitField0_ = bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ServerKeyRenewalResponse) {
                    return mergeFrom((ServerKeyRenewalResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ServerKeyRenewalResponse other) {
                if (other == ServerKeyRenewalResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    authenticationToken_ = other.authenticationToken_;
                    bitField0_ |= 0x00000001;
                }
                if (other.hasServerKeyChallenge()) {
                    serverKeyChallenge_ = other.serverKeyChallenge_;
                    bitField0_ |= 0x00000002;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasAuthenticationToken() && hasServerKeyChallenge();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ServerKeyRenewalResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServerKeyRenewalResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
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

            public Builder setAuthenticationToken(ByteString value) {
                Objects.requireNonNull(value);
                authenticationToken_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearAuthenticationToken() {
                bitField0_ &= ~0x00000001;
                authenticationToken_ = getDefaultInstance().getAuthenticationToken();
                onChanged();
                return this;
            }

            @Override
            public boolean hasServerKeyChallenge() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public String getServerKeyChallenge() {
                Object ref = serverKeyChallenge_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverKeyChallenge_ = s;
                }
                return s;
            }

            @Override
            public ByteString getServerKeyChallengeBytes() {
                Object ref = serverKeyChallenge_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    serverKeyChallenge_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setServerKeyChallenge(String value) {
                Objects.requireNonNull(value);
                serverKeyChallenge_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder setServerKeyChallengeBytes(ByteString value) {
                Objects.requireNonNull(value);
                serverKeyChallenge_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearServerKeyChallenge() {
                bitField0_ &= ~0x00000002;
                serverKeyChallenge_ = getDefaultInstance().getServerKeyChallenge();
                onChanged();
                return this;
            }
        }

        private static final ServerKeyRenewalResponse DEFAULT_INSTANCE = new ServerKeyRenewalResponse();

        public static ServerKeyRenewalResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ServerKeyRenewalResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<ServerKeyRenewalResponse> PARSER = new AbstractParser<ServerKeyRenewalResponse>() {
            @Override
            public ServerKeyRenewalResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ServerKeyRenewalResponse(input, extensionRegistry);
            }
        };

        public static Parser<ServerKeyRenewalResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ServerKeyRenewalResponse> getParserForType() {
            return PARSER;
        }
    }
}
