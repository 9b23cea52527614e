/*
 * Shows one media list full screen in a three-column grid, so the user can pick items across
 * screens. onCreate copies paths and selection flags from ImagesFragment or VideosFragment, chosen
 * by the FROM extra. It then rebuilds each flag from the static selectedItems list, which outlives
 * this activity and is emptied by Gallery. MediaAdapter draws the list, and a GalleryTouchListener
 * with an ItemCallback handles taps.
 */
package com.lorveno.multiple_media_picker;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telravio.lockimagevideo.R;

import adapters.MediaAdapter;

import app.callback.ItemCallback;

import fragments.ImagesFragment;
import fragments.VideosFragment;

import gallery.ui.GalleryTouchListener;
import gallery.ui.OpenGalleryClickListener;
import gallery.ui.SpacingItemDecoration;

import java.util.ArrayList;

public class OpenGallery extends AppCompatActivity {

    public MediaAdapter adapter;
    public RecyclerView recyclerView;

    public static String from;
    public final ArrayList items = new ArrayList();
    /**
     * Static and shared with Gallery, which clears it at the start of each picker session.
     */
    public static final ArrayList selectionStates = new ArrayList();
    public static final ArrayList selectedItems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_open_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new OpenGalleryClickListener(this, 0));

        toolbar.setNavigationIcon(R.drawable.arrow_back);

        // Gallery.title is whatever Gallery's onCreate last stored.
        setTitle(Gallery.title);
        // Once items are selected, the selection count replaces the title.
        if (selectedItems.size() > 0)
            setTitle(String.valueOf(selectedItems.size()));
        toolbar.setNavigationOnClickListener(new OpenGalleryClickListener(this,1));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        from = getIntent().getExtras().getString("FROM");
        items.clear();
        selectionStates.clear();
        boolean b;
        // Only the exact string Images picks the image lists; every other value picks videos. A
        // missing FROM extra leaves from null, and this call then throws.
        if (from.equals("Images"))
        {
            items.addAll(ImagesFragment.paths);
            selectionStates.addAll(ImagesFragment.selections);
        }
        else
        {
            items.addAll(VideosFragment.paths);
            selectionStates.addAll(VideosFragment.selections);
        }
        // Rebuilds each flag from membership in selectedItems: with items [a, b, c] and c
        // selected, the flags become [false, false, true]. The loop runs to the flag count, so the
        // paths list must be at least that long.
        for (int i = 0; i < selectionStates.size(); ++i)
        {
            b = selectedItems.contains(items.get(i));
            selectionStates.set(i, b);
        }

        adapter = new MediaAdapter(items, selectionStates, getApplicationContext(), 1);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.addItemDecoration(new SpacingItemDecoration(8, 0));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.getItemAnimator().f = 0;
        recyclerView.setAdapter(adapter);
        GalleryTouchListener touchListener = new GalleryTouchListener(this, recyclerView, new ItemCallback(17, this));
        recyclerView.mOnItemTouchListeners.add(touchListener);
    }

}
