/*
 * Keeps two saved lists in a SQLite database, rows of tbl_hanja and rows of tbl_word, each with
 * id, name and new columns. The constructor opens the database once as writable, and every select,
 * add and delete then runs through that one shared handle until close sets it to null. onCreate
 * and onUpgrade do nothing, so both tables must already exist in the file. Selects copy each row
 * into a HanjaTemplate, with the new column going into DESC.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class HanjaBookDBHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "tbl_hanja";

    /**
     * Handle used by every query. The constructor sets it, openDataBase replaces it, and close
     * clears it.
     */
    private SQLiteDatabase myDataBase;
    private String mDBPath;

    public HanjaBookDBHelper(Context context, String dbName) {
        super(context, dbName, null, DATABASE_VERSION);
        mDBPath = dbName;

        // Opening here creates or opens the file as soon as the helper is built, so each method
        // can use myDataBase directly.
        myDataBase = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reopens read-write, using the name given to the constructor as the path.
     */
    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(mDBPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if(myDataBase != null)
            myDataBase.close();
        // Cleared so a second close skips the handle. Any query after close throws
        // NullPointerException on the null handle.
        myDataBase = null;

        super.close();
    }

    public SQLiteDatabase getDb()
    {
        return myDataBase;
    }

    public List<HanjaTemplate> selectFavorBookList()
    {
        // Rows are sorted by the new column, which is copied into DESC below.
        final String table_sql = "select id,name,new from " + TABLE_NAME + " order by new";

        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate obj_t = new HanjaTemplate();

                obj_t.ID = cr.getString(0);
                obj_t.NAME = cr.getString(1);
                obj_t.DESC = cr.getString(2);

                objs.add(obj_t);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public void delFavorBook(HanjaTemplate t)
    {
        String del_sql = String.format("delete from %s where id = ?", TABLE_NAME);
        // String.valueOf turns a null ID into the text "null" rather than binding SQL NULL.
        myDataBase.execSQL(del_sql, new Object[]{String.valueOf(t.ID)});
    }

    public void addFavorBook(HanjaTemplate t)
    {
        String insert_sql = String.format("insert into %s (id,name,new) values (?,?,?)", TABLE_NAME);
        // The bind order matches the column list: ID to id, NAME to name, DESC to new.
        myDataBase.execSQL(insert_sql, new Object[]{String.valueOf(t.ID), String.valueOf(t.NAME), String.valueOf(t.DESC)});
    }

    /**
     * Works like selectFavorBookList but reads tbl_word.
     */
    public List<HanjaTemplate> selectFavorWordList()
    {
        final String table_sql = "select id,name,new from tbl_word order by new";

        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate obj_t = new HanjaTemplate();

                obj_t.ID = cr.getString(0);
                obj_t.NAME = cr.getString(1);
                obj_t.DESC = cr.getString(2);

                objs.add(obj_t);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public void delFavorWord(HanjaTemplate t)
    {
        String del_sql = "delete from tbl_word where id = ?";
        myDataBase.execSQL(del_sql, new Object[]{String.valueOf(t.ID)});
    }

    public void addFavorWord(HanjaTemplate t)
    {
        String insert_sql = "insert into tbl_word (id,name,new) values (?,?,?)";
        myDataBase.execSQL(insert_sql, new Object[]{String.valueOf(t.ID), String.valueOf(t.NAME), String.valueOf(t.DESC)});
    }
}
