/*
 * Holds one album with its file list and counts its files by type on demand. The lock state is
 * derived from the password rather than stored, so setPassword with null or "" unlocks the album.
 * lastUpdate is set on creation and by addNewFile, while setName, setPassword and setFiles leave
 * it unchanged.
 */
package com.telravio.lockimagevideo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album: its id (also its folder name), name, password (locked when it has one) and files.
 */
public final class Album implements Serializable {
    private String id;
    private String name;
    private String password;
    /**
     * Never null after the constructor. setFiles must not be given null, because addNewFile and
     * the counts use the list directly.
     */
    private List<MFile> files;
    /**
     * Whether the free-ad period was still running when the album was made (w0_2.B).
     */
    private boolean createdInFreeAdTime;
    /**
     * Milliseconds since the epoch of creation or of the last addNewFile, unless setLastUpdate
     * replaces it.
     */
    private long lastUpdate;

    public Album(String id, String name, String password, List<MFile> files, boolean createdInFreeAdTime) {
        this.id = id;
        this.name = name;
        this.password = password;
        // A new album passes null and starts with no files.
        this.files = files != null ? files : new ArrayList<>();
        this.createdInFreeAdTime = createdInFreeAdTime;
        this.lastUpdate = System.currentTimeMillis();
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLock() {
        // A null or empty password means unlocked; a single character is enough to lock the album.
        return this.password != null && this.password.length() > 0;
    }

    public List<MFile> getFiles() {
        return this.files;
    }

    public void setFiles(List<MFile> files) {
        this.files = files;
    }

    public void addNewFile(MFile file) {
        // Appends without checking for duplicates, so the same file can be listed twice.
        this.files.add(file);
        this.lastUpdate = System.currentTimeMillis();
    }

    public int getImageItemInAlbum() {
        return countFiles(MFileType.IMAGE);
    }

    public int getVideoItemInAlbum() {
        return countFiles(MFileType.VIDEO);
    }

    /**
     * Linear scan on every call. Files IMAGE, VIDEO, IMAGE give 2 images and 1 video, and any
     * other type counts toward neither.
     */
    private int countFiles(MFileType type) {
        int count = 0;
        for (MFile file : this.files) {
            if (file.getFileType() == type) {
                count++;
            }
        }
        return count;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
