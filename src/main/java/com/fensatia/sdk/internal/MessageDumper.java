/*
 * Renders a message object as indented text by reflecting over its zero-argument methods, then
 * appending its extension entries and unknown fields. dump walks method names in sorted order,
 * decides for each whether it is a repeated list, a field with a setter, or a default value to
 * skip, and hands each value to appendField. appendField writes one "name: value" line per value,
 * quoting escaped strings and byte sequences, and recurses into nested messages two spaces deeper.
 * toSnakeCase turns the accessor names into field names.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.strings.StringTable;

final class MessageDumper {
    public MessageDumper() {
    }

    /**
     * A List is flattened so each element gets its own line under the same name; for example, [1,
     * 2] named "id" at indent 2 gives "\n  id: 1\n  id: 2", and an empty list writes nothing.
     */
    private static void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object item : (List) obj) {
                appendField(sb, i, str, item);
            }
        } else {
            sb.append('\n');
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(' ');
            }
            sb.append(str);
            if (obj instanceof String) {
                sb.append(": \"");
                sb.append(TextEscaper.escape(new TextEscaper$1(ByteSequence.fromString((String) obj))));
                sb.append('\"');
            } else if (obj instanceof ByteSequence) {
                sb.append(": \"");
                sb.append(TextEscaper.escape(new TextEscaper$1((ByteSequence) obj)));
                sb.append('\"');
            } else if (obj instanceof SmartMessageStatus) {
                // A nested message opens a brace on its name line, has its fields dumped at i + 2,
                // and closes the brace on its own line at the original indent.
                sb.append(" {");
                dump((SmartMessageStatus) obj, sb, i + 2);
                sb.append("\n");
                for (int i3 = 0; i3 < i; i3++) {
                    sb.append(' ');
                }
                sb.append("}");
            } else {
                // Other values use toString, so numbers, booleans and enums print unquoted.
                sb.append(": ");
                sb.append(obj.toString());
            }
        }
    }

    /**
     * Writes the fields of message at indent i into sb; any surrounding braces come from the
     * caller.
     */
    public static void dump(SmartMessageStatus message, StringBuilder sb, int i) {
        // hashMap holds zero-argument methods by name, hashMap2 every declared method by name (for
        // overloads, the last one seen wins), and treeSet the zero-argument names starting with
        // prefix str, sorted so output follows method-name order.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        TreeSet treeSet = new TreeSet();
        String str = StringTable.get(1255);
        // getDeclaredMethods covers only methods declared on the message's own class, not
        // inherited ones.
        for (Method method : message.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith(str)) {
                    treeSet.add(method.getName());
                }
            }
        }
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            // Every name in treeSet starts with str, so this strips exactly that leading prefix.
            String replaceFirst = ((String) it.next()).replaceFirst(str, "");
            boolean include = true;
            // A name ending in "List" but not "OrBuilderList" is a repeated field: the suffix is
            // dropped and the name snake-cased, for example "PhoneNumberList" gives "p" +
            // "honeNumber" = "phone_number", and the whole list is printed before moving on.
            if (replaceFirst.endsWith("List") && !replaceFirst.endsWith("OrBuilderList")) {
                String snakeCase = toSnakeCase(replaceFirst.substring(0, 1).toLowerCase() + replaceFirst.substring(1, replaceFirst.length() - 4));
                Method listGetter = (Method) hashMap.get(str.concat(replaceFirst));
                if (listGetter != null) {
                    appendField(sb, i, snakeCase, SmartMessageStatus.invokeQuietly(listGetter, message));
                    continue;
                }
            }
            // Other names count as fields only if a matching "set" method is declared; a name
            // ending in "Bytes" is skipped when a zero-argument method for the name without that
            // suffix exists, so "NameBytes" is not printed beside "Name".
            if (((Method) hashMap2.get("set".concat(replaceFirst))) != null && (!replaceFirst.endsWith("Bytes") || !hashMap.containsKey(str.concat(replaceFirst.substring(0, replaceFirst.length() - 5))))) {
                String snakeCase = toSnakeCase(replaceFirst.substring(0, 1).toLowerCase() + replaceFirst.substring(1));
                Method getter = (Method) hashMap.get(str.concat(replaceFirst));
                Method hasMethod = (Method) hashMap.get("has".concat(replaceFirst));
                if (getter != null) {
                    Object value = SmartMessageStatus.invokeQuietly(getter, message);
                    if (hasMethod == null) {
                        // Without a has-method, fields holding their default value are skipped.
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Long) {
                            isDefault = ((Long) value).longValue() == 0L;
                        } else if (value instanceof Float) {
                            isDefault = ((Float) value).floatValue() == 0.0f;
                        } else if (value instanceof Double) {
                            isDefault = ((Double) value).doubleValue() == 0.0d;
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof ByteSequence) {
                            isDefault = value.equals(ByteSequence.EMPTY);
                        } else if (value instanceof SmartMessageStatus) {
                            // A nested message is a default only if it is the same instance as its
                            // getDefaultInstanceForType, compared by reference.
                            isDefault = value == ((SmartMessageStatus) value).getDefaultInstanceForType();
                        } else {
                            // Enums are defaults at ordinal 0; values of any other type are
                            // printed.
                            isDefault = (value instanceof Enum) && ((Enum) value).ordinal() == 0;
                        }
                        if (isDefault) {
                            include = false;
                        }
                    } else {
                        // With a has-method, its Boolean result alone decides inclusion, even for
                        // default values.
                        include = ((Boolean) SmartMessageStatus.invokeQuietly(hasMethod, message)).booleanValue();
                    }
                    if (include) {
                        appendField(sb, i, snakeCase, value);
                    }
                }
            }
        }
        // Extension entries follow the regular fields, each named by its field number in brackets,
        // for example "[100]"; when the set has lazy fields, entries are read through
        // LazyFieldValue.EntryIterator.
        if (message instanceof SmartMessageStatus.Extendable) {
            FieldSet extensionFields = ((SmartMessageStatus.Extendable) message).extensions;
            Iterator iterator;
            if (extensionFields.hasLazyField) {
                iterator = new LazyFieldValue.EntryIterator<>(extensionFields.fields.entrySet().iterator());
            } else {
                iterator = extensionFields.fields.entrySet().iterator();
            }
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                appendField(sb, i, "[" + ((SmartMessageStatus.ExtensionKey) entry.getKey()).number + "]", entry.getValue());
            }
        }
        // Unknown fields come last, each named by the field number taken from its stored tag; only
        // the first count slots of the parallel tags and values arrays are read.
        UnknownFields unknownFields = ((SmartMessageStatus) message).unknownFields;
        if (unknownFields != null) {
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                appendField(sb, i, String.valueOf(TagUtil.fieldNumber(unknownFields.tags[i2])), unknownFields.values[i2]);
            }
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, so "userIdHash" becomes
     * "user_id_hash"; callers lowercase the first character beforehand, because a leading capital
     * would otherwise give a leading underscore.
     */
    private static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
