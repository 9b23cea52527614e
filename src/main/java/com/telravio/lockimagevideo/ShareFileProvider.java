/*
 * Serves files to other apps by path, through content uris built by uriFor. openFile allows only
 * read mode, and only paths whose canonical form lies under the app directory. getType answers
 * with the mime type MediaExporter gives for the path, and query answers with a one-row cursor of
 * name and size. Insert, delete and update change nothing.
 */
package com.telravio.lockimagevideo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import media.MediaExporter;

/**
 * Lets the app a file is shared with read it: the uri's path is the file's path, and only files
 * inside the app directory are opened, read only. The viewer grants read access with the share.
 */
public final class ShareFileProvider extends ContentProvider {
    /**
     * Must match the authority the provider is registered under in the manifest, or uris from
     * uriFor reach no provider.
     */
    public static final String AUTHORITY = "com.telravio.lockimagevideo.files";

    public static Uri uriFor(String filePath) {
        // The file path becomes the uri path unchanged, so getPath on the built uri gives back the
        // same path, such as /a/b.jpg.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(filePath).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(uri.getPath());
        try {
            // Canonical paths resolve ".." segments and symbolic links. The trailing separator
            // stops a sibling folder whose name merely begins with the app folder's name from
            // passing the prefix check.
            String appDirectory = new File(MediaExporter.getAppDirectory(getContext())).getCanonicalPath() + File.separator;
            // Any mode other than exactly "r", including "rw" or "w", is refused as not found.
            if (!"r".equals(mode) || !file.getCanonicalPath().startsWith(appDirectory)) {
                throw new FileNotFoundException(uri.toString());
            }
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return MediaExporter.getMimeType(uri.getPath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new File(uri.getPath());
        // Only these two columns are returned, whatever projection asks for. A file that does not
        // exist gives a length of 0.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are not supported: insert returns null, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
