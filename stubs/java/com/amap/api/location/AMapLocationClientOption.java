/*
 * Stand-in for AMap location (com.amap.api.location; a fix needs the device): location options.
 * Only needAddress changes what the stand-in client reports; every fix is a single one.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private boolean locationCacheEnable = true;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
