package models;

/**
 * One e-book chapter: its title, its asset file and whether it is unlocked.
 */
public class PdfItem {

    public String title;
    public String path;
    /**
     * path names the chapter's asset file. The constructor stores all three values as given.
     */
    public boolean unlocked;

    public PdfItem(String title, String path, boolean unlocked) {
        this.title = title;
        this.path = path;
        this.unlocked = unlocked;
    }
}
