// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad payload (under the name its caller uses).
package loading;

public class LoadPayload {
}
