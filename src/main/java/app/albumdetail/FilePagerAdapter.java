/*
 * Supplies the ViewPager2 with one FilePageFragment per MFile in files. After a delete,
 * ViewDataDialogListener swaps in a new files list and calls notifyDataSetChanged.
 */
package app.albumdetail;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class FilePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public List files;

    public FilePagerAdapter(FragmentActivity activity, List files) {
        super(activity);
        activity.getApplicationContext();
        this.files = files;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Position indexes files directly, so it must be below getItemCount.
        return new FilePageFragment((com.telravio.lockimagevideo.model.MFile) files.get(position));
    }
}
