// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a platform callback (under the name its caller uses).
package common;

public interface PlatformCallback {
}
