/*
 * The app fills this through setters, and YDKManager serialises it into the getProductInfo reply.
 * Each field name becomes a JSON key next to code, and strings left unset are omitted from the
 * reply.
 */
package com.youdao.jssdk.model;

/**
 * getProductInfo 回给页面的应用信息
 */
public class ProductInfo {
    private boolean debug;
    private String version;
    private String productName;
    private boolean lastVersion;
    private String downloadUrl;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setLastVersion(boolean lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
