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
 * Messages of the push-TAN certificate (EmCert) renewal (protobuf-java, generated style).
 * EmCertUpdater reads the request from the server JWT and answers with the payload.
 */
public final class EmCertMessages {
    private EmCertMessages() {
    }

    private static final Descriptors.Descriptor internal_static_jwt_UpdateEmCertRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_UpdateEmCertRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_UpdateEmCertPayload_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_UpdateEmCertPayload_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
            "\n\rem_cert.proto\u0012\u0003jwt\"2\n\u0013UpdateEmCertRequest\u0012\u001b\n\u0013authenticationToken\u0018\u0001 \u0002(\f\"z\n\u0013UpdateEmCertPayload\u0012\u001b\n\u0013authenticationToken\u0018\u0001 \u0002(\f\u0012\u001e\n\u0016newFensatiaCertificate\u0018\u0002 \u0002(\t\u0012&\n\u001efensatiaCertificateFingerprint\u0018\u0003 \u0002(\tB\u0018\n\u0006ch.appB\u000eEmCertMessages"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {});
        internal_static_jwt_UpdateEmCertRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_jwt_UpdateEmCertRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_UpdateEmCertRequest_descriptor,
                new String[] {"AuthenticationToken"});
        internal_static_jwt_UpdateEmCertPayload_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_jwt_UpdateEmCertPayload_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_jwt_UpdateEmCertPayload_descriptor,
                new String[] {"AuthenticationToken", "NewFensatiaCertificate", "FensatiaCertificateFingerprint"});
    }

    public interface UpdateEmCertRequestOrBuilder extends MessageOrBuilder {

        boolean hasAuthenticationToken();
        ByteString getAuthenticationToken();
    }

    /**
     * The server's renewal request; its token is echoed in the payload.
     */
    public static final class UpdateEmCertRequest extends GeneratedMessageV3 implements UpdateEmCertRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        private UpdateEmCertRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UpdateEmCertRequest() {
            authenticationToken_ = ByteString.EMPTY;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new UpdateEmCertRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpdateEmCertRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            return EmCertMessages.internal_static_jwt_UpdateEmCertRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EmCertMessages.internal_static_jwt_UpdateEmCertRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateEmCertRequest.class, Builder.class);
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
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBytes(1, authenticationToken_);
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
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UpdateEmCertRequest)) {
                return super.equals(obj);
            }
            UpdateEmCertRequest other = (UpdateEmCertRequest) obj;
            if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
                return false;
            }
            if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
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
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UpdateEmCertRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateEmCertRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpdateEmCertRequestOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_ = ByteString.EMPTY;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EmCertMessages.internal_static_jwt_UpdateEmCertRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateEmCertRequest.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return EmCertMessages.internal_static_jwt_UpdateEmCertRequest_descriptor;
            }

            @Override
            public UpdateEmCertRequest getDefaultInstanceForType() {
                return UpdateEmCertRequest.getDefaultInstance();
            }

            @Override
            public UpdateEmCertRequest build() {
                UpdateEmCertRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UpdateEmCertRequest buildPartial() {
                UpdateEmCertRequest result = new UpdateEmCertRequest(this);
                result.authenticationToken_ = authenticationToken_;
                result.bitField0_ = bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateEmCertRequest) {
                    return mergeFrom((UpdateEmCertRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UpdateEmCertRequest other) {
                if (other == UpdateEmCertRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    authenticationToken_ = other.authenticationToken_;
                    bitField0_ |= 0x00000001;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasAuthenticationToken();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpdateEmCertRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateEmCertRequest) e.getUnfinishedMessage();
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
        }

        private static final UpdateEmCertRequest DEFAULT_INSTANCE = new UpdateEmCertRequest();

        public static UpdateEmCertRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public UpdateEmCertRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<UpdateEmCertRequest> PARSER = new AbstractParser<UpdateEmCertRequest>() {
            @Override
            public UpdateEmCertRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UpdateEmCertRequest(input, extensionRegistry);
            }
        };

        public static Parser<UpdateEmCertRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<UpdateEmCertRequest> getParserForType() {
            return PARSER;
        }
    }

    public interface UpdateEmCertPayloadOrBuilder extends MessageOrBuilder {

        boolean hasAuthenticationToken();
        ByteString getAuthenticationToken();

        boolean hasNewFensatiaCertificate();
        String getNewFensatiaCertificate();
        ByteString getNewFensatiaCertificateBytes();

        boolean hasFensatiaCertificateFingerprint();
        String getFensatiaCertificateFingerprint();
        ByteString getFensatiaCertificateFingerprintBytes();
    }

    /**
     * The device's answer: the echoed token, the new-certificate field and the stored certificate hash.
     */
    public static final class UpdateEmCertPayload extends GeneratedMessageV3 implements UpdateEmCertPayloadOrBuilder {
        private static final long serialVersionUID = 0L;

        private UpdateEmCertPayload(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UpdateEmCertPayload() {
            authenticationToken_ = ByteString.EMPTY;
            newFensatiaCertificate_ = "";
            fensatiaCertificateFingerprint_ = "";
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new UpdateEmCertPayload();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpdateEmCertPayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            newFensatiaCertificate_ = input.readBytes();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            fensatiaCertificateFingerprint_ = input.readBytes();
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
            return EmCertMessages.internal_static_jwt_UpdateEmCertPayload_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EmCertMessages.internal_static_jwt_UpdateEmCertPayload_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateEmCertPayload.class, Builder.class);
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

        public static final int NEWFENSATIACERTIFICATE_FIELD_NUMBER = 2;
        private volatile Object newFensatiaCertificate_;

        @Override
        public boolean hasNewFensatiaCertificate() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getNewFensatiaCertificate() {
            Object ref = newFensatiaCertificate_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                newFensatiaCertificate_ = s;
            }
            return s;
        }

        @Override
        public ByteString getNewFensatiaCertificateBytes() {
            Object ref = newFensatiaCertificate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                newFensatiaCertificate_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int FENSATIACERTIFICATEFINGERPRINT_FIELD_NUMBER = 3;
        private volatile Object fensatiaCertificateFingerprint_;

        @Override
        public boolean hasFensatiaCertificateFingerprint() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getFensatiaCertificateFingerprint() {
            Object ref = fensatiaCertificateFingerprint_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fensatiaCertificateFingerprint_ = s;
            }
            return s;
        }

        @Override
        public ByteString getFensatiaCertificateFingerprintBytes() {
            Object ref = fensatiaCertificateFingerprint_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fensatiaCertificateFingerprint_ = b;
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
            if (!hasNewFensatiaCertificate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFensatiaCertificateFingerprint()) {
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
                GeneratedMessageV3.writeString(output, 2, newFensatiaCertificate_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                GeneratedMessageV3.writeString(output, 3, fensatiaCertificateFingerprint_);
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
                size += GeneratedMessageV3.computeStringSize(2, newFensatiaCertificate_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, fensatiaCertificateFingerprint_);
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
            if (!(obj instanceof UpdateEmCertPayload)) {
                return super.equals(obj);
            }
            UpdateEmCertPayload other = (UpdateEmCertPayload) obj;
            if (hasAuthenticationToken() != other.hasAuthenticationToken()) {
                return false;
            }
            if (hasAuthenticationToken() && !getAuthenticationToken().equals(other.getAuthenticationToken())) {
                return false;
            }
            if (hasNewFensatiaCertificate() != other.hasNewFensatiaCertificate()) {
                return false;
            }
            if (hasNewFensatiaCertificate() && !getNewFensatiaCertificate().equals(other.getNewFensatiaCertificate())) {
                return false;
            }
            if (hasFensatiaCertificateFingerprint() != other.hasFensatiaCertificateFingerprint()) {
                return false;
            }
            if (hasFensatiaCertificateFingerprint() && !getFensatiaCertificateFingerprint().equals(other.getFensatiaCertificateFingerprint())) {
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
            if (hasNewFensatiaCertificate()) {
                hash = (37 * hash) + NEWFENSATIACERTIFICATE_FIELD_NUMBER;
                hash = (53 * hash) + getNewFensatiaCertificate().hashCode();
            }
            if (hasFensatiaCertificateFingerprint()) {
                hash = (37 * hash) + FENSATIACERTIFICATEFINGERPRINT_FIELD_NUMBER;
                hash = (53 * hash) + getFensatiaCertificateFingerprint().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UpdateEmCertPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateEmCertPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpdateEmCertPayloadOrBuilder {
            private int bitField0_;
            private ByteString authenticationToken_ = ByteString.EMPTY;
            private Object newFensatiaCertificate_ = "";
            private Object fensatiaCertificateFingerprint_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return EmCertMessages.internal_static_jwt_UpdateEmCertPayload_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateEmCertPayload.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                authenticationToken_ = ByteString.EMPTY;
                newFensatiaCertificate_ = "";
                fensatiaCertificateFingerprint_ = "";
                bitField0_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return EmCertMessages.internal_static_jwt_UpdateEmCertPayload_descriptor;
            }

            @Override
            public UpdateEmCertPayload getDefaultInstanceForType() {
                return UpdateEmCertPayload.getDefaultInstance();
            }

            @Override
            public UpdateEmCertPayload build() {
                UpdateEmCertPayload result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UpdateEmCertPayload buildPartial() {
                UpdateEmCertPayload result = new UpdateEmCertPayload(this);
                result.authenticationToken_ = authenticationToken_;
                result.newFensatiaCertificate_ = newFensatiaCertificate_;
                result.fensatiaCertificateFingerprint_ = fensatiaCertificateFingerprint_;
                result.bitField0_ = bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateEmCertPayload) {
                    return mergeFrom((UpdateEmCertPayload) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UpdateEmCertPayload other) {
                if (other == UpdateEmCertPayload.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthenticationToken()) {
                    authenticationToken_ = other.authenticationToken_;
                    bitField0_ |= 0x00000001;
                }
                if (other.hasNewFensatiaCertificate()) {
                    newFensatiaCertificate_ = other.newFensatiaCertificate_;
                    bitField0_ |= 0x00000002;
                }
                if (other.hasFensatiaCertificateFingerprint()) {
                    fensatiaCertificateFingerprint_ = other.fensatiaCertificateFingerprint_;
                    bitField0_ |= 0x00000004;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasAuthenticationToken() && hasNewFensatiaCertificate() && hasFensatiaCertificateFingerprint();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpdateEmCertPayload parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateEmCertPayload) e.getUnfinishedMessage();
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
            public boolean hasNewFensatiaCertificate() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public String getNewFensatiaCertificate() {
                Object ref = newFensatiaCertificate_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    newFensatiaCertificate_ = s;
                }
                return s;
            }

            @Override
            public ByteString getNewFensatiaCertificateBytes() {
                Object ref = newFensatiaCertificate_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    newFensatiaCertificate_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNewFensatiaCertificate(String value) {
                Objects.requireNonNull(value);
                newFensatiaCertificate_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder setNewFensatiaCertificateBytes(ByteString value) {
                Objects.requireNonNull(value);
                newFensatiaCertificate_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearNewFensatiaCertificate() {
                bitField0_ &= ~0x00000002;
                newFensatiaCertificate_ = getDefaultInstance().getNewFensatiaCertificate();
                onChanged();
                return this;
            }

            @Override
            public boolean hasFensatiaCertificateFingerprint() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getFensatiaCertificateFingerprint() {
                Object ref = fensatiaCertificateFingerprint_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fensatiaCertificateFingerprint_ = s;
                }
                return s;
            }

            @Override
            public ByteString getFensatiaCertificateFingerprintBytes() {
                Object ref = fensatiaCertificateFingerprint_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fensatiaCertificateFingerprint_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setFensatiaCertificateFingerprint(String value) {
                Objects.requireNonNull(value);
                fensatiaCertificateFingerprint_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder setFensatiaCertificateFingerprintBytes(ByteString value) {
                Objects.requireNonNull(value);
                fensatiaCertificateFingerprint_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearFensatiaCertificateFingerprint() {
                bitField0_ &= ~0x00000004;
                fensatiaCertificateFingerprint_ = getDefaultInstance().getFensatiaCertificateFingerprint();
                onChanged();
                return this;
            }
        }

        private static final UpdateEmCertPayload DEFAULT_INSTANCE = new UpdateEmCertPayload();

        public static UpdateEmCertPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public UpdateEmCertPayload getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<UpdateEmCertPayload> PARSER = new AbstractParser<UpdateEmCertPayload>() {
            @Override
            public UpdateEmCertPayload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UpdateEmCertPayload(input, extensionRegistry);
            }
        };

        public static Parser<UpdateEmCertPayload> parser() {
            return PARSER;
        }

        @Override
        public Parser<UpdateEmCertPayload> getParserForType() {
            return PARSER;
        }
    }
}
