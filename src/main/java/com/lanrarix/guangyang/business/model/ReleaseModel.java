package com.lanrarix.guangyang.business.model;

/**
 * One published post: MyData's release entries, and the user's own (isMine) from ReleaseActivity.
 */
public class ReleaseModel {
    private String userName;
    private String userInfo;
    private String imagePath;
    private String content;
    private String avatar;
    private boolean isMine;

    public ReleaseModel(String content, String imagePath, boolean isMine) {
        this.content = content;
        this.imagePath = imagePath;
        this.isMine = isMine;
    }

    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }
}
