/*
 * Defines two protocol buffer message types with their builders and read-only interfaces: an
 * activation-code request that carries an authentication token, and a response that carries a
 * device ID, an authentication token and an activation code. The static initialisers first build
 * the file descriptor from one serialized descriptor string, then pick the two message descriptors
 * out of it by position and bind each one to a reflection accessor table. Built messages are never
 * changed. They come either from a builder (set fields, then call build or buildPartial) or from
 * PARSER, which feeds a CodedInputStream through a private parsing constructor. Every field is
 * required, so isInitialized on a message or builder reports false until each field's presence bit
 * is set, and build and the static parse methods reject such messages.
 */
package ch.app;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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
import java.util.Objects;

import app.strings.StringTable;

/**
 * Holds the file descriptor, the per-message descriptors and the accessor tables used by both
 * message classes; the private constructor below keeps it from being instantiated.
 */
public final class ActivationOuterClass {
  /**
   * Assigned once in the static block below. It must be set before the descriptor fields further
   * down call getDescriptor, because Java runs static initialisers in textual order; moving those
   * fields above this block would make getDescriptor return null.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // The descriptor is rebuilt from its serialized form taken from the string table; the empty
    // dependency array means this file depends on no other descriptor file.
    String[] descriptorData = {
      StringTable.get(2014)
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }
  /**
   * Index 0 must be the request type, matching the order of message types in the serialized
   * descriptor; swapping it with index 1 would bind each class to the other's field layout.
   */
  private static final Descriptors.Descriptor internal_static_jwt_ActivationCodeRequest_descriptor =
    getDescriptor().getMessageTypes().get(0);
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_jwt_ActivationCodeRequest_fieldAccessorTable;
  static {
	  // Each entry is a field's camel-case name. The accessor table later finds hasX, getX, setX
	  // and clearX by reflection from these names, so they must match the accessor methods exactly
	  // and follow descriptor field order.
	  String[] descriptorData = {"AuthenticationToken"};
	  internal_static_jwt_ActivationCodeRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_ActivationCodeRequest_descriptor, descriptorData);
  }
  private static final Descriptors.Descriptor internal_static_jwt_ActivationCodeResponse_descriptor =
    getDescriptor().getMessageTypes().get(1);
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_jwt_ActivationCodeResponse_fieldAccessorTable;
  static {
	  // Three names in field-number order 1, 2, 3, matching the response's hasX/getX/setX methods.
	  String[] descriptorData = {"DeviceId", "AuthenticationToken", "ActivationCode"};
	  internal_static_jwt_ActivationCodeResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_jwt_ActivationCodeResponse_descriptor, descriptorData);
  }

  private ActivationOuterClass() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The cast makes the call bind to the lite overload at compile time rather than recurse into
   * this method; neither overload registers anything, since the descriptor declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Immutable request message with one required bytes field. Its presence is tracked separately
   * from its value, so an absent token and an explicitly sent empty token can be told apart.
   */
  public static final class ActivationCodeRequest extends GeneratedMessageV3 implements ActivationCodeRequestOrBuilder {
    /**
     * Field 1 combined with wire type 2 (length-delimited) gives the wire tag 10 that the parsing
     * constructor matches.
     */
    public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance with no presence bits set; toBuilder and mergeFrom compare against it
     * by identity to skip needless copying.
     */
    private static final ActivationCodeRequest DEFAULT_INSTANCE;
    @Deprecated
    public static final Parser<ActivationCodeRequest> PARSER;
    /**
     * Presence bits: bit value 1 marks authenticationToken as set. Only the parsing constructor
     * and buildPartial write it.
     */
    private int bitField0_;
    private ByteString authenticationToken_;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 a required field is missing, 1
     * complete. Caching holds because fields are only assigned while the message is being
     * constructed or filled by buildPartial.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by buildPartial, which assigns the fields and presence bits directly after this
     * returns.
     */
    private ActivationCodeRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    /**
     * The token starts empty with its presence bit clear, so hasAuthenticationToken is false until
     * parsing or a builder sets it.
     */
    private ActivationCodeRequest() {
      this.memoizedIsInitialized = -1;
      this.authenticationToken_ = ByteString.EMPTY;
    }

    /**
     * Reads fields tag by tag until end of input. Unrecognised tags are preserved as unknown
     * fields, and any failure still hands back the partly filled message inside the exception.
     */
    private ActivationCodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here with NullPointerException before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          // readTag returns 0 at end of input; otherwise the tag is the field number shifted left
          // three bits, OR'ed with the wire type.
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2, field 1 length-delimited. Field 1 arriving with any other wire
            // type falls to default and is kept as an unknown field instead. If field 1 appears
            // twice, the last value wins.
            case 10:
              this.bitField0_ |= 1;
              this.authenticationToken_ = input.readBytes();
              break;
            default:
              // parseUnknownField stores the field in unknownFields so it survives
              // re-serialisation; a false return means an end-group tag was read, which ends this
              // message.
              if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets callers such as the builder's stream mergeFrom
        // keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Non-protocol I/O errors are wrapped so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message carries a built
        // unknown-field set rather than a null.
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }

    public static com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return internal_static_jwt_ActivationCodeRequest_descriptor;
    }

    /**
     * The first call resolves accessor methods by reflection on the message and builder classes;
     * later calls reuse the resolved table.
     */
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_jwt_ActivationCodeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ActivationCodeRequest.class,
              ActivationCodeRequestBuilder.class);
    }

    /**
     * Called by the library when it needs a fresh empty instance of this type; it bypasses the
     * shared default instance.
     */
    public Object newInstance(UnusedPrivateParameter unused) {
      return new ActivationCodeRequest();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public boolean hasAuthenticationToken() {
      return (this.bitField0_ & 1) != 0;
    }

    /**
     * Returns the empty ByteString when the token is absent, so callers must use
     * hasAuthenticationToken to tell absent from empty.
     */
    public ByteString getAuthenticationToken() {
      return this.authenticationToken_;
    }

    /**
     * The has-bit check is done once and cached; a message parsed without the token stays
     * uninitialized because the fields never change afterwards.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else if (!this.hasAuthenticationToken()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes only present fields, in field-number order, then the preserved unknown fields. It
     * must stay in step with getSerializedSize, which callers use to size output buffers.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        output.writeBytes(1, this.authenticationToken_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // The cached size starts at -1, meaning not yet computed.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) != 0) {
          // Example: a 20-byte token costs 1 tag byte + 1 length byte + 20 = 22 bytes; tokens of
          // 128 bytes or more need a two-byte length prefix.
          size += CodedOutputStream.computeBytesSize(1, this.authenticationToken_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Two requests are equal when they agree on presence, on the token bytes where present, and on
     * unknown fields.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ActivationCodeRequest)) {
        // Any other type goes to the library's generic comparison, which compares descriptors and
        // field values.
        return super.equals(obj);
      } else {
        ActivationCodeRequest other = (ActivationCodeRequest) obj;
        // Presence is compared first, so an absent token never equals a token explicitly set to
        // empty.
        if (this.hasAuthenticationToken() != other.hasAuthenticationToken()) {
          return false;
        } else if (this.hasAuthenticationToken() && !this.getAuthenticationToken().equals(other.getAuthenticationToken())) {
          return false;
        } else {
          return this.unknownFields.equals(other.unknownFields);
        }
      }
    }

    /**
     * A cached value of 0 counts as not computed, so a hash that happens to be exactly 0 is
     * recomputed on each call.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        // Mixing starts from the descriptor hash; each present field adds its field number (times
        // 37) and then its value hash (times 53), so the same bytes in a different field give a
        // different hash.
        int hash = 779 + getDescriptor().hashCode();
        if (this.hasAuthenticationToken()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getAuthenticationToken().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * The byte-based overloads parse and then check required fields, throwing
     * InvalidProtocolBufferException when the token is missing or the bytes are malformed.
     */
    public static ActivationCodeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivationCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivationCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying I/O
     * failure as the original IOException rather than a protocol exception.
     */
    public static ActivationCodeRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivationCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static ActivationCodeRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ActivationCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivationCodeRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivationCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public ActivationCodeRequestBuilder newBuilderForType() {
      return newBuilder();
    }

    /**
     * On the default instance, toBuilder takes its identity branch, so this yields a fresh empty
     * builder.
     */
    public static ActivationCodeRequestBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ActivationCodeRequestBuilder newBuilder(ActivationCodeRequest prototype) {
      // Starts from an empty builder and copies only the prototype's present fields and its
      // unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public ActivationCodeRequestBuilder toBuilder() {
      // The identity check skips merging when the receiver is the empty default.
      return this == DEFAULT_INSTANCE ? new ActivationCodeRequestBuilder() : new ActivationCodeRequestBuilder().mergeFrom(this);
    }

    public ActivationCodeRequestBuilder newBuilderForType(BuilderParent parent) {
      // A builder with a parent reports its changes to that parent through onChanged; the library
      // uses this when the message is nested inside another builder.
      return new ActivationCodeRequestBuilder(parent);
    }

    public static ActivationCodeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActivationCodeRequest> parser() {
      return PARSER;
    }

    public Parser<ActivationCodeRequest> getParserForType() {
      return PARSER;
    }

    public ActivationCodeRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    static {
		// parsePartialFrom only runs the parsing constructor and does not check required fields;
		// the check is added by AbstractParser's parseFrom methods used above.
		PARSER = new AbstractParser<ActivationCodeRequest>() {
		  public ActivationCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		    return new ActivationCodeRequest(input, extensionRegistry);
		  }
		};
	  DEFAULT_INSTANCE = new ActivationCodeRequest();
    }

    /**
     * Mutable builder for the request. It keeps its own copy of the value and presence bit, which
     * buildPartial transfers into a new message.
     */
    public static final class ActivationCodeRequestBuilder extends GeneratedMessageV3.Builder<ActivationCodeRequestBuilder> implements ActivationCodeRequestOrBuilder {
      /**
       * Same bit layout as the message's bitField0_, so buildPartial can carry bits over one for
       * one.
       */
      private int bitField0_;
      private ByteString authenticationToken_;

      public static Descriptors.Descriptor getDescriptor() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeRequest_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ActivationCodeRequest.class, ActivationCodeRequestBuilder.class);
      }

      /**
       * The token starts empty with its presence bit clear, so build fails until
       * setAuthenticationToken is called.
       */
      private ActivationCodeRequestBuilder() {
        this.authenticationToken_ = ByteString.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private ActivationCodeRequestBuilder(BuilderParent parent) {
        super(parent);
        this.authenticationToken_ = ByteString.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (ActivationCodeRequest.alwaysUseFieldBuilders) {
        }

      }

      public ActivationCodeRequestBuilder clear() {
        super.clear();
        this.authenticationToken_ = ByteString.EMPTY;
        // -2 has every bit set except bit value 1, so this clears only the token's presence bit.
        this.bitField0_ &= -2;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeRequest_descriptor;
      }

      public ActivationCodeRequest getDefaultInstanceForType() {
        return ActivationCodeRequest.getDefaultInstance();
      }

      /**
       * Throws the unchecked UninitializedMessageException when the token is missing; use
       * buildPartial to obtain an incomplete message.
       */
      public ActivationCodeRequest build() {
        ActivationCodeRequest result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Skips the required-field check. The value is copied even when its bit is clear, but only
       * the bit decides whether the field counts as present or is written. ByteString is
       * immutable, so the builder and the result can share the reference.
       */
      public ActivationCodeRequest buildPartial() {
        ActivationCodeRequest result = new ActivationCodeRequest(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) != 0) {
          to_bitField0_ |= 1;
        }

        result.authenticationToken_ = this.authenticationToken_;
        result.bitField0_ = to_bitField0_;
        // onBuilt notifies the library that a message was produced from this builder's current
        // state.
        this.onBuilt();
        return result;
      }

      public ActivationCodeRequestBuilder clone() {
        return (ActivationCodeRequestBuilder)super.clone();
      }

      /**
       * These overrides only narrow the return type for call chaining; the reflective setField and
       * clearField calls resolve through the accessor table.
       */
      public ActivationCodeRequestBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (ActivationCodeRequestBuilder)super.setField(field, value);
      }

      public ActivationCodeRequestBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (ActivationCodeRequestBuilder)super.clearField(field);
      }

      public ActivationCodeRequestBuilder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (ActivationCodeRequestBuilder)super.clearOneof(oneof);
      }

      public ActivationCodeRequestBuilder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
        return (ActivationCodeRequestBuilder)super.setRepeatedField(field, index, value);
      }

      public ActivationCodeRequestBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (ActivationCodeRequestBuilder)super.addRepeatedField(field, value);
      }

      public ActivationCodeRequestBuilder mergeFrom(Message other) {
        // A message of the same class takes the typed merge below; anything else goes through the
        // library's reflective field-by-field merge.
        if (other instanceof ActivationCodeRequest) {
          return this.mergeFrom((ActivationCodeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values; absent fields leave them alone.
       * Example: a builder holding token A merged with a request holding B ends with B, but merged
       * with a request lacking the token it keeps A.
       */
      public ActivationCodeRequestBuilder mergeFrom(ActivationCodeRequest other) {
        if (other == ActivationCodeRequest.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasAuthenticationToken()) {
            this.setAuthenticationToken(other.getAuthenticationToken());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      /**
       * Not cached, because the builder can still change between calls.
       */
      public final boolean isInitialized() {
        if (!this.hasAuthenticationToken()) {
          return false;
        } else {
          return true;
        }
      }

      /**
       * Parses a message from the stream and merges it in, throwing if the input is malformed.
       */
      public ActivationCodeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ActivationCodeRequest parsedMessage = null;

        try {
          parsedMessage = (ActivationCodeRequest)ActivationCodeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed message is taken from the exception and still merged in the finally
          // block, so fields read before the error are kept; the exception is rethrown as the
          // underlying IOException when there is one.
          parsedMessage = (ActivationCodeRequest)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean hasAuthenticationToken() {
        return (this.bitField0_ & 1) != 0;
      }

      public ByteString getAuthenticationToken() {
        return this.authenticationToken_;
      }

      public ActivationCodeRequestBuilder setAuthenticationToken(ByteString value) {
        // A null value fails with NullPointerException; an empty ByteString is accepted and counts
        // as present.
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.authenticationToken_ = value;
        this.onChanged();
        return this;
      }

      public ActivationCodeRequestBuilder clearAuthenticationToken() {
        this.bitField0_ &= -2;
        // Restores the default instance's value, the empty ByteString, after the presence bit is
        // cleared.
        this.authenticationToken_ = ActivationCodeRequest.getDefaultInstance().getAuthenticationToken();
        this.onChanged();
        return this;
      }

      public final ActivationCodeRequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ActivationCodeRequestBuilder)super.setUnknownFields(unknownFields);
      }

      public final ActivationCodeRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ActivationCodeRequestBuilder)super.mergeUnknownFields(unknownFields);
      }

    }
  }

  /**
   * Read-only view shared by the message and its builder, so code can read either one through the
   * same calls.
   */
  public interface ActivationCodeRequestOrBuilder extends MessageOrBuilder {
    boolean hasAuthenticationToken();

    ByteString getAuthenticationToken();
  }

  /**
   * Immutable response message with three required fields. The two string fields hold either a
   * String or raw UTF-8 bytes and convert lazily between the two forms.
   */
  public static final class ActivationCodeResponse extends GeneratedMessageV3 implements ActivationCodeResponseOrBuilder {
    /**
     * Field numbers 1, 2 and 3 with wire type 2 give the tags 10, 18 and 26 matched by the parsing
     * constructor.
     */
    public static final int DEVICEID_FIELD_NUMBER = 1;
    public static final int AUTHENTICATIONTOKEN_FIELD_NUMBER = 2;
    public static final int ACTIVATIONCODE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    private static final ActivationCodeResponse DEFAULT_INSTANCE;
    @Deprecated
    public static final Parser<ActivationCodeResponse> PARSER;
    /**
     * Presence bits: 1 for deviceId, 2 for authenticationToken, 4 for activationCode.
     */
    private int bitField0_;
    /**
     * Holds a String or a ByteString. The getters swap in the converted form after construction,
     * and volatile makes that swap visible to other threads reading the same message.
     */
    private volatile Object deviceId_;
    private ByteString authenticationToken_;
    private volatile Object activationCode_;
    private byte memoizedIsInitialized;

    private ActivationCodeResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    /**
     * All presence bits stay clear, so a default response reports every field as absent.
     */
    private ActivationCodeResponse() {
      this.memoizedIsInitialized = -1;
      this.deviceId_ = StringTable.get(1988);
      this.authenticationToken_ = ByteString.EMPTY;
      this.activationCode_ = this.deviceId_;
    }

    private ActivationCodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // The raw bytes are stored without UTF-8 validation; decoding is put off until
              // getDeviceId is first called.
              ByteString bs = input.readBytes();
              this.bitField0_ |= 1;
              this.deviceId_ = bs;
              break;
            }
            // 18 = (2 << 3) | 2, field 2 length-delimited.
            case 18:
              this.bitField0_ |= 2;
              this.authenticationToken_ = input.readBytes();
              break;
            // 26 = (3 << 3) | 2, field 3 length-delimited.
            case 26: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 4;
              this.activationCode_ = bs;
              break;
            }
            default:
              if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }
    }

    public static com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return internal_static_jwt_ActivationCodeResponse_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_jwt_ActivationCodeResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ActivationCodeResponse.class,
              ActivationCodeResponseBuilder.class);
    }

    public Object newInstance(UnusedPrivateParameter unused) {
      return new ActivationCodeResponse();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public boolean hasDeviceId() {
      return (this.bitField0_ & 1) != 0;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid. Invalid
     * bytes stay in ByteString form, so writeTo re-emits the exact original bytes while this
     * getter returns text with replacement characters.
     */
    public String getDeviceId() {
      Object ref = this.deviceId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.deviceId_ = s;
        }

        return s;
      }
    }

    /**
     * Encodes and caches the bytes, replacing the String. A later getDeviceId decodes them again
     * and switches back to String form if they are valid.
     */
    public ByteString getDeviceIdBytes() {
      Object ref = this.deviceId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.deviceId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasAuthenticationToken() {
      return (this.bitField0_ & 2) != 0;
    }

    public ByteString getAuthenticationToken() {
      return this.authenticationToken_;
    }

    public boolean hasActivationCode() {
      return (this.bitField0_ & 4) != 0;
    }

    /**
     * Works like getDeviceId: valid UTF-8 is cached as a String, and invalid bytes are kept raw so
     * they round-trip unchanged.
     */
    public String getActivationCode() {
      Object ref = this.activationCode_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.activationCode_ = s;
        }

        return s;
      }
    }

    public ByteString getActivationCodeBytes() {
      Object ref = this.activationCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.activationCode_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    /**
     * Checks the fields in order 1, 2, 3; the first missing one caches 0. A response lacking only
     * the activation code is therefore still rejected.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else if (!this.hasDeviceId()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!this.hasAuthenticationToken()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!this.hasActivationCode()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
        // writeString accepts either stored form: a ByteString is written as-is, a String is UTF-8
        // encoded.
        GeneratedMessageV3.writeString(output, 1, this.deviceId_);
      }

      if ((this.bitField0_ & 2) != 0) {
        output.writeBytes(2, this.authenticationToken_);
      }

      if ((this.bitField0_ & 4) != 0) {
        GeneratedMessageV3.writeString(output, 3, this.activationCode_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) != 0) {
          // Example: a device ID "abc" costs 1 tag byte + 1 length byte + 3 = 5 bytes; the sum
          // must match what writeTo emits.
          size += GeneratedMessageV3.computeStringSize(1, this.deviceId_);
        }

        if ((this.bitField0_ & 2) != 0) {
          size += CodedOutputStream.computeBytesSize(2, this.authenticationToken_);
        }

        if ((this.bitField0_ & 4) != 0) {
          size += GeneratedMessageV3.computeStringSize(3, this.activationCode_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ActivationCodeResponse)) {
        return super.equals(obj);
      } else {
        ActivationCodeResponse other = (ActivationCodeResponse)obj;
        // Compares the fields in order 1 to 3, checking presence before value; string values are
        // compared as decoded text through the getters, which may cache the String form as a side
        // effect.
        if (this.hasDeviceId() != other.hasDeviceId()) {
          return false;
        } else if (this.hasDeviceId() && !this.getDeviceId().equals(other.getDeviceId())) {
          return false;
        } else if (this.hasAuthenticationToken() != other.hasAuthenticationToken()) {
          return false;
        } else if (this.hasAuthenticationToken() && !this.getAuthenticationToken().equals(other.getAuthenticationToken())) {
          return false;
        } else if (this.hasActivationCode() != other.hasActivationCode()) {
          return false;
        } else if (this.hasActivationCode() && !this.getActivationCode().equals(other.getActivationCode())) {
          return false;
        } else {
          return this.unknownFields.equals(other.unknownFields);
        }
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        // Each present field adds its field number and then its value hash in field order, and
        // unknown fields are mixed in last; the result is cached in memoizedHashCode.
        int hash = 779 + getDescriptor().hashCode();
        if (this.hasDeviceId()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getDeviceId().hashCode();
        }

        if (this.hasAuthenticationToken()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getAuthenticationToken().hashCode();
        }

        if (this.hasActivationCode()) {
          hash = 37 * hash + 3;
          hash = 53 * hash + this.getActivationCode().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * As with the request, these overloads check that all three fields are present after parsing
     * and throw otherwise.
     */
    public static ActivationCodeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivationCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivationCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivationCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivationCodeResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivationCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivationCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ActivationCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivationCodeResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivationCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public ActivationCodeResponseBuilder newBuilderForType() {
      return newBuilder();
    }

    public static ActivationCodeResponseBuilder newBuilder() {
      // On the default instance, toBuilder gives a fresh builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ActivationCodeResponseBuilder newBuilder(ActivationCodeResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public ActivationCodeResponseBuilder toBuilder() {
      // A non-default message is copied into a new builder through the typed mergeFrom.
      return this == DEFAULT_INSTANCE ? new ActivationCodeResponseBuilder() : new ActivationCodeResponseBuilder().mergeFrom(this);
    }

    public ActivationCodeResponseBuilder newBuilderForType(BuilderParent parent) {
      return new ActivationCodeResponseBuilder(parent);
    }

    public static ActivationCodeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActivationCodeResponse> parser() {
      return PARSER;
    }

    public Parser<ActivationCodeResponse> getParserForType() {
      return PARSER;
    }

    public ActivationCodeResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    static {
	// Same split as the request: parsePartialFrom does no required-field check, and
	// AbstractParser's parseFrom methods add it.
	PARSER = new AbstractParser<ActivationCodeResponse>() {
      public ActivationCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ActivationCodeResponse(input, extensionRegistry);
      }
    };
	DEFAULT_INSTANCE = new ActivationCodeResponse();
    }

    /**
     * Mutable builder for the response. String fields follow the same String-or-ByteString scheme
     * as the message, and build requires all three fields.
     */
    public static final class ActivationCodeResponseBuilder extends GeneratedMessageV3.Builder<ActivationCodeResponseBuilder> implements ActivationCodeResponseOrBuilder {
      private int bitField0_;
      /**
       * Holds a String or a ByteString, whichever the last setter or getter left there.
       */
      private Object deviceId_;
      private ByteString authenticationToken_;
      private Object activationCode_;

      public static Descriptors.Descriptor getDescriptor() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeResponse_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ActivationCodeResponse.class, ActivationCodeResponseBuilder.class);
      }

      /**
       * All presence bits start clear, so build fails until each of the three setters has been
       * called.
       */
      private ActivationCodeResponseBuilder() {
        this.deviceId_ = StringTable.get(2079);
        this.authenticationToken_ = ByteString.EMPTY;
        this.activationCode_ = this.deviceId_;
        this.maybeForceBuilderInitialization();
      }

      /**
       * Used for builders nested under a parent; fields start empty with presence bits clear.
       */
      private ActivationCodeResponseBuilder(BuilderParent parent) {
        super(parent);
        this.deviceId_ = "";
        this.authenticationToken_ = ByteString.EMPTY;
        this.activationCode_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (ActivationCodeResponse.alwaysUseFieldBuilders) {
        }

      }

      /**
       * -2, -3 and -5 clear bit values 1, 2 and 4. Example: bits 7 (all set) become 6, then 4,
       * then 0.
       */
      public ActivationCodeResponseBuilder clear() {
        super.clear();
        this.deviceId_ = "";
        this.bitField0_ &= -2;
        this.authenticationToken_ = ByteString.EMPTY;
        this.activationCode_ = "";
        this.bitField0_ &= -3;
        this.bitField0_ &= -5;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ActivationOuterClass.internal_static_jwt_ActivationCodeResponse_descriptor;
      }

      public ActivationCodeResponse getDefaultInstanceForType() {
        return ActivationCodeResponse.getDefaultInstance();
      }

      public ActivationCodeResponse build() {
        ActivationCodeResponse result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * String fields move across in whatever form they currently hold, String or ByteString, so
       * building does no encoding or decoding.
       */
      public ActivationCodeResponse buildPartial() {
        ActivationCodeResponse result = new ActivationCodeResponse(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) != 0) {
          to_bitField0_ |= 1;
        }

        result.deviceId_ = this.deviceId_;
        if ((from_bitField0_ & 2) != 0) {
          to_bitField0_ |= 2;
        }

        result.authenticationToken_ = this.authenticationToken_;
        if ((from_bitField0_ & 4) != 0) {
          to_bitField0_ |= 4;
        }

        result.activationCode_ = this.activationCode_;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
      }

      public ActivationCodeResponseBuilder clone() {
        return (ActivationCodeResponseBuilder)super.clone();
      }

      public ActivationCodeResponseBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (ActivationCodeResponseBuilder)super.setField(field, value);
      }

      public ActivationCodeResponseBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (ActivationCodeResponseBuilder)super.clearField(field);
      }

      public ActivationCodeResponseBuilder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (ActivationCodeResponseBuilder)super.clearOneof(oneof);
      }

      public ActivationCodeResponseBuilder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
        return (ActivationCodeResponseBuilder)super.setRepeatedField(field, index, value);
      }

      public ActivationCodeResponseBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (ActivationCodeResponseBuilder)super.addRepeatedField(field, value);
      }

      public ActivationCodeResponseBuilder mergeFrom(Message other) {
        if (other instanceof ActivationCodeResponse) {
          return this.mergeFrom((ActivationCodeResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ActivationCodeResponseBuilder mergeFrom(ActivationCodeResponse other) {
        // Identity check against the default instance, which has no fields to copy.
        if (other == ActivationCodeResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasDeviceId()) {
            this.bitField0_ |= 1;
            // The raw stored object is copied rather than passed to setDeviceId, so no UTF-8
            // conversion happens and the presence bit is set directly.
            this.deviceId_ = other.deviceId_;
            this.onChanged();
          }

          if (other.hasAuthenticationToken()) {
            this.setAuthenticationToken(other.getAuthenticationToken());
          }

          if (other.hasActivationCode()) {
            this.bitField0_ |= 4;
            // Copied raw for the same reason as deviceId_, keeping the String or ByteString form
            // the source message held.
            this.activationCode_ = other.activationCode_;
            this.onChanged();
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        if (!this.hasDeviceId()) {
          return false;
        } else if (!this.hasAuthenticationToken()) {
          return false;
        } else if (!this.hasActivationCode()) {
          return false;
        } else {
          return true;
        }
      }

      /**
       * Merges a message parsed from the stream. On failure, the fields read before the error are
       * still merged in before the exception is rethrown.
       */
      public ActivationCodeResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ActivationCodeResponse parsedMessage = null;

        try {
          parsedMessage = (ActivationCodeResponse)ActivationCodeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ActivationCodeResponse)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
      }

      /**
       * Same lazy decoding as the message's getter: valid UTF-8 is cached as a String and invalid
       * bytes are left as they are.
       */
      public String getDeviceId() {
        Object ref = this.deviceId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.deviceId_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      /**
       * Encodes and caches a stored String as bytes, so repeated calls do not re-encode.
       */
      public ByteString getDeviceIdBytes() {
        Object ref = this.deviceId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.deviceId_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      /**
       * Stores the String without encoding it; conversion happens when the message is serialized
       * or the bytes getter is called.
       */
      public ActivationCodeResponseBuilder setDeviceId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.deviceId_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Stores the bytes without UTF-8 validation; getDeviceId later decodes them, using
       * replacement characters if they are invalid.
       */
      public ActivationCodeResponseBuilder setDeviceIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.deviceId_ = value;
        this.onChanged();
        return this;
      }

      public ActivationCodeResponseBuilder clearDeviceId() {
        this.bitField0_ &= -2;
        // Restores the default instance's device ID value after the presence bit is cleared.
        this.deviceId_ = ActivationCodeResponse.getDefaultInstance().getDeviceId();
        this.onChanged();
        return this;
      }

      public boolean hasAuthenticationToken() {
        return (this.bitField0_ & 2) != 0;
      }

      public ByteString getAuthenticationToken() {
        return this.authenticationToken_;
      }

      /**
       * A null value fails with NullPointerException; sets bit value 2.
       */
      public ActivationCodeResponseBuilder setAuthenticationToken(ByteString value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.authenticationToken_ = value;
        this.onChanged();
        return this;
      }

      public ActivationCodeResponseBuilder clearAuthenticationToken() {
        // -3 clears only bit value 2, the token's presence bit.
        this.bitField0_ &= -3;
        this.authenticationToken_ = ActivationCodeResponse.getDefaultInstance().getAuthenticationToken();
        this.onChanged();
        return this;
      }

      public boolean hasActivationCode() {
        return (this.bitField0_ & 4) != 0;
      }

      public String getActivationCode() {
        Object ref = this.activationCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.activationCode_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getActivationCodeBytes() {
        Object ref = this.activationCode_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.activationCode_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      /**
       * Stores the String as-is and marks the field present with bit value 4.
       */
      public ActivationCodeResponseBuilder setActivationCode(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.activationCode_ = value;
        this.onChanged();
        return this;
      }

      /**
       * Raw bytes are stored unvalidated, like setDeviceIdBytes.
       */
      public ActivationCodeResponseBuilder setActivationCodeBytes(ByteString value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.activationCode_ = value;
        this.onChanged();
        return this;
      }

      public ActivationCodeResponseBuilder clearActivationCode() {
        // -5 clears only bit value 4; the value resets to the default instance's activation code.
        this.bitField0_ &= -5;
        this.activationCode_ = ActivationCodeResponse.getDefaultInstance().getActivationCode();
        this.onChanged();
        return this;
      }

      /**
       * Replaces the whole unknown-field set, whereas mergeUnknownFields below adds to the
       * existing set.
       */
      public final ActivationCodeResponseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ActivationCodeResponseBuilder)super.setUnknownFields(unknownFields);
      }

      public final ActivationCodeResponseBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ActivationCodeResponseBuilder)super.mergeUnknownFields(unknownFields);
      }

    }
  }

  /**
   * Read-only view shared by the response and its builder; each string field has a text getter and
   * a raw-bytes getter.
   */
  public interface ActivationCodeResponseOrBuilder extends MessageOrBuilder {
    boolean hasDeviceId();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    boolean hasAuthenticationToken();

    ByteString getAuthenticationToken();

    boolean hasActivationCode();

    String getActivationCode();

    ByteString getActivationCodeBytes();
  }

}
