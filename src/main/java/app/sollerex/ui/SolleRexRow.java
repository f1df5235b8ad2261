package app.sollerex.ui;

/**
 * One level of the goodness-of-fit input: the level, its observed count and its expected value.
 */
public class SolleRexRow {

    /**
     * All three values are kept as entered text; nothing here checks that they are numbers.
     */
    public String level;
    public String count;
    public String expected;

    public SolleRexRow(String level, String count, String expected) {
        this.level = level;
        this.count = count;
        this.expected = expected;
    }
}
