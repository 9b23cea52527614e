// Stand-in for Play services' OnFailureListener: given the error of failed work.
package callbacks;

public interface FailureCallback {

    void onError(Exception e);
}
