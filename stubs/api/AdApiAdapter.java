// Stand-in for an ad SDK interface (probably Pangle; R8 name): the parent of ads.listeners.VideoAdView.
package api;

public interface AdApiAdapter {
}
