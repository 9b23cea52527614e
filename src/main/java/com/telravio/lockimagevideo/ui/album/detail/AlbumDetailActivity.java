/*
 * Shows the files of one album in a three-column grid and adds files to it from activity results.
 * The album comes from the "Album" extra or from w0_2.currentAlbum. onCreate stores the extra in
 * that field, and onResume reloads it from there and rebuilds the adapter. Before a result is
 * imported, the album's image and video counts are checked against fixed limits unless w0_2.N or
 * w0_2.B returns true; a failed check opens the upgrade screen instead. Changes are saved through
 * w0_2.P or saveFiles, and a "CopyFileBroadCast" receiver stays registered from onCreate to
 * onDestroy.
 */
package com.telravio.lockimagevideo.ui.album.detail;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.AdHelper;
import app.album.AlbumActionListener;
import app.album.AlbumOpenMode;
import app.album.NewAlbumFragment;
import app.albumdetail.AlbumDialogListener;
import app.albumdetail.AlbumSelectAllListener;
import app.albumdetail.FileAdapter;

import applock.ui.ConnectivityAwareActivity;
import applock.ui.FabMenuListener;

import billing.PurchaseState;

import com.zalnovex.ads_utils.ads.lib.TemplateNativeView;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.play_billing.l0_2;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.base.ui.RecyclerViewEmptySupport;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;

import common.ConnectivityReceiver;

import gallery.ui.SpacingItemDecoration;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import media.MediaExporter;

import permission.PermissionCallbacks;
import permission.RationaleCallbacks;

import settings.AppSettings;

/**
 * Of the AlbumActionListener methods only onAlbumUpdated has a body here; it is reached through
 * the edit-album editor opened from the options menu.
 */
public class AlbumDetailActivity extends ConnectivityAwareActivity implements AlbumActionListener, PermissionCallbacks, RationaleCallbacks {

    public RecyclerViewEmptySupport recyclerView;
    public CheckBox selectAllCheckBox;
    public Album album;
    public FileAdapter fileAdapter;
    public GridLayoutManager layoutManager;
    public static final int resultCodeNone = 0;
    /**
     * Only the camera permission is listed; a denial shows a toast in onPermissionDenied.
     */
    public final String[] permissions = {"android.permission.CAMERA"};

    /**
     * Writes "need_lock_ui". onResume turns a stored false back into true, so false lasts only
     * until the next resume.
     */
    public static void setLockOnReturn(Context context, boolean z) {
        AppSettings.putBoolean(context, "need_lock_ui", z);
    }

    /**
     * Created and registered once by registerCopyReceiver and unregistered in onDestroy.
     */
    public ConnectivityReceiver copyReceiver;

    public Toolbar toolbar;
    public FabSpeedDial fabSpeedDial;
    public TemplateNativeView adView;

    /**
     * String paths from the latest collectPickedFiles call; each call replaces the list rather
     * than adding to it.
     */
    public ArrayList selectedPaths = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_detail);

        // onResume calls this again; the null check inside keeps the receiver from being
        // registered twice.
        registerCopyReceiver();

        toolbar = (Toolbar) findViewById(R.id.tbAlbumDetails);
        fabSpeedDial = (FabSpeedDial) findViewById(R.id.fabSpeedDial);
        recyclerView = (RecyclerViewEmptySupport) findViewById(R.id.rvAlbumItem);
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, 1));
        View emptyView = findViewById(R.id.empty_view);
        recyclerView.setEmptyView(emptyView);
        selectAllCheckBox = (CheckBox) findViewById(R.id.cbSelectAll);
        adView = (TemplateNativeView) findViewById(R.id.adView);
        // Checkbox changes go to AlbumSelectAllListener, which holds this activity.
        selectAllCheckBox.setOnCheckedChangeListener(new AlbumSelectAllListener(this));
        // rootLayout is a field inherited from ConnectivityAwareActivity.
        rootLayout = (RelativeLayout) findViewById(R.id.layoutAdBanner);

        // When started from the album list the album comes from the "Album" extra and is stored in
        // w0_2.currentAlbum. Without extras the stored value is used; if that is null too, getName below
        // throws.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            album = (Album) extras.getSerializable("Album");
            w0_2.currentAlbum = album;
        } else {
            album = w0_2.currentAlbum;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(album.getName());

        fabSpeedDial.setMenuListener(new FabMenuListener(this));

        // The native ad is shown and loaded only when PurchaseState.isAdFree is false and l0_2.i
        // returns true. In every other case adView keeps the visibility set in the layout.
        if (!PurchaseState.isAdFree(AlbumDetailActivity.this)) {
            if (l0_2.i(AlbumDetailActivity.this)) {
                adView.setVisibility(View.VISIBLE);
                AdHelper.loadNativeAd(AlbumDetailActivity.this,
                        AlbumDetailActivity.this.getString(R.string.admob_banner_id),
                        adView);
                v4.l(AlbumDetailActivity.this, null);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.album_detail_menu, menu);
        // Returning the super result lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void openSettingsUpgrade() {
        super.openSettingsUpgrade();
    }

    @Override
    public final void refreshPremiumState() {
        super.refreshPremiumState();
    }

    @Override
    public final void onPermissionDenied() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.message_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPermissionGranted() {
    }

    @Override
    public final void onRationaleDenied() {
    }

    @Override
    public final void onRationaleAccepted() {
    }

    @Override
    public final void onInfoClick(Album album) {
    }

    @Override
    public final void onAlbumSelected(Album album) {
    }

    @Override
    public final void onAlbumAdded(Album album) {
    }

    @Override
    public final void onAlbumUpdated(Album album) {
        // Stores the edited album, retitles the bar and passes the album to w0_2.P. The next
        // onResume reads album from w0_2.currentAlbum, not from this field.
        this.album = album;
        getSupportActionBar().setTitle(album.getName());
        w0_2.P(getApplicationContext(), album);
    }

    @Override
    public final void onNewAlbumClick() {
    }

    @Override
    public final void onLockedAlbumClick(Album album, AlbumOpenMode albumOpenMode) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        registerCopyReceiver();

        // The default is true, so only a stored false is acted on, and it is reset to true.
        if (!AppSettings.getBoolean(this, "need_lock_ui", true)) {
            setLockOnReturn(this, true);
        }

        // The layout manager and adapter are rebuilt on every resume. album is reloaded from
        // w0_2.currentAlbum, which replaces the value read from the intent.
        layoutManager = new GridLayoutManager(3);
        fileAdapter = new FileAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(fileAdapter);

        album = w0_2.currentAlbum;
        // The grid shows the files of the album just reloaded from w0_2.currentAlbum.
        fileAdapter.files = album.getFiles();
        fileAdapter.notifyDataSetChanged();

        MediaExporter.getInstance().getClass();
        String appPath = MediaExporter.getAppDirectory(getApplicationContext());
        // mkdir creates only one level, so the app directory is made before the album directory is
        // tried.
        File appDir = new File(appPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        MediaExporter.getInstance().getClass();
        String albumPath = MediaExporter.getAlbumPath(getApplicationContext(), album);
        File albumDir = new File(albumPath);
        if (!albumDir.exists()) {
            albumDir.mkdir();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result skips the import and only reaches super.
        if (resultCode == RESULT_OK) {
            intent.getStringArrayListExtra("result");
            w0_2.K().getClass();
            // isFreeAdExpired set to true means the import may go ahead. It becomes false only
            // through the limit checks, which run only when both w0_2.N and w0_2.B return false.
            boolean isIpUserFlagSet = w0_2.N(this);
            boolean isFreeAdExpired = true;
            if (!isIpUserFlagSet) {
                w0_2.K().getClass();
                if (!w0_2.B(this)) {
                    int imageCount = album.getImageItemInAlbum();
                    int videoCount = album.getVideoItemInAlbum();

                    int pickedItemCount = 0;
                    // ClipData is counted before Data. A pick delivered only through the "result"
                    // extra counts as zero here, though its paths still enter the per-type checks
                    // below.
                    if (intent.getClipData() != null) {
                        pickedItemCount = intent.getClipData().getItemCount();
                    } else if (intent.getData() != null) {
                        pickedItemCount = 1;
                    }

                    // Limited accounts may keep 2000 items per album, at most 1000 of each type.
                    int limitPerAlbum = 2000;
                    // Example: 1200 images and 790 videos plus 15 picked items give 2005, which is
                    // over 2000, so the upgrade screen opens.
                    if (imageCount + videoCount + pickedItemCount > limitPerAlbum) {
                        isFreeAdExpired = false;
                    } else {
                        // Refills selectedPaths, which the per-type checks below count.
                        collectPickedFiles(intent);
                        int lmPerAlbum = pickedImageCount(selectedPaths);
                        // Every path whose MIME type does not contain "image" counts as a video
                        // here, including paths whose MIME type is null.
                        int lmPerAlbum1 = selectedPaths.size() - pickedImageCount(selectedPaths);
                        // Example: 950 images plus 60 picked paths, 55 of them images, give 1005
                        // images, over 1000, so the upgrade screen opens.
                        if (imageCount + lmPerAlbum > 1000) {
                            isFreeAdExpired = false;
                        } else {
                            if (videoCount + lmPerAlbum1 > 1000) {
                                isFreeAdExpired = false;
                            }
                        }
                    }
                }
            }
            if (!isFreeAdExpired) {
                // The request-code handling is skipped, so nothing from this result is imported.
                super.openSettingsUpgrade();
            } else {
                switch (requestCode) {
                    case 144:
                        // The photo is the Bitmap stored in the "data" extra; a result without
                        // extras makes getExtras() return null and this line throws.
                        Bitmap photoBitmap = (Bitmap) intent.getExtras().get("data");
                        MediaExporter.getInstance().getClass();
                        String albumPath = MediaExporter.getAlbumPath(getApplicationContext(), album);
                        File dir = new File(albumPath);
                        if (!dir.exists()) {
                            // mkdirs also creates missing parent directories, unlike the
                            // single-level mkdir calls in onResume.
                            dir.mkdirs();
                        }
                        long timeStamp = System.currentTimeMillis();
                        // Example: ".../a" and 1000 give ".../a/1000IMG_CAMERA.jpg".
                        String imageFilePath = albumPath + File.separator + timeStamp + "IMG_CAMERA.jpg";

                        // The entry is added once the bitmap is written. If writing throws, no
                        // entry is added.
                        File file = new File(imageFilePath);
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // JPEG at quality 100.
                            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            album.addNewFile(new MFile(timeStamp, null, imageFilePath, MFileType.IMAGE));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The adapter is refreshed even when the write failed; break then leads to
                        // w0_2.P below.
                        fileAdapter.files = album.getFiles();
                        fileAdapter.notifyDataSetChanged();
                        break;
                    case 145:
                        Uri selectedImageUri = intent.getData();
                        String selectedImagePath = "";
                        try {
                            MediaExporter.getInstance().getClass();
                            selectedImagePath = MediaExporter.filePath(selectedImageUri, getApplicationContext());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // If the path could not be resolved it stays empty or null, and this case
                        // ends through super without calling w0_2.P.
                        if (selectedImagePath != null && selectedImagePath.length() > 0) {
                            MediaExporter.getInstance().getClass();
                            // break leads on to w0_2.P and the final super call.
                            MediaExporter.addFileToAlbum(getApplicationContext(), selectedImagePath, album);
                            break;
                        }
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    case 143:
                        // The confirm dialog's import and cancel buttons go to AlbumDialogListener
                        // with codes 2 and 3. This case returns before w0_2.P.
                        collectPickedFiles(intent);
                        showConfirmDialog(R.string.import_photo, R.string.message_import_photo,
                                R.string.import_string, R.string.cancel,
                                new AlbumDialogListener(this, 2),
                                new AlbumDialogListener(this, 3));
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    default:
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                }
                // Reached only from case 144 and from case 145 with a resolved path.
                w0_2.P(getApplicationContext(), album);
            }
        }
        // Every path through this method calls super.onActivityResult exactly once: the early
        // returns call it themselves, and all other paths fall through to here.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed here. Other keys go on to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_edit_album:
                // Opens the editor in mode 2 on the current album with this activity as listener,
                // so a saved edit arrives in onAlbumUpdated.
                NewAlbumFragment newAlbumDialogForm = new NewAlbumFragment();
                newAlbumDialogForm.mCancelable = false;
                Dialog albumDialog = newAlbumDialogForm.mDialog;
                if (albumDialog != null) {
                    albumDialog.setCancelable(false);
                }
                newAlbumDialogForm.listener = this;
                newAlbumDialogForm.mode = 2;
                newAlbumDialogForm.album = album;
                newAlbumDialogForm.show(getSupportFragmentManager(), NewAlbumFragment.class.getSimpleName());
                break;
            case R.id.action_select:
                // Selection mode starts only when the adapter has items; null is passed as the
                // starting item.
                if (fileAdapter.getItemCount() > 0) {
                    fileAdapter.startSelection(null);
                    break;
                }
                break;
            case R.id.delete_album:
                // Yes and No go to AlbumDialogListener with codes 0 and 1.
                showConfirmDialog(R.string.delete_album, R.string.warning_delete_album,
                        R.string.yes, R.string.no,
                        new AlbumDialogListener(this, 0),
                        new AlbumDialogListener(this, 1));
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, including any not matched above.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // w0_2.L is called with "time_album_detail_back" before the default back handling. The
        // home button and the back key in onKeyDown both come through here.
        w0_2.L(this, "time_album_detail_back");
        super.onBackPressed();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistered only if registerCopyReceiver created it, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (copyReceiver != null) {
            unregisterReceiver(copyReceiver);
        }
    }

    /**
     * Returns true at once when w0_2.N or w0_2.B returns true. Otherwise it returns false when the
     * total would pass 2000 or either type would pass 1000. Unlike onActivityResult, it counts
     * types through MFile.getFileType, so a file that is neither IMAGE nor VIDEO counts only
     * toward the 2000 total.
     */
    public final boolean canAddFiles(Album album, ArrayList arrayList) {
        w0_2.K().getClass();
        if (w0_2.N(this)) {
            return true;
        }
        w0_2.K().getClass();
        if (w0_2.B(this)) {
            return true;
        }
        int imageCount = album.getImageItemInAlbum();
        int videoCount = album.getVideoItemInAlbum();

        if (imageCount + videoCount + arrayList.size() > 2000) {
            return false;
        }

        int imagesToAdd = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (((MFile) arrayList.get(i)).getFileType() == MFileType.IMAGE) {
                imagesToAdd++;
            }
        }
        int videosToAdd = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (((MFile) arrayList.get(i)).getFileType() == MFileType.VIDEO) {
                videosToAdd++;
            }
        }
        // Example: 995 images plus 10 IMAGE files give 1005, so the result is false even with a
        // total far below 2000.
        if (imageCount + imagesToAdd > 1000) {
            return false;
        }
        if (videoCount + videosToAdd > 1000) {
            return false;
        }
        return true;
    }

    public final void collectPickedFiles(Intent intent) {
        // Each call starts a new list, so no earlier pick is counted or imported again. The
        // "result" extra is used only when the intent has neither Data nor ClipData.
        selectedPaths = new ArrayList();
        if (intent.getData() == null && intent.getClipData() == null && intent.hasExtra("result")) {
            selectedPaths = intent.getStringArrayListExtra("result");
        } else {
            // When both ClipData and Data are set, ClipData wins and Data is ignored.
            if (intent.getClipData() != null) {
                MediaExporter.getInstance().getClass();
                Context applicationContext = getApplicationContext();
                ClipData clipData = intent.getClipData();
                ArrayList arrayList = new ArrayList();
                int itemCount = clipData.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    try {
                        // Each resolved path is added as returned by filePath, in ClipData order.
                        arrayList.add(MediaExporter.filePath(clipData.getItemAt(i).getUri(), applicationContext));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        // An item whose path cannot be resolved is skipped.
                        continue;
                    }
                }
                selectedPaths = arrayList;
                return;
            }
            if (intent.getData() != null) {
                try {
                    MediaExporter.getInstance().getClass();
                    String str = MediaExporter.filePath(intent.getData(), getApplicationContext());
                    // If resolving throws, selectedPaths stays empty.
                    selectedPaths.add(str);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Counts the paths whose MIME type from MediaExporter.getMimeType contains "image"; a null
     * MIME type is not counted. Example: if two paths map to "image/jpeg" and "video/mp4", the
     * result is 1.
     */
    public static int pickedImageCount(List list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            MediaExporter.getInstance().getClass();
            String mimeType = MediaExporter.getMimeType((String) list.get(i));
            if (mimeType != null && mimeType.contains("image")) {
                count++;
            }
        }
        return count;
    }

    public final void registerCopyReceiver() {
        if (copyReceiver == null) {
            IntentFilter intentFilter = new IntentFilter("CopyFileBroadCast");
            copyReceiver = new ConnectivityReceiver(19, this);
            // On API 33 and above, flag value 4 (Context.RECEIVER_NOT_EXPORTED) keeps the receiver
            // from getting broadcasts sent by other apps.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(copyReceiver, intentFilter, 4);
            } else {
                registerReceiver(copyReceiver, intentFilter);
            }
        }
    }

    /**
     * Updates this album's entry in w0_2.listAlbum and then saves the whole list. w0_2.listAlbum must already
     * have been set, which AlbumFragment does.
     */
    public final void saveFiles(List list) {
        // The files are set on this album first, so the entry handed to updateAlbumFromList
        // already holds the new list.
        album.setFiles(list);
        w0_2.listAlbum.updateAlbumFromList(album);
        w0_2.listAlbum.saveToPreference(this);
    }

}
