/*
 * Holds the list of all albums, rebuilds it from saved JSON with Gson, and replaces a single album
 * by its id.
 */
package com.telravio.lockimagevideo.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.base.JsonPersistable;

/**
 * All albums, saved as JSON under "ListAlbum" in the "" preferences (see JsonPersistable).
 */
public final class ListAlbum extends JsonPersistable {
    /**
     * Starts empty, so a list built from null or empty JSON is never null.
     */
    private List<Album> listAlbum = new ArrayList<>();

    /**
     * Rebuilds the list from the saved JSON; an empty string gives an empty list.
     */
    public ListAlbum(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        // Gson fills a second instance. Its list is taken over only when present, so JSON without
        // listAlbum keeps the empty list.
        ListAlbum saved = new Gson().fromJson(json, ListAlbum.class);
        if (saved.listAlbum != null) {
            this.listAlbum = saved.listAlbum;
        }
        // The saved lastUpdate value is carried over as well.
        setLastUpdate(saved.getLastUpdate());
    }

    public List<Album> getListAlbum() {
        return this.listAlbum;
    }

    public void setListAlbum(List<Album> listAlbum) {
        this.listAlbum = listAlbum;
    }

    /**
     * Puts the album in place of the listed one with the same id; an unknown id changes nothing.
     */
    public void updateAlbumFromList(Album album) {
        for (int i = 0; i < this.listAlbum.size(); i++) {
            // Ids are compared with equals, so listed albums must have non-null ids. Only the
            // first match is replaced.
            if (this.listAlbum.get(i).getId().equals(album.getId())) {
                this.listAlbum.set(i, album);
                return;
            }
        }
    }
}
