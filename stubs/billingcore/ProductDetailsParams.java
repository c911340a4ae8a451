// Stand-in for a Play Billing internal (R8 name): QueryProductDetailsParams, the products to look up.
package billingcore;

import java.util.List;

public final class ProductDetailsParams {
    public final String productType;
    public final List<String> productIds;

    public ProductDetailsParams(String productType, List<String> productIds) {
        this.productType = productType;
        this.productIds = productIds;
    }
}
