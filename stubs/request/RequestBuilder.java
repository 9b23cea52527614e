// Stand-in for Play services ads' AdRequest.Builder.
package request;

public final class RequestBuilder {
}
