// Stand-in for Play services ads' response-info holder of a loaded ad.
package mobileads;

import adclient.AdResponse;

public final class AdResponseSink {
    public AdResponse response;

    public void setResponse(AdResponse response) {
        this.response = response;
    }
}
