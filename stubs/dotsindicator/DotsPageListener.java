// Stands in for tbuonomo dotsindicator's OnPageChangeListenerHelper as the tree's copy builds it:
// each page scroll recolours the indicator's dots.
package dotsindicator;

public class DotsPageListener {
    public final DotsIndicator indicator;

    public DotsPageListener(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    public void update(float offset, int position) {
        indicator.redraw();
    }
}
