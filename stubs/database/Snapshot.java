// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import node.IndexedNode;
import node.Node;

/**
 * The value at one path at the moment it was read. A path that holds nothing gives a snapshot
 * with a null value and no children.
 */
public class Snapshot {
    public final IndexedNode indexedNode;

    public Snapshot(String key, Object value) {
        this.indexedNode = new IndexedNode(new Node(value));
    }

    public Object getValue() {
        return indexedNode.node.getValue();
    }

    /**
     * One snapshot per child key, in the store's key order; a leaf value has no children.
     */
    public Iterable<Snapshot> getChildren() {
        List<Snapshot> children = new ArrayList<>();
        Object value = getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new Snapshot(String.valueOf(child.getKey()), child.getValue()));
            }
        }
        return children;
    }
}
