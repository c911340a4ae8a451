// Stand-in for a library callback type of unknown origin (R8 name) that the merged callback
// com.google.android.datatransport.runtime.a_2 implements: an action to run. Nothing calls it.
package action;

public interface Action {
    void run();
}
