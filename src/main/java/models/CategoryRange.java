package models;

/**
 * One category of CategorizeDialogFragment: values in [lower, upper) get the label.
 */
public class CategoryRange {

    /**
     * The bounds stay as the typed strings, with lower inclusive and upper exclusive.
     */
    public String lower;
    public String upper;
    public String label;

    public CategoryRange(String lower, String upper, String label) {
        this.lower = lower;
        this.upper = upper;
        this.label = label;
    }
}
