/*
 * Holds one record as five string fields, including a url, each stored by a plain setter without
 * checking.
 */
package com.lanrarix.guangyang.dbBean;

/**
 * One row as its manager in dbUtils reads it from xh.db.
 */
public class ProViderBean {
    private String id;
    private String title;
    private String cover;
    /**
     * Kept as raw text; nothing here checks that it forms a valid URL.
     */
    private String url;
    private String desc;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
