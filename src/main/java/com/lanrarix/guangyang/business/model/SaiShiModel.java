/*
 * Holds a list of DataBean records, each a set of string fields with getters and setters, and
 * declares the Parcelable contract for the outer type. The parcel constructor reads nothing and
 * writeToParcel() writes nothing. As a result, an instance rebuilt through CREATOR comes back with
 * data still null.
 */
package com.lanrarix.guangyang.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaiShiModel implements Parcelable {
    private List<DataBean> data;

    /**
     * Used only by CREATOR; it consumes no bytes from the parcel.
     */
    protected SaiShiModel(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. newArray() returns an array of the requested size filled with nulls.
     */
    public static final Creator<SaiShiModel> CREATOR = new Creator<SaiShiModel>() {
        @Override
        public SaiShiModel createFromParcel(Parcel in) {
            return new SaiShiModel(in);
        }

        @Override
        public SaiShiModel[] newArray(int size) {
            return new SaiShiModel[size];
        }
    };

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Each getter returns its field as last set, or null when it was never set.
     */
    public static class DataBean {
        private String 标题;
        private String 名称_链接;
        private String 时间;
        private String league;
        private String 名称_链接1;
        private String 名称;
        private String 头像;
        private String 头像2;
        private String league_链接;
        private String play_链接;
        private String 状态;

        public String get标题() {
            return 标题;
        }

        public void set标题(String 标题) {
            this.标题 = 标题;
        }

        public String get名称_链接() {
            return 名称_链接;
        }

        public void set名称_链接(String 名称_链接) {
            this.名称_链接 = 名称_链接;
        }

        public String get时间() {
            return 时间;
        }

        public void set时间(String 时间) {
            this.时间 = 时间;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getLeague_链接() {
            return league_链接;
        }

        public void setLeague_链接(String league_链接) {
            this.league_链接 = league_链接;
        }

        public String get名称_链接1() {
            return 名称_链接1;
        }

        public void set名称_链接1(String 名称_链接1) {
            this.名称_链接1 = 名称_链接1;
        }

        public String get名称() {
            return 名称;
        }

        public void set名称(String 名称) {
            this.名称 = 名称;
        }

        public String get头像() {
            return 头像;
        }

        public void set头像(String 头像) {
            this.头像 = 头像;
        }

        public String get头像2() {
            return 头像2;
        }

        public void set头像2(String 头像2) {
            this.头像2 = 头像2;
        }

        public String getPlay_链接() {
            return play_链接;
        }

        public void setPlay_链接(String play_链接) {
            this.play_链接 = play_链接;
        }

        public String get状态() {
            return 状态;
        }

        public void set状态(String 状态) {
            this.状态 = 状态;
        }
    }
}
