// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData (z_2) anyone may set.
package androidx.lifecycle;

public class a0_2 extends z_2 {
    public a0_2() {
        super();
    }
}
