package app.album;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.v0_2;

public final class HomeViewModel extends v0_2 {

    public HomeViewModel() {
        new a0_2().f("This is home fragment");
    }
}
