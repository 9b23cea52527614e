/*
 * A static page. onCreateView only inflates the layout, without attaching it to the container, and
 * adds no listeners or data, so all content comes from the layout itself.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telravio.lockimagevideo.R;

/**
 * The About page: the app's name and what it does.
 */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
