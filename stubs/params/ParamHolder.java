// Stand-in for a Play Billing internal (R8 name): the purchase-token and product-type params (acknowledge, consume, query) and their builders.
package params;

public final class ParamHolder {
    public final int kind;
    public String value;

    public ParamHolder(int kind) {
        this.kind = kind;
    }

    /** Builds the params from a builder: same value. */
    public ParamHolder(ParamHolder builder) {
        this.kind = builder.kind;
        this.value = builder.value;
    }
}
