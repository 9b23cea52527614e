/*
 * Holds one list of MFile values in a Serializable object; the getter and setter pass the same
 * list reference on without copying it.
 */
package com.telravio.lockimagevideo.model;

import java.io.Serializable;
import java.util.List;

/**
 * The files handed to the viewer in the "list_file" extra.
 */
public final class ListMFile implements Serializable {
    private List<MFile> listFile;

    public List<MFile> getListFile() {
        return this.listFile;
    }

    public void setListFile(List<MFile> listFile) {
        this.listFile = listFile;
    }
}
