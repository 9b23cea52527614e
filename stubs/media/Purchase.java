// Stand-in for Play Billing's Purchase: one product and its purchase state.
package media;

public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public final String productId;
    public final int purchaseState;

    public Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
