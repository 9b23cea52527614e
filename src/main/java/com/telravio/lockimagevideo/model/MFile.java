/*
 * An immutable, serializable record of one album file. The constructor sets all four fields and
 * there are no setters, so changing a file means building a new MFile.
 */
package com.telravio.lockimagevideo.model;

import java.io.Serializable;

/**
 * One file of an album. The id is the time the file was added; url is where it came from and
 * localPath where it is kept. A file with no local path still has to be fetched from its url.
 */
public final class MFile implements Serializable {
    private long id;
    private String url;
    private String localPath;
    private MFileType fileType;

    public MFile(long id, String url, String localPath, MFileType fileType) {
        this.id = id;
        this.url = url;
        this.localPath = localPath;
        this.fileType = fileType;
    }

    public long getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public MFileType getFileType() {
        return this.fileType;
    }

    /**
     * Only a null localPath counts here. Any non-null path is treated as already local, and url is
     * never looked at.
     */
    public boolean isNeedDownloadContent() {
        return this.localPath == null;
    }
}
