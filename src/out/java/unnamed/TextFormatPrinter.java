/*
 * Renders message objects as indented text by reflection. appendMessage scans a message class's
 * declared methods, walks the getters in name order, decides which fields are present and hands
 * each to appendField. appendField flattens lists and maps into repeated entries, turns the name
 * into snake_case, and prints the value as an escaped quoted string, a nested braced block or
 * plain text. Nested messages recurse back into appendMessage with the indent raised by two. The
 * shared 80-space buffer is filled once when the class loads and is only read afterwards.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(TextFormatPrinter.spaces, ' ');
    }

    /**
     * Copies the indent from the space buffer in chunks of at most 80, e.g. 170 becomes 80, 80 and
     * 10; zero or a negative indent appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder builder) {
        while(indent > 0) {
            int count = 80;
            if(indent <= 80) {
                count = indent;
            }
            builder.append(TextFormatPrinter.spaces, 0, count);
            indent -= count;
        }
    }

    public static void appendField(StringBuilder builder, int indent, String name, Object value) {
        if(value instanceof List) {
            // Each list element becomes its own field line under the same name, so an empty list
            // prints nothing.
            for(Object element : (List)value) {
                TextFormatPrinter.appendField(builder, indent, name, element);
            }
            return;
        }
        if(value instanceof Map) {
            // Each map entry is printed through the Map.Entry branch as a block with key and value
            // sub-fields.
            for(Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
                TextFormatPrinter.appendField(builder, indent, name, entry);
            }
            return;
        }
        // Every field starts on a new line, so blocks open with " {" and close only after an
        // explicit newline.
        builder.append('\n');
        TextFormatPrinter.appendIndent(indent, builder);
        // camelCase field names are printed as snake_case.
        if(!name.isEmpty()) {
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            // Example: "userName" becomes "user_name" and "URL" becomes "u_r_l"; numeric names
            // from unknown fields pass through unchanged.
            for(int index = 1; index < name.length(); ++index) {
                char c = name.charAt(index);
                if(Character.isUpperCase(c)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(c));
            }
            name = snakeCase.toString();
        }
        builder.append(name);
        if(value instanceof String) {
            builder.append(": \"");
            String text = (String)value;
            ByteBlock empty = ByteBlock.EMPTY;
            // Strings are encoded to UTF-8 bytes and escaped the same way as a ByteBlock value.
            builder.append(TextEscaper.escapeBytes(new ByteBlock(text.getBytes(TextCharsets.UTF_8))));
            builder.append('\"');
            return;
        }
        if(value instanceof ByteBlock) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes(((ByteBlock)value)));
            builder.append('\"');
            return;
        }
        if(value instanceof ProtoMessage) {
            builder.append(" {");
            TextFormatPrinter.appendMessage(((ProtoMessage)value), builder, indent + 2);
            builder.append("\n");
            TextFormatPrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        if(value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry)value;
            int innerIndent = indent + 2;
            TextFormatPrinter.appendField(builder, innerIndent, "key", entry.getKey());
            TextFormatPrinter.appendField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            TextFormatPrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        // Any other value, such as a number, boolean or enum, is printed through
        // StringBuilder.append(Object).
        builder.append(": ");
        builder.append(value);
    }

    public static void appendMessage(ProtoMessage message, StringBuilder builder, int indent) {
        // Setter names are kept only to check that a getter has a matching setter; the TreeMap
        // orders getters by name, which fixes the output order.
        HashSet setters = new HashSet<>();
        HashMap hasMethods = new HashMap<>();
        TreeMap getters = new TreeMap<>();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int fieldIndex = 0;
        for(Method method : declaredMethods) {
            // Setters count whatever their visibility, while has- and get-methods must be public
            // and take no arguments.
            if(!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if(method.getName().startsWith("set")) {
                    setters.add(method.getName());
                }
                else if(Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if(method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    }
                    else if(method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for(Map.Entry entry : (Set<Map.Entry>)getters.entrySet()) {
            String name = ((String)entry.getKey()).substring(3);
            // A getter such as getTagsList returning List is printed as the repeated field "tags";
            // names ending in OrBuilderList and a bare getList are excluded.
            if(name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = (Method)entry.getValue();
                if(getter != null && getter.getReturnType().equals(List.class)) {
                    TextFormatPrinter.appendField(builder, indent, name.substring(0, name.length() - 4), ProtoMessage.invokeOrThrow(getter, message));
                    continue;
                }
            }
            if(name.endsWith("Map") && !name.equals("Map")) {
                Method getter = (Method)entry.getValue();
                // Map getters qualify only if public and not marked @Deprecated; otherwise, like a
                // List getter with another return type, they fall through to the ordinary checks.
                if(getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    TextFormatPrinter.appendField(builder, indent, name.substring(0, name.length() - 3), ProtoMessage.invokeOrThrow(getter, message));
                    continue;
                }
            }
            // A getter is skipped when no set-method with the same suffix exists, and an XBytes
            // getter is skipped when getX also exists, e.g. getNameBytes beside getName.
            if(!setters.contains("set".concat(name))
                    || name.endsWith("Bytes") && getters.containsKey("get".concat(name.substring(0, name.length() - 5)))) {
                continue;
            }
            Method getter = (Method)entry.getValue();
            Method hasMethod = (Method)hasMethods.get("has".concat(name));
            if(getter != null) {
                Object value = ProtoMessage.invokeOrThrow(getter, message);
                boolean present;
                if(hasMethod == null) {
                    // Without a has-method, a field is printed only when it differs from its default.
                    boolean isDefault;
                    if(value instanceof Boolean) {
                        isDefault = !(Boolean)value;
                    }
                    else if(value instanceof Integer) {
                        isDefault = ((Integer)value).intValue() == 0;
                    }
                    else if(value instanceof Float) {
                        // Raw bits are compared, so only +0.0 counts as default; -0.0 has its sign
                        // bit set and is printed.
                        isDefault = Float.floatToRawIntBits(((Float)value).floatValue()) == 0;
                    }
                    else if(value instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double)value).doubleValue()) == 0L;
                    }
                    else if(value instanceof String) {
                        isDefault = value.equals("");
                    }
                    else if(value instanceof ByteBlock) {
                        isDefault = value.equals(ByteBlock.EMPTY);
                    }
                    else if(value instanceof AbstractProtoMessage) {
                        // A nested message counts as default only when it is the very object
                        // returned by its own dynamicMethod(6) call.
                        isDefault = value == (ProtoMessage)((ProtoMessage)value).dynamicMethod(6);
                    }
                    else {
                        // Types not listed above, such as Long, are never treated as default and
                        // always print; enums count as default at ordinal 0.
                        isDefault = value instanceof Enum && ((Enum)value).ordinal() == 0;
                    }
                    present = !isDefault;
                }
                else {
                    // When a has-method exists, its Boolean result alone decides presence,
                    // whatever the value.
                    present = (Boolean)ProtoMessage.invokeOrThrow(hasMethod, message);
                }
                if(present) {
                    TextFormatPrinter.appendField(builder, indent, name, value);
                }
            }
        }
        UnknownFieldStore unknownFields = message.unknownFields;
        if(unknownFields != null) {
            for(; fieldIndex < unknownFields.count; ++fieldIndex) {
                // Each tag is shifted right by 3 to get the field number used as the name, e.g.
                // tag 26 prints as field 3.
                TextFormatPrinter.appendField(builder, indent, String.valueOf(unknownFields.tags[fieldIndex] >>> 3), unknownFields.values[fieldIndex]);
            }
        }
    }
}
