package livedata;

import androidx.lifecycle.z_2;

/** Live data that holds one PIN step's result until the PIN screen observes it. */
public final class ResultLiveData extends z_2 {
}
