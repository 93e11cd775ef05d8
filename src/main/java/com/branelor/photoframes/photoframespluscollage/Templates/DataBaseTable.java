/*
 * Holds the table and column names for stored user templates, which the database helper in this
 * package joins into its create-table statement; UserTemplates gets its _ID key column from
 * BaseColumns.
 */
package com.branelor.photoframes.photoframespluscollage.Templates;

import android.provider.BaseColumns;

public final class DataBaseTable
{
    /* Templates */
    public static abstract class UserTemplates implements BaseColumns
    {
        // const
        public static final String TEXT_TYPE = " TEXT";
        public static final String INTEGER_TYPE = " INTEGER";
        // define table name
        public static final String TABLE_NAME = "user_template";
        // define column names
        public static final String COLUMN_NAME_TITLE = "name";
        /**
         * Holds 1 for templates the user saved and 0 otherwise; the listing query filters on this
         * value.
         */
        public static final String COLUMN_NAME_USER_SAVE = "saved_by_user";
        public static final String COLUMN_IMAGE_PATH_TITLE = "image_path";
        public static final String COLUMN_PATH_TITLE = "path";
    }
}
