/*
 * Holds only the feed entry type. Gson fills DataBean's fields by name, and its getters give each
 * QuanAdapter row its strings.
 */
package com.lanrarix.guangyang.business.model;

/**
 * Feed entries, one DataBean per row of QuanAdapter.
 */
public class QuanModel {

    /**
     * Static, so Gson can create it without an enclosing QuanModel.
     */
    public static class DataBean {
        private String username;
        private String sign;
        private String content;
        private String avatar;
        private String image;

        public String getUsername() {
            return username;
        }

        public String getSign() {
            return sign;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImage() {
            return image;
        }
    }
}
