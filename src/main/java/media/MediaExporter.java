/*
 * Manages media files for albums. Each file gets a unique stamp-based name in a per-album folder
 * under the app's external files directory, and the actual move or copy is handed to
 * MoveFileService through an Intent, so album records are added before the file is in place.
 * Exports go to a fixed folder at the external storage root and are also registered with
 * MediaStore and the media scanner, while filePath turns a content, document or file Uri back into
 * a path. All static naming shares one atomic stamp counter, and instances carry a single string
 * whose meaning depends on the constructor that set it.
 */
package media;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.JsonWriter;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.j60;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.jv0;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.measurement.f2_2;
import com.telravio.lockimagevideo.MoveFileService;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kb.q_2;

import mb.o_2;

public final class MediaExporter implements o_2, o31, ot, j60, hd {
    /**
     * Shared instance, made on the first getInstance call with the pattern constructor and reused
     * after that.
     */
    public static MediaExporter instance;
    // The last time stamp given to a file, so that no two files named here share one.
    private static final AtomicLong lastTimeStamp = new AtomicLong();
    /**
     * Set by every constructor except the int one with a value other than 3, which leaves it null;
     * f then writes an empty params object.
     */
    public String url;

    public MediaExporter() {
        this.url = (String) ah.a.l();
    }

    /**
     * Only 3 sets the pattern, which matches one or more letters, digits, underscores, dots,
     * hyphens, parentheses or percent signs; any other value leaves url null.
     */
    public MediaExporter(int i) {
        if (i != 3) {
            return;
        }
        this.url = "[a-zA-Z_0-9\\.\\-\\(\\)\\%]+";
    }

    public MediaExporter(String str) {
        this.url = str;
    }

    /**
     * The int is not read, so this behaves like the one-string constructor.
     */
    public MediaExporter(String str, int i) {
        this.url = str;
    }

    /** The current millisecond, or one past the last stamp given when that is not earlier. */
    private static long newTimeStamp() {
        // accumulateAndGet keeps the maximum atomically, so calls on different threads in the same
        // millisecond still get different stamps: last 1000 and clock 1000 give 1001, while clock
        // 1005 gives 1005.
        return lastTimeStamp.accumulateAndGet(System.currentTimeMillis(), (last, now) -> Math.max(last + 1, now));
    }

    /**
     * The target name is a new time stamp (see newTimeStamp) plus the text after the last dot, e.g.
     * "a/clip.mp4" becomes "12345.mp4". A path with no dot uses the whole path as the extension.
     */
    public static void addFileToAlbum(Context context, String sourcePath, Album album) {
        long currentTimeMillis = newTimeStamp();
        String targetPath = getAlbumPath(context, album) + File.separator + currentTimeMillis + "."
                + sourcePath.substring(sourcePath.lastIndexOf(".") + 1);
        // The record takes the stamp as its id and the new path, and its type comes from the new
        // extension.
        MFile mFile = new MFile(currentTimeMillis, null, targetPath, getMediaType(targetPath));
        // moveFile only starts the service, so the album entry added next exists before the file
        // is in place; true asks the service to delete the source.
        moveFile(context, new File(sourcePath), new File(targetPath), true);
        album.getFiles().add(mFile);
        // Only the source path is passed to the scanner; the target inside app storage is not
        // scanned.
        MediaScannerConnection.scanFile(context, new String[]{sourcePath}, null, new ScanLogger());
    }

    public static void addFilesToAlbum(Context context, List<MFile> list, Album album, boolean deleteSource) {
        String targetPath;
        for (MFile mFile : list) {
            long currentTimeMillis = newTimeStamp();
            // Items that still need a download have no local file: their record keeps only the url
            // with a null path, and nothing is moved or scanned.
            if (mFile.isNeedDownloadContent()) {
                targetPath = null;
            } else {
                targetPath = getAlbumPath(context, album) + File.separator + currentTimeMillis + "."
                        + mFile.getLocalPath().substring(mFile.getLocalPath().lastIndexOf(".") + 1);
            }
            // A stamp is taken for every item, downloaded or not, so the ids in one batch are all
            // distinct and increasing.
            album.getFiles().add(new MFile(currentTimeMillis, mFile.getUrl(), targetPath, getMediaType(targetPath)));
            if (!mFile.isNeedDownloadContent()) {
                moveFile(context, new File(mFile.getLocalPath()), new File(targetPath), deleteSource);
                MediaScannerConnection.scanFile(context, new String[]{mFile.getLocalPath()}, null, new ScanLogger());
            }
        }
    }

    /**
     * Registers the path and MIME type directly through the _data column. A type containing
     * "image" goes to the images table and one containing "video" to the video table; any other
     * type inserts nothing, and a null type throws on contains.
     */
    public static void insertIntoMediaStore(Context context, File file, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", file.getAbsolutePath());
        contentValues.put("mime_type", str);
        if (str.contains("image")) {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        if (str.contains("video")) {
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
    }

    /**
     * mkdirs also makes the app directory when it does not exist yet (first run).
     */
    public static void createAlbumDirectory(Context context, Album album) {
        File file = new File(getAppDirectory(context) + File.separator + album.getId());
        if (file.exists()) {
            return;
        }
        file.mkdirs();
    }

    /**
     * Must match the path that createAlbumDirectory builds, because files are moved into this
     * folder.
     */
    public static String getAlbumPath(Context context, Album album) {
        return getAppDirectory(context) + File.separator + album.getId();
    }

    public static String getAppDirectory(Context context) {
        // Sits inside the app-specific external files root, in a folder named by the app_name
        // string resource; every album folder lies directly under it.
        return context.getExternalFilesDir(null).getAbsolutePath() + File.separator + context.getResources().getString(R.string.app_name);
    }

    /**
     * Resolves a Uri to a filesystem path, or returns null when no path is found. A document Uri
     * is first turned into a table Uri and an optional _id selection according to its authority.
     * After that, a photos-provider Uri is copied out as a PNG, a content Uri is queried for
     * _data, and a file Uri gives its own path.
     */
    public static String filePath(Uri uri, Context context) throws java.net.URISyntaxException {
        String[] selectionArgs;
        String selection;
        Uri contentUri;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The document id "primary:DCIM/a.jpg" gives <external root>/DCIM/a.jpg. The part
                // before the colon is dropped, so every volume maps to the primary root, and an id
                // with no colon throws on the index.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The document id becomes the row id in the public downloads table; an id that is
                // not numeric throws NumberFormatException.
                contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(documentId));
                selection = null;
                selectionArgs = null;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The id "image:42" selects the images table with _id=42; an unknown type keeps
                // the original document Uri but still adds the _id selection.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectionArgs = new String[]{split[1]};
                contentUri = uri;
                selection = "_id=?";
            } else {
                contentUri = uri;
                selection = null;
                selectionArgs = null;
            }
        } else {
            contentUri = uri;
            selection = null;
            selectionArgs = null;
        }
        // Google Photos content has no file path, so it is decoded and saved as a PNG copy
        if ("com.google.android.apps.photos.contentprovider".equals(contentUri.getAuthority())) {
            try {
                // The content is decoded to a bitmap and written as a lossless PNG, named with a
                // fresh stamp, in a fixed folder at the external storage root. Any exception,
                // including one from a failed decode, returns null.
                ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(contentUri, "r");
                Bitmap decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor());
                openFileDescriptor.close();
                String fileName = newTimeStamp() + ".png";
                File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/PokaVault");
                File copyFile = new File(folder, fileName);
                // try-with-resources closes the stream even when compress fails.
                try (FileOutputStream fileOutputStream = new FileOutputStream(copyFile)) {
                    decodeFileDescriptor.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                return copyFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the _data column is requested; the selection narrows media document lookups
                // to one row, and other lookups run unfiltered.
                cursor = context.getContentResolver().query(contentUri, new String[]{"_data"}, selection, selectionArgs, null);
                if (cursor == null) {
                    return null;
                }
                // A provider that does not expose _data yields null instead of a failure in
                // getString.
                if (cursor.getColumnIndex("_data") == -1) {
                    return null;
                }
                int columnIndex = cursor.getColumnIndex("_data");
                // An empty result has no row to read, so it yields null too.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(columnIndex);
            } finally {
                // The finally block closes the cursor on every return path, including the early
                // null returns.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        // Schemes other than content and file give null.
        return null;
    }

    public static MediaExporter getInstance() {
        if (instance == null) {
            instance = new MediaExporter(3);
        }
        return instance;
    }

    /**
     * Classifies a file by the MIME type of its extension: "12345.mp4" gives "video/mp4" and so
     * VIDEO, while an unknown extension gives no type and NA.
     */
    public static MFileType getMediaType(String str) {
        String mimeType = getMimeType(str);
        if (mimeType != null) {
            return mimeType.contains("image") ? MFileType.IMAGE : mimeType.contains("video") ? MFileType.VIDEO : MFileType.NA;
        }
        return MFileType.NA;
    }

    public static String getMimeType(String str) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
        if (fileExtensionFromUrl != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        }
        return null;
    }

    /**
     * Does no file work itself: it starts MoveFileService with the absolute source path, the
     * absolute target path and the delete flag as extras, then returns at once, so callers cannot
     * assume the target exists afterwards.
     */
    public static void moveFile(Context context, File file, File targetFile, boolean deleteSource) {
        Intent intent = new Intent(context, MoveFileService.class);
        intent.putExtra("filePath", file.getAbsolutePath());
        intent.putExtra("fileToPath", targetFile.getAbsolutePath());
        intent.putExtra("delSourceFile", deleteSource);
        context.startService(intent);
    }

    public static void exportToGallery(Context context, ArrayList<MFile> arrayList) {
        // mkdir makes only the last level of this folder.
        String exportDir = Environment.getExternalStorageDirectory() + "/PokaVault";
        File folder = new File(exportDir);
        if (!folder.exists()) {
            folder.mkdir();
        }
        Iterator<MFile> it = arrayList.iterator();
        // Counts the items whose steps ran without an exception; for example, 2 out of 3 shows
        // "Export 2/3 files to Gallery".
        int i = 0;
        while (it.hasNext()) {
            MFile mFile = it.next();
            File sourceFile = new File(mFile.getLocalPath());
            String localPath = mFile.getLocalPath();
            // The target name is "_" plus the last path segment, so "/a/b/12345.jpg" gives
            // "_12345.jpg"; the sources are kept because the service is told not to delete them.
            String fileName = "_" + localPath.substring(localPath.lastIndexOf("/") + 1);
            File targetFile = new File(q.h_2.b(f2_2.n(exportDir), File.separator, fileName));
            try {
                moveFile(context, sourceFile, targetFile, false);
                i++;
                // The target is inserted into MediaStore and scanned right after the service is
                // started, with its MIME type taken from its extension.
                insertIntoMediaStore(context, targetFile, getMimeType(targetFile.getAbsolutePath()));
                MediaScannerConnection.scanFile(context, new String[]{targetFile.getAbsolutePath()}, null, new ScanLogger());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // "files" is used only when more than one was counted, so 0 reads "file".
        Toast.makeText(context, "Export " + i + "/" + arrayList.size() + (i > 1 ? " files" : " file") + " to Gallery", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a codec string from two values from data.u(), taken after data.j(2). The profile is
     * the first value shifted right once, and the level joins the first value's low bit, as bit 5,
     * with the second value shifted right three. Profiles 4, 5 and 7 give "dvhe", 8 gives "hev1",
     * 9 gives "avc3", and any other profile returns null. Example: a first value of 10 and a
     * second of 48 give profile 5 and level 6, so the result is "dvhe.05.06".
     */
    public static MediaExporter parseCodec(jv0 data) {
        data.j(2);
        int firstByte = data.u();
        int profile = firstByte >> 1;
        int levelHighBit = (firstByte & 1) << 5;
        int levelLowBits = data.u() >> 3;
        String codecPrefix = profile != 4 ? profile != 5 ? profile != 7 ? profile != 8 ? profile != 9 ? null : "avc3" : "hev1" : "dvhe" : "dvhe" : "dvhe";
        if (codecPrefix == null) {
            return null;
        }
        int level = levelHighBit | levelLowBits;
        StringBuilder sb = new StringBuilder(codecPrefix);
        // The profile is always a single digit here (4 to 9), so ".0" pads it to two digits; the
        // level gets ".0" only below 10, so level 13 gives ".13".
        sb.append(".0");
        sb.append(profile);
        sb.append(level >= 10 ? "." : ".0");
        sb.append(level);
        return new MediaExporter(sb.toString(), 0);
    }

    /**
     * Does nothing with the value.
     */
    @Override // mb.o_2
    public void e(Object obj) {
    }

    @Override // com.google.android.gms.internal.ads.ot
    public void f(JsonWriter jsonWriter) throws IOException {
        Object obj = pt.b;
        // Always writes a "params" object; error_description is added only when url is set.
        jsonWriter.name("params").beginObject();
        String str = this.url;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.android.gms.internal.ads.j60
    public void j(Object obj) {
        ((u60) obj).N(this.url);
    }

    /**
     * Appends each map entry to url as a query parameter, in the map's iteration order.
     * Uri.Builder encodes keys and values, so url "base" with a=1 and b="x y" gives
     * "base?a=1&b=x%20y".
     */
    public String buildUrl(Map<String, String> map) {
        Uri.Builder buildUpon = Uri.parse(this.url).buildUpon();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            buildUpon.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return buildUpon.build().toString();
    }

    @Override // com.google.android.gms.internal.ads.hd
    public void s(ie builder) {
        // d() runs on the builder before its b field is passed to je.A together with url.
        builder.d();
        je.A((je) builder.b, this.url);
    }

    @Override // com.google.android.gms.internal.ads.o31
    public void u(Throwable throwable) {
        g7.k_2.A.g.f(this.url, throwable);
    }

    @Override // com.google.android.gms.internal.ads.o31
    public Object w() {
        // Never returns: every call throws q_2 carrying url.
        throw new q_2(this.url);
    }
}
