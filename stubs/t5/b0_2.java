// Stands in for a request handed to a request handler (short name).
package t5;

public final class b0_2 {
}
