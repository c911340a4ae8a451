// Stand-in for a Facebook SDK internal (R8 name): the exception analyzer (analyzes nothing here).
package n3;

public final class s_2 {
    public static void j(Throwable error) {
    }
}
