/*
 * A read-only model with getters only. Gson fills it by field name from a match's JSON, and any
 * field absent from that JSON stays null.
 */
package com.lanrarix.guangyang.business.model;

/**
 * One match as CheActivity and HzXqActivity read it from the "json" extra.
 */
public class CityModel {
    private String title;
    private String time;
    private String address;
    private String content;
    private String starttime;
    /**
     * zantime/jixutime and zantime1/jixutime1 are two pause and resume pairs. HzXqActivity shows
     * them in that order between starttime and endtime.
     */
    private String zantime;
    private String jixutime;
    private String zantime1;
    private String jixutime1;
    private String endtime;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getZantime() {
        return zantime;
    }

    public String getJixutime() {
        return jixutime;
    }

    public String getZantime1() {
        return zantime1;
    }

    public String getJixutime1() {
        return jixutime1;
    }

    public String getEndtime() {
        return endtime;
    }
}
