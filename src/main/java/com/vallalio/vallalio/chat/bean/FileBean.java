/*
 * Holds the file details for voice, image and video chat messages, which are stored as JSON in
 * Message.message and read back with GsonUtils. ChatAdapter reads voiceTime, videopath, remotepath
 * and progress to draw a row, and FileMsgUploadCallBack writes remotepath and progress after an
 * upload finishes or fails.
 */
package com.vallalio.vallalio.chat.bean;

public class FileBean {
    /**
     * Values for hasRead.
     */
    public static final int HAS_READ = 1;
    public static final int NO_READ = 2;

    private String voicePath;
    private String voiceTime;
    private String remotePath;
    private int fileId;
    private String filename;
    private long fileLength;
    /**
     * Local file path. ChatAdapter loads it as the preview for both sent images and sent videos
     * while the file exists on the device.
     */
    private String videopath;
    private String localThumbPath;
    /**
     * Remote location of the uploaded file, set by the upload callback from the upload key. This
     * field is separate from remotePath and serializes under its own JSON key. The adapter and the
     * callback use only remotepath.
     */
    private String remotepath;
    private String thumbpath;
    private int hasRead;

    private int skipSize;
    /**
     * Upload state as read by the adapter: 0 to 99 shows the progress overlay, the upload callback
     * sets 100 on success and -1 on failure, and both of those hide the overlay.
     */
    private int progress;

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public String getRemotepath() {
        return remotepath;
    }

    public void setRemotepath(String remotepath) {
        this.remotepath = remotepath;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public int getSkipSize() {
        return skipSize;
    }

    public void setSkipSize(int skipSize) {
        this.skipSize = skipSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
