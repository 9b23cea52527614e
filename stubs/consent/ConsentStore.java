// Stand-in for the User Messaging Platform's consent store: the stored consent status decides whether ads may be requested.
package consent;

import android.content.Context;

public final class ConsentStore implements ConsentStatus {
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    public final Context context;

    public ConsentStore(Context context) {
        this.context = context;
    }

    /** No consent form is needed where none was stored, as outside regulated regions. */
    @Override
    public boolean canRequestAds() {
        // Nothing stored means true here; UMP's unknown status gives false.
        int status = context.getSharedPreferences("consent_store", 0).getInt("consent_status", NOT_REQUIRED);
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
