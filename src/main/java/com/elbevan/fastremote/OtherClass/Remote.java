/*
 * An immutable copy of one table row. Database.Get_Data builds one per row, and its fields cannot
 * change afterward.
 */
package com.elbevan.fastremote.OtherClass;

/**
 * One saved remote: its row id, its name and its room.
 */
public class Remote {
    private final int id;
    private final String remote;
    private final String category;

    public Remote(int id, String remote, String category) {
        this.id = id;
        this.remote = remote;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getRemote() {
        return remote;
    }

    public String getCategory() {
        return category;
    }
}
