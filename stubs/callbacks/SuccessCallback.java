// Stand-in for Play services' OnSuccessListener: given the result of finished work.
package callbacks;

public interface SuccessCallback {

    void release(Object result);
}
