package com.priterio.mvp_c.bean;

/**
 * bannerName, bannerType (0: the app's own H5 page, 1: bannerLink), bannerImg : picture shown in the gallery
 */
public class BannerBean {
    public String bannerName;
    public int bannerType;
    public String bannerLink;
    public String bannerImg;
}
