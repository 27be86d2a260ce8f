/*
 * Pairs a version string with a downloadurl string. No version comparison or URL checking happens
 * in this class.
 */
package com.vallalio.vallalio.bean;

public class VersionBean {
    private String version;
    private String downloadurl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }
}
