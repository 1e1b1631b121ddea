package com.lanrarix.guangyang.business.model;

/**
 * One part-time job, with the fields of MyData's lists, so that stored lists keep them.
 */
public class PartJobModel {
    private String address;
    private String age;
    private String title;
    private String number;
    private String contact;
    private String workTime;
    private String content;
    private String experience;
    private boolean isCollection;
    private boolean isRegister;
    private String salary;
    private String settlement;
}
