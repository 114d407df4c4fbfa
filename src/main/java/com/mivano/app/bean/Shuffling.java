/*
 * Plain bean pairing an integer item id with a picture address string; itemId defaults to 0 and
 * picurl to null until set.
 */
package com.mivano.app.bean;

public class Shuffling {
    /**
     * 广告栏位id
     */
    private int itemId;
    
    /**
     * 广告图片地址
     */
    private String picurl;
    
    public int getItemId() {
        return itemId;
    }
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
    public String getPicurl() {
        return picurl;
    }
    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

}
