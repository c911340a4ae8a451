// Stand-in for an ad SDK internal (R8 name; which SDK is unclear, it sits among the Vungle branches): a result sink (delivers nothing here).
package data;

import java.io.Serializable;

public class ResultSink {
    public static void deliverResult(ResultSink target, Serializable result) {
    }
}
