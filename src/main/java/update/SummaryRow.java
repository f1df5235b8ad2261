package update;

/**
 * One variable's summary measures: the measure names and their values, one per line.
 */
public class SummaryRow {

    public String varName;
    public String missing;
    public String measureName;
    public String result;

    /**
     * Line i of measureName names the value on line i of result.
     */
    public SummaryRow(String varName, String missing, String measureName, String result) {
        this.varName = varName;
        this.missing = missing;
        this.measureName = measureName;
        this.result = result;
    }
}
