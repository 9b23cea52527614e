// Stand-in for Play Billing's PurchasesUpdatedListener.
package media;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(g1.f_2 result, List purchases);
}
