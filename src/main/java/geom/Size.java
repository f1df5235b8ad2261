/*
 * Immutable pair of float dimensions compared by exact value, hashed from both raw bit patterns,
 * and printed as width x height.
 */
package geom;

/**
 * Represents size
 */
public class Size {

    public final float width;
    public final float height;


    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }


    @Override public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        boolean equal;
        if (obj instanceof Size) {
            Size other = (Size) obj;
            equal = width == other.width && height == other.height;
        } else
            equal = false;

        return equal;
    }


    @Override public int hashCode() {
        int widthHashCode = Float.floatToIntBits(width);
        int heightHashCode = Float.floatToIntBits(height);
        // XOR is symmetric, so swapped sizes such as 2x3 and 3x2 share a hash code.
        return widthHashCode ^ heightHashCode;
    }


    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        // Width 2 and height 3 print as "2.0x3.0".
        builder.append(width).append("x").append(height);
        return builder.toString();
    }


}
