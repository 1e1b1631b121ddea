/*
 * Holds a list of SaishiBean records, each with five string fields reached through plain getters
 * and setters. Nothing here checks or converts the values.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

public class BisaiModel {

    /**
     * Null until setSaishi() is called; the getter returns the same list it was given.
     */
    private List<SaishiBean> saishi;

    public List<SaishiBean> getSaishi() {
        return saishi;
    }

    public void setSaishi(List<SaishiBean> saishi) {
        this.saishi = saishi;
    }

    public static class SaishiBean {

        private String 字段1;
        private String 字段2;
        private String 字段3;
        private String 字段4;
        private String 字段5;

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

        public String get字段3() {
            return 字段3;
        }

        public void set字段3(String 字段3) {
            this.字段3 = 字段3;
        }

        public String get字段4() {
            return 字段4;
        }

        public void set字段4(String 字段4) {
            this.字段4 = 字段4;
        }

        public String get字段5() {
            return 字段5;
        }

        public void set字段5(String 字段5) {
            this.字段5 = 字段5;
        }

        @Override
        public String toString() {
            // Prints every field in quotes, and an unset field shows as null. For example, a
            // record with only 字段1 set to "a" prints SaishiBean{字段1='a', 字段2='null', ...}.
            return "SaishiBean{" +
                    "字段1='" + 字段1 + '\'' +
                    ", 字段2='" + 字段2 + '\'' +
                    ", 字段3='" + 字段3 + '\'' +
                    ", 字段4='" + 字段4 + '\'' +
                    ", 字段5='" + 字段5 + '\'' +
                    '}';
        }
    }
}
