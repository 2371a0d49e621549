package ch.clx.map.sml;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.strings.StringTable;

public final class Binding {

    // region Descriptors

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\rbinding.proto\u0012\u0003jwt\"\u00d4\u0001\n\u0018BindingActivationRequest\u0012%\n\u000bbindingType\u0018\u0001 \u0002(\u000e2\u0010.jwt.BindingType\u0012\u0011\n\tbindingId\u0018\u0002 \u0002(\t\u0012\u001b\n\u0013authenticationToken\u0018\u0003 \u0002(\f\u0012#\n\u001bentersektTrustTokenRequired\u0018\u0004 \u0001(\b\u0012\u001f\n\u0017legacyKeystoreChallenge\u0018\u0005 \u0001(\f\u0012\u001b\n\u0013legacyKeystoreKeyId\u0018\u0006 \u0001(\t\"\u00ca\u0001\n\u0019BindingActivationResponse\u0012\u0011\n\tbindingId\u0018\u0001 \u0002(\t\u0012$\n\u001cauthenticationTokenEncrypted\u0018\u0002 \u0002(\f\u0012\u0018\n\u0010bindingPublicKey\u0018\u0003 \u0002(\f\u0012\u001c\n\u0014entersektCertificate\u0018\u0004 \u0001(\t\u0012\u001b\n\u0013entersektTrustToken\u0018\u0005 \u0001(\t\u0012\u001f\n\u0017legacyKeystoreChallenge\u0018\u0006 \u0001(\f\"~\n\u001cBindingAuthenticationRequest\u0012%\n\u000bbindingType\u0018\u0001 \u0002(\u000e2\u0010.jwt.BindingType\u0012\u0011\n\tbindingId\u0018\u0002 \u0002(\t\u0012$\n\u001cauthenticationTokenEncrypted\u0018\u0003 \u0002(\f\"l\n\u001dBindingAuthenticationResponse\u0012\u0011\n\tbindingId\u0018\u0001 \u0002(\t\u0012\u001b\n\u0013authenticationToken\u0018\u0003 \u0002(\f\u0012\u001b\n\u0013entersektTrustToken\u0018\u0004 \u0001(\t*B\n\u000bBindingType\u0012\u0007\n\u0003PIN\u0010\u0001\u0012\r\n\tBIOMETRIC\u0010\u0002\u0012\r\n\tENTERSEKT\u0010\u0003\u0012\f\n\bFOTO_TAN\u0010\u0004*)\n\rBindingStatus\u0012\n\n\u0006ACTIVE\u0010\0\u0012\f\n\bINACTIVE\u0010\u0001B\u0019\n\u000ech.clx.map.smlB\u0007Binding" }, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_jwt_BindingActivationRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_BindingActivationRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_BindingActivationResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_BindingActivationResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_BindingAuthenticationRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_jwt_BindingAuthenticationResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable;

    // endregion

    static {
        String[] strArr = { StringTable.GetByOffset(1446), "BindingId", "AuthenticationToken", "FensatiaTrustTokenRequired", "LegacyKeystoreChallenge", "LegacyKeystoreKeyId" };
        internal_static_jwt_BindingActivationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingActivationRequest_descriptor, strArr);
        internal_static_jwt_BindingActivationResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] strArr2 = { "BindingId", "AuthenticationTokenEncrypted", "BindingPublicKey", "FensatiaCertificate", "FensatiaTrustToken", "LegacyKeystoreChallenge" };
        internal_static_jwt_BindingActivationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingActivationResponse_descriptor, strArr2);
        internal_static_jwt_BindingAuthenticationRequest_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] strArr3 = { "BindingType", "BindingId", "AuthenticationTokenEncrypted" };
        internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingAuthenticationRequest_descriptor, strArr3);
        internal_static_jwt_BindingAuthenticationResponse_descriptor = getDescriptor().getMessageTypes().get(3);
        String[] strArr4 = { "BindingId", "AuthenticationToken", "FensatiaTrustToken" };
        internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_BindingAuthenticationResponse_descriptor, strArr4);
    }

    private Binding() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    // region Enums

    public enum BindingType implements ProtocolMessageEnum {
        PIN(1),
        BIOMETRIC(2),
        FENSATIA(3),
        FOTO_TAN(4);

        public static final int BIOMETRIC_VALUE = 2;
        public static final int FENSATIA_VALUE = 3;
        public static final int FOTO_TAN_VALUE = 4;
        public static final int PIN_VALUE = 1;

        private static final Internal.EnumLiteMap<BindingType> internalValueMap;
        private static final BindingType[] VALUES;

        static {
            internalValueMap = new Internal.EnumLiteMap<BindingType>() {
                @Override
                public BindingType findValueByNumber(int n) {
                    return BindingType.forNumber(n);
                }
            };
            VALUES = BindingType.values();
        }

        private final int value;

        private BindingType(int value) {
            this.value = value;
        }

        public static BindingType forNumber(int n) {
            if (n == 1) {
                return PIN;
            }
            if (n == 2) {
                return BIOMETRIC;
            }
            if (n == 3) {
                return FENSATIA;
            }
            if (n == 4) {
                return FOTO_TAN;
            }
            return null;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Binding.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<BindingType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static BindingType valueOf(int n) {
            return BindingType.forNumber(n);
        }

        public static BindingType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != BindingType.getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return BindingType.getDescriptor().getValues().get(this.ordinal());
        }
    }

    public enum BindingStatus implements ProtocolMessageEnum {
        ACTIVE(0),
        INACTIVE(1);

        public static final int ACTIVE_VALUE = 0;
        public static final int INACTIVE_VALUE = 1;

        private static final Internal.EnumLiteMap<BindingStatus> internalValueMap;
        private static final BindingStatus[] VALUES;

        static {
            internalValueMap = new Internal.EnumLiteMap<BindingStatus>() {
                @Override
                public BindingStatus findValueByNumber(int n) {
                    return BindingStatus.forNumber(n);
                }
            };
            VALUES = values();
        }

        private final int value;

        private BindingStatus(int value) {
            this.value = value;
        }

        public static BindingStatus forNumber(int n) {
            if (n == 0) {
                return ACTIVE;
            }
            if (n == 1) {
                return INACTIVE;
            }
            return null;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Binding.getDescriptor().getEnumTypes().get(1);
        }

        public static Internal.EnumLiteMap<BindingStatus> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static BindingStatus valueOf(int n) {
            return BindingStatus.forNumber(n);
        }

        public static BindingStatus valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != BindingStatus.getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return BindingStatus.getDescriptor().getValues().get(this.ordinal());
        }
    }

    // endregion

    // region Messages

    public static final class BindingAuthenticationResponse extends GeneratedMessageV3 implements BindingAuthenticationResponseOrBuilder {
        private int bitField0_;
        public static final int BINDINGID_FIELD_NUMBER = 1;
        private volatile Object bindingId_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 3;
        private ByteString authenticationToken_;
        public static final int ENTERSEKTTRUSTTOKEN_FIELD_NUMBER = 4;
        private volatile Object fensatiaTrustToken_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final BindingAuthenticationResponse DEFAULT_INSTANCE = new BindingAuthenticationResponse();

        @Deprecated
        public static final Parser<BindingAuthenticationResponse> PARSER = new AbstractParser<BindingAuthenticationResponse>() {
            @Override
            public BindingAuthenticationResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BindingAuthenticationResponse(codedInputStream, extensionRegistryLite);
            }
        };

        private BindingAuthenticationResponse() {
            this.memoizedIsInitialized = -1;
            String string2 = StringTable.GetByOffset(561);
            this.bindingId_ = string2;
            this.authenticationToken_ = ByteString.EMPTY;
            this.fensatiaTrustToken_ = string2;
        }

        private BindingAuthenticationResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean bl = false;
            while (!bl) {
                try {
                    try {
                        int n = codedInputStream.readTag();
                        if (n != 0) {
                            if (n == 10) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.bindingId_ = byteString;
                                continue;
                            }
                            if (n == 26) {
                                this.bitField0_ |= 2;
                                this.authenticationToken_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (n == 34) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 4;
                                this.fensatiaTrustToken_ = byteString;
                                continue;
                            }
                            if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, n)) continue;
                        }
                        bl = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    }
                    catch (IOException iOException) {
                        throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable throwable) {
                    this.unknownFields = newBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }

        private BindingAuthenticationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static BindingAuthenticationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
        }

        public static BindingAuthenticationResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingAuthenticationResponseBuilder newBuilder(BindingAuthenticationResponse bindingAuthenticationResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindingAuthenticationResponse);
        }

        public static BindingAuthenticationResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BindingAuthenticationResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BindingAuthenticationResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BindingAuthenticationResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BindingAuthenticationResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BindingAuthenticationResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BindingAuthenticationResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BindingAuthenticationResponse parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static BindingAuthenticationResponse parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static Parser<BindingAuthenticationResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof BindingAuthenticationResponse)) {
                return super.equals(object);
            }
            object = (BindingAuthenticationResponse)object;
            if (this.hasBindingId() != ((BindingAuthenticationResponse)object).hasBindingId()) {
                return false;
            }
            if (this.hasBindingId() && !this.getBindingId().equals(((BindingAuthenticationResponse)object).getBindingId())) {
                return false;
            }
            if (this.hasAuthenticationToken() != ((BindingAuthenticationResponse)object).hasAuthenticationToken()) {
                return false;
            }
            if (this.hasAuthenticationToken() && !this.getAuthenticationToken().equals(((BindingAuthenticationResponse)object).getAuthenticationToken())) {
                return false;
            }
            if (this.hasFensatiaTrustToken() != ((BindingAuthenticationResponse)object).hasFensatiaTrustToken()) {
                return false;
            }
            if (this.hasFensatiaTrustToken() && !this.getFensatiaTrustToken().equals(((BindingAuthenticationResponse)object).getFensatiaTrustToken())) {
                return false;
            }
            return this.unknownFields.equals(((BindingAuthenticationResponse)object).unknownFields);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        @Override
        public String getBindingId() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.bindingId_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.bindingId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public BindingAuthenticationResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getFensatiaTrustToken() {
            Object object = this.fensatiaTrustToken_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.fensatiaTrustToken_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getFensatiaTrustTokenBytes() {
            Object object = this.fensatiaTrustToken_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.fensatiaTrustToken_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public Parser<BindingAuthenticationResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int n;
            int n2 = this.memoizedSize;
            if (n2 != -1) {
                return n2;
            }
            n2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                n2 = 0 + GeneratedMessageV3.computeStringSize(1, this.bindingId_);
            }
            int n3 = n2;
            if ((this.bitField0_ & 2) != 0) {
                n3 = n2 + CodedOutputStream.computeBytesSize(3, this.authenticationToken_);
            }
            n2 = n3;
            if ((this.bitField0_ & 4) != 0) {
                n2 = n3 + GeneratedMessageV3.computeStringSize(4, this.fensatiaTrustToken_);
            }
            this.memoizedSize = n = n2 + this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAuthenticationToken() {
            boolean bl = (this.bitField0_ & 2) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingId() {
            boolean bl = (this.bitField0_ & 1) != 0;
            return bl;
        }

        @Override
        public boolean hasFensatiaTrustToken() {
            boolean bl = (this.bitField0_ & 4) != 0;
            return bl;
        }

        @Override
        public int hashCode() {
            int n = this.memoizedHashCode;
            if (n != 0) {
                return n;
            }
            int n2 = 779 + Binding.BindingAuthenticationResponse.getDescriptor().hashCode();
            int n3 = n2;
            if (this.hasBindingId()) {
                n3 = (n2 * 37 + 1) * 53 + this.getBindingId().hashCode();
            }
            n2 = n3;
            if (this.hasAuthenticationToken()) {
                n2 = (n3 * 37 + 3) * 53 + this.getAuthenticationToken().hashCode();
            }
            n = n2;
            if (this.hasFensatiaTrustToken()) {
                n = (n2 * 37 + 4) * 53 + this.getFensatiaTrustToken().hashCode();
            }
            this.memoizedHashCode = n = n * 29 + this.unknownFields.hashCode();
            return n;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationResponse.class, BindingAuthenticationResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte by = this.memoizedIsInitialized;
            if (by == 1) {
                return true;
            }
            if (by == 0) {
                return false;
            }
            if (!this.hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAuthenticationToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public BindingAuthenticationResponseBuilder newBuilderForType() {
            return BindingAuthenticationResponse.newBuilder();
        }

        @Override
        public BindingAuthenticationResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new BindingAuthenticationResponseBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BindingAuthenticationResponse();
        }

        @Override
        public BindingAuthenticationResponseBuilder toBuilder() {
            BindingAuthenticationResponseBuilder bindingAuthenticationResponseBuilder;
            if (this == DEFAULT_INSTANCE) {
                bindingAuthenticationResponseBuilder = new BindingAuthenticationResponseBuilder();
            } else {
                bindingAuthenticationResponseBuilder = new BindingAuthenticationResponseBuilder();
                bindingAuthenticationResponseBuilder = ((BindingAuthenticationResponseBuilder)bindingAuthenticationResponseBuilder).mergeFrom(this);
            }
            return bindingAuthenticationResponseBuilder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.bindingId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(3, this.authenticationToken_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.fensatiaTrustToken_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class BindingAuthenticationResponseBuilder extends GeneratedMessageV3.Builder<BindingAuthenticationResponseBuilder> implements BindingAuthenticationResponseOrBuilder {
            private int bitField0_;
            private Object bindingId_;
            private ByteString authenticationToken_;
            private Object fensatiaTrustToken_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public BindingAuthenticationResponseBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingAuthenticationResponseBuilder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public BindingAuthenticationResponse build() {
                BindingAuthenticationResponse bindingAuthenticationResponse = this.buildPartial();
                if (bindingAuthenticationResponse.isInitialized()) {
                    return bindingAuthenticationResponse;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(bindingAuthenticationResponse);
            }

            @Override
            public BindingAuthenticationResponse buildPartial() {
                int n;
                BindingAuthenticationResponse bindingAuthenticationResponse = new BindingAuthenticationResponse(this);
                int n2 = this.bitField0_;
                if ((n2 & 1) != 0) {
                    n = 1;
                } else {
                    n = 0;
                }
                bindingAuthenticationResponse.bindingId_ = this.bindingId_;
                int n3 = n;
                if ((n2 & 2) != 0) {
                    n3 = n | 2;
                }
                bindingAuthenticationResponse.authenticationToken_ = this.authenticationToken_;
                n = n3;
                if ((n2 & 4) != 0) {
                    n = n3 | 4;
                }
                bindingAuthenticationResponse.fensatiaTrustToken_ = this.fensatiaTrustToken_;
                bindingAuthenticationResponse.bitField0_ = n;
                this.onBuilt();
                return bindingAuthenticationResponse;
            }

            @Override
            public BindingAuthenticationResponseBuilder clear() {
                super.clear();
                int n = this.bitField0_;
                this.bindingId_ = "";
                this.bitField0_ = n & 0xFFFFFFFE;
                this.authenticationToken_ = ByteString.EMPTY;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD) & 0xFFFFFFFB;
                this.fensatiaTrustToken_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public BindingAuthenticationResponseBuilder clearAuthenticationToken() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationToken_ = BindingAuthenticationResponse.getDefaultInstance().getAuthenticationToken();
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = BindingAuthenticationResponse.getDefaultInstance().getBindingId();
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder clearFensatiaTrustToken() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.fensatiaTrustToken_ = BindingAuthenticationResponse.getDefaultInstance().getFensatiaTrustToken();
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationResponseBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (BindingAuthenticationResponseBuilder)super.clearField(fieldDescriptor);
            }

            @Override
            public BindingAuthenticationResponseBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (BindingAuthenticationResponseBuilder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public BindingAuthenticationResponseBuilder clone() {
                return (BindingAuthenticationResponseBuilder)super.clone();
            }

            @Override
            public ByteString getAuthenticationToken() {
                return this.authenticationToken_;
            }

            @Override
            public String getBindingId() {
                Object object = this.bindingId_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.bindingId_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object object = this.bindingId_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.bindingId_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public BindingAuthenticationResponse getDefaultInstanceForType() {
                return BindingAuthenticationResponse.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_descriptor;
            }

            @Override
            public String getFensatiaTrustToken() {
                Object object = this.fensatiaTrustToken_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.fensatiaTrustToken_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getFensatiaTrustTokenBytes() {
                Object object = this.fensatiaTrustToken_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.fensatiaTrustToken_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public boolean hasAuthenticationToken() {
                boolean bl = (this.bitField0_ & 2) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingId() {
                boolean bl = (this.bitField0_ & 1) != 0;
                return bl;
            }

            @Override
            public boolean hasFensatiaTrustToken() {
                boolean bl = (this.bitField0_ & 4) != 0;
                return bl;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingAuthenticationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationResponse.class, BindingAuthenticationResponseBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasBindingId()) {
                    return false;
                }
                return this.hasAuthenticationToken();
            }

            public BindingAuthenticationResponseBuilder mergeFrom(BindingAuthenticationResponse bindingAuthenticationResponse) {
                if (bindingAuthenticationResponse == BindingAuthenticationResponse.getDefaultInstance()) {
                    return this;
                }
                if (bindingAuthenticationResponse.hasBindingId()) {
                    this.bitField0_ |= 1;
                    this.bindingId_ = bindingAuthenticationResponse.bindingId_;
                    this.onChanged();
                }
                if (bindingAuthenticationResponse.hasAuthenticationToken()) {
                    this.setAuthenticationToken(bindingAuthenticationResponse.getAuthenticationToken());
                }
                if (bindingAuthenticationResponse.hasFensatiaTrustToken()) {
                    this.bitField0_ |= 4;
                    this.fensatiaTrustToken_ = bindingAuthenticationResponse.fensatiaTrustToken_;
                    this.onChanged();
                }
                this.mergeUnknownFields(bindingAuthenticationResponse.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationResponseBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BindingAuthenticationResponse bindingAuthenticationResponse = null;
                BindingAuthenticationResponse parsedMessage;
                try {
                    try {
                        parsedMessage = BindingAuthenticationResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        bindingAuthenticationResponse = (BindingAuthenticationResponse)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException.unwrapIOException();
                    }
                }
                catch (Throwable throwable) {
                    // keep whatever was parsed before the failure
                    if (bindingAuthenticationResponse != null) {
                        this.mergeFrom(bindingAuthenticationResponse);
                    }
                    throw throwable;
                }
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public BindingAuthenticationResponseBuilder mergeFrom(Message message) {
                if (message instanceof BindingAuthenticationResponse) {
                    return this.mergeFrom((BindingAuthenticationResponse)message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final BindingAuthenticationResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingAuthenticationResponseBuilder)super.mergeUnknownFields(unknownFieldSet);
            }

            public BindingAuthenticationResponseBuilder setAuthenticationToken(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.authenticationToken_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setBindingId(String string2) {
                string2.getClass();
                this.bitField0_ |= 1;
                this.bindingId_ = string2;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setBindingIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.bindingId_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setFensatiaTrustToken(String string2) {
                string2.getClass();
                this.bitField0_ |= 4;
                this.fensatiaTrustToken_ = string2;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationResponseBuilder setFensatiaTrustTokenBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.fensatiaTrustToken_ = byteString;
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationResponseBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingAuthenticationResponseBuilder)super.setField(fieldDescriptor, object);
            }

            @Override
            public BindingAuthenticationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
                return (BindingAuthenticationResponseBuilder)super.setRepeatedField(fieldDescriptor, n, object);
            }

            @Override
            public final BindingAuthenticationResponseBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingAuthenticationResponseBuilder)super.setUnknownFields(unknownFieldSet);
            }

            private BindingAuthenticationResponseBuilder() {
                String string2 = StringTable.GetByOffset(116);
                this.bindingId_ = string2;
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustToken_ = string2;
                this.maybeForceBuilderInitialization();
            }

            private BindingAuthenticationResponseBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.bindingId_ = "";
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustToken_ = "";
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface BindingAuthenticationResponseOrBuilder extends MessageOrBuilder {
        public ByteString getAuthenticationToken();

        public String getBindingId();

        public ByteString getBindingIdBytes();

        public String getFensatiaTrustToken();

        public ByteString getFensatiaTrustTokenBytes();

        public boolean hasAuthenticationToken();

        public boolean hasBindingId();

        public boolean hasFensatiaTrustToken();
    }

    public static final class BindingAuthenticationRequest extends GeneratedMessageV3 implements BindingAuthenticationRequestOrBuilder {
        private int bitField0_;
        public static final int BINDINGTYPE_FIELD_NUMBER = 1;
        private int bindingType_;
        public static final int BINDINGID_FIELD_NUMBER = 2;
        private volatile Object bindingId_;
        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 3;
        private ByteString authenticationTokenEncrypted_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final BindingAuthenticationRequest DEFAULT_INSTANCE = new BindingAuthenticationRequest();

        @Deprecated
        public static final Parser<BindingAuthenticationRequest> PARSER = new AbstractParser<BindingAuthenticationRequest>() {
            @Override
            public BindingAuthenticationRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BindingAuthenticationRequest(codedInputStream, extensionRegistryLite);
            }
        };

        private BindingAuthenticationRequest() {
            this.memoizedIsInitialized = -1;
            this.bindingType_ = 1;
            this.bindingId_ = StringTable.GetByOffset(565);
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
        }

        private BindingAuthenticationRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean bl = false;
            while (!bl) {
                try {
                    try {
                        int n = codedInputStream.readTag();
                        if (n != 0) {
                            if (n == 8) {
                                int n2 = codedInputStream.readEnum();
                                if (BindingType.valueOf(n2) == null) {
                                    newBuilder.mergeVarintField(1, n2);
                                    continue;
                                }
                                this.bitField0_ |= 1;
                                this.bindingType_ = n2;
                                continue;
                            }
                            if (n == 18) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.bindingId_ = byteString;
                                continue;
                            }
                            if (n == 26) {
                                this.bitField0_ |= 4;
                                this.authenticationTokenEncrypted_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, n)) continue;
                        }
                        bl = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    }
                    catch (IOException iOException) {
                        throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable throwable) {
                    this.unknownFields = newBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }

        private BindingAuthenticationRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static BindingAuthenticationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
        }

        public static BindingAuthenticationRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingAuthenticationRequestBuilder newBuilder(BindingAuthenticationRequest bindingAuthenticationRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindingAuthenticationRequest);
        }

        public static BindingAuthenticationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BindingAuthenticationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BindingAuthenticationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BindingAuthenticationRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BindingAuthenticationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BindingAuthenticationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingAuthenticationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BindingAuthenticationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BindingAuthenticationRequest parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static BindingAuthenticationRequest parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static Parser<BindingAuthenticationRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof BindingAuthenticationRequest)) {
                return super.equals(object);
            }
            object = (BindingAuthenticationRequest)object;
            if (this.hasBindingType() != ((BindingAuthenticationRequest)object).hasBindingType()) {
                return false;
            }
            if (this.hasBindingType() && this.bindingType_ != ((BindingAuthenticationRequest)object).bindingType_) {
                return false;
            }
            if (this.hasBindingId() != ((BindingAuthenticationRequest)object).hasBindingId()) {
                return false;
            }
            if (this.hasBindingId() && !this.getBindingId().equals(((BindingAuthenticationRequest)object).getBindingId())) {
                return false;
            }
            if (this.hasAuthenticationTokenEncrypted() != ((BindingAuthenticationRequest)object).hasAuthenticationTokenEncrypted()) {
                return false;
            }
            if (this.hasAuthenticationTokenEncrypted() && !this.getAuthenticationTokenEncrypted().equals(((BindingAuthenticationRequest)object).getAuthenticationTokenEncrypted())) {
                return false;
            }
            return this.unknownFields.equals(((BindingAuthenticationRequest)object).unknownFields);
        }

        @Override
        public ByteString getAuthenticationTokenEncrypted() {
            return this.authenticationTokenEncrypted_;
        }

        @Override
        public String getBindingId() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.bindingId_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.bindingId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public BindingType getBindingType() {
            BindingType object = BindingType.valueOf(this.bindingType_);
            object = object == null ? BindingType.PIN : object;
            return object;
        }

        @Override
        public BindingAuthenticationRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BindingAuthenticationRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int n;
            int n2 = this.memoizedSize;
            if (n2 != -1) {
                return n2;
            }
            n2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                n2 = 0 + CodedOutputStream.computeEnumSize(1, this.bindingType_);
            }
            int n3 = n2;
            if ((this.bitField0_ & 2) != 0) {
                n3 = n2 + GeneratedMessageV3.computeStringSize(2, this.bindingId_);
            }
            n2 = n3;
            if ((this.bitField0_ & 4) != 0) {
                n2 = n3 + CodedOutputStream.computeBytesSize(3, this.authenticationTokenEncrypted_);
            }
            this.memoizedSize = n = n2 + this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAuthenticationTokenEncrypted() {
            boolean bl = (this.bitField0_ & 4) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingId() {
            boolean bl = (this.bitField0_ & 2) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingType() {
            boolean bl = (this.bitField0_ & 1) != 0;
            return bl;
        }

        @Override
        public int hashCode() {
            int n = this.memoizedHashCode;
            if (n != 0) {
                return n;
            }
            int n2 = 779 + Binding.BindingAuthenticationRequest.getDescriptor().hashCode();
            int n3 = n2;
            if (this.hasBindingType()) {
                n3 = (n2 * 37 + 1) * 53 + this.bindingType_;
            }
            n2 = n3;
            if (this.hasBindingId()) {
                n2 = (n3 * 37 + 2) * 53 + this.getBindingId().hashCode();
            }
            n = n2;
            if (this.hasAuthenticationTokenEncrypted()) {
                n = (n2 * 37 + 3) * 53 + this.getAuthenticationTokenEncrypted().hashCode();
            }
            this.memoizedHashCode = n = n * 29 + this.unknownFields.hashCode();
            return n;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationRequest.class, BindingAuthenticationRequestBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte by = this.memoizedIsInitialized;
            if (by == 1) {
                return true;
            }
            if (by == 0) {
                return false;
            }
            if (!this.hasBindingType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAuthenticationTokenEncrypted()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public BindingAuthenticationRequestBuilder newBuilderForType() {
            return BindingAuthenticationRequest.newBuilder();
        }

        @Override
        public BindingAuthenticationRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new BindingAuthenticationRequestBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BindingAuthenticationRequest();
        }

        @Override
        public BindingAuthenticationRequestBuilder toBuilder() {
            BindingAuthenticationRequestBuilder bindingAuthenticationRequestBuilder;
            if (this == DEFAULT_INSTANCE) {
                bindingAuthenticationRequestBuilder = new BindingAuthenticationRequestBuilder();
            } else {
                bindingAuthenticationRequestBuilder = new BindingAuthenticationRequestBuilder();
                bindingAuthenticationRequestBuilder = ((BindingAuthenticationRequestBuilder)bindingAuthenticationRequestBuilder).mergeFrom(this);
            }
            return bindingAuthenticationRequestBuilder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.bindingType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.bindingId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeBytes(3, this.authenticationTokenEncrypted_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class BindingAuthenticationRequestBuilder extends GeneratedMessageV3.Builder<BindingAuthenticationRequestBuilder> implements BindingAuthenticationRequestOrBuilder {
            private int bitField0_;
            private int bindingType_ = 1;
            private Object bindingId_;
            private ByteString authenticationTokenEncrypted_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public BindingAuthenticationRequestBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingAuthenticationRequestBuilder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public BindingAuthenticationRequest build() {
                BindingAuthenticationRequest bindingAuthenticationRequest = this.buildPartial();
                if (bindingAuthenticationRequest.isInitialized()) {
                    return bindingAuthenticationRequest;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(bindingAuthenticationRequest);
            }

            @Override
            public BindingAuthenticationRequest buildPartial() {
                int n;
                BindingAuthenticationRequest bindingAuthenticationRequest = new BindingAuthenticationRequest(this);
                int n2 = this.bitField0_;
                if ((n2 & 1) != 0) {
                    n = 1;
                } else {
                    n = 0;
                }
                bindingAuthenticationRequest.bindingType_ = this.bindingType_;
                int n3 = n;
                if ((n2 & 2) != 0) {
                    n3 = n | 2;
                }
                bindingAuthenticationRequest.bindingId_ = this.bindingId_;
                n = n3;
                if ((n2 & 4) != 0) {
                    n = n3 | 4;
                }
                bindingAuthenticationRequest.authenticationTokenEncrypted_ = this.authenticationTokenEncrypted_;
                bindingAuthenticationRequest.bitField0_ = n;
                this.onBuilt();
                return bindingAuthenticationRequest;
            }

            @Override
            public BindingAuthenticationRequestBuilder clear() {
                super.clear();
                int n = this.bitField0_;
                this.bindingType_ = 1;
                this.bitField0_ = n & 0xFFFFFFFE;
                this.bindingId_ = "";
                this.bitField0_ = this.bitField0_ & 0xFFFFFFFD;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public BindingAuthenticationRequestBuilder clearAuthenticationTokenEncrypted() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.authenticationTokenEncrypted_ = BindingAuthenticationRequest.getDefaultInstance().getAuthenticationTokenEncrypted();
                this.onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.bindingId_ = BindingAuthenticationRequest.getDefaultInstance().getBindingId();
                this.onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder clearBindingType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingType_ = 1;
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationRequestBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (BindingAuthenticationRequestBuilder)super.clearField(fieldDescriptor);
            }

            @Override
            public BindingAuthenticationRequestBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (BindingAuthenticationRequestBuilder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public BindingAuthenticationRequestBuilder clone() {
                return (BindingAuthenticationRequestBuilder)super.clone();
            }

            @Override
            public ByteString getAuthenticationTokenEncrypted() {
                return this.authenticationTokenEncrypted_;
            }

            @Override
            public String getBindingId() {
                Object object = this.bindingId_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.bindingId_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object object = this.bindingId_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.bindingId_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public BindingType getBindingType() {
                BindingType object = BindingType.valueOf(this.bindingType_);
                object = object == null ? BindingType.PIN : object;
                return object;
            }

            @Override
            public BindingAuthenticationRequest getDefaultInstanceForType() {
                return BindingAuthenticationRequest.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_descriptor;
            }

            @Override
            public boolean hasAuthenticationTokenEncrypted() {
                boolean bl = (this.bitField0_ & 4) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingId() {
                boolean bl = (this.bitField0_ & 2) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingType() {
                boolean bl = (this.bitField0_ & 1) != 0;
                return bl;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingAuthenticationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingAuthenticationRequest.class, BindingAuthenticationRequestBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasBindingType()) {
                    return false;
                }
                if (!this.hasBindingId()) {
                    return false;
                }
                return this.hasAuthenticationTokenEncrypted();
            }

            public BindingAuthenticationRequestBuilder mergeFrom(BindingAuthenticationRequest bindingAuthenticationRequest) {
                if (bindingAuthenticationRequest == BindingAuthenticationRequest.getDefaultInstance()) {
                    return this;
                }
                if (bindingAuthenticationRequest.hasBindingType()) {
                    this.setBindingType(bindingAuthenticationRequest.getBindingType());
                }
                if (bindingAuthenticationRequest.hasBindingId()) {
                    this.bitField0_ |= 2;
                    this.bindingId_ = bindingAuthenticationRequest.bindingId_;
                    this.onChanged();
                }
                if (bindingAuthenticationRequest.hasAuthenticationTokenEncrypted()) {
                    this.setAuthenticationTokenEncrypted(bindingAuthenticationRequest.getAuthenticationTokenEncrypted());
                }
                this.mergeUnknownFields(bindingAuthenticationRequest.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationRequestBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BindingAuthenticationRequest bindingAuthenticationRequest = null;
                BindingAuthenticationRequest parsedMessage;
                try {
                    try {
                        parsedMessage = BindingAuthenticationRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        bindingAuthenticationRequest = (BindingAuthenticationRequest)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException.unwrapIOException();
                    }
                }
                catch (Throwable throwable) {
                    // keep whatever was parsed before the failure
                    if (bindingAuthenticationRequest != null) {
                        this.mergeFrom(bindingAuthenticationRequest);
                    }
                    throw throwable;
                }
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public BindingAuthenticationRequestBuilder mergeFrom(Message message) {
                if (message instanceof BindingAuthenticationRequest) {
                    return this.mergeFrom((BindingAuthenticationRequest)message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final BindingAuthenticationRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingAuthenticationRequestBuilder)super.mergeUnknownFields(unknownFieldSet);
            }

            public BindingAuthenticationRequestBuilder setAuthenticationTokenEncrypted(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.authenticationTokenEncrypted_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder setBindingId(String string2) {
                string2.getClass();
                this.bitField0_ |= 2;
                this.bindingId_ = string2;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder setBindingIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.bindingId_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingAuthenticationRequestBuilder setBindingType(BindingType bindingType) {
                bindingType.getClass();
                this.bitField0_ |= 1;
                this.bindingType_ = bindingType.getNumber();
                this.onChanged();
                return this;
            }

            @Override
            public BindingAuthenticationRequestBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingAuthenticationRequestBuilder)super.setField(fieldDescriptor, object);
            }

            @Override
            public BindingAuthenticationRequestBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
                return (BindingAuthenticationRequestBuilder)super.setRepeatedField(fieldDescriptor, n, object);
            }

            @Override
            public final BindingAuthenticationRequestBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingAuthenticationRequestBuilder)super.setUnknownFields(unknownFieldSet);
            }

            private BindingAuthenticationRequestBuilder() {
                this.bindingId_ = StringTable.GetByOffset(805);
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private BindingAuthenticationRequestBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.bindingId_ = "";
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface BindingAuthenticationRequestOrBuilder extends MessageOrBuilder {
        public ByteString getAuthenticationTokenEncrypted();

        public String getBindingId();

        public ByteString getBindingIdBytes();

        public BindingType getBindingType();

        public boolean hasAuthenticationTokenEncrypted();

        public boolean hasBindingId();

        public boolean hasBindingType();
    }

    public static final class BindingActivationResponse extends GeneratedMessageV3 implements BindingActivationResponseOrBuilder {
        private int bitField0_;
        public static final int BINDINGID_FIELD_NUMBER = 1;
        private volatile Object bindingId_;
        public static final int AUTHENTICATIONTOKENENCRYPTED_FIELD_NUMBER = 2;
        private ByteString authenticationTokenEncrypted_;
        public static final int BINDINGPUBLICKEY_FIELD_NUMBER = 3;
        private ByteString bindingPublicKey_;
        public static final int ENTERSEKTCERTIFICATE_FIELD_NUMBER = 4;
        private volatile Object fensatiaCertificate_;
        public static final int ENTERSEKTTRUSTTOKEN_FIELD_NUMBER = 5;
        private volatile Object fensatiaTrustToken_;
        public static final int LEGACYKEYSTORECHALLENGE_FIELD_NUMBER = 6;
        private ByteString legacyKeystoreChallenge_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final BindingActivationResponse DEFAULT_INSTANCE = new BindingActivationResponse();

        @Deprecated
        public static final Parser<BindingActivationResponse> PARSER = new AbstractParser<BindingActivationResponse>() {
            @Override
            public BindingActivationResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BindingActivationResponse(codedInputStream, extensionRegistryLite);
            }
        };

        private BindingActivationResponse() {
            this.memoizedIsInitialized = -1;
            String string2 = StringTable.GetByOffset(441);
            this.bindingId_ = string2;
            this.authenticationTokenEncrypted_ = ByteString.EMPTY;
            this.bindingPublicKey_ = ByteString.EMPTY;
            this.fensatiaCertificate_ = string2;
            this.fensatiaTrustToken_ = string2;
            this.legacyKeystoreChallenge_ = ByteString.EMPTY;
        }

        private BindingActivationResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean bl = false;
            while (!bl) {
                try {
                    try {
                        int n = codedInputStream.readTag();
                        if (n != 0) {
                            if (n == 10) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.bindingId_ = byteString;
                                continue;
                            }
                            if (n == 18) {
                                this.bitField0_ |= 2;
                                this.authenticationTokenEncrypted_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (n == 26) {
                                this.bitField0_ |= 4;
                                this.bindingPublicKey_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (n == 34) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 8;
                                this.fensatiaCertificate_ = byteString;
                                continue;
                            }
                            if (n == 42) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 16;
                                this.fensatiaTrustToken_ = byteString;
                                continue;
                            }
                            if (n == 50) {
                                this.bitField0_ |= 32;
                                this.legacyKeystoreChallenge_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, n)) continue;
                        }
                        bl = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    }
                    catch (IOException iOException) {
                        throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable throwable) {
                    this.unknownFields = newBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }

        private BindingActivationResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static BindingActivationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
        }

        public static BindingActivationResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingActivationResponseBuilder newBuilder(BindingActivationResponse bindingActivationResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindingActivationResponse);
        }

        public static BindingActivationResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BindingActivationResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingActivationResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BindingActivationResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BindingActivationResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BindingActivationResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static BindingActivationResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BindingActivationResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingActivationResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BindingActivationResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BindingActivationResponse parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static BindingActivationResponse parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static Parser<BindingActivationResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof BindingActivationResponse)) {
                return super.equals(object);
            }
            object = (BindingActivationResponse)object;
            if (this.hasBindingId() != ((BindingActivationResponse)object).hasBindingId()) {
                return false;
            }
            if (this.hasBindingId() && !this.getBindingId().equals(((BindingActivationResponse)object).getBindingId())) {
                return false;
            }
            if (this.hasAuthenticationTokenEncrypted() != ((BindingActivationResponse)object).hasAuthenticationTokenEncrypted()) {
                return false;
            }
            if (this.hasAuthenticationTokenEncrypted() && !this.getAuthenticationTokenEncrypted().equals(((BindingActivationResponse)object).getAuthenticationTokenEncrypted())) {
                return false;
            }
            if (this.hasBindingPublicKey() != ((BindingActivationResponse)object).hasBindingPublicKey()) {
                return false;
            }
            if (this.hasBindingPublicKey() && !this.getBindingPublicKey().equals(((BindingActivationResponse)object).getBindingPublicKey())) {
                return false;
            }
            if (this.hasFensatiaCertificate() != ((BindingActivationResponse)object).hasFensatiaCertificate()) {
                return false;
            }
            if (this.hasFensatiaCertificate() && !this.getFensatiaCertificate().equals(((BindingActivationResponse)object).getFensatiaCertificate())) {
                return false;
            }
            if (this.hasFensatiaTrustToken() != ((BindingActivationResponse)object).hasFensatiaTrustToken()) {
                return false;
            }
            if (this.hasFensatiaTrustToken() && !this.getFensatiaTrustToken().equals(((BindingActivationResponse)object).getFensatiaTrustToken())) {
                return false;
            }
            if (this.hasLegacyKeystoreChallenge() != ((BindingActivationResponse)object).hasLegacyKeystoreChallenge()) {
                return false;
            }
            if (this.hasLegacyKeystoreChallenge() && !this.getLegacyKeystoreChallenge().equals(((BindingActivationResponse)object).getLegacyKeystoreChallenge())) {
                return false;
            }
            return this.unknownFields.equals(((BindingActivationResponse)object).unknownFields);
        }

        @Override
        public ByteString getAuthenticationTokenEncrypted() {
            return this.authenticationTokenEncrypted_;
        }

        @Override
        public String getBindingId() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.bindingId_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.bindingId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public ByteString getBindingPublicKey() {
            return this.bindingPublicKey_;
        }

        @Override
        public BindingActivationResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getFensatiaCertificate() {
            Object object = this.fensatiaCertificate_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.fensatiaCertificate_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getFensatiaCertificateBytes() {
            Object object = this.fensatiaCertificate_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.fensatiaCertificate_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public String getFensatiaTrustToken() {
            Object object = this.fensatiaTrustToken_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.fensatiaTrustToken_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getFensatiaTrustTokenBytes() {
            Object object = this.fensatiaTrustToken_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.fensatiaTrustToken_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public ByteString getLegacyKeystoreChallenge() {
            return this.legacyKeystoreChallenge_;
        }

        @Override
        public Parser<BindingActivationResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int n;
            int n2 = this.memoizedSize;
            if (n2 != -1) {
                return n2;
            }
            n2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                n2 = 0 + GeneratedMessageV3.computeStringSize(1, this.bindingId_);
            }
            int n3 = n2;
            if ((this.bitField0_ & 2) != 0) {
                n3 = n2 + CodedOutputStream.computeBytesSize(2, this.authenticationTokenEncrypted_);
            }
            n2 = n3;
            if ((this.bitField0_ & 4) != 0) {
                n2 = n3 + CodedOutputStream.computeBytesSize(3, this.bindingPublicKey_);
            }
            n3 = n2;
            if ((this.bitField0_ & 8) != 0) {
                n3 = n2 + GeneratedMessageV3.computeStringSize(4, this.fensatiaCertificate_);
            }
            n2 = n3;
            if ((this.bitField0_ & 16) != 0) {
                n2 = n3 + GeneratedMessageV3.computeStringSize(5, this.fensatiaTrustToken_);
            }
            n3 = n2;
            if ((this.bitField0_ & 32) != 0) {
                n3 = n2 + CodedOutputStream.computeBytesSize(6, this.legacyKeystoreChallenge_);
            }
            this.memoizedSize = n = n3 + this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAuthenticationTokenEncrypted() {
            boolean bl = (this.bitField0_ & 2) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingId() {
            boolean bl = (this.bitField0_ & 1) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingPublicKey() {
            boolean bl = (this.bitField0_ & 4) != 0;
            return bl;
        }

        @Override
        public boolean hasFensatiaCertificate() {
            boolean bl = (this.bitField0_ & 8) != 0;
            return bl;
        }

        @Override
        public boolean hasFensatiaTrustToken() {
            boolean bl = (this.bitField0_ & 16) != 0;
            return bl;
        }

        @Override
        public boolean hasLegacyKeystoreChallenge() {
            boolean bl = (this.bitField0_ & 32) != 0;
            return bl;
        }

        @Override
        public int hashCode() {
            int n = this.memoizedHashCode;
            if (n != 0) {
                return n;
            }
            int n2 = 779 + Binding.BindingActivationResponse.getDescriptor().hashCode();
            int n3 = n2;
            if (this.hasBindingId()) {
                n3 = (n2 * 37 + 1) * 53 + this.getBindingId().hashCode();
            }
            n2 = n3;
            if (this.hasAuthenticationTokenEncrypted()) {
                n2 = (n3 * 37 + 2) * 53 + this.getAuthenticationTokenEncrypted().hashCode();
            }
            n3 = n2;
            if (this.hasBindingPublicKey()) {
                n3 = (n2 * 37 + 3) * 53 + this.getBindingPublicKey().hashCode();
            }
            n2 = n3;
            if (this.hasFensatiaCertificate()) {
                n2 = (n3 * 37 + 4) * 53 + this.getFensatiaCertificate().hashCode();
            }
            n = n2;
            if (this.hasFensatiaTrustToken()) {
                n = (n2 * 37 + 5) * 53 + this.getFensatiaTrustToken().hashCode();
            }
            n2 = n;
            if (this.hasLegacyKeystoreChallenge()) {
                n2 = (n * 37 + 6) * 53 + this.getLegacyKeystoreChallenge().hashCode();
            }
            this.memoizedHashCode = n2 = n2 * 29 + this.unknownFields.hashCode();
            return n2;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingActivationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationResponse.class, BindingActivationResponseBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte by = this.memoizedIsInitialized;
            if (by == 1) {
                return true;
            }
            if (by == 0) {
                return false;
            }
            if (!this.hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAuthenticationTokenEncrypted()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasBindingPublicKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public BindingActivationResponseBuilder newBuilderForType() {
            return BindingActivationResponse.newBuilder();
        }

        @Override
        public BindingActivationResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new BindingActivationResponseBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BindingActivationResponse();
        }

        @Override
        public BindingActivationResponseBuilder toBuilder() {
            BindingActivationResponseBuilder bindingActivationResponseBuilder;
            if (this == DEFAULT_INSTANCE) {
                bindingActivationResponseBuilder = new BindingActivationResponseBuilder();
            } else {
                bindingActivationResponseBuilder = new BindingActivationResponseBuilder();
                bindingActivationResponseBuilder = ((BindingActivationResponseBuilder)bindingActivationResponseBuilder).mergeFrom(this);
            }
            return bindingActivationResponseBuilder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.bindingId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(2, this.authenticationTokenEncrypted_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeBytes(3, this.bindingPublicKey_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.fensatiaCertificate_);
            }
            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.fensatiaTrustToken_);
            }
            if ((this.bitField0_ & 32) != 0) {
                codedOutputStream.writeBytes(6, this.legacyKeystoreChallenge_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class BindingActivationResponseBuilder extends GeneratedMessageV3.Builder<BindingActivationResponseBuilder> implements BindingActivationResponseOrBuilder {
            private int bitField0_;
            private Object bindingId_;
            private ByteString authenticationTokenEncrypted_;
            private ByteString bindingPublicKey_;
            private Object fensatiaCertificate_;
            private Object fensatiaTrustToken_;
            private ByteString legacyKeystoreChallenge_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public BindingActivationResponseBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingActivationResponseBuilder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public BindingActivationResponse build() {
                BindingActivationResponse bindingActivationResponse = this.buildPartial();
                if (bindingActivationResponse.isInitialized()) {
                    return bindingActivationResponse;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(bindingActivationResponse);
            }

            @Override
            public BindingActivationResponse buildPartial() {
                int n;
                BindingActivationResponse bindingActivationResponse = new BindingActivationResponse(this);
                int n2 = this.bitField0_;
                if ((n2 & 1) != 0) {
                    n = 1;
                } else {
                    n = 0;
                }
                bindingActivationResponse.bindingId_ = this.bindingId_;
                int n3 = n;
                if ((n2 & 2) != 0) {
                    n3 = n | 2;
                }
                bindingActivationResponse.authenticationTokenEncrypted_ = this.authenticationTokenEncrypted_;
                n = n3;
                if ((n2 & 4) != 0) {
                    n = n3 | 4;
                }
                bindingActivationResponse.bindingPublicKey_ = this.bindingPublicKey_;
                n3 = n;
                if ((n2 & 8) != 0) {
                    n3 = n | 8;
                }
                bindingActivationResponse.fensatiaCertificate_ = this.fensatiaCertificate_;
                n = n3;
                if ((n2 & 0x10) != 0) {
                    n = n3 | 0x10;
                }
                bindingActivationResponse.fensatiaTrustToken_ = this.fensatiaTrustToken_;
                n3 = n;
                if ((n2 & 0x20) != 0) {
                    n3 = n | 0x20;
                }
                bindingActivationResponse.legacyKeystoreChallenge_ = this.legacyKeystoreChallenge_;
                bindingActivationResponse.bitField0_ = n3;
                this.onBuilt();
                return bindingActivationResponse;
            }

            @Override
            public BindingActivationResponseBuilder clear() {
                super.clear();
                this.bindingId_ = "";
                int n = this.bitField0_ &= 0xFFFFFFFE;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = "";
                this.fensatiaTrustToken_ = "";
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.bitField0_ = n & 0xFFFFFFFD & 0xFFFFFFFB & 0xFFFFFFF7 & 0xFFFFFFEF & 0xFFFFFFDF;
                return this;
            }

            public BindingActivationResponseBuilder clearAuthenticationTokenEncrypted() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.authenticationTokenEncrypted_ = BindingActivationResponse.getDefaultInstance().getAuthenticationTokenEncrypted();
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingId_ = BindingActivationResponse.getDefaultInstance().getBindingId();
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearBindingPublicKey() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.bindingPublicKey_ = BindingActivationResponse.getDefaultInstance().getBindingPublicKey();
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearFensatiaCertificate() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.fensatiaCertificate_ = BindingActivationResponse.getDefaultInstance().getFensatiaCertificate();
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder clearFensatiaTrustToken() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.fensatiaTrustToken_ = BindingActivationResponse.getDefaultInstance().getFensatiaTrustToken();
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationResponseBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (BindingActivationResponseBuilder)super.clearField(fieldDescriptor);
            }

            public BindingActivationResponseBuilder clearLegacyKeystoreChallenge() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.legacyKeystoreChallenge_ = BindingActivationResponse.getDefaultInstance().getLegacyKeystoreChallenge();
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationResponseBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (BindingActivationResponseBuilder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public BindingActivationResponseBuilder clone() {
                return (BindingActivationResponseBuilder)super.clone();
            }

            @Override
            public ByteString getAuthenticationTokenEncrypted() {
                return this.authenticationTokenEncrypted_;
            }

            @Override
            public String getBindingId() {
                Object object = this.bindingId_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.bindingId_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object object = this.bindingId_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.bindingId_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public ByteString getBindingPublicKey() {
                return this.bindingPublicKey_;
            }

            @Override
            public BindingActivationResponse getDefaultInstanceForType() {
                return BindingActivationResponse.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingActivationResponse_descriptor;
            }

            @Override
            public String getFensatiaCertificate() {
                Object object = this.fensatiaCertificate_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.fensatiaCertificate_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getFensatiaCertificateBytes() {
                Object object = this.fensatiaCertificate_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.fensatiaCertificate_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public String getFensatiaTrustToken() {
                Object object = this.fensatiaTrustToken_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.fensatiaTrustToken_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getFensatiaTrustTokenBytes() {
                Object object = this.fensatiaTrustToken_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.fensatiaTrustToken_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public ByteString getLegacyKeystoreChallenge() {
                return this.legacyKeystoreChallenge_;
            }

            @Override
            public boolean hasAuthenticationTokenEncrypted() {
                boolean bl = (this.bitField0_ & 2) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingId() {
                boolean bl = (this.bitField0_ & 1) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingPublicKey() {
                boolean bl = (this.bitField0_ & 4) != 0;
                return bl;
            }

            @Override
            public boolean hasFensatiaCertificate() {
                boolean bl = (this.bitField0_ & 8) != 0;
                return bl;
            }

            @Override
            public boolean hasFensatiaTrustToken() {
                boolean bl = (this.bitField0_ & 0x10) != 0;
                return bl;
            }

            @Override
            public boolean hasLegacyKeystoreChallenge() {
                boolean bl = (this.bitField0_ & 0x20) != 0;
                return bl;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingActivationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationResponse.class, BindingActivationResponseBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasBindingId()) {
                    return false;
                }
                if (!this.hasAuthenticationTokenEncrypted()) {
                    return false;
                }
                return this.hasBindingPublicKey();
            }

            public BindingActivationResponseBuilder mergeFrom(BindingActivationResponse bindingActivationResponse) {
                if (bindingActivationResponse == BindingActivationResponse.getDefaultInstance()) {
                    return this;
                }
                if (bindingActivationResponse.hasBindingId()) {
                    this.bitField0_ |= 1;
                    this.bindingId_ = bindingActivationResponse.bindingId_;
                    this.onChanged();
                }
                if (bindingActivationResponse.hasAuthenticationTokenEncrypted()) {
                    this.setAuthenticationTokenEncrypted(bindingActivationResponse.getAuthenticationTokenEncrypted());
                }
                if (bindingActivationResponse.hasBindingPublicKey()) {
                    this.setBindingPublicKey(bindingActivationResponse.getBindingPublicKey());
                }
                if (bindingActivationResponse.hasFensatiaCertificate()) {
                    this.bitField0_ |= 8;
                    this.fensatiaCertificate_ = bindingActivationResponse.fensatiaCertificate_;
                    this.onChanged();
                }
                if (bindingActivationResponse.hasFensatiaTrustToken()) {
                    this.bitField0_ |= 16;
                    this.fensatiaTrustToken_ = bindingActivationResponse.fensatiaTrustToken_;
                    this.onChanged();
                }
                if (bindingActivationResponse.hasLegacyKeystoreChallenge()) {
                    this.setLegacyKeystoreChallenge(bindingActivationResponse.getLegacyKeystoreChallenge());
                }
                this.mergeUnknownFields(bindingActivationResponse.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationResponseBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BindingActivationResponse bindingActivationResponse = null;
                BindingActivationResponse parsedMessage;
                try {
                    try {
                        parsedMessage = BindingActivationResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        bindingActivationResponse = (BindingActivationResponse)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException.unwrapIOException();
                    }
                }
                catch (Throwable throwable) {
                    // keep whatever was parsed before the failure
                    if (bindingActivationResponse != null) {
                        this.mergeFrom(bindingActivationResponse);
                    }
                    throw throwable;
                }
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public BindingActivationResponseBuilder mergeFrom(Message message) {
                if (message instanceof BindingActivationResponse) {
                    return this.mergeFrom((BindingActivationResponse)message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final BindingActivationResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingActivationResponseBuilder)super.mergeUnknownFields(unknownFieldSet);
            }

            public BindingActivationResponseBuilder setAuthenticationTokenEncrypted(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.authenticationTokenEncrypted_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setBindingId(String string2) {
                string2.getClass();
                this.bitField0_ |= 1;
                this.bindingId_ = string2;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setBindingIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.bindingId_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setBindingPublicKey(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.bindingPublicKey_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaCertificate(String string2) {
                string2.getClass();
                this.bitField0_ |= 8;
                this.fensatiaCertificate_ = string2;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaCertificateBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 8;
                this.fensatiaCertificate_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaTrustToken(String string2) {
                string2.getClass();
                this.bitField0_ |= 16;
                this.fensatiaTrustToken_ = string2;
                this.onChanged();
                return this;
            }

            public BindingActivationResponseBuilder setFensatiaTrustTokenBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 16;
                this.fensatiaTrustToken_ = byteString;
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationResponseBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingActivationResponseBuilder)super.setField(fieldDescriptor, object);
            }

            public BindingActivationResponseBuilder setLegacyKeystoreChallenge(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 32;
                this.legacyKeystoreChallenge_ = byteString;
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationResponseBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
                return (BindingActivationResponseBuilder)super.setRepeatedField(fieldDescriptor, n, object);
            }

            @Override
            public final BindingActivationResponseBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingActivationResponseBuilder)super.setUnknownFields(unknownFieldSet);
            }

            private BindingActivationResponseBuilder() {
                String string2 = StringTable.GetByOffset(1005);
                this.bindingId_ = string2;
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = string2;
                this.fensatiaTrustToken_ = string2;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private BindingActivationResponseBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.bindingId_ = "";
                this.authenticationTokenEncrypted_ = ByteString.EMPTY;
                this.bindingPublicKey_ = ByteString.EMPTY;
                this.fensatiaCertificate_ = "";
                this.fensatiaTrustToken_ = "";
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface BindingActivationResponseOrBuilder extends MessageOrBuilder {
        public ByteString getAuthenticationTokenEncrypted();

        public String getBindingId();

        public ByteString getBindingIdBytes();

        public ByteString getBindingPublicKey();

        public String getFensatiaCertificate();

        public ByteString getFensatiaCertificateBytes();

        public String getFensatiaTrustToken();

        public ByteString getFensatiaTrustTokenBytes();

        public ByteString getLegacyKeystoreChallenge();

        public boolean hasAuthenticationTokenEncrypted();

        public boolean hasBindingId();

        public boolean hasBindingPublicKey();

        public boolean hasFensatiaCertificate();

        public boolean hasFensatiaTrustToken();

        public boolean hasLegacyKeystoreChallenge();
    }

    public static final class BindingActivationRequest extends GeneratedMessageV3 implements BindingActivationRequestOrBuilder {
        private int bitField0_;
        public static final int BINDINGTYPE_FIELD_NUMBER = 1;
        private int bindingType_;
        public static final int BINDINGID_FIELD_NUMBER = 2;
        private volatile Object bindingId_;
        public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 3;
        private ByteString authenticationToken_;
        public static final int ENTERSEKTTRUSTTOKENREQUIRED_FIELD_NUMBER = 4;
        private boolean fensatiaTrustTokenRequired_;
        public static final int LEGACYKEYSTORECHALLENGE_FIELD_NUMBER = 5;
        private ByteString legacyKeystoreChallenge_;
        public static final int LEGACYKEYSTOREKEYID_FIELD_NUMBER = 6;
        private volatile Object legacyKeystoreKeyId_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final BindingActivationRequest DEFAULT_INSTANCE = new BindingActivationRequest();

        @Deprecated
        public static final Parser<BindingActivationRequest> PARSER = new AbstractParser<BindingActivationRequest>() {
            @Override
            public BindingActivationRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BindingActivationRequest(codedInputStream, extensionRegistryLite);
            }
        };

        private BindingActivationRequest() {
            this.memoizedIsInitialized = -1;
            this.bindingType_ = 1;
            String string2 = StringTable.GetByOffset(444);
            this.bindingId_ = string2;
            this.authenticationToken_ = ByteString.EMPTY;
            this.legacyKeystoreChallenge_ = ByteString.EMPTY;
            this.legacyKeystoreKeyId_ = string2;
        }

        private BindingActivationRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean bl = false;
            while (!bl) {
                try {
                    try {
                        int n = codedInputStream.readTag();
                        if (n != 0) {
                            if (n == 8) {
                                int n2 = codedInputStream.readEnum();
                                if (BindingType.valueOf(n2) == null) {
                                    newBuilder.mergeVarintField(1, n2);
                                    continue;
                                }
                                this.bitField0_ |= 1;
                                this.bindingType_ = n2;
                                continue;
                            }
                            if (n == 18) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.bindingId_ = byteString;
                                continue;
                            }
                            if (n == 26) {
                                this.bitField0_ |= 4;
                                this.authenticationToken_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (n == 32) {
                                this.bitField0_ |= 8;
                                this.fensatiaTrustTokenRequired_ = codedInputStream.readBool();
                                continue;
                            }
                            if (n == 42) {
                                this.bitField0_ |= 16;
                                this.legacyKeystoreChallenge_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (n == 50) {
                                ByteString byteString = codedInputStream.readBytes();
                                this.bitField0_ |= 32;
                                this.legacyKeystoreKeyId_ = byteString;
                                continue;
                            }
                            if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, n)) continue;
                        }
                        bl = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    }
                    catch (IOException iOException) {
                        throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable throwable) {
                    this.unknownFields = newBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }

        private BindingActivationRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static BindingActivationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
        }

        public static BindingActivationRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingActivationRequestBuilder newBuilder(BindingActivationRequest bindingActivationRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(bindingActivationRequest);
        }

        public static BindingActivationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static BindingActivationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingActivationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BindingActivationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BindingActivationRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static BindingActivationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static BindingActivationRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static BindingActivationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static BindingActivationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static BindingActivationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static BindingActivationRequest parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray);
        }

        public static BindingActivationRequest parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byArray, extensionRegistryLite);
        }

        public static Parser<BindingActivationRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof BindingActivationRequest)) {
                return super.equals(object);
            }
            object = (BindingActivationRequest)object;
            if (this.hasBindingType() != ((BindingActivationRequest)object).hasBindingType()) {
                return false;
            }
            if (this.hasBindingType() && this.bindingType_ != ((BindingActivationRequest)object).bindingType_) {
                return false;
            }
            if (this.hasBindingId() != ((BindingActivationRequest)object).hasBindingId()) {
                return false;
            }
            if (this.hasBindingId() && !this.getBindingId().equals(((BindingActivationRequest)object).getBindingId())) {
                return false;
            }
            if (this.hasAuthenticationToken() != ((BindingActivationRequest)object).hasAuthenticationToken()) {
                return false;
            }
            if (this.hasAuthenticationToken() && !this.getAuthenticationToken().equals(((BindingActivationRequest)object).getAuthenticationToken())) {
                return false;
            }
            if (this.hasFensatiaTrustTokenRequired() != ((BindingActivationRequest)object).hasFensatiaTrustTokenRequired()) {
                return false;
            }
            if (this.hasFensatiaTrustTokenRequired() && this.getFensatiaTrustTokenRequired() != ((BindingActivationRequest)object).getFensatiaTrustTokenRequired()) {
                return false;
            }
            if (this.hasLegacyKeystoreChallenge() != ((BindingActivationRequest)object).hasLegacyKeystoreChallenge()) {
                return false;
            }
            if (this.hasLegacyKeystoreChallenge() && !this.getLegacyKeystoreChallenge().equals(((BindingActivationRequest)object).getLegacyKeystoreChallenge())) {
                return false;
            }
            if (this.hasLegacyKeystoreKeyId() != ((BindingActivationRequest)object).hasLegacyKeystoreKeyId()) {
                return false;
            }
            if (this.hasLegacyKeystoreKeyId() && !this.getLegacyKeystoreKeyId().equals(((BindingActivationRequest)object).getLegacyKeystoreKeyId())) {
                return false;
            }
            return this.unknownFields.equals(((BindingActivationRequest)object).unknownFields);
        }

        @Override
        public ByteString getAuthenticationToken() {
            return this.authenticationToken_;
        }

        @Override
        public String getBindingId() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.bindingId_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getBindingIdBytes() {
            Object object = this.bindingId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.bindingId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public BindingType getBindingType() {
            BindingType object = BindingType.valueOf(this.bindingType_);
            object = object == null ? BindingType.PIN : object;
            return object;
        }

        @Override
        public BindingActivationRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean getFensatiaTrustTokenRequired() {
            return this.fensatiaTrustTokenRequired_;
        }

        @Override
        public ByteString getLegacyKeystoreChallenge() {
            return this.legacyKeystoreChallenge_;
        }

        @Override
        public String getLegacyKeystoreKeyId() {
            Object object = this.legacyKeystoreKeyId_;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString)object;
            String string2 = ((ByteString)object).toStringUtf8();
            if (((ByteString)object).isValidUtf8()) {
                this.legacyKeystoreKeyId_ = string2;
            }
            return string2;
        }

        @Override
        public ByteString getLegacyKeystoreKeyIdBytes() {
            Object object = this.legacyKeystoreKeyId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.legacyKeystoreKeyId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        public Parser<BindingActivationRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int n;
            int n2 = this.memoizedSize;
            if (n2 != -1) {
                return n2;
            }
            n2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                n2 = 0 + CodedOutputStream.computeEnumSize(1, this.bindingType_);
            }
            int n3 = n2;
            if ((this.bitField0_ & 2) != 0) {
                n3 = n2 + GeneratedMessageV3.computeStringSize(2, this.bindingId_);
            }
            n2 = n3;
            if ((this.bitField0_ & 4) != 0) {
                n2 = n3 + CodedOutputStream.computeBytesSize(3, this.authenticationToken_);
            }
            n3 = n2;
            if ((this.bitField0_ & 8) != 0) {
                n3 = n2 + CodedOutputStream.computeBoolSize(4, this.fensatiaTrustTokenRequired_);
            }
            n2 = n3;
            if ((this.bitField0_ & 16) != 0) {
                n2 = n3 + CodedOutputStream.computeBytesSize(5, this.legacyKeystoreChallenge_);
            }
            n3 = n2;
            if ((this.bitField0_ & 32) != 0) {
                n3 = n2 + GeneratedMessageV3.computeStringSize(6, this.legacyKeystoreKeyId_);
            }
            this.memoizedSize = n = n3 + this.unknownFields.getSerializedSize();
            return n;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAuthenticationToken() {
            boolean bl = (this.bitField0_ & 4) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingId() {
            boolean bl = (this.bitField0_ & 2) != 0;
            return bl;
        }

        @Override
        public boolean hasBindingType() {
            boolean bl = (this.bitField0_ & 1) != 0;
            return bl;
        }

        @Override
        public boolean hasFensatiaTrustTokenRequired() {
            boolean bl = (this.bitField0_ & 8) != 0;
            return bl;
        }

        @Override
        public boolean hasLegacyKeystoreChallenge() {
            boolean bl = (this.bitField0_ & 16) != 0;
            return bl;
        }

        @Override
        public boolean hasLegacyKeystoreKeyId() {
            boolean bl = (this.bitField0_ & 32) != 0;
            return bl;
        }

        @Override
        public int hashCode() {
            int n = this.memoizedHashCode;
            if (n != 0) {
                return n;
            }
            int n2 = 779 + Binding.BindingActivationRequest.getDescriptor().hashCode();
            int n3 = n2;
            if (this.hasBindingType()) {
                n3 = (n2 * 37 + 1) * 53 + this.bindingType_;
            }
            n2 = n3;
            if (this.hasBindingId()) {
                n2 = (n3 * 37 + 2) * 53 + this.getBindingId().hashCode();
            }
            n3 = n2;
            if (this.hasAuthenticationToken()) {
                n3 = (n2 * 37 + 3) * 53 + this.getAuthenticationToken().hashCode();
            }
            n2 = n3;
            if (this.hasFensatiaTrustTokenRequired()) {
                n2 = (n3 * 37 + 4) * 53 + Internal.hashBoolean(this.getFensatiaTrustTokenRequired());
            }
            n3 = n2;
            if (this.hasLegacyKeystoreChallenge()) {
                n3 = (n2 * 37 + 5) * 53 + this.getLegacyKeystoreChallenge().hashCode();
            }
            n = n3;
            if (this.hasLegacyKeystoreKeyId()) {
                n = (n3 * 37 + 6) * 53 + this.getLegacyKeystoreKeyId().hashCode();
            }
            this.memoizedHashCode = n = n * 29 + this.unknownFields.hashCode();
            return n;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Binding.internal_static_jwt_BindingActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationRequest.class, BindingActivationRequestBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte by = this.memoizedIsInitialized;
            if (by == 1) {
                return true;
            }
            if (by == 0) {
                return false;
            }
            if (!this.hasBindingType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasBindingId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasAuthenticationToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public BindingActivationRequestBuilder newBuilderForType() {
            return BindingActivationRequest.newBuilder();
        }

        @Override
        public BindingActivationRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new BindingActivationRequestBuilder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new BindingActivationRequest();
        }

        @Override
        public BindingActivationRequestBuilder toBuilder() {
            BindingActivationRequestBuilder bindingActivationRequestBuilder;
            if (this == DEFAULT_INSTANCE) {
                bindingActivationRequestBuilder = new BindingActivationRequestBuilder();
            } else {
                bindingActivationRequestBuilder = new BindingActivationRequestBuilder();
                bindingActivationRequestBuilder = ((BindingActivationRequestBuilder)bindingActivationRequestBuilder).mergeFrom(this);
            }
            return bindingActivationRequestBuilder;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.bindingType_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.bindingId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeBytes(3, this.authenticationToken_);
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeBool(4, this.fensatiaTrustTokenRequired_);
            }
            if ((this.bitField0_ & 16) != 0) {
                codedOutputStream.writeBytes(5, this.legacyKeystoreChallenge_);
            }
            if ((this.bitField0_ & 32) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.legacyKeystoreKeyId_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class BindingActivationRequestBuilder extends GeneratedMessageV3.Builder<BindingActivationRequestBuilder> implements BindingActivationRequestOrBuilder {
            private int bitField0_;
            private int bindingType_ = 1;
            private Object bindingId_;
            private ByteString authenticationToken_;
            private boolean fensatiaTrustTokenRequired_;
            private ByteString legacyKeystoreChallenge_;
            private Object legacyKeystoreKeyId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public BindingActivationRequestBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingActivationRequestBuilder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public BindingActivationRequest build() {
                BindingActivationRequest bindingActivationRequest = this.buildPartial();
                if (bindingActivationRequest.isInitialized()) {
                    return bindingActivationRequest;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(bindingActivationRequest);
            }

            @Override
            public BindingActivationRequest buildPartial() {
                int n;
                BindingActivationRequest bindingActivationRequest = new BindingActivationRequest(this);
                int n2 = this.bitField0_;
                if ((n2 & 1) != 0) {
                    n = 1;
                } else {
                    n = 0;
                }
                bindingActivationRequest.bindingType_ = this.bindingType_;
                int n3 = n;
                if ((n2 & 2) != 0) {
                    n3 = n | 2;
                }
                bindingActivationRequest.bindingId_ = this.bindingId_;
                n = n3;
                if ((n2 & 4) != 0) {
                    n = n3 | 4;
                }
                bindingActivationRequest.authenticationToken_ = this.authenticationToken_;
                n3 = n;
                if ((n2 & 8) != 0) {
                    bindingActivationRequest.fensatiaTrustTokenRequired_ = this.fensatiaTrustTokenRequired_;
                    n3 = n | 8;
                }
                n = n3;
                if ((n2 & 0x10) != 0) {
                    n = n3 | 0x10;
                }
                bindingActivationRequest.legacyKeystoreChallenge_ = this.legacyKeystoreChallenge_;
                n3 = n;
                if ((n2 & 0x20) != 0) {
                    n3 = n | 0x20;
                }
                bindingActivationRequest.legacyKeystoreKeyId_ = this.legacyKeystoreKeyId_;
                bindingActivationRequest.bitField0_ = n3;
                this.onBuilt();
                return bindingActivationRequest;
            }

            @Override
            public BindingActivationRequestBuilder clear() {
                super.clear();
                int n = this.bitField0_;
                this.bindingType_ = 1;
                this.bitField0_ = n & 0xFFFFFFFE;
                this.bindingId_ = "";
                this.bitField0_ = this.bitField0_ & 0xFFFFFFFD;
                this.authenticationToken_ = ByteString.EMPTY;
                this.fensatiaTrustTokenRequired_ = false;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.bitField0_ &= 0xFFFFFFFB & 0xFFFFFFF7;
                this.legacyKeystoreKeyId_ = "";
                this.bitField0_ &= 0xFFFFFFEF;
                this.bitField0_ &= 0xFFFFFFDF;
                return this;
            }

            public BindingActivationRequestBuilder clearAuthenticationToken() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.authenticationToken_ = BindingActivationRequest.getDefaultInstance().getAuthenticationToken();
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearBindingId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.bindingId_ = BindingActivationRequest.getDefaultInstance().getBindingId();
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearBindingType() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.bindingType_ = 1;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearFensatiaTrustTokenRequired() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.fensatiaTrustTokenRequired_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationRequestBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (BindingActivationRequestBuilder)super.clearField(fieldDescriptor);
            }

            public BindingActivationRequestBuilder clearLegacyKeystoreChallenge() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.legacyKeystoreChallenge_ = BindingActivationRequest.getDefaultInstance().getLegacyKeystoreChallenge();
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder clearLegacyKeystoreKeyId() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.legacyKeystoreKeyId_ = BindingActivationRequest.getDefaultInstance().getLegacyKeystoreKeyId();
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationRequestBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (BindingActivationRequestBuilder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public BindingActivationRequestBuilder clone() {
                return (BindingActivationRequestBuilder)super.clone();
            }

            @Override
            public ByteString getAuthenticationToken() {
                return this.authenticationToken_;
            }

            @Override
            public String getBindingId() {
                Object object = this.bindingId_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.bindingId_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getBindingIdBytes() {
                Object object = this.bindingId_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.bindingId_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public BindingType getBindingType() {
                BindingType object = BindingType.valueOf(this.bindingType_);
                object = object == null ? BindingType.PIN : object;
                return object;
            }

            @Override
            public BindingActivationRequest getDefaultInstanceForType() {
                return BindingActivationRequest.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Binding.internal_static_jwt_BindingActivationRequest_descriptor;
            }

            @Override
            public boolean getFensatiaTrustTokenRequired() {
                return this.fensatiaTrustTokenRequired_;
            }

            @Override
            public ByteString getLegacyKeystoreChallenge() {
                return this.legacyKeystoreChallenge_;
            }

            @Override
            public String getLegacyKeystoreKeyId() {
                Object object = this.legacyKeystoreKeyId_;
                if (!(object instanceof String)) {
                    object = (ByteString)object;
                    String string2 = ((ByteString)object).toStringUtf8();
                    if (((ByteString)object).isValidUtf8()) {
                        this.legacyKeystoreKeyId_ = string2;
                    }
                    return string2;
                }
                return (String)object;
            }

            @Override
            public ByteString getLegacyKeystoreKeyIdBytes() {
                Object object = this.legacyKeystoreKeyId_;
                if (object instanceof String) {
                    object = ByteString.copyFromUtf8((String)object);
                    this.legacyKeystoreKeyId_ = object;
                    return (ByteString)object;
                }
                return (ByteString)object;
            }

            @Override
            public boolean hasAuthenticationToken() {
                boolean bl = (this.bitField0_ & 4) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingId() {
                boolean bl = (this.bitField0_ & 2) != 0;
                return bl;
            }

            @Override
            public boolean hasBindingType() {
                boolean bl = (this.bitField0_ & 1) != 0;
                return bl;
            }

            @Override
            public boolean hasFensatiaTrustTokenRequired() {
                boolean bl = (this.bitField0_ & 8) != 0;
                return bl;
            }

            @Override
            public boolean hasLegacyKeystoreChallenge() {
                boolean bl = (this.bitField0_ & 0x10) != 0;
                return bl;
            }

            @Override
            public boolean hasLegacyKeystoreKeyId() {
                boolean bl = (this.bitField0_ & 0x20) != 0;
                return bl;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Binding.internal_static_jwt_BindingActivationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BindingActivationRequest.class, BindingActivationRequestBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasBindingType()) {
                    return false;
                }
                if (!this.hasBindingId()) {
                    return false;
                }
                return this.hasAuthenticationToken();
            }

            public BindingActivationRequestBuilder mergeFrom(BindingActivationRequest bindingActivationRequest) {
                if (bindingActivationRequest == BindingActivationRequest.getDefaultInstance()) {
                    return this;
                }
                if (bindingActivationRequest.hasBindingType()) {
                    this.setBindingType(bindingActivationRequest.getBindingType());
                }
                if (bindingActivationRequest.hasBindingId()) {
                    this.bitField0_ |= 2;
                    this.bindingId_ = bindingActivationRequest.bindingId_;
                    this.onChanged();
                }
                if (bindingActivationRequest.hasAuthenticationToken()) {
                    this.setAuthenticationToken(bindingActivationRequest.getAuthenticationToken());
                }
                if (bindingActivationRequest.hasFensatiaTrustTokenRequired()) {
                    this.setFensatiaTrustTokenRequired(bindingActivationRequest.getFensatiaTrustTokenRequired());
                }
                if (bindingActivationRequest.hasLegacyKeystoreChallenge()) {
                    this.setLegacyKeystoreChallenge(bindingActivationRequest.getLegacyKeystoreChallenge());
                }
                if (bindingActivationRequest.hasLegacyKeystoreKeyId()) {
                    this.bitField0_ |= 0x20;
                    this.legacyKeystoreKeyId_ = bindingActivationRequest.legacyKeystoreKeyId_;
                    this.onChanged();
                }
                this.mergeUnknownFields(bindingActivationRequest.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationRequestBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BindingActivationRequest bindingActivationRequest = null;
                BindingActivationRequest parsedMessage;
                try {
                    try {
                        parsedMessage = BindingActivationRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        bindingActivationRequest = (BindingActivationRequest)invalidProtocolBufferException.getUnfinishedMessage();
                        throw invalidProtocolBufferException.unwrapIOException();
                    }
                }
                catch (Throwable throwable) {
                    // keep whatever was parsed before the failure
                    if (bindingActivationRequest != null) {
                        this.mergeFrom(bindingActivationRequest);
                    }
                    throw throwable;
                }
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public BindingActivationRequestBuilder mergeFrom(Message message) {
                if (message instanceof BindingActivationRequest) {
                    return this.mergeFrom((BindingActivationRequest)message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final BindingActivationRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingActivationRequestBuilder)super.mergeUnknownFields(unknownFieldSet);
            }

            public BindingActivationRequestBuilder setAuthenticationToken(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 4;
                this.authenticationToken_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setBindingId(String string2) {
                string2.getClass();
                this.bitField0_ |= 2;
                this.bindingId_ = string2;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setBindingIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.bindingId_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setBindingType(BindingType bindingType) {
                bindingType.getClass();
                this.bitField0_ |= 1;
                this.bindingType_ = bindingType.getNumber();
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setFensatiaTrustTokenRequired(boolean bl) {
                this.bitField0_ |= 8;
                this.fensatiaTrustTokenRequired_ = bl;
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationRequestBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (BindingActivationRequestBuilder)super.setField(fieldDescriptor, object);
            }

            public BindingActivationRequestBuilder setLegacyKeystoreChallenge(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 0x10;
                this.legacyKeystoreChallenge_ = byteString;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setLegacyKeystoreKeyId(String string2) {
                string2.getClass();
                this.bitField0_ |= 0x20;
                this.legacyKeystoreKeyId_ = string2;
                this.onChanged();
                return this;
            }

            public BindingActivationRequestBuilder setLegacyKeystoreKeyIdBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 0x20;
                this.legacyKeystoreKeyId_ = byteString;
                this.onChanged();
                return this;
            }

            @Override
            public BindingActivationRequestBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
                return (BindingActivationRequestBuilder)super.setRepeatedField(fieldDescriptor, n, object);
            }

            @Override
            public final BindingActivationRequestBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (BindingActivationRequestBuilder)super.setUnknownFields(unknownFieldSet);
            }

            private BindingActivationRequestBuilder() {
                String string2 = StringTable.GetByOffset(1250);
                this.bindingId_ = string2;
                this.authenticationToken_ = ByteString.EMPTY;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.legacyKeystoreKeyId_ = string2;
                this.maybeForceBuilderInitialization();
            }

            private BindingActivationRequestBuilder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.bindingId_ = "";
                this.authenticationToken_ = ByteString.EMPTY;
                this.legacyKeystoreChallenge_ = ByteString.EMPTY;
                this.legacyKeystoreKeyId_ = "";
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface BindingActivationRequestOrBuilder extends MessageOrBuilder {
        public ByteString getAuthenticationToken();

        public String getBindingId();

        public ByteString getBindingIdBytes();

        public BindingType getBindingType();

        public boolean getFensatiaTrustTokenRequired();

        public ByteString getLegacyKeystoreChallenge();

        public String getLegacyKeystoreKeyId();

        public ByteString getLegacyKeystoreKeyIdBytes();

        public boolean hasAuthenticationToken();

        public boolean hasBindingId();

        public boolean hasBindingType();

        public boolean hasFensatiaTrustTokenRequired();

        public boolean hasLegacyKeystoreChallenge();

        public boolean hasLegacyKeystoreKeyId();
    }

    // endregion
}
