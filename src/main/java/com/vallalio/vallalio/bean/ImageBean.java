/*
 * Pairs a local path with a remote path for one image, plus int type and status codes whose
 * meanings are not defined here.
 */
package com.vallalio.vallalio.bean;

public class ImageBean {
    private String localPath;
    private String remotePath;
    private int type;
    private int status;

    /**
     * The only constructor needs all four values, so Java generates no no-argument constructor and
     * new ImageBean() does not compile.
     */
    public ImageBean(String localPath, String remotePath, int type, int status) {
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.type = type;
        this.status = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
