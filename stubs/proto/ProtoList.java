// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
