/*
 * Reads a dictionary database through one handle, opened in the constructor with
 * getReadableDatabase. Lookups query tbl_title, tbl_hanja, tbl_node and tbl_word and copy rows
 * into HanjaTemplate or HanjaDetailTemplate. Most list searches share the same loop, which builds
 * one template per row through updateTemplate, so those queries must select an id-like column
 * first and a name-like column second. onCreate and onUpgrade do nothing, so the tables must
 * already be in the file. queryList, queryScalar and queryWord run whatever SQL the caller passes.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class HanjaDBHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "tbl_title";

    private SQLiteDatabase myDataBase;
    private String mDBPath;
    private String mPassWD;

    public HanjaDBHelper(Context context, String dbName, String passwd) {
        super(context, dbName, null, DATABASE_VERSION);
        mDBPath = dbName;
        mPassWD = passwd;

        // Opening at construction lets each method query myDataBase at once.
        myDataBase = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(mDBPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if(myDataBase != null)
            myDataBase.close();
        myDataBase = null;

        super.close();
    }

    public SQLiteDatabase getDb()
    {
        return myDataBase;
    }

    /**
     * Copies column 0 into ID and column 1 into NAME from the cursor's current row, so the cursor
     * must already be on a row. A null template is skipped.
     */
    void updateTemplate(Cursor cs, HanjaTemplate t)
    {
        if (t == null)
            return;

        t.ID = cs.getString(0);
        t.NAME = cs.getString(1);
    }

    public HanjaTemplate selectGame(Integer idx)
    {
        // idx is written into the SQL text. A null gives "id = null", which matches no row.
        final String table_sql = "select id,name from " + TABLE_NAME + " where id = " + idx;

        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        // When no row matches, the caller gets this empty template rather than null, with ID and
        // NAME left unset.
        HanjaTemplate t_info = new HanjaTemplate();
        if(cr.moveToFirst())
        {
            updateTemplate(cr, t_info);
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return t_info;
    }

    /**
     * Returns null when no row has this id. If several rows match, each one overwrites obj, so the
     * last row wins.
     */
    public HanjaDetailTemplate getHanjaInfo(String id)
    {
        final String table_sql = "select id,name,sub_name,sub_num,num_all,han_level,lv1,lv2,lv3,lv3_1,lv4,lv4_1,lv5,lv5_1,lv6,lv7,lv8 from " + "tbl_hanja" + " where id = ?";

        // String.valueOf turns a null id into the text "null", so the lookup searches for that
        // text.
        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(id)});
        if(cr == null)
            return null;

        HanjaDetailTemplate obj = null;
        if(cr.moveToFirst())
        {
            do
            {
                obj = new HanjaDetailTemplate();


                obj.ID = cr.getString(0);
                obj.NAME = cr.getString(1);
                obj.SUB_ID = cr.getString(2);
                obj.SUB_NUM = cr.getInt(3);
                obj.NUM_ALL = cr.getInt(4);

                obj.LEVEL = cr.getInt(5);
                obj.lv1 = cr.getInt(6);
                obj.lv2 = cr.getInt(7);
                obj.lv3 = cr.getInt(8);
                obj.lv3_1 = cr.getInt(9);
                obj.lv4 = cr.getInt(10);
                obj.lv4_1 = cr.getInt(11);
                obj.lv5 = cr.getInt(12);
                obj.lv5_1 = cr.getInt(13);
                obj.lv6 = cr.getInt(14);
                obj.lv7 = cr.getInt(15);
                obj.lv8 = cr.getInt(16);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return obj;
    }

    public String getHanjaName(String id)
    {
        final String table_sql = "select name from tbl_hanja where id = ?";

        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(id)});
        if(cr == null)
            return null;

        // Stays "" when no row matches. When several rows match, the last name read is returned.
        String szOut = "";
        if(cr.moveToFirst())
        {
            do {
                szOut = cr.getString(0);
            } while (cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return szOut;
    }

    public List<HanjaTemplate> searchGame(String node)
    {
        // Joins the tbl_node rows for the given node to tbl_hanja. Column 0 is tbl_node.hanja,
        // which the join makes equal to tbl_hanja.id, so updateTemplate still receives an id
        // followed by a name.
        final String table_sql = "select tbl_node.hanja,tbl_hanja.name from tbl_hanja inner join tbl_node where tbl_hanja.id = tbl_node.hanja and tbl_node.node=?";

        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(node)});
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public List<HanjaTemplate> searchBusooSide(String szId)
    {
        // The inner query collects each distinct sub_name of characters whose sub_num equals szId.
        // The outer query returns those ids from tbl_hanja, sorted by id. szId goes into the text
        // as is, so "3" gives "sub_num = 3".
        final String table_sql = String.format("select id,name from tbl_hanja where id in (select distinct sub_name from tbl_hanja where sub_num = %s) order by id", szId);

        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public List<HanjaTemplate> searchBusooMain(String szId)
    {
        // Lists the characters whose sub_name equals szId, ordered by num_all.
        final String table_sql = "select id,name from tbl_hanja where sub_name = ? order by num_all";

        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(szId)});
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public List<HanjaTemplate> searchStroke(String szId)
    {
        // Lists the characters whose num_all equals szId, ordered by id.
        final String table_sql = "select id,name from tbl_hanja where num_all = ? order by id";

        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(szId)});
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public List<HanjaTemplate> searchGrade(int key)
    {
        String table_sql;

        // Keys below 3, including 0 and negatives, filter on school_level. The keys 10 to 80 that
        // have a branch filter on the matching lv column equal to 1. Any other key filters on
        // han_level. For example, 31 runs "lv3_1 = 1", 8 runs "han_level = 8", and 61 has no lv
        // column, so it gives "han_level = 61".
        if (key < 3)
            table_sql = String.format("select id,name from tbl_hanja where school_level = %d order by id", key);
        else if (key == 10)
            table_sql = String.format("select id,name from tbl_hanja where lv1 = 1 order by id");
        else if (key == 10)
            table_sql = String.format("select id,name from tbl_hanja where lv1 = 1 order by id");
        else if (key == 20)
            table_sql = String.format("select id,name from tbl_hanja where lv2 = 1 order by id");
        else if (key == 30)
            table_sql = String.format("select id,name from tbl_hanja where lv3 = 1 order by id");
        else if (key == 31)
            table_sql = String.format("select id,name from tbl_hanja where lv3_1 = 1 order by id");
        else if (key == 40)
            table_sql = String.format("select id,name from tbl_hanja where lv4 = 1 order by id");
        else if (key == 41)
            table_sql = String.format("select id,name from tbl_hanja where lv4_1 = 1 order by id");
        else if (key == 50)
            table_sql = String.format("select id,name from tbl_hanja where lv5 = 1 order by id");
        else if (key == 51)
            table_sql = String.format("select id,name from tbl_hanja where lv5_1 = 1 order by id");
        else if (key == 60)
            table_sql = String.format("select id,name from tbl_hanja where lv6 = 1 order by id");
        else if (key == 70)
            table_sql = String.format("select id,name from tbl_hanja where lv7 = 1 order by id");
        else if (key == 80)
            table_sql = String.format("select id,name from tbl_hanja where lv8 = 1 order by id");
        else
            table_sql = String.format("select id,name from tbl_hanja where han_level = %d order by id", key);

        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    /**
     * Runs the given SQL unchanged. Its first two columns fill ID and NAME in each template.
     */
    public List<HanjaTemplate> queryList(String table_sql)
    {
        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        List<HanjaTemplate> objs = new ArrayList<HanjaTemplate>();
        if(cr.moveToFirst())
        {
            do
            {
                HanjaTemplate t_info = new HanjaTemplate();
                updateTemplate(cr, t_info);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    /**
     * Returns the int in column 0 of the last row. It returns 0 when there is no row or the cursor
     * is null, so a count query returns its count.
     */
    public int queryScalar(String table_sql)
    {
        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return 0;

        int nValue = 0;
        if(cr.moveToFirst())
        {
            do
            {
                nValue = cr.getInt(0);

            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return nValue;
    }

    /**
     * Expects at least three columns, copied into ID, NAME and DESC. It returns an empty template
     * when there is no row, and the values of the last row when there are several.
     */
    public HanjaTemplate queryWord(String table_sql)
    {
        Cursor cr = myDataBase.rawQuery(table_sql, null);
        if(cr == null)
            return null;

        HanjaTemplate obj = new HanjaTemplate();
        if(cr.moveToFirst())
        {
            do
            {
                obj.ID = cr.getString(0);
                obj.NAME = cr.getString(1);
                obj.DESC = cr.getString(2);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return obj;
    }

    public List<HanjaDetailTemplate> querySearchWord(String szId)
    {
        List<HanjaDetailTemplate> objs = new ArrayList<HanjaDetailTemplate>();

        final String table_sql = "select id,id_name,id_desc,level2 from tbl_word where id like ?";

        // The % on both sides makes LIKE match any id that contains szId. A null szId becomes
        // "%null%" through string concatenation.
        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{"%" + szId + "%"});
        // Unlike the other searches, this returns the empty list rather than null when the cursor
        // is null.
        if(cr == null)
            return objs;

        if(cr.moveToFirst())
        {
            do
            {
                HanjaDetailTemplate t_info = new HanjaDetailTemplate();
                t_info.ID = cr.getString(0);
                t_info.NAME = cr.getString(1);
                // id_desc is stored in SUB_ID and level2 in LEVEL. The other boxed fields stay
                // null.
                t_info.SUB_ID = cr.getString(2);
                t_info.LEVEL = cr.getInt(3);

                objs.add(t_info);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return objs;
    }

    public String queryGetWord(String szId)
    {
        final String table_sql = "select id_name from tbl_word where id = ?";

        Cursor cr = myDataBase.rawQuery(table_sql, new String[]{String.valueOf(szId)});
        if(cr == null)
            return "??";

        // "??" is returned when no row matches. When several rows match, the last one wins.
        String szName = "??";
        if(cr.moveToFirst())
        {
            do
            {
                szName = cr.getString(0);
            }while(cr.moveToNext());
        }
        if (cr != null && !cr.isClosed()) {
            cr.close();
        }

        return szName;
    }
}
