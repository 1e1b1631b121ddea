/*
 * Reads the provider table of xh.db into ProViderBean objects carrying id, title, cover, url and
 * desc, plus update and delete helpers for a user table. The lazily created singleton keeps one
 * connection, and every public method opens it on demand through openDB. dbPath comes from
 * FileUtil during class loading, so FileUtil.setWorkPath must already have run.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrarix.guangyang.dbBean.ProViderBean;

import java.util.ArrayList;
import java.util.List;

public class ProViderManager {
    private  Context mContext;
    private static ProViderManager instance = null;
    private static String dbPath = FileUtil.getDBpath() + "xh.db";

    public static ProViderManager getInstance( ) {
        if (instance == null) {
            instance = new ProViderManager( );
        }
        return instance;
    }
    private SQLiteDatabase mDB;
    /**
     * Reuses an open connection. The database sits in the app's own storage, so external storage
     * need not be mounted.
     */
    private void openDB() {
        if (null == mDB || !mDB.isOpen()) {
            // A missing xh.db makes this open throw, and the exception escapes querybean because
            // openDB is called before its try.
            mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }


    public List<ProViderBean > querybean (){
        List<ProViderBean> list = new ArrayList<ProViderBean>();
        openDB();

        try {
            String sql = " select a.id,a.title,a.cover,a.desc,a.url  from provider a";
            Cursor cursor = mDB.rawQuery(sql,null);
            // Each row becomes one bean; an empty provider table returns an empty list, while a
            // failed query returns null.
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String cover = cursor.getString(cursor.getColumnIndex("cover"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                ProViderBean proViderBean = new ProViderBean();
                proViderBean.setId(id);
                proViderBean.setTitle(title);
                proViderBean.setCover(cover);
                proViderBean.setUrl(url);
                proViderBean.setDesc(desc);
                list.add(proViderBean);
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //update
    public void updateUser(){
        openDB();
        // Rewrites every user row whose name equals one fixed literal to another fixed literal; no
        // parameters are taken.
        mDB.execSQL(" update  user  set name = '李四' where name = '赵六' ");
    }
  //delete
    public void deleteUser(String name){
        openDB();
        mDB.delete("user", " id = ? ", new String[]{name});
    }



}
