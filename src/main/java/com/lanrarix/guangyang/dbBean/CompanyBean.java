/*
 * Holds one company record as six string fields, each filled by its own setter that stores the
 * value as given without checking, so any field never set stays null.
 */
package com.lanrarix.guangyang.dbBean;

/**
 * One row as its manager in dbUtils reads it from xh.db.
 */
public class CompanyBean {
    /**
     * The id is kept as text, not a number, like every other field of this row.
     */
    private String id;
    private String title;
    private String icon;
    private String desc;
    private String address;
    private String shop;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }
}
