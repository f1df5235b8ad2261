/*
 * Plain data holder for a named item with two string IDs, amharicID and englishID. The empty
 * constructor and the setters let the fields be filled one at a time after creation, while the
 * three-argument constructor sets all of them at once.
 */
package com.RalviTix.MinistatPro;

public class Videos {
    private String amharicID;
    private String englishID;
    private String name;
    public Videos() {
    }

    public Videos(String amharicID, String englishID, String name) {
        this.amharicID = amharicID;
        this.englishID = englishID;
        this.name = name;
    }

    public String getAmharicID() {
        return amharicID;
    }

    public String getEnglishID() {
        return englishID;
    }

    public String getName() {
        return name;
    }


    public void setAmharicID(String amharicID) {
        this.amharicID = amharicID;
    }

    public void setEnglishID(String englishID) {
        this.englishID = englishID;
    }

    public void setName(String name) {
        this.name = name;
    }
}
