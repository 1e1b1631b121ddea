/*
 * Wraps a list of PartJobModel items given at construction; setList() replaces it and getList()
 * returns it as held.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

public class PartJobListModel {

    private List<PartJobModel> list;

    public PartJobListModel(List<PartJobModel> list) {
        this.list = list;
    }

    public List<PartJobModel> getList() {
        return list;
    }

    public void setList(List<PartJobModel> list) {
        this.list = list;
    }
}
