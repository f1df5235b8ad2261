// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import query.QueryRequest;

/**
 * The tree of values and the listeners registered on its paths. Values are Strings, Numbers,
 * Booleans and Maps of child keys to values; a Map is stored as a copy. Listeners are called on
 * the main thread, never from inside the call that registered them or changed the value.
 */
public class DataStore {

    // Integer keys come first in numeric order, then the other keys in text order.
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long na = asLong(a);
            Long nb = asLong(b);
            if (na != null && nb != null) {
                return na.compareTo(nb);
            }
            if (na != null) {
                return -1;
            }
            if (nb != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static DataStore instance;

    private Object root;
    private final List<QueryRequest> requests = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    /**
     * Joins two paths, dropping empty parts, so "", "a/" and "/a" all lead to the same place.
     */
    public static String join(String parent, String child) {
        StringBuilder joined = new StringBuilder();
        for (String part : (parent + "/" + child).split("/")) {
            if (!part.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(part);
            }
        }
        return joined.toString();
    }

    /**
     * Copy of the value at path, or null when nothing is stored there.
     */
    public synchronized Object getValue(String path) {
        Object node = root;
        for (String key : parts(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /**
     * Stores value at path (null removes it), creating the parents on the way, and tells every
     * listener on that path, above it or below it.
     */
    public void setValue(String path, Object value) {
        List<QueryRequest> affected = new ArrayList<>();
        synchronized (this) {
            List<String> keys = parts(path);
            root = put(root, keys, 0, copy(value));
            String changed = join("", path);
            for (QueryRequest request : requests) {
                String listened = join("", request.spec);
                if (isWithin(changed, listened) || isWithin(listened, changed)) {
                    affected.add(request);
                }
            }
        }
        for (QueryRequest request : affected) {
            deliver(request);
        }
    }

    public void addRequest(QueryRequest request) {
        synchronized (this) {
            requests.add(request);
        }
        deliver(request);
    }

    public synchronized void removeListener(String path, ResultListener listener) {
        String target = join("", path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            QueryRequest request = requests.get(i);
            if (request.listener == listener && join("", request.spec).equals(target)) {
                requests.remove(i);
            }
        }
    }

    // Reads the value when the message runs, and only if the request is still registered.
    private void deliver(final QueryRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String path;
                synchronized (DataStore.this) {
                    if (!requests.contains(request)) {
                        return;
                    }
                    path = join("", request.spec);
                }
                String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
                request.listener.handleResult(new Snapshot(key, getValue(path)));
            }
        });
    }

    private static Object put(Object node, List<String> keys, int depth, Object value) {
        if (depth == keys.size()) {
            return value;
        }
        Map<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                children.put(String.valueOf(child.getKey()), child.getValue());
            }
        }
        Object updated = put(children.get(keys.get(depth)), keys, depth + 1, value);
        if (updated == null) {
            children.remove(keys.get(depth));
        } else {
            children.put(keys.get(depth), updated);
        }
        return children.isEmpty() ? null : children;
    }

    // A Map becomes a key-ordered copy; an empty Map counts as nothing, as it holds no value.
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copied = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            Object childCopy = copy(child.getValue());
            if (childCopy != null) {
                copied.put(String.valueOf(child.getKey()), childCopy);
            }
        }
        return copied.isEmpty() ? null : copied;
    }

    private static List<String> parts(String path) {
        List<String> keys = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                keys.add(part);
            }
        }
        return keys;
    }

    // True when path is the same as base or lies below it.
    private static boolean isWithin(String path, String base) {
        return base.isEmpty() || path.equals(base) || path.startsWith(base + "/");
    }

    private static Long asLong(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
