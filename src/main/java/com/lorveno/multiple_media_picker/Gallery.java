/*
 * Runs a tabbed media picker whose tabs come from the launch intent, keeping the title, mode,
 * selection count and selection limit in static fields that other picker screens read. onCreate
 * reads the extras, fills a GalleryPagerAdapter with an images tab, a videos tab or both, and
 * binds it to the tab bar. It also empties OpenGallery's shared selection lists, so a new session
 * starts with nothing chosen. The toolbar's back arrow and the floating button both go to
 * GalleryClickListener, told apart by codes 0 and 1.
 */
package com.lorveno.multiple_media_picker;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telravio.lockimagevideo.R;

import fragments.ImagesFragment;
import fragments.VideosFragment;

import gallery.ui.GalleryClickListener;
import gallery.GalleryPagerAdapter;

public class Gallery extends AppCompatActivity {

    public ViewPager viewPager;

    public static String title;
    public static int mode, selectedCount, maxSelection;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_gallery);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.arrow_back);
        toolbar.setNavigationOnClickListener(new GalleryClickListener(this,0));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new GalleryClickListener(this, 1));

        // Launching without extras makes getExtras() null, so this line throws.
        title = getIntent().getExtras().getString("title");
        maxSelection = getIntent().getExtras().getInt("maxSelection");
        // A missing or zero limit means no limit.
        if(maxSelection == 0)
            maxSelection = Integer.MAX_VALUE;
        mode = getIntent().getExtras().getInt("mode");

        setTitle(title);

        selectedCount = 0;
        viewPager = findViewById(R.id.viewpager);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(getSupportFragmentManager());
        // Mode 1 adds both tabs, 2 only images and 3 only videos; any other value leaves the pager
        // empty.
        if (mode == 1 || mode == 2)
        {
            adapter.fragments.add(new ImagesFragment());
            adapter.titles.add("Images");
        }
        if (mode == 1 || mode == 3)
        {
            adapter.fragments.add(new VideosFragment());
            adapter.titles.add("Videos");
        }
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        OpenGallery.selectionStates.clear();
        OpenGallery.selectedItems.clear();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // While nothing is selected, the title set in onCreate stays.
        if (selectedCount > 0)
            setTitle(String.valueOf(selectedCount));
    }
}
