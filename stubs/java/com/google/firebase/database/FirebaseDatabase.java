// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree for the life of the process, with value listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** Firebase key order: keys that are 32-bit integers first, by value; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null) {
            return ia.compareTo(ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    /** Push-id characters in ascending character order, so that later ids sort after earlier ones. */
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    /** The whole tree: null, a leaf (String, Long, Double, Boolean) or a TreeMap of children; no empty maps. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastPushRandom = new int[12];

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** A copy of the value at path, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Puts an already converted value (see toStored) at path, or removes the node when it is null. */
    synchronized void write(List<String> path, Object value) {
        List<Registration> affected = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Registration registration : registrations) {
            if (related(registration.ref.path, path)) {
                affected.add(registration);
                before.add(read(registration.ref.path));
            }
        }
        root = put(root, path, 0, value);
        for (int i = 0; i < affected.size(); i++) {
            Object after = read(affected.get(i).ref.path);
            if (!Objects.equals(before.get(i), after)) {
                deliver(affected.get(i), after);
            }
        }
    }

    synchronized void addValueListener(DatabaseReference ref, ValueEventListener listener) {
        Registration registration = new Registration(ref, listener);
        registrations.add(registration);
        deliver(registration, read(ref.path));
    }

    synchronized void removeValueListener(DatabaseReference ref, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.ref.path.equals(ref.path));
    }

    /** Hands the current value to the listener once, on the main thread. */
    synchronized void readOnce(DatabaseReference ref, ValueEventListener listener) {
        Object value = read(ref.path);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(ref, value)));
    }

    /** A new key that sorts after every key this database made before. */
    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            // Same millisecond (or a clock that went back): count the random part up by one.
            now = lastPushTime;
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == PUSH_CHARS.length() - 1) {
                lastPushRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        } else {
            for (int i = 0; i < lastPushRandom.length; i++) {
                lastPushRandom[i] = random.nextInt(PUSH_CHARS.length());
            }
        }
        lastPushTime = now;
        StringBuilder id = new StringBuilder(20);
        for (int shift = 42; shift >= 0; shift -= 6) {
            id.append(PUSH_CHARS.charAt((int) ((now >>> shift) & 63)));
        }
        for (int r : lastPushRandom) {
            id.append(PUSH_CHARS.charAt(r));
        }
        return id.toString();
    }

    private void deliver(Registration registration, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean active;
            synchronized (FirebaseDatabase.this) {
                active = registrations.contains(registration);
            }
            if (active) {
                registration.listener.onDataChange(new DataSnapshot(registration.ref, value));
            }
        });
    }

    /**
     * Converts a value the way Firebase stores it: String and Boolean as they are, whole numbers as
     * Long, other numbers as Double, maps, lists (keys "0", "1", ...) and objects (their bean
     * properties and public fields) as children; null children are left out and an empty map is null.
     */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                putChild(children, String.valueOf(index++), item);
            }
        } else {
            try {
                for (Method method : value.getClass().getMethods()) {
                    String name = getterProperty(method);
                    if (name != null) {
                        putChild(children, name, method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putChild(children, field.getName(), field.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't read the properties of " + value.getClass().getName(), e);
            }
        }
        return children.isEmpty() ? null : children;
    }

    /** The Java bean name of a property: "Name" gives "name", "UID" stays "UID". */
    static String propertyName(String capitalized) {
        if (capitalized.length() > 1 && Character.isUpperCase(capitalized.charAt(0))
                && Character.isUpperCase(capitalized.charAt(1))) {
            return capitalized;
        }
        return Character.toLowerCase(capitalized.charAt(0)) + capitalized.substring(1);
    }

    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    private static void putChild(TreeMap<String, Object> children, String key, Object value) {
        Object stored = toStored(value);
        if (stored != null) {
            children.put(key, stored);
        }
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        if (!(node instanceof TreeMap) && value == null) {
            return node;
        }
        @SuppressWarnings("unchecked")
        TreeMap<String, Object> children = node instanceof TreeMap
                ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    /** A deep copy of a stored value; leaves are immutable and are shared. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            children.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return children;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }
}
