package ch.clx;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AuthPayloads {
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_jwt_DeviceActivationResponse_fieldAccessorTable;

  /**
   * Read-only view shared by the message and its builder, so code that only reads fields can
   * accept either one.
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
     * Returns the default instance when the fingerprint is absent, never null.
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
   * Read-only view of a device fingerprint. Each string field is exposed both as text and as its
   * UTF-8 bytes, with a has-method to tell unset from empty.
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

  public  static final class DeviceActivationResponse extends
      GeneratedMessageV3 implements DeviceActivationResponseOrBuilder {

    /**
     * Called by the library's reflection-based machinery to create an empty instance. The
     * parameter exists only to select this overload.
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
      // Binds the shared accessor table to this message and its builder class on first use; both
      // class arguments must name the pair that belongs to this message, or reflective field
      // access resolves against the wrong types.
      return AuthPayloads.internal_static_jwt_DeviceActivationResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceActivationResponse.class, DeviceActivationResponseBuilder.class);
    }

    /**
     * One presence bit per field, in field-number order: 0x01 is authentication_token (1) and 0x40
     * is server_key_challenge (7). A message with all six required fields set and no challenge has
     * 0x3F.
     */
    private int bitField0_;
    private ByteString authenticationToken_;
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
      // ByteString is immutable, so handing out the stored reference cannot let a caller change
      // this message.
      return authenticationToken_;
    }

    private volatile Object deviceId_;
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
      // The field holds either a String or the raw ByteString read from the wire. The decoded
      // String replaces the bytes only when they are valid UTF-8. Invalid bytes stay stored as
      // they arrived, so writeTo sends back the original bytes, and every call decodes them again.
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Any value that is not a String is assumed to be a ByteString; storing any other type
        // here would throw ClassCastException.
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
      // Caches the UTF-8 encoding so later byte reads and serialization skip re-encoding. The
      // field is volatile so a thread that swaps the cached form never exposes a partly published
      // object.
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private volatile Object tenantId_;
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

    private volatile Object appVersion_;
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

    private DeviceFingerprint deviceFingerprint_;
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
      // An absent fingerprint reads as the default instance rather than null. Callers must use
      // hasDeviceFingerprint to tell "unset" from "empty".
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }
    @Override
    public DeviceFingerprintOrBuilder getDeviceFingerprintOrBuilder() {
      return deviceFingerprint_ == null ? DeviceFingerprint.getDefaultInstance() : deviceFingerprint_;
    }

    private ByteString devicePublicKey_;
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
      return devicePublicKey_;
    }

    private volatile Object serverKeyChallenge_;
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
      // Same lazy decoding as deviceId. The challenge is optional, so check hasServerKeyChallenge
      // before treating the returned value as sent.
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
     * -1 means not yet computed, 0 means known missing a required field, 1 means known complete.
     * The cached answer is never cleared, so it relies on the message not changing after
     * construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Each required field (1 to 6) must be present. serverKeyChallenge (7) is optional and is
      // not checked. Presence of the fingerprint is tested before its own contents.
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
      // getDeviceFingerprint never returns null, so this call is safe. It only runs after the
      // presence check above has passed.
      if (!getDeviceFingerprint().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field number, each only when its presence bit is set. The
      // size computed in getSerializedSize must follow exactly the same conditions.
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
      // Fields that were parsed but not recognized are written back last, so they survive a
      // parse-and-reserialize round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. The cached size is reused by writers that need the
      // length before the bytes, so any field change after this point would make the written
      // length wrong.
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
        // The nested size includes the fingerprint's own length prefix. It is computed from
        // getDeviceFingerprint, which matches what writeTo emits.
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
      // Unknown fields count toward the size because writeTo also emits them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of another type are handed to the superclass comparison instead of returning false
      // at once.
      if (!(obj instanceof DeviceActivationResponse)) {
        return super.equals(obj);
      }
      DeviceActivationResponse other = (DeviceActivationResponse) obj;

      // Presence is compared before values, so an unset field never equals a set field, even when
      // the set field holds the default value.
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
      // Unrecognized wire fields take part in equality, so two messages with the same known fields
      // but different unknown data are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks "not computed". A hash that happens to come out as 0 is therefore recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starting from the descriptor's hash keeps messages of different types with equal field
      // values from colliding.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAuthenticationToken()) {
        // Mixing in the field number makes the same value in different fields hash differently.
        // For example, with hash h = 1, field 2 gives 37 * 1 + 2 = 39, then 53 * 39 = 2067 plus
        // the value's hash.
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

    /**
     * Shared empty instance returned by getDefaultInstanceForType. It carries no fields, so every
     * has-method on it returns false.
     */
    private static final DeviceActivationResponse DEFAULT_INSTANCE = new DeviceActivationResponse();

    @Override
    public DeviceActivationResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom does not require the required fields to be present. The library's parseFrom
     * entry points check isInitialized afterwards and reject incomplete messages.
     */
    @Deprecated public static final Parser<DeviceActivationResponse>
        PARSER = new AbstractParser<DeviceActivationResponse>() {
      @Override
      public DeviceActivationResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DeviceActivationResponse(input, extensionRegistry);
      }
    };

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

    @Override
    public DeviceActivationResponseBuilder toBuilder() {
      // The default instance holds no data, so a fresh builder is equivalent and skips a needless
      // merge.
      return this == DEFAULT_INSTANCE
          ? new DeviceActivationResponseBuilder()
          : new DeviceActivationResponseBuilder().mergeFrom(this);
    }

  }
}
