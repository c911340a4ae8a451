// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): callback data (under the name its caller uses).
package common;

public class CallbackData {
}
