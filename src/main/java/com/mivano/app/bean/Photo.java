/*
 * Plain serializable bean for one ID photo. It checks nothing: status can hold any int, and url
 * and reason stay null until they are set.
 */
package com.mivano.app.bean;

import java.io.Serializable;

/**
 * 一张证件照：类型、状态(0未提交 1审核中 2拒绝 3通过 4刚上传)、地址与拒绝原因
 */
public class Photo implements Serializable {

    /**
     * A fixed serialVersionUID keeps Photo objects serialized earlier readable as long as the
     * class only changes in compatible ways.
     */
    private static final long serialVersionUID = 1L;

    private int photoType;
    private int status;
    private String url;
    private String reason;

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
