// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData anyone may set.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
        super();
    }
}
