/*
 * Wraps a list of ReleaseModel items given at construction; setList() replaces it and getList()
 * returns it as held.
 */
package com.lanrarix.guangyang.business.model;

import java.util.List;

public class ReleaseListModel {

    private List<ReleaseModel> list;

    public ReleaseListModel(List<ReleaseModel> list) {
        this.list = list;
    }

    public List<ReleaseModel> getList() {
        return list;
    }

    public void setList(List<ReleaseModel> list) {
        this.list = list;
    }
}
