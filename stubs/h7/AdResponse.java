// Stands in for an ads response; none is served by this stand-in.
package h7;

public final class AdResponse {
}
