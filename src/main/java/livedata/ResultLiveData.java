package livedata;

import androidx.lifecycle.LiveData;

/** Live data that holds one PIN step's result until the PIN screen observes it. */
public final class ResultLiveData extends LiveData {
}
