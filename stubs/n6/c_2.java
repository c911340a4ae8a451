// Stand-in for a Facebook SDK internal (R8 name): instrument data about a crash (saves nothing here).
package n6;

public class c_2 {
    public c_2(Throwable error, a_2 type) {
    }

    public void c() {
    }
}
