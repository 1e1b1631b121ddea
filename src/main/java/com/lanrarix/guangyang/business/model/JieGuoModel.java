/*
 * Holds a list of JieguoBean records, each with two string fields reached through getters and
 * setters. The list stays null until setJieguo() is called.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

public class JieGuoModel {

    private List<JieguoBean> jieguo;

    public List<JieguoBean> getJieguo() {
        return jieguo;
    }

    public void setJieguo(List<JieguoBean> jieguo) {
        this.jieguo = jieguo;
    }

    public static class JieguoBean {

        private String 字段1;
        private String 字段2;

        public String get字段1() {
            return 字段1;
        }

        public void set字段1(String 字段1) {
            this.字段1 = 字段1;
        }

        public String get字段2() {
            return 字段2;
        }

        public void set字段2(String 字段2) {
            this.字段2 = 字段2;
        }
    }
}
