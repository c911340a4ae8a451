// Stands in for tbuonomo dotsindicator's BaseDotsIndicator.Pager as the tree's copy of the library
// holds it: the pager an indicator follows.
package dotsindicator;

public interface PagerSource {
}
