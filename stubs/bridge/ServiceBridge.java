// Stand-in for a type of unknown origin (R8 name) that support/RemoteHelper implements next to the Facebook SDK's
// remote-service wrapper it merges; no member of it is called.
package bridge;

public interface ServiceBridge {
}
