/*
 * Puts a fixed text into a new MutableLiveData when the view model is constructed.
 */
package app.album;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {

    public HomeViewModel() {
        new MutableLiveData().setValue("This is home fragment");
    }
}
