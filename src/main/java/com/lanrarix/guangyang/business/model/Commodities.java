/*
 * The Gson target for the stored list of created matches and for the JSON that
 * HallFragment.setCommodel receives. Its entries have getters only and are filled by field name.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

/**
 * Matches as ChangJianActivity writes them: {"languages":[{id, title, time, address, content}]}.
 */
public class Commodities {

    /**
     * Null when parsed JSON has no languages key. HallFragment.getMatches sets an empty list only
     * when nothing is stored.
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
         * Defaults to 0 when the JSON has no id.
         */
        private int id;
        private String title;
        private String time;
        private String address;
        private String content;

        public int getId() {
            return id;
        }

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
    }
}
