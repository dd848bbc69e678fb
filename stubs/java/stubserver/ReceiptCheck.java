// Stand-in for the app store's receipt check that the server asks before it credits a purchase
// paid through the store (BUY_COINS, paid BUY_VIP).
package stubserver;

public interface ReceiptCheck {

    /** Whether the store has a payment for productId under the purchase token. */
    boolean isPaid(String productId, String token);
}
