// Stand-in for com.zhpan.bannerview.constants.PageStyle of the bannerviewpager library (not served by
// Maven Central): page style ids for BannerViewPager.setPageStyle.
package com.zhpan.bannerview.constants;

public interface PageStyle {
    /** side pages visible and scaled down around the current page */
    int MULTI_PAGE_SCALE = 8;
}
