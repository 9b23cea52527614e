// Stand-in for Play services ads' AdRequest: the request data built by a RequestBuilder.
package request;

import remote.RequestPayload;

public class AdRequestData {
    public final RequestPayload payload;

    public AdRequestData(RequestBuilder builder) {
        this.payload = new RequestPayload();
    }
}
