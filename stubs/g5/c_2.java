// Stands in for the PIN lock library's security exception (thrown by w0_2's PIN cipher); a second name of security.CodeSecurityException.
package g5;

public class c_2 extends security.CodeSecurityException {
    public c_2(String message, int code) {
        super(message, code);
    }
}
