package update;

/**
 * One row of a variable list: its type icon, its name and whether it is ticked.
 */
public class VariableItem {

    public int icon;
    public String name;
    public boolean checked;

    /**
     * Stores the values as given; the public checked field can be flipped later in place.
     */
    public VariableItem(int icon, String name, boolean checked) {
        this.icon = icon;
        this.name = name;
        this.checked = checked;
    }
}
