package com.branelor.photoframes.photoframespluscollage.Templates;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class UserTemplates
{

    /**
     * Returns one more than the largest _ID. On an empty table MAX gives NULL, read here as 0, so
     * the result is 1. With ids 3 and 7 it returns 8. The number is not reserved, so a row
     * inserted meanwhile can take it.
     */
    public static long getNextID(Context ctx)
    {
        String query = "SELECT MAX(" + DataBaseTable.UserTemplates._ID + ") AS maxId FROM " +
                DataBaseTable.UserTemplates.TABLE_NAME;

        SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
        Cursor cur = db.rawQuery(query, null);
        long id = 0;
        if(cur != null) {
            if(cur.getCount() > 0) {
                cur.moveToFirst();
                id = cur.getInt(0);
            }
            cur.close();
        }
        return id + 1;
    }

    /**
     * Inserts one row and lets SQLite assign _ID. fromUser is stored as 1 or 0 so getAllTemplates
     * can split the two kinds.
     */
    public static void saveUserTemplatesInDB(Context ctx, String name, String templatePath,
                                             String previewPath, boolean fromUser)
    {
        // TODO: пока используем базу одну
        // Gets the data repository in write mode
        SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put(DataBaseTable.UserTemplates.COLUMN_NAME_TITLE, name);
        values.put(DataBaseTable.UserTemplates.COLUMN_PATH_TITLE, templatePath);
        values.put(DataBaseTable.UserTemplates.COLUMN_IMAGE_PATH_TITLE, previewPath);
        if(fromUser) {
            values.put(DataBaseTable.UserTemplates.COLUMN_NAME_USER_SAVE, 1);
        } else {
            values.put(DataBaseTable.UserTemplates.COLUMN_NAME_USER_SAVE, 0);
        }

        // Insert the new row
        db.insert(DataBaseTable.UserTemplates.TABLE_NAME, null, values);
    }

    /**
     * Removes the template file (only when its path ends in json), the preview image, and then the
     * row. Returns false for a negative id, for an id with no row, and on any exception.
     */
    public static boolean deleteTemplate(Context ctx, int id)
    {
        if(id < 0) {
            return false;
        }
        try {
            SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
            String select = DataBaseTable.UserTemplates._ID + " = ?";
            String[] selectArgs = {String.valueOf(id)};
            Cursor c = db.query(
                    DataBaseTable.UserTemplates.TABLE_NAME,  // The table to query
                    null,   // The array of columns to return (pass null to get all)
                    select,    // The columns for the WHERE clause
                    selectArgs,    // The values for the WHERE clause
                    null,           // don't group the rows
                    null,          // don't filter by row groups
                    null               // The sort order
            );
            // Files go first, while the row still yields their paths. After the delete below they
            // could no longer be found.
            try {
                while(c.moveToNext()) {
                    // json
                    String path = c.getString(
                            c.getColumnIndexOrThrow(DataBaseTable.UserTemplates.COLUMN_PATH_TITLE));
                    // is json
                    if(fileIsJSON(path)){
                        // delete json
                        File file = new File(path);
                        if(file.exists()) {
                            Log.d("debug", "file was deleted");
                            file.delete();
                        }
                    }
                    // image
                    String imagePath = c.getString(
                            c.getColumnIndexOrThrow(
                                    DataBaseTable.UserTemplates.COLUMN_IMAGE_PATH_TITLE));
                    // The preview file is removed whatever its extension.
                    File file = new File(imagePath);
                    if(file.exists()) {
                        Log.d("debug", "file was deleted");
                        file.delete();
                    }
                }
            } finally {
                c.close();
            }
            // delete row
            int rows = db.delete(DataBaseTable.UserTemplates.TABLE_NAME,
                    DataBaseTable.UserTemplates._ID + "=" + id,
                    null);
            return rows > 0;
        } catch(Exception e) {
            return false;
        }
    }



    /**
     * Compares the text after the last dot with "json" or "JSON" only, so "a.Json" gives false. A
     * path with no dot is compared whole. A null path throws.
     */
    public static boolean fileIsJSON(String filePath)
    {
        String ext = "";
        String[] exts = filePath.split("\\.");
        ext = exts[exts.length - 1];
        return ("json".equals(ext)) || ("JSON".equals(ext));
    }

    /**
     * Sets only the name column. An id with no row changes nothing.
     */
    public static void reNameTemplate(Context ctx, int id, String text)
    {
        ContentValues cv = new ContentValues();
        cv.put(DataBaseTable.UserTemplates.COLUMN_NAME_TITLE, text);
        SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getWritableDatabase();
        db.update(DataBaseTable.UserTemplates.TABLE_NAME, cv,
                DataBaseTable.UserTemplates._ID + " = " + id, null);
    }

    /**
     * Returns rows whose saved_by_user is 1 when fromUser is true, else 0, ordered by _ID,
     * descending when revers is set. The caller must close the cursor. Returns null if the query
     * throws.
     */
    public static Cursor getAllTemplates(Context ctx, boolean fromUser,
                                         boolean revers)
    {
        try {
            SQLiteDatabase db = DataBaseHelper.getInstance(ctx).getReadableDatabase();

            String selection = DataBaseTable.UserTemplates.COLUMN_NAME_USER_SAVE + " = ?";
            String[] selectionArgs = {String.valueOf(1)};
            if(!fromUser) {
                selectionArgs[0] = String.valueOf(0);
            }
            // How you want the results sorted in the resulting Cursor
            String sortOrder =
                    DataBaseTable.UserTemplates._ID + " " + ((revers) ? "DESC" : "ASC" );
            return db.query(
                    DataBaseTable.UserTemplates.TABLE_NAME,  // The table to query
                    null,   // The array of columns to return (pass null to get all)
                    selection,    // The columns for the WHERE clause
                    selectionArgs,    // The values for the WHERE clause
                    null,           // don't group the rows
                    null,          // don't filter by row groups
                    sortOrder               // The sort order
            );

        } catch(Exception e) {
            return null;
        }
    }
}
