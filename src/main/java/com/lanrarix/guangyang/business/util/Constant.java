/*
 * Holds shared int constants: a value of ten, three request codes from 11002 to 11004, and twelve
 * work-type ids.
 */
package com.lanrarix.guangyang.business.util;

public class Constant {

    public static final int PAGE_NUM                            = 10;

    /**
     * The three request codes are consecutive and lie well apart from the work-type ids, so none
     * of them share a value.
     */
    public static final int REQ_QR_CODE                         = 11002;
    public static final int REQ_PERM_CAMERA                     = 11003;
    public static final int REQ_PERM_EXTERNAL_STORAGE           = 11004;


    /**
     * Work-type ids run from 1 to 12 with no gaps or repeats, so each number names exactly one
     * type and a new type would take 13.
     */
    public static final int WORK_TYPE_ENFORCE_LAW_LOG           = 1;
    public static final int WORK_TYPE_ENFORCE_LAW_CASE          = 2;
    public static final int WORK_TYPE_ENFORCE_LAW_EXPERTS       = 3;
    public static final int WORK_TYPE_ENFORCE_LAW_EQUIPMENT     = 4;
    public static final int WORK_TYPE_ENFORCE_LAW_TEAM          = 5;
    public static final int WORK_TYPE_ENFORCE_LAW_ANALYSIS      = 6;
    public static final int WORK_TYPE_LAW                       = 7;

    public static final int WORK_TYPE_WORK_DYNAMICS             = 8;

    public static final int WORK_TYPE_PERSONNEL_DYNAMICS        = 9;

    public static final int WORK_TYPE_VIDEO_SURVEILLANCE        = 10;

    public static final int WORK_TYPE_VIDEOCONFERENCING         = 11;

    public static final int WORK_TYPE_MORE                      = 12;


}
