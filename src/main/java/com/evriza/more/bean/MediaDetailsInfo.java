/*
 * Describes a media item: id, name, type, category, view count, image URL and a VIP flag. The
 * three constructors fill different subsets and leave the other fields null or zero. The cover
 * path given to callers is built from imgUrl at read time, so it follows later setImgUrl calls.
 */
package com.evriza.more.bean;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {

    private String id;
    private String name;
    private String type;
    /**
     * Plain int that defaults to 0. Only the four-argument constructor or setViews changes it.
     */
    private int views;
    private String categoryName;
    private String coverImagePath;
    private String imgUrl;
    /**
     * Kept as a string, and nothing here interprets its value.
     */
    private String isVip;
    /**
     * No constructor touches this, so it stays 0 until setMediaType is called.
     */
    private int mediaType = 0;

    /**
     * Sets only these four fields; id, type, isVip and mediaType keep their defaults.
     */
    public MediaDetailsInfo(String imgUrl,String name,String categoryName,int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }

    public MediaDetailsInfo() {
    }

    /**
     * Sets only imgUrl, which is enough for getCoverImagePath to build a cover path.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The result is produced by plain string concatenation on every call. If imgUrl is null, Java
     * renders it as the text null ahead of the fixed suffix.
     */
    public String getCoverImagePath() {
        // cover is a snapshot frame of the video at 1s
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";

    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
    public String getName() {
        return name;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }


}
