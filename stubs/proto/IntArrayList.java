// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.util.ArrayList;

public class IntArrayList extends ArrayList<Integer> implements ProtoList<Integer> {
    public void addInt(int value) {
        add(value);
    }
}
