/*
 * Holds one record as eleven string fields, each filled by its own setter that stores the value as
 * given. No setter checks or converts its input, so a field never set stays null.
 */
package com.lanrarix.guangyang.dbBean;

/**
 * One row as its manager in dbUtils reads it from xh.db.
 */
public class OilBean {
    private String id;
    private String type;
    private String title;
    private String cover;
    private String jishu;
    private String guocheng;
    private String color;
    private String fenlei;
    /**
     * The price stays text, so no number parsing, range check or rounding happens here.
     */
    private String price;
    /**
     * No phone format check happens here; Utils.checkPhone is a separate call.
     */
    private String phone;
    private String desc;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setJishu(String jishu) {
        this.jishu = jishu;
    }

    public void setGuocheng(String guocheng) {
        this.guocheng = guocheng;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
