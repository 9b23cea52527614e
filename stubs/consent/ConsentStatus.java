// Stand-in for the User Messaging Platform's ConsentInformation: whether ads may be requested.
package consent;

public interface ConsentStatus {

    boolean canRequestAds();
}
