// Stand-in for androidx.lifecycle.Observer: receives the values a LiveData (z_2) delivers.
package androidx.lifecycle;

public interface b0_2 {
    void a(Object value);
}
