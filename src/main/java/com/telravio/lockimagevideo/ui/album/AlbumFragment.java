/*
 * Loads the saved album list each time the view is created and shares that same ListAlbum object
 * through w0_2.listAlbum. It then binds the list to the grid adapter. Adapter clicks go to the
 * album editor, to the unlock dialog for locked albums, or to AlbumDetailActivity with the album
 * as an extra. Editor results come back through onAlbumAdded and onAlbumUpdated, which change the
 * shared list, refresh the adapter and save the list to preferences. onResume takes any pending
 * URIs once and opens the album chooser for them.
 */
package com.telravio.lockimagevideo.ui.album;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumActionListener;
import app.album.AlbumAdapter;
import app.album.AlbumClickListener;
import app.album.AlbumOpenMode;
import app.album.HomeViewModel;
import app.album.NewAlbumFragment;
import app.album.UnlockAlbumFragment;
import app.dialog.DialogClickHandler;

import billing.PurchaseState;

import com.google.android.gms.internal.play_billing.l0_2;
import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import common.ModelProvider;

import dialog.AlbumChooserListener;

import gallery.ui.SpacingItemDecoration;

import media.MediaExporter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import settings.AppSettings;

/**
 * Shows the saved albums in a two-column grid, handles the adapter and album editor callbacks, and
 * offers an album chooser for URIs left pending in w0_2.pendingUris.
 */
public class AlbumFragment extends Fragment implements AlbumActionListener, AlbumClickListener {
    /**
     * Holds this fragment as its listener; the add and update paths reassign its albums field from
     * listAlbum before each refresh.
     */
    public AlbumAdapter albumAdapter;
    public FragmentActivity activity;
    /**
     * URIs taken from w0_2.pendingUris by the latest onResume that found any.
     */
    public ArrayList pendingUris;

    public AlertDialog dialog;

    /**
     * Names shown in the chooser dialog, in the order returned by w0_2.H().
     */
    public String[] albumNames;

    /**
     * After onCreateView this is the same object as w0_2.listAlbum, so while that holds, changes
     * made through either one reach a single list.
     */
    public ListAlbum listAlbum;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        new ModelProvider((ViewModelStoreOwner) this).get(HomeViewModel.class);
        View inflate = layoutInflater.inflate(R.layout.fragment_album, viewGroup, false);
        getParentFragmentManager();

        // The whole album list is stored as one serialized string under the key "ListAlbum", and
        // ListAlbum parses it.
        String stringValue = getContext().getSharedPreferences("", 0).getString("ListAlbum", "");
        listAlbum = new ListAlbum(stringValue);
        w0_2.listAlbum = listAlbum;

        // An empty list gets a placeholder entry with id "new_album" at index 0. It lives only in
        // memory until a later step saves the list.
        if (listAlbum.getListAlbum().size() == 0) {
            String new_album = getResources().getString(R.string.new_album);
            Album newAlbum = new Album("new_album", new_album, null, null, false);
            listAlbum.getListAlbum().add(0, newAlbum);
        }

        // Example: on a first launch the list is empty, the placeholder brings its size to 1, and
        // with "sample_album_created" still false a sample album is appended at index 1. Its
        // directory is created, the flag is set and the two-entry list is saved. The flag stops
        // the sample from being created again even if the list later drops back to one entry.
        if (listAlbum.getListAlbum().size() == 1) {
            boolean isCreated = AppSettings.getBoolean(getContext(), "sample_album_created", false);
            if (!isCreated) {
                String uuid = UUID.randomUUID().toString();
                String str = getResources().getString(R.string.sample);
                Album newAlbum = new Album(uuid, str, null, null, false);
                listAlbum.getListAlbum().add(newAlbum);
                MediaExporter.getInstance().getClass();
                MediaExporter.createAlbumDirectory(getContext(), newAlbum);
                AppSettings.putBoolean(getContext(), "sample_album_created", Boolean.TRUE);
                listAlbum.saveToPreference(getContext());
                w0_2.listAlbum = listAlbum;
            }
        }

        activity = getActivity();
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rvAlbum);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(2));
        recyclerView.addItemDecoration(new SpacingItemDecoration(16, 1));
        albumAdapter = new AlbumAdapter(activity);
        albumAdapter.albums = listAlbum.getListAlbum();
        albumAdapter.notifyDataSetChanged();
        // Assigned before the adapter is attached, so item callbacks reach this fragment from the
        // first bind onward.
        albumAdapter.listener = this;
        recyclerView.setAdapter(albumAdapter);

        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // mCalled is set directly in place of calling super; the Fragment framework throws if that
        // flag is still false after this callback.
        this.mCalled = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        // As in onDestroyView, mCalled is set in place of calling super.
        this.mCalled = true;
        // While a chooser is already on screen no second one opens, and the pending URIs stay in
        // w0_2.pendingUris for a later resume.
        if (dialog == null || !dialog.isShowing()) {
            pendingUris = w0_2.pendingUris;
            if (pendingUris != null) {
                // Cleared before the dialog opens so the same URIs are not offered again on the
                // next resume.
                w0_2.pendingUris = null;
                MediaExporter.getInstance().getClass();
                ArrayList files = new ArrayList();
                // A URI that cannot be resolved drops only itself.
                for (Uri uri : (List<Uri>) pendingUris) {
                    try {
                        // Each file is stamped with the time it is read here, so files from one
                        // batch get equal or nearby stamps.
                        long currentTimeMillis = System.currentTimeMillis();
                        MediaExporter.getInstance().getClass();
                        String path = MediaExporter.filePath(uri, activity);
                        MediaExporter.getInstance().getClass();
                        MFileType fileType = MediaExporter.getMediaType(path);
                        files.add(new MFile(currentTimeMillis, uri.getPath(), path, fileType));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                AlbumChooserListener albumChooserListener = new AlbumChooserListener(this, files);
                AlertDialog.Builder builder = null;
                if (dialog == null || !dialog.isShowing()) {
                    ArrayList albumNameList = w0_2.H();
                    albumNames = (String[]) albumNameList.toArray(new String[albumNameList.size()]);

                    builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.choose_album);
                    builder.setCancelable(false);
                    // No item is preselected (-1), and a choice goes to AlbumChooserListener,
                    // which holds this fragment and the files built above. The dialog cannot be
                    // dismissed with back; Cancel is handled by DialogClickHandler.
                    builder.setSingleChoiceItems(albumNames, -1, albumChooserListener);
                    builder.setNegativeButton(R.string.cancel, new DialogClickHandler(5, this));
                    dialog = builder.create();
                    dialog.show();
                }
            }
        }
        // Refreshed on every resume so album changes made while this fragment was in the
        // background are redrawn.
        if (albumAdapter != null) {
            AlbumAdapter albumAdapter = this.albumAdapter;
            albumAdapter.notifyDataSetChanged();
        }
        ((MainActivity) getActivity()).updateAdBannerVisibility(true);
    }

    @Override
    public final void onNewAlbumClick() {
        // Mode 1 with a null album opens the editor for a new album; onInfoClick uses mode 2 with
        // an existing album.
        showAlbumEditor(null, 1);
    }

    @Override
    public final void onInfoClick(Album album) {
        // A locked album goes through the unlock dialog in EDIT_ALBUM mode, so editing it needs
        // the unlock step first.
        if (album.isLock()) {
            onLockedAlbumClick(album, AlbumOpenMode.EDIT_ALBUM);
        } else {
            showAlbumEditor(album, 2);
        }
    }

    /**
     * The fragment's mCancelable flag and, if it already exists, its Dialog are both made
     * non-cancelable, which covers a dialog built before or after this call. Results come back
     * through this fragment's AlbumActionListener methods.
     */
    public final void showAlbumEditor(Album album, int mode) {
        NewAlbumFragment newAlbumDialogForm = new NewAlbumFragment();
        newAlbumDialogForm.mCancelable = false;
        Dialog albumDialog = newAlbumDialogForm.mDialog;
        if (albumDialog != null) {
            albumDialog.setCancelable(false);
        }
        newAlbumDialogForm.listener = this;
        newAlbumDialogForm.mode = mode;
        newAlbumDialogForm.album = album;
        newAlbumDialogForm.show(getParentFragmentManager(), NewAlbumFragment.class.getSimpleName());
    }

    @Override
    public final void onAlbumSelected(Album album) {
        // w0_2.L is called with "time_open_album" before the activity starts.
        w0_2.L(getActivity(), "time_open_album");

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        Context context = (MainActivity) getActivity();
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // AlbumDetailActivity reads this Serializable extra in onCreate and stores it in
        // w0_2.currentAlbum.
        intent.putExtra("Album", album);
        context.startActivity(intent);
    }

    @Override
    public final void onLockedAlbumClick(Album album, AlbumOpenMode albumOpenMode) {
        // Same non-cancelable setup as showAlbumEditor; the mode passed in comes from the caller,
        // for example EDIT_ALBUM from onInfoClick.
        UnlockAlbumFragment unlockAlbumDialog = new UnlockAlbumFragment();
        unlockAlbumDialog.mCancelable = false;
        Dialog unlockDialog = unlockAlbumDialog.mDialog;
        if (unlockDialog != null) {
            unlockDialog.setCancelable(false);
        }
        unlockAlbumDialog.album = album;
        unlockAlbumDialog.albumListener = this;
        unlockAlbumDialog.mode = albumOpenMode;
        // Every user gets the unlock dialog; the tree has no ad step for unpaid online users.
        if (PurchaseState.isAdFree(requireContext()) || !l0_2.i(requireContext())) {
            unlockAlbumDialog.show(getParentFragmentManager(), UnlockAlbumFragment.class.getSimpleName());
        } else {
            unlockAlbumDialog.show(getParentFragmentManager(), UnlockAlbumFragment.class.getSimpleName());
        }
    }

    @Override
    public final void onAlbumAdded(Album album) {
        MediaExporter.getInstance().getClass();
        // The directory is created before the album joins the list and before the list is saved.
        MediaExporter.createAlbumDirectory(getContext(), album);
        listAlbum.getListAlbum().add(album);
        albumAdapter.albums = listAlbum.getListAlbum();
        albumAdapter.notifyDataSetChanged();

        // Reassigned so w0_2.listAlbum points at this list even if another object was stored there
        // meanwhile.
        w0_2.listAlbum = listAlbum;
        // This saves the list that now holds the new album.
        w0_2.listAlbum.saveToPreference(getActivity());
    }

    @Override
    public final void onAlbumUpdated(Album album) {
        // IDs are compared with compareTo, so a match means equal IDs. Every matching entry gets
        // the new name and password and nothing else. With no match, the list is still saved
        // unchanged.
        for (Album existingAlbum : listAlbum.getListAlbum()) {
            if (existingAlbum.getId().compareTo(album.getId()) == 0) {
                existingAlbum.setName(album.getName());
                existingAlbum.setPassword(album.getPassword());
            }
        }

        albumAdapter.albums = listAlbum.getListAlbum();
        albumAdapter.notifyDataSetChanged();

        AlbumAdapter albumAdapter = this.albumAdapter;
        albumAdapter.notifyDataSetChanged();
        listAlbum.saveToPreference(getContext());
    }
}
