package ch.clx;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.StringTable;

@SuppressWarnings("all")
public final class AuthPayloads {
  private static final Descriptors.Descriptor
    internal_static_jwt_DeviceAuthenticationResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable;

  public interface NotificationTokenOrBuilder extends
      MessageOrBuilder {

    boolean hasProviderType();
    String getProviderType();
    ByteString
        getProviderTypeBytes();

    boolean hasValue();
    String getValue();
    ByteString
        getValueBytes();
  }

  public interface DeviceFingerprintOrBuilder extends
      MessageOrBuilder {

    boolean hasAppVersion();
    String getAppVersion();
    ByteString
        getAppVersionBytes();

    boolean hasHwMake();
    String getHwMake();
    ByteString
        getHwMakeBytes();

    boolean hasHwModel();
    String getHwModel();
    ByteString
        getHwModelBytes();

    boolean hasOsType();
    String getOsType();
    ByteString
        getOsTypeBytes();

    boolean hasOsVersion();
    String getOsVersion();
    ByteString
        getOsVersionBytes();
  }

  public interface DeviceAuthenticationResponseOrBuilder extends
      MessageOrBuilder {

    boolean hasAuthenticationToken();
    ByteString getAuthenticationToken();

    boolean hasDeviceId();
    String getDeviceId();
    ByteString
        getDeviceIdBytes();

    boolean hasTenantId();
    String getTenantId();
    ByteString
        getTenantIdBytes();

    boolean hasAppVersion();
    String getAppVersion();
    ByteString
        getAppVersionBytes();

    boolean hasDeviceFingerprint();
    DeviceFingerprint getDeviceFingerprint();
    DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder();

    boolean hasSoftwareFingerprint();
    String getSoftwareFingerprint();
    ByteString
        getSoftwareFingerprintBytes();

    List<NotificationToken>
        getNotificationTokensList();
    NotificationToken getNotificationTokens(int index);
    int getNotificationTokensCount();
    List<? extends NotificationTokenOrBuilder>
        getNotificationTokensOrBuilderList();
    NotificationTokenOrBuilder getNotificationTokensOrBuilder(
        int index);
  }

  /**
   * Immutable message with required fields 1 to 5, optional field 6 and repeated tokens in field
   * 7. Build it through DeviceAuthenticationResponseBuilder.
   */
  public static final class DeviceAuthenticationResponse extends
      GeneratedMessageV3 implements
      DeviceAuthenticationResponseOrBuilder {

    /**
     * Creates an empty instance for the library's reflective construction.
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

    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_jwt_DeviceAuthenticationResponse_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors on first use and returns the same table after that.
      return internal_static_jwt_DeviceAuthenticationResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceAuthenticationResponse.class, DeviceAuthenticationResponseBuilder.class);
    }

    /**
     * Presence bits: 0x01 authenticationToken, 0x02 deviceId, 0x04 tenantId, 0x08 appVersion, 0x10
     * deviceFingerprint, 0x20 softwareFingerprint. has* reads these bits rather than comparing
     * with defaults, so a field explicitly set to an empty value still counts as present.
     */
    private int bitField0_;
    private ByteString authenticationToken_;
    @Override
    public boolean hasAuthenticationToken() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public ByteString getAuthenticationToken() {
      return authenticationToken_;
    }

    @SuppressWarnings("serial")
    private volatile Object deviceId_;
    @Override
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getDeviceId() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
        // bytes stay in the field, so writeTo sends them back unchanged instead of re-encoding
        // replacement characters, and each call decodes them again.
        if (bs.isValidUtf8()) {
          deviceId_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded form replaces the String here, so a later getDeviceId decodes these bytes
        // again. The field flips between the two forms, but both always hold the same text.
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @SuppressWarnings("serial")
    private volatile Object tenantId_;
    @Override
    public boolean hasTenantId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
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

    @SuppressWarnings("serial")
    private volatile Object appVersion_;
    @Override
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000008) != 0);
    }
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

    private DeviceFingerprint deviceFingerprint_;
    @Override
    public boolean hasDeviceFingerprint() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public DeviceFingerprint getDeviceFingerprint() {
      // Never returns null; an unset fingerprint yields the default instance. Use
      // hasDeviceFingerprint to tell unset from empty.
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }
    @Override
    public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }

    @SuppressWarnings("serial")
    private volatile Object softwareFingerprint_;
    @Override
    public boolean hasSoftwareFingerprint() {
      return ((bitField0_ & 0x00000020) != 0);
    }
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

    @SuppressWarnings("serial")
    private List<NotificationToken> notificationTokens_;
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
      return notificationTokens_.get(index);
    }
    @Override
    public NotificationTokenOrBuilder getNotificationTokensOrBuilder(
        int index) {
      return notificationTokens_.get(index);
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. Caching is sound only because a
     * built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Fields 1 to 5 are required, and softwareFingerprint is optional. Each notification token
      // must itself be initialized, and an empty token list passes.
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
     * Fields are written in field-number order, with unknown fields last. The repeated field 7 has
     * no presence bit and is written once per element, so an empty list writes nothing.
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
     * memoizedSize -1 means not computed. Every branch must match writeTo field for field, or
     * callers that size a buffer from this value write past it or leave it short.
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
     * Presence is compared before value, so an unset field never equals a field set to its
     * default. An object of another type falls through to super.equals.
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
      // The token lists must hold equal elements in the same order.
      if (!getNotificationTokensList()
          .equals(other.getNotificationTokensList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * memoizedHashCode 0 means not computed, so a hash that really is 0 is recomputed on every
     * call. The field number is mixed in before each value, so the same text in deviceId and
     * tenantId hashes differently. For example, a set deviceId does hash = 37*hash + 2 and then
     * hash = 53*hash + deviceId.hashCode().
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
      // An empty list adds nothing, which matches equals treating two empty lists as equal.
      if (getNotificationTokensCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getNotificationTokensList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom variants reject input that lacks required fields by throwing
     * InvalidProtocolBufferException. Only PARSER.parsePartialFrom skips that check.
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
     * Reads a varint length prefix first, then exactly that many bytes. At a clean end of stream
     * it returns null instead of throwing.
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
    public static DeviceAuthenticationResponseBuilder newBuilder() {
      // Starts from the default instance, so every field begins unset.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static DeviceAuthenticationResponseBuilder newBuilder(DeviceAuthenticationResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public DeviceAuthenticationResponseBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new DeviceAuthenticationResponseBuilder() : new DeviceAuthenticationResponseBuilder().mergeFrom(this);
    }

    @Override
    public DeviceAuthenticationResponseBuilder newBuilderForType(
        BuilderParent parent) {
      DeviceAuthenticationResponseBuilder builder = new DeviceAuthenticationResponseBuilder(parent);
      return builder;
    }

    public static final class DeviceAuthenticationResponseBuilder extends
        GeneratedMessageV3.Builder<DeviceAuthenticationResponseBuilder> implements
        DeviceAuthenticationResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_jwt_DeviceAuthenticationResponse_descriptor;
      }

      /**
       * All four string fields share one initial value. The token list starts as the shared empty
       * list and is copied before the first add.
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
       * Used by newBuilderForType(parent), so that changes here are reported to the enclosing
       * builder.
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
       * When alwaysUseFieldBuilders is set, both nested field builders are created at once.
       * Otherwise they are created only on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getDeviceFingerprintFieldBuilder();
          getNotificationTokensFieldBuilder();
        }
      }

      private int bitField0_;

      private ByteString authenticationToken_ = ByteString.EMPTY;

      private Object deviceId_;

      private Object tenantId_;

      private Object appVersion_;

      private DeviceFingerprint deviceFingerprint_;
      private SingleFieldBuilderV3<
          DeviceFingerprint, DeviceFingerprint.Builder, DeviceFingerprintOrBuilder> deviceFingerprintBuilder_;
      /**
       * Reads the current value through getDeviceFingerprint before nulling the plain field. After
       * this, the field builder is the only holder of the value, and swapping the two steps would
       * lose it.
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

      private List<NotificationToken> notificationTokens_;
      // Copies the list before the first change, so a shared list is never modified.
      private void ensureNotificationTokensIsMutable() {
        // In the builder, bit 0x40 is not a presence bit. It records that notificationTokens_ is a
        // private copy this builder may change in place.
        if (!((bitField0_ & 0x00000040) != 0)) {
          notificationTokens_ = new ArrayList<NotificationToken>(notificationTokens_);
          bitField0_ |= 0x00000040;
         }
      }

      private RepeatedFieldBuilderV3<
          NotificationToken, NotificationToken.Builder, NotificationTokenOrBuilder> notificationTokensBuilder_;

      private RepeatedFieldBuilderV3<
          NotificationToken, NotificationToken.Builder, NotificationTokenOrBuilder>
          getNotificationTokensFieldBuilder() {
        if (notificationTokensBuilder_ == null) {
          // Hands over the list together with whether it is already a private copy (bit 0x40). The
          // plain list is then nulled, so every later change goes through the field builder.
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
       * Null is rejected before the list is copied, so a failed call leaves the builder untouched.
       * index must lie between 0 and the current size.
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
       * build() runs now, so later changes to builderForValue do not reach the stored token.
       */
      public DeviceAuthenticationResponseBuilder addNotificationTokens(
          NotificationToken.Builder builderForValue) {
        if (notificationTokensBuilder_ == null) {
          ensureNotificationTokensIsMutable();
          notificationTokens_.add(builderForValue.build());
          onChanged();
        } else {
          notificationTokensBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public DeviceAuthenticationResponseBuilder addNotificationTokens(
          int index, NotificationToken.Builder builderForValue) {
        if (notificationTokensBuilder_ == null) {
          ensureNotificationTokensIsMutable();
          notificationTokens_.add(index, builderForValue.build());
          onChanged();
        } else {
          notificationTokensBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public DeviceAuthenticationResponseBuilder addAllNotificationTokens(
          Iterable<? extends NotificationToken> values) {
        // A null element in values makes this throw NullPointerException.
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
    }

    /**
     * Every field is unset. This instance is returned as the empty value and is the starting point
     * for newBuilder.
     */
    private static final DeviceAuthenticationResponse DEFAULT_INSTANCE = new DeviceAuthenticationResponse();

    public static DeviceAuthenticationResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final Parser<DeviceAuthenticationResponse>
        PARSER = new AbstractParser<DeviceAuthenticationResponse>() {
      // Does not check required fields; callers that need complete messages must call
      // isInitialized themselves.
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
}
