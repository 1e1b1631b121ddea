/*
 * Holds one record as ten string fields, each filled by its own setter that stores the value
 * exactly as given. Nothing is parsed or checked, so a field never set stays null.
 */
package com.lanrarix.guangyang.dbBean;

/**
 * One row as its manager in dbUtils reads it from xh.db.
 */
public class exhibitionBean {
    private String id;
    private String title;
    private String cover;
    /**
     * Kept as text in whatever form the row holds; no date parsing happens here.
     */
    private String time;
    private String city;
    private String desc;
    private String name;
    private String address;
    private String sponsor;
    /**
     * Stored without any format check.
     */
    private String phone;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
