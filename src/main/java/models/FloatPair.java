package models;

/**
 * One point of a scatter plot.
 */
public class FloatPair {

    /**
     * The coordinates of the point, held in float precision.
     */
    public float x;
    public float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
