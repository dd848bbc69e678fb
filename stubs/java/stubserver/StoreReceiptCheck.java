// Stand-in for the app store's receipt check: the store can't be reached from here, so no receipt
// is ever found paid.
package stubserver;

public class StoreReceiptCheck implements ReceiptCheck {

    @Override
    public boolean isPaid(String productId, String token) {
        return false;
    }
}
