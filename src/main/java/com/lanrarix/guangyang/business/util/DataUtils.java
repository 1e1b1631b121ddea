/*
 * Stores lists of job and release models as JSON text in the shared MMKV store, one key per list.
 * Category getters seed their key from MyData the first time it is empty and read the stored copy
 * after that, while the log, collection, post, register and send lists start empty and grow only
 * through their setters. Each setter reads the whole list, appends one item and writes the whole
 * list back. Some setters also reparse and rewrite "partJob" or "partJob1", and getSendData joins
 * stored sends with bundled release data.
 */
package com.lanrarix.guangyang.business.util;

import android.text.TextUtils;
import android.util.Log;

import com.lanrarix.guangyang.business.model.MyData;
import com.lanrarix.guangyang.business.model.PartJobListModel;
import com.lanrarix.guangyang.business.model.PartJobModel;
import com.lanrarix.guangyang.business.model.PartJobModelHuo;
import com.lanrarix.guangyang.business.model.ReleaseListModel;
import com.lanrarix.guangyang.business.model.ReleaseModel;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    /*职位*/
    public static List<PartJobModel> getPartJobData() {
        // A missing key comes back as the "" default, so the empty check below covers both a first
        // launch and a cleared value.
        String data = MMKVUtil.getInstance().getString("partJob","");
        // Logs the raw stored text before any seeding, so the first launch logs an empty string.
        Log.i("TAG", "getPartJobData: "+data);
        if (TextUtils.isEmpty(data)||"".equals(data)){
            // Seeding writes the bundled text to the key, so later calls parse the stored copy and
            // never go back to MyData while the key holds text.
            data= MyData.getData();
            MMKVUtil.getInstance().encode("partJob",data);

        }

        // Each call parses afresh, so changing the returned list does not change what is stored.
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }
    /**
     * Same seed-then-parse steps as getPartJobData, under its own key and MyData source; this
     * holds for each category getter down to getDGData, so seeding one key leaves the others
     * empty.
     */
    public static List<PartJobModel> getJSHData() {

        String data = MMKVUtil.getInstance().getString("JSHData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getJSHData();
            MMKVUtil.getInstance().encode("JSHData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getJJData() {

        String data = MMKVUtil.getInstance().getString("JJData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getJJData();
            MMKVUtil.getInstance().encode("JJData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getMTData() {

        String data = MMKVUtil.getInstance().getString("MTData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getMTData();
            MMKVUtil.getInstance().encode("MTData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getFWYData() {

        String data = MMKVUtil.getInstance().getString("FWYData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getFWYData();
            MMKVUtil.getInstance().encode("FWYData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getXSHData() {

        String data = MMKVUtil.getInstance().getString("XSHData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getXSHData();
            MMKVUtil.getInstance().encode("XSHData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getZDGData() {

        String data = MMKVUtil.getInstance().getString("ZDGData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getZDGData();
            MMKVUtil.getInstance().encode("ZDGData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getCDData() {

        String data = MMKVUtil.getInstance().getString("CDData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getCDData();
            MMKVUtil.getInstance().encode("CDData",data);
        }
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }

    public static List<PartJobModel> getDGData() {

        String data = MMKVUtil.getInstance().getString("DGData","");
        if (TextUtils.isEmpty(data)||"".equals(data)){
            data= MyData.getDGData();
            MMKVUtil.getInstance().encode("DGData",data);
        }
        // Logs the whole JSON text, seeded or stored, at info level on every call.
        Log.i("TAG", "getDGData: "+data);
        return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
    }




    /*日志*/
    public static List<PartJobModel> getLogData() {
        // Unlike the category getters, "log" is not seeded, so it stays empty until setLogData
        // runs.
        String data = MMKVUtil.getInstance().getString("log","");

        // Used only in the empty case, so an empty key yields an empty list rather than a parse of
        // empty text.
        List<PartJobModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
        }else {
            return list;
        }
    }


    public static void setLogData(PartJobModel data) {
        // Read, append, write back: the full list is reparsed and reserialized on each call, so
        // the work grows with the list's length. Entries are never checked for duplicates; adding
        // the same item twice stores it twice.
        String log = MMKVUtil.getInstance().getString("log","");
        if (TextUtils.isEmpty(log)){
            // With nothing stored, a one-item wrapper is built directly instead of parsing empty
            // text, which Gson turns into null.
            List<PartJobModel> list = new ArrayList<>();
            list.add(data);
            PartJobListModel partJobListModel = new PartJobListModel(list);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("log",json);
        }else {
            PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(log,PartJobListModel.class);
            // The new item goes at the end, so getLogData returns entries oldest first.
            partJobListModel.getList().add(data);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("log",json);
        }
    }

    /*我的收藏*/

    public static void setCollectionData(PartJobModel data) {
        // Appends to "collection" the same way setLogData appends to "log".
        String collection = MMKVUtil.getInstance().getString("collection","");
        if (TextUtils.isEmpty(collection)){
            List<PartJobModel> list = new ArrayList<>();
            list.add(data);
            PartJobListModel partJobListModel = new PartJobListModel(list);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("collection",json);
        }else {
            PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(collection,PartJobListModel.class);
            // Parsing builds new objects, so this append followed by the rewrite is the only way
            // the stored list changes.
            partJobListModel.getList().add(data);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("collection",json);
        }
        // Runs "partJob" through the model and back, so the stored text ends up in Gson's own
        // output form. Its entries are not changed, and an empty one stays empty for
        // getPartJobData to seed.
        String partJob = MMKVUtil.getInstance().getString("partJob","");
        PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(partJob,PartJobListModel.class);
        String json = GsonUtils.getInstance().toJson(partJobListModel);
        // toJson of a null model is the text "null"; the guard keeps that out of the key so its
        // emptiness check still works.
        if (partJobListModel != null) {
            MMKVUtil.getInstance().encode("partJob",json);
        }

    }

    public static void setPostData(PartJobModel data) {
        // Same append steps under "post"; getPostData reads it back.
        String post = MMKVUtil.getInstance().getString("post","");
        if (TextUtils.isEmpty(post)){
            List<PartJobModel> list = new ArrayList<>();
            list.add(data);
            PartJobListModel partJobListModel = new PartJobListModel(list);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("post",json);
        }else {
            PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(post,PartJobListModel.class);
            partJobListModel.getList().add(data);
            String json = GsonUtils.getInstance().toJson(partJobListModel);
            MMKVUtil.getInstance().encode("post",json);
        }
    }

    public static void setRegisterData(PartJobModelHuo.DataBean data) {
        // Appends a DataBean to the data list of a PartJobModelHuo under "register", then rewrites
        // "partJob" the same way setCollectionData does.
        String register = MMKVUtil.getInstance().getString("register","");
        if (TextUtils.isEmpty(register)){
            List<PartJobModelHuo.DataBean> list = new ArrayList<>();
            list.add(data);
            PartJobModelHuo partJobModel = new PartJobModelHuo(list);
            String json = GsonUtils.getInstance().toJson(partJobModel);
            MMKVUtil.getInstance().encode("register",json);
        }else {
            PartJobModelHuo partJobModel = GsonUtils.getInstance().fromJson(register,PartJobModelHuo.class);
            partJobModel.getData().add(data);
            String json = GsonUtils.getInstance().toJson(partJobModel);
            MMKVUtil.getInstance().encode("register",json);
        }
        String partJob = MMKVUtil.getInstance().getString("partJob","");
        PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(partJob,PartJobListModel.class);
        String json = GsonUtils.getInstance().toJson(partJobListModel);
        if (partJobListModel != null) {
            MMKVUtil.getInstance().encode("partJob",json);
        }
    }

    public static void setRegisterData1(PartJobModelHuo.DataBean data) {
        // Works like setRegisterData but on "register1" and "partJob1", leaving "register" and
        // "partJob" untouched.
        String register = MMKVUtil.getInstance().getString("register1","");
        if (TextUtils.isEmpty(register)){
            List<PartJobModelHuo.DataBean> list = new ArrayList<>();
            list.add(data);
            PartJobModelHuo partJobModel = new PartJobModelHuo(list);
            String json = GsonUtils.getInstance().toJson(partJobModel);
            MMKVUtil.getInstance().encode("register1",json);
        }else {
            PartJobModelHuo partJobModel = GsonUtils.getInstance().fromJson(register,PartJobModelHuo.class);
            partJobModel.getData().add(data);
            String json = GsonUtils.getInstance().toJson(partJobModel);
            MMKVUtil.getInstance().encode("register1",json);
        }
        String partJob = MMKVUtil.getInstance().getString("partJob1","");
        PartJobListModel partJobListModel = GsonUtils.getInstance().fromJson(partJob,PartJobListModel.class);
        String json = GsonUtils.getInstance().toJson(partJobListModel);
        if (partJobListModel != null) {
            MMKVUtil.getInstance().encode("partJob1",json);
        }
    }



    public static List<PartJobModel> getCollectionData() {
        // Returns a new empty list when "collection" is empty; the register, post and send getters
        // below follow the same rule for their keys.
        String data = MMKVUtil.getInstance().getString("collection","");
        List<PartJobModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
        }else {
            return list;
        }
    }
    public static List<PartJobModelHuo.DataBean> getRegisterData() {
        String data = MMKVUtil.getInstance().getString("register","");
        List<PartJobModelHuo.DataBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            // Reads the data list of the PartJobModelHuo that setRegisterData writes.
            return GsonUtils.getInstance().fromJson(data,PartJobModelHuo.class).getData();
        }else {
            return list;
        }
    }

    public static List<PartJobModelHuo.DataBean> getRegisterData1() {
        String data = MMKVUtil.getInstance().getString("register1","");
        List<PartJobModelHuo.DataBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            // Reads "register1", which only setRegisterData1 fills.
            return GsonUtils.getInstance().fromJson(data,PartJobModelHuo.class).getData();
        }else {
            return list;
        }
    }

    /**
     * Returns posts in the order setPostData appended them.
     */
    public static List<PartJobModel> getPostData() {
        String data = MMKVUtil.getInstance().getString("post","");
        List<PartJobModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            return GsonUtils.getInstance().fromJson(data,PartJobListModel.class).getList();
        }else {
            return list;
        }
    }


    /*下发列表*/
    public static List<ReleaseModel> getMySendData() {
        // No seeding here: sends exist only after setMySendData has stored one.
        String data = MMKVUtil.getInstance().getString("mySend","");

        List<ReleaseModel> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)){

            return GsonUtils.getInstance().fromJson(data,ReleaseListModel.class).getList();
        }else {
            return list;
        }
    }

    public static void setMySendData(ReleaseModel data) {
        // Appends a ReleaseModel to the list in "mySend", building the wrapper on the first call
        // and parsing and extending it after that.
        String mySend = MMKVUtil.getInstance().getString("mySend","");
        if (TextUtils.isEmpty(mySend)){
            List<ReleaseModel> list = new ArrayList<>();
            list.add(data);
            ReleaseListModel releaseListModel = new ReleaseListModel(list);
            String json = GsonUtils.getInstance().toJson(releaseListModel);
            MMKVUtil.getInstance().encode("mySend",json);
        }else {
            ReleaseListModel releaseListModel = GsonUtils.getInstance().fromJson(mySend,ReleaseListModel.class);
            // Appending at the end keeps the newest send last, an order getSendData preserves.
            releaseListModel.getList().add(data);
            String json = GsonUtils.getInstance().toJson(releaseListModel);
            MMKVUtil.getInstance().encode("mySend",json);
        }
    }

    public static  List<ReleaseModel> getSendData(){
        List<ReleaseModel> list =new ArrayList<>();
        // getMySendData is called twice, parsing "mySend" each time; the stored sends go first, in
        // the order they were added.
        if (getMySendData().size()>0){
            list.addAll(getMySendData());
        }
        // Bundled release data is parsed on every call and never stored, so it follows the user's
        // own entries; with two stored sends, bundled items start at index 2.
        list.addAll(GsonUtils.getInstance().fromJson(MyData.getReleaseData(),ReleaseListModel.class).getList());

        return list;

    }




}
