/*
 * Loads every row of the company table in xh.db into CompanyBean objects and offers two write
 * helpers on a user table. One lazily created instance keeps a single connection, and each public
 * method calls openDB before using it. The path is fixed when the class loads, so FileUtil must
 * already hold a Context, and xh.db should already be copied, before the first getInstance call.
 */
package com.lanrarix.guangyang.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrarix.guangyang.dbBean.CompanyBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyManager {
    private  Context mContext;
    private static CompanyManager instance = null;
    /**
     * Computed in the static initializer: if FileUtil.setWorkPath has not run, getDBpath hits a
     * null Context and class loading fails.
     */
    private static String dbPath = FileUtil.getDBpath() + "xh.db";

    public static CompanyManager getInstance( ) {
        if (instance == null) {
            instance = new CompanyManager( );
        }
        return instance;
    }
    private SQLiteDatabase mDB;
    /**
     * Keeps one connection and reopens only when none exists or it was closed. The database sits in
     * the app's own storage, so it opens whether or not external storage is mounted.
     */
    private void openDB() {
        if (null == mDB || !mDB.isOpen()) {
            // OPEN_READWRITE does not create the file, so a missing xh.db throws here; because
            // querybean calls openDB outside its try, that exception reaches the caller.
            mDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }


    public List<CompanyBean > querybean (){
        List<CompanyBean> list = new ArrayList<CompanyBean>();
        openDB();

        try {
            String sql = " select a.id,a.icon,a.title,a.address,a.desc,a.shop from company a";
            Cursor cursor = mDB.rawQuery(sql,null);
            while (cursor.moveToNext()){
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String icon = cursor.getString(cursor.getColumnIndex("icon"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String desc = cursor.getString(cursor.getColumnIndex("desc"));
                String shop = cursor.getString(cursor.getColumnIndex("shop"));
                CompanyBean companyBean = new CompanyBean();
                companyBean.setId(id);
                companyBean.setTitle(title);
                companyBean.setIcon(icon);
                companyBean.setDesc(desc);
                companyBean.setAddress(address);
                companyBean.setShop(shop);
                list.add(companyBean);
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // Null signals a failed query, such as a missing company table, while a table with no
            // rows gives an empty list.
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
