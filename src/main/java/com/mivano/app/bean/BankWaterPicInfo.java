/*
 * Plain bean that fastjson fills through its no-argument constructor and one setter per property.
 * It holds two ints and a picture URL, checks nothing, and the ints read 0 until they are set.
 */
package com.mivano.app.bean;

/**
 * 银行流水照片，由 fastjson 从 bankWaterViews 读出
 */
public class BankWaterPicInfo {

    private int bankWaterId;
    private int index;
    private String picUrl;

    public int getBankWaterId() {
        return bankWaterId;
    }

    public void setBankWaterId(int bankWaterId) {
        this.bankWaterId = bankWaterId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
