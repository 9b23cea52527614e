// Stand-in for Play services ads' ad request parcel: the app's package and the request's data.
package remote;

public final class RequestParcel {
    public final String packageName;
    public final RequestPayload payload;

    public RequestParcel(String packageName, RequestPayload payload) {
        this.packageName = packageName;
        this.payload = payload;
    }
}
