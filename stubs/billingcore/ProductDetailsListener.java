// Stand-in for a Play Billing internal (R8 name): ProductDetailsResponseListener, told the products found.
package billingcore;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult billingResult, List<Object> productDetails);
}
