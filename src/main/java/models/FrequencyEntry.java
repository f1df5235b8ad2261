package models;

/**
 * A value and how often it occurs, for the bar and pie charts.
 */
public class FrequencyEntry {

    public String label;
    /**
     * frequency is a boxed Integer, so it can hold null.
     */
    public Integer frequency;

    public FrequencyEntry(String label, Integer frequency) {
        this.label = label;
        this.frequency = frequency;
    }
}
