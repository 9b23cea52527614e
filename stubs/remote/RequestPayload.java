// Stand-in for Play services ads' request data (keywords, extras); the placeholder request carries none.
package remote;

public final class RequestPayload {
}
