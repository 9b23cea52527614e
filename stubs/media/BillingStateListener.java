// Stand-in for Play Billing's BillingClientStateListener; the client is handed along so a listener can query it.
package media;

public interface BillingStateListener {

    /**
     * The library's version of this callback takes only the result.
     */
    void onBillingSetupFinished(b_2 client, g1.f_2 result);

    void onBillingServiceDisconnected();
}
