// Stand-in for a Facebook SDK internal (R8 name): the kinds of instrument data.
package n6;

public enum a_2 {
    CrashShield
}
