package files;

/**
 * One row of the import file list: the file name and its icon.
 */
public class FileItem {

    /**
     * A plain holder; the constructor stores both values as given.
     */
    public String name;
    public int icon;

    public FileItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
