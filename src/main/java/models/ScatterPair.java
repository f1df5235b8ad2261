package models;

/**
 * The names of the two variables of one scatter plot.
 */
public class ScatterPair {

    /**
     * These are variable names, not values, kept in the order given.
     */
    public String first;
    public String second;

    public ScatterPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
