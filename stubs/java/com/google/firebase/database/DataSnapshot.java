// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path of the in-memory tree at one moment.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    /** null, a leaf (String, Long, Double, Boolean) or a map of children in key order; owned by this snapshot. */
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** The leaf value, a Map of the children's values (in key order), or null. */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    /**
     * The value as the given type: String, Boolean, a number type (whole numbers read back as Long),
     * Map, or a class with a no-argument constructor whose setters or public fields take the children.
     * Null when there is no value.
     */
    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    /** The snapshot of a child path ("a/b" goes two levels down); its value is null when it is missing. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    /** The children in key order (none for a leaf or a missing value). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Class<?> boxed = boxed(type);
        if (boxed == Object.class) {
            return (T) FirebaseDatabase.copy(value);
        }
        if (boxed == String.class || boxed == Boolean.class) {
            if (!boxed.isInstance(value)) {
                throw mismatch(value, type);
            }
            return (T) value;
        }
        if (Number.class.isAssignableFrom(boxed)) {
            if (!(value instanceof Number)) {
                throw mismatch(value, type);
            }
            Number number = (Number) value;
            if (boxed == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (boxed == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            } else if (boxed == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            } else if (boxed == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            } else if (boxed == Short.class) {
                return (T) Short.valueOf(number.shortValue());
            } else if (boxed == Byte.class) {
                return (T) Byte.valueOf(number.byteValue());
            }
            throw mismatch(value, type);
        }
        if (!(value instanceof Map)) {
            throw mismatch(value, type);
        }
        if (boxed == Map.class) {
            return (T) FirebaseDatabase.copy(value);
        }
        return (T) toObject((Map<?, ?>) value, boxed);
    }

    private static Object toObject(Map<?, ?> children, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!Modifier.isStatic(method.getModifiers()) && name.startsWith("set") && name.length() > 3
                        && method.getParameterCount() == 1) {
                    Object child = children.get(FirebaseDatabase.propertyName(name.substring(3)));
                    if (child != null) {
                        method.invoke(object, convert(child, method.getParameterTypes()[0]));
                    }
                }
            }
            for (Field field : type.getFields()) {
                Object child = children.get(field.getName());
                if (child != null && !Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.set(object, convert(child, field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't make a " + type.getName() + " from " + children, e);
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == long.class) {
            return Long.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return type;
    }

    private static IllegalArgumentException mismatch(Object value, Class<?> type) {
        return new IllegalArgumentException("Can't convert a " + value.getClass().getSimpleName()
                + " to " + type.getName());
    }
}
