package com.lanrarix.guangyang.business.model;

import java.util.List;

/**
 * The jobs a user registered for, kept in "data".
 */
public class PartJobModelHuo {

    private List<DataBean> data;

    public PartJobModelHuo(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends PartJobModel {
    }
}
