/*
 * Keeps one SQLite table behind four calls: add a remote unless its name is already there, read
 * all rows in id order, rename by id, and delete by id. Each call gets the database through
 * SQLiteOpenHelper, which runs onCreate the first time the file is made.
 */
package com.elbevan.fastremote.OtherClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved remotes: one table of id, remote name and category (the room).
 */
public class Database extends SQLiteOpenHelper {
    private static final String TABLE = "remotes";

    public Database(Context context) {
        super(context, "fastremote.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids are never reused, so ordering by id gives insertion order even after
        // deletes.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, remote TEXT, category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saves a remote once: a name that is already saved is left as it is. A remote saved with no
     * room gets "Default".
     */
    public void insert_remote(String remote, String category) {
        SQLiteDatabase db = getWritableDatabase();
        // Names match exactly and case-sensitively, so "LG TV" and "lg tv" count as two remotes.
        if (DatabaseUtils.queryNumEntries(db, TABLE, "remote = ?", new String[]{remote}) > 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("remote", remote);
        values.put("category", category == null ? "Default" : category);
        db.insert(TABLE, null, values);
    }

    /** Every saved remote, oldest first. */
    public ArrayList<Remote> Get_Data() {
        ArrayList<Remote> remotes = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // Indexes 0, 1 and 2 follow the declared column order because the query asks for
                // all columns with a null projection.
                remotes.add(new Remote(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return remotes;
    }

    /**
     * Changes only the name; the room stays. An unknown id updates zero rows.
     */
    public void Update(int id, String remote) {
        ContentValues values = new ContentValues();
        values.put("remote", remote);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * An unknown id deletes nothing.
     */
    public void Delete(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
