/*
 * Holds one record as six string fields, each stored by a plain setter without checking, so a
 * field never set stays null.
 */
package com.lanrarix.guangyang.dbBean;

/**
 * One row as its manager in dbUtils reads it from xh.db.
 */
public class attractBean {
    private String id;
    private String title;
    private String cover;
    private String desc;
    private String address;
    /**
     * Not run through Utils.checkPhone, so any text is kept.
     */
    private String tel;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
