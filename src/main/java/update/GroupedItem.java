/*
 * Holds one variable's grouped table as twelve public strings, each set from the constructor
 * parameter of the same name, with no check, copy or parsing.
 */
package update;

/**
 * One variable's grouped frequency table; each column is one text with a line per class.
 */
public class GroupedItem {

    public String varName;
    public String missing;
    public String unit;
    public String lb;
    public String ub;
    public String lcb;
    public String ucb;
    public String cm;
    public String freq;
    public String lcf;
    public String mcf;
    public String rf;

    /**
     * All twelve parameters are strings in field order, so two swapped arguments still compile and
     * land in the wrong column.
     */
    public GroupedItem(String varName, String missing, String unit, String lb, String ub, String lcb,
                       String ucb, String cm, String freq, String lcf, String mcf, String rf) {
        this.varName = varName;
        this.missing = missing;
        this.unit = unit;
        this.lb = lb;
        this.ub = ub;
        this.lcb = lcb;
        this.ucb = ucb;
        this.cm = cm;
        this.freq = freq;
        this.lcf = lcf;
        this.mcf = mcf;
        this.rf = rf;
    }
}
