// Stand-in for an SDK callback (R8 name; which SDK is unclear): told that a task completed.
package completion;

public interface CompletionListener {
    void onComplete();
}
