/*
 * Gson maps the history JSON to and from this class: a languages list of LanguagesBean, each
 * holding a match's description and a series of time strings. Gson works on the fields directly,
 * so fields that have only setters still round-trip through storage.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

/**
 * Reported matches: each one with its start, pause, resume and end times.
 */
public class CardModel {

    /**
     * Null on a new instance. HomeFragment.addHistory sets it before saving.
     */
    private List<LanguagesBean> languages;

    public List<LanguagesBean> getLanguages() {
        return languages;
    }

    public void setLanguages(List<LanguagesBean> languages) {
        this.languages = languages;
    }

    public static class LanguagesBean {
        /**
         * Stays 0 unless setId is called or the JSON sets it. CityModel has no id, so it is lost
         * when an entry is read there.
         */
        private int id;
        private String title;
        private String time;
        private String address;
        private String content;
        /**
         * The time fields are plain strings. HallFragment fills endtime from Utils.getToTime when
         * a match is reported, and a null or empty value means that step never happened.
         */
        private String starttime;
        private String zantime;
        private String jixutime;
        private String zantime1;
        private String jixutime1;
        /**
         * This third pause and resume pair exists only here. It is lost when an entry is read into
         * CityModel.
         */
        private String zantime2;
        private String jixutime2;
        private String endtime;

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setZantime(String zantime) {
            this.zantime = zantime;
        }

        public void setJixutime(String jixutime) {
            this.jixutime = jixutime;
        }

        public void setZantime1(String zantime1) {
            this.zantime1 = zantime1;
        }

        public void setJixutime1(String jixutime1) {
            this.jixutime1 = jixutime1;
        }

        public void setZantime2(String zantime2) {
            this.zantime2 = zantime2;
        }

        public void setJixutime2(String jixutime2) {
            this.jixutime2 = jixutime2;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
