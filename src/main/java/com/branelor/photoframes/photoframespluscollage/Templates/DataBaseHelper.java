package com.branelor.photoframes.photoframespluscollage.Templates;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single SQLite helper for the user template table. Reach it through getInstance, since the
 * constructor is private.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{

    private static DataBaseHelper sInstance;
    // data
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "photoframecollagemaker.db";
    // create table sql
    public static final String SQL_CREATE_USER_TEMPLATES =
            "CREATE TABLE " + DataBaseTable.UserTemplates.TABLE_NAME + " (" +
                    DataBaseTable.UserTemplates._ID + " INTEGER PRIMARY KEY," +
                    DataBaseTable.UserTemplates.COLUMN_NAME_TITLE + " TEXT," +
                    DataBaseTable.UserTemplates.COLUMN_NAME_USER_SAVE + " INTEGER," +
                    DataBaseTable.UserTemplates.COLUMN_IMAGE_PATH_TITLE + " TEXT," +
                    DataBaseTable.UserTemplates.COLUMN_PATH_TITLE + " TEXT" +
                    " )";

    /**
     * Synchronized so two threads calling at once cannot both see null and build two helpers on
     * the same file.
     */
    public static synchronized DataBaseHelper getInstance(Context context)
    {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DataBaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private DataBaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) 
    {
        db.execSQL(SQL_CREATE_USER_TEMPLATES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // A table left by another version keeps its templates; it is made only where missing.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?",
                new String[] {DataBaseTable.UserTemplates.TABLE_NAME}) == 0)
            onCreate(db);
    }

    /**
     * Downgrade takes the same path as upgrade, so both keep an existing table.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) 
    {
        onUpgrade(db, oldVersion, newVersion);
    }


}
