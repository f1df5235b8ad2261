// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields read that no schema knows, kept as tag and value.
 */
public class UnknownFieldSet {
    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public void addField(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
