package update;

/**
 * One variable's ungrouped frequency table; each column is one text with a line per level.
 */
public class UngroupedItem {

    public String varName;
    public String levels;
    public String freq;
    public String lcf;
    public String mcf;
    public String rf;

    /**
     * Line i of levels names a level; line i of freq, lcf, mcf and rf belongs to that level.
     */
    public UngroupedItem(String varName, String levels, String freq, String lcf, String mcf, String rf) {
        this.varName = varName;
        this.levels = levels;
        this.freq = freq;
        this.lcf = lcf;
        this.mcf = mcf;
        this.rf = rf;
    }
}
