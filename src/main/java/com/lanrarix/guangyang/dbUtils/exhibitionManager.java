/*
 * Reads the exhibition table of xh.db into exhibitionBean objects with ten text fields, plus
 * user-table update and delete helpers shaped like those of the other managers. Unlike those
 * managers, openDB here creates the database file when it is absent, so opening succeeds even
 * before the asset has been copied. The path is still taken from FileUtil at class load, so
 * FileUtil.setWorkPath must run before getInstance.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrarix.guangyang.dbBean.exhibitionBean;

import java.util.ArrayList;
import java.util.List;

public class exhibitionManager {
    private  Context mContext;
    private static exhibitionManager instance = null;
    private static String dbPath = FileUtil.getDBpath() + "xh.db";

    public static exhibitionManager getInstance( ) {
        if (instance == null) {
            instance = new exhibitionManager( );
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
            // openOrCreateDatabase makes an empty xh.db if none exists; a later
            // FileUtil.copyAccessDB then sees the file and skips the copy, so the copy has to
            // happen before this manager's first call.
            mDB = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        }
    }


    public List<exhibitionBean > querybean (){
        List<exhibitionBean> list = new ArrayList<exhibitionBean>();
        openDB();

        try {
            // On an empty, freshly created file this select throws because the exhibition table is
            // absent, and querybean returns null.
            String sql = " select a.id,a.cover,a.title,a.time,a.city,a.address,a.name,a.sponsor ,a.desc,a.phone from exhibition a";
            Cursor cursor = mDB.rawQuery(sql,null);
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String cover = cursor.getString(cursor.getColumnIndex("cover"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String sponsor = cursor.getString(cursor.getColumnIndex("sponsor"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                exhibitionBean exhibitionBean = new exhibitionBean();
                exhibitionBean.setId(id);
                exhibitionBean.setTitle(title);
                exhibitionBean.setCover(cover);
                exhibitionBean.setTime(time);
                exhibitionBean.setCity(city);
                exhibitionBean.setDesc(desc);
                exhibitionBean.setName(name);
                exhibitionBean.setAddress(address);
                exhibitionBean.setSponsor(sponsor);
                exhibitionBean.setPhone(phone);
                // Each row maps to one bean in cursor order, and a table with no rows gives an
                // empty list.
                list.add(exhibitionBean);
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
        mDB.execSQL(" update  user  set name = '李四' where name = '赵六' ");
    }
  //delete
    public void deleteUser(String name){
        openDB();
        mDB.delete("user", " id = ? ", new String[]{name});
    }



}
