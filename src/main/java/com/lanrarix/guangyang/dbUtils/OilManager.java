/*
 * Reads the oil table of xh.db into OilBean objects, one bean per row with eleven text columns,
 * and has the same user-table write helpers as the other managers. A single lazily created
 * instance owns its own connection, separate from those of the other managers even though they
 * open the same file. Because dbPath is set during class loading, FileUtil.setWorkPath and
 * FileUtil.copyAccessDB have to run before the first getInstance call.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrarix.guangyang.dbBean.OilBean;

import java.util.ArrayList;
import java.util.List;

public class OilManager {
    private  Context mContext;
    private static OilManager instance = null;
    /**
     * Fixed at class load; if FileUtil has no Context yet, class initialization fails.
     */
    private static String dbPath = FileUtil.getDBpath() + "xh.db";

    public static OilManager getInstance( ) {
        if (instance == null) {
            instance = new OilManager( );
        }
        return instance;
    }
    private SQLiteDatabase mDB;
    /**
     * Reuses one connection and reopens only when it is missing or closed. The database sits in the
     * app's own storage, so external storage need not be mounted.
     */
    private void openDB() {
        if (null == mDB || !mDB.isOpen()) {
            // Without the create flag this throws when xh.db is absent, and the throw escapes
            // querybean because openDB runs before its try.
            mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }


    public List<OilBean > querybean (){
        List<OilBean> list = new ArrayList<OilBean>();
        openDB();

        try {
            String sql = " select a.id,a.type,a.cover,a.title,a.jishu,a.guocheng,a.color,a.fenlei,a.price,a.phone,a.desc from oil a";
            Cursor cursor = mDB.rawQuery(sql,null);
            // Indexes are looked up by name, so the select order does not matter, and getString
            // gives null for a NULL cell.
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                String cover = cursor.getString(cursor.getColumnIndex("cover"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String jishu = cursor.getString(cursor.getColumnIndex("jishu"));
                String guocheng = cursor.getString(cursor.getColumnIndex("guocheng"));
                String color = cursor.getString(cursor.getColumnIndex("color"));
                String fenlei = cursor.getString(cursor.getColumnIndex("fenlei"));
                String price = cursor.getString(cursor.getColumnIndex("price"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                OilBean oilBean = new OilBean();
                oilBean.setId(id);
                oilBean.setType(type);
                oilBean.setCover(cover);
                oilBean.setTitle(title);
                oilBean.setJishu(jishu);
                oilBean.setGuocheng(guocheng);
                oilBean.setColor(color);
                oilBean.setFenlei(fenlei);
                oilBean.setPrice(price);
                oilBean.setPhone(phone);
                oilBean.setDesc(desc);
                list.add(oilBean);
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Null signals a failure after the connection opened, such as a missing oil table; no
            // rows yield an empty list.
            return null;
        }
    }


    //update
    public void updateUser(){
        openDB();
        mDB.execSQL(" update  user  set name = '李四' where name = '赵六' ");
    }
  //delete
    public void deleteUser(String name){
        openDB();
        // The argument is bound to the id column as a parameter, so its content is never spliced
        // into the SQL text.
        mDB.delete("user", " id = ? ", new String[]{name});
    }



}
