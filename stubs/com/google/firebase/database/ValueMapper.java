// Part of the stand-in for firebase-database (not served): turns the app's values into the tree's
// form and back, JSON included. Classes are read through setters named after the keys, or fields
// of the key's name; they are written from their fields.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    static final String PRIORITY = ".priority";

    /** Keys that are 32-bit integers come first, in number order; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a);
        Integer y = intKey(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private ValueMapper() {
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    /** A value to store: maps, lists and classes become maps; ServerValue.TIMESTAMP becomes the time now. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (ServerValue.TIMESTAMP.equals(value)) {
            // The device clock at the time of the write is used, unlike firebase-database, where
            // the server fills in its own time.
            return System.currentTimeMillis();
        }
        Map<?, ?> entries;
        if (value instanceof Map) {
            entries = (Map<?, ?>) value;
        } else if (value instanceof Collection) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            for (Object item : (Collection<?>) value) {
                indexed.put(String.valueOf(indexed.size()), item);
            }
            entries = indexed;
        } else {
            entries = fields(value);
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) {
                // Keys are neither checked nor required to be strings: any key goes in through
                // String.valueOf. firebase-database throws for non-string map keys and for keys
                // holding characters such as '.', '#', '$', '[' or ']'.
                map.put(String.valueOf(entry.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static Object number(Number number) {
        if (!(number instanceof Double || number instanceof Float)) {
            return number.longValue();
        }
        double value = number.doubleValue();
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? (Object) (long) value : (Object) value;
    }

    private static Map<String, Object> fields(Object object) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Every non-static, non-transient instance field is written, private ones
                // included, and annotations such as @Exclude or @PropertyName are not looked at;
                // firebase-database writes public fields and getters and honours those
                // annotations.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.getName().contains("$")
                        && !values.containsKey(field.getName())) {
                    try {
                        field.setAccessible(true);
                        values.put(field.getName(), field.get(object));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Cannot read " + field, e);
                    }
                }
            }
        }
        return values;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    /** Maps whose keys are 0, 1, ... (with few gaps) read as lists, as the database does. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = children(node);
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = intKey(key);
            max = index == null || index < 0 ? Integer.MAX_VALUE : Math.max(max, index);
        }
        if (max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            plain.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    private static Map<String, Object> children(Object node) {
        Map<String, Object> map = new LinkedHashMap<>((Map<String, Object>) node);
        map.remove(PRIORITY);
        return map;
    }

    static Object toObject(Object node, Type type) {
        if (node == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return toPlain(node);
        }
        if (raw == String.class) {
            return expect(node, String.class);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return expect(node, Boolean.class);
        }
        if (raw == Long.class || raw == long.class) {
            return expect(node, Number.class).longValue();
        }
        if (raw == Integer.class || raw == int.class) {
            // A number outside the 32-bit range is cut silently by intValue() here;
            // firebase-database throws a DatabaseException for such a value.
            return expect(node, Number.class).intValue();
        }
        if (raw == Double.class || raw == double.class) {
            return expect(node, Number.class).doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return expect(node, Number.class).floatValue();
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, expect(node, String.class));
        }
        Map<String, Object> map = children(expect(node, Map.class));
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object child : map.values()) {
                list.add(toObject(child, typeArgument(type, 0)));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                result.put(entry.getKey(), toObject(entry.getValue(), typeArgument(type, 1)));
            }
            return result;
        }
        return toBean(map, raw);
    }

    private static <T> T expect(Object node, Class<T> type) {
        if (!type.isInstance(node)) {
            // Failed conversions throw IllegalArgumentException here and in toBean, where
            // firebase-database throws its DatabaseException.
            throw new IllegalArgumentException("Failed to convert a value of type " + node.getClass().getName() + " to " + type.getName());
        }
        return type.cast(node);
    }

    private static Object toBean(Map<String, Object> map, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                Field field = setter == null ? field(type, key) : null;
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, toObject(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    // When no setter matches, the field is set even if it is private;
                    // firebase-database sets only public fields.
                    field.setAccessible(true);
                    field.set(bean, toObject(entry.getValue(), field.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read the data as " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers())) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    static Object fromJson(Object json) {
        if (json instanceof JSONObject || json instanceof JSONArray) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (json instanceof JSONObject) {
                for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    putChild(map, key, fromJson(((JSONObject) json).opt(key)));
                }
            } else {
                for (int i = 0; i < ((JSONArray) json).length(); i++) {
                    putChild(map, String.valueOf(i), fromJson(((JSONArray) json).opt(i)));
                }
            }
            return map.isEmpty() ? null : map;
        }
        return json == JSONObject.NULL ? null : toTree(json);
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        if (child != null) {
            map.put(key, child);
        }
    }

    static Object priority(Object node) {
        return node instanceof Map ? ((Map<?, ?>) node).get(PRIORITY) : null;
    }

    /** No priority first, then numbers, then strings. */
    static int comparePriorities(Object a, Object b) {
        int rank = rank(a) - rank(b);
        if (rank != 0 || a == null) {
            return rank;
        }
        return a instanceof Number ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : a.toString().compareTo(b.toString());
    }

    private static int rank(Object priority) {
        return priority == null ? 0 : priority instanceof Number ? 1 : 2;
    }
}
