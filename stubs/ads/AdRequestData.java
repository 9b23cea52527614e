// Stand-in for Play services ads' AdRequest under the name the banner loader uses.
package ads;

import request.RequestBuilder;

public class AdRequestData extends request.AdRequestData {

    public AdRequestData(RequestBuilder builder) {
        super(builder);
    }
}
