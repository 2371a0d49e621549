/*
 * Converts between protobuf messages and a flat map of claims keyed by the fields' JSON names.
 * convertFromClaims fills a builder claim by claim, either coercing each value to the field's Java
 * type or parsing JSON text for repeated and message fields. convertToClaims goes the other way:
 * it keeps scalars as objects and turns bytes, enums, messages and repeated fields into strings.
 * Bytes travel as Base64 and enums as value names in both directions. One JsonFormat parser is
 * created in the constructor and reused by every conversion.
 */
package ch.app;

import com.google.common.base.Joiner;
import com.google.common.io.BaseEncoding;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import app.strings.StringTable;

public class Notifier {
    private final JsonFormat.Parser parser;

    @Inject
    public Notifier() {
        parser = JsonFormat.parser();
    }

    public AbstractMessage convertFromClaims(Map<String, Object> claims, AbstractMessage.Builder<?> builder) throws InvalidProtocolBufferException {
        // The lookup is keyed by each field's JSON name, so a claim must use that form of the
        // name. Claims that match no field are ignored.
        List<Descriptors.FieldDescriptor> fieldDescriptors = builder.getDescriptorForType().getFields();
        Map<String, Descriptors.FieldDescriptor> descriptorMap = new TreeMap<>();
        for (Descriptors.FieldDescriptor fd : fieldDescriptors) {
            descriptorMap.put(fd.getJsonName(), fd);
        }
        for (Map.Entry<String, Object> claim : claims.entrySet()) {
            Descriptors.FieldDescriptor fd = descriptorMap.get(claim.getKey());
            if (fd != null) {
                Object value = claim.getValue();
                if (fd.isRepeated()) {
                    // The claim's toString() must already be JSON for the values, e.g. a list of 1
                    // and 2 printing as [1, 2]. It is wrapped into a one-field object and merged,
                    // which adds the elements to any already in the builder.
                    parser.merge(StringTable.get(300) + fd.getJsonName() + "\":" + value.toString() + "}", builder);
                } else {
                    switch (fd.getJavaType()) {
                        case INT:
                            // Numeric claims may arrive as any Number, e.g. a Long 7 for an int32
                            // field, and are converted to the boxed type setField expects. A value
                            // that is not a Number throws ClassCastException.
                            value = ((Number) value).intValue();
                            break;
                        case LONG:
                            value = ((Number) value).longValue();
                            break;
                        case FLOAT:
                            value = ((Number) value).floatValue();
                            break;
                        case DOUBLE:
                            value = ((Number) value).doubleValue();
                            break;
                        case BOOLEAN:
                        // Booleans and strings are passed on unchanged, so the claim must already
                        // be a Boolean or a String.
                        case STRING:
                            break;
                        case BYTE_STRING:
                            // A raw byte array is copied as it is. Non-empty text is
                            // Base64-decoded, and null or empty text becomes empty bytes.
                            if (value instanceof byte[]) {
                                value = ByteString.copyFrom((byte[]) value);
                            } else if (value != null && !value.toString().isEmpty()) {
                                value = ByteString.copyFrom(BaseEncoding.base64().decode(value.toString()));
                            } else {
                                value = ByteString.EMPTY;
                            }
                            break;
                        case ENUM:
                            // Matched by enum value name; a claim with an unknown name is skipped
                            // like one with no matching field.
                            value = fd.getEnumType().findValueByName(value.toString());
                            if (value == null) {
                                continue;
                            }
                            break;
                        case MESSAGE:
                            Message.Builder fb = builder.getFieldBuilder(fd);
                            // The claim's text is parsed as JSON into the nested field's builder.
                            // With the default parser, unknown names in that JSON raise
                            // InvalidProtocolBufferException.
                            parser.merge(value.toString(), fb);
                            value = fb.build();
                            break;
                        default:
                            continue;
                    }
                    builder.setField(fd, value);
                }
            }
        }
        return (AbstractMessage) builder.build();
    }

    public Map<String, Object> convertToClaims(AbstractMessage.Builder<?> messageBuilder2) throws InvalidProtocolBufferException {
        Map<String, Object> claims = new TreeMap<>();

        // A null builder gives an empty map rather than an exception.
        if (messageBuilder2 == null) {
            return claims;
        }

        AbstractMessage newMessage = (AbstractMessage) messageBuilder2.build();
        // getAllFields lists only the fields that are set, so unset fields produce no claim.
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : (newMessage.getAllFields().entrySet())) {
            Object value = e.getValue();
            if (value != null) {
                String key = e.getKey().getJsonName();
                // Repeated fields become a single JSON array string. Message elements are
                // printed one by one; two messages print as "[{...},{...}]".
                if (value instanceof Collection && e.getKey().getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                    // Prints a copy that holds only this field, in compact form, then keeps the
                    // text between the first colon and the closing brace. For example,
                    // {"ids":[1,2]} becomes [1,2].
                    String json = JsonFormat.printer().omittingInsignificantWhitespace().print(newMessage.toBuilder().clear().setField(e.getKey(), value));
                    value = json.substring(json.indexOf(':') + 1, json.length() - 1);
                } else if (value instanceof Collection) {
                    List<String> jsonChunks = new ArrayList<>();
                    for (MessageOrBuilder innerMessage : (Collection<MessageOrBuilder>) value) {
                        jsonChunks.add(JsonFormat.printer().print(innerMessage));
                    }
                    value = "[" + Joiner.on(",").join(jsonChunks) + "]";
                } else if (value instanceof MessageOrBuilder) {
                    // A single nested message becomes its JSON text with the printer's default
                    // formatting, which convertFromClaims can parse back.
                    value = JsonFormat.printer().print((MessageOrBuilder) value);
                } else if (value instanceof Descriptors.EnumValueDescriptor) {
                    value = ((Descriptors.EnumValueDescriptor) value).getName();
                } else if (value instanceof ByteString) {
                    byte[] bytes = ((ByteString) value).toByteArray();
                    value = BaseEncoding.base64().encode(bytes, 0, bytes.length);
                }
                // Numbers, booleans and strings stay as Java objects. The TreeMap keeps the claim
                // keys sorted by name.
                claims.put(key, value);
            }
        }

        return claims;
    }

}
