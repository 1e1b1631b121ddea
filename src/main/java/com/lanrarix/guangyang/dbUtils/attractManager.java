/*
 * Loads the attract table of xh.db into attractBean objects with id, cover, title, address, desc
 * and tel fields, and offers the same user-table helpers as its sibling managers. One lazily built
 * instance reuses a single connection opened by openDB. The database path is captured from
 * FileUtil when the class first loads, which requires FileUtil.setWorkPath to have stored a
 * Context beforehand.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrarix.guangyang.dbBean.attractBean;

import java.util.ArrayList;
import java.util.List;

public class attractManager {
    private  Context mContext;
    private static attractManager instance = null;
    /**
     * Evaluated once, so later changes to FileUtil's Context do not move it.
     */
    private static String dbPath = FileUtil.getDBpath() + "xh.db";

    public static attractManager getInstance( ) {
        if (instance == null) {
            instance = new attractManager( );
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
            // This is a read-write open without create, so a missing file throws out of querybean
            // rather than yielding null.
            mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }


    public List<attractBean > querybean (){
        List<attractBean> list = new ArrayList<attractBean>();
        openDB();

        try {
            String sql = " select a.id,a.cover,a.title,a.address,a.desc,a.tel from attract a";
            Cursor cursor = mDB.rawQuery(sql,null);
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String cover = cursor.getString(cursor.getColumnIndex("cover"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                String tel = cursor.getString(cursor.getColumnIndex("tel"));
                attractBean attractBean = new attractBean();
                attractBean.setId(id);
                attractBean.setTitle(title);
                attractBean.setCover(cover);
                attractBean.setDesc(desc);
                attractBean.setAddress(address);
                attractBean.setTel(tel);
                list.add(attractBean);
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Null is the failure signal here, and callers must tell it apart from an empty list.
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
        // Deletes rows whose id equals the argument; an id with no match changes nothing.
        mDB.delete("user", " id = ? ", new String[]{name});
    }



}
