// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): a video cache source (under the name its caller uses).
package cache;

import java.io.Serializable;

public class CacheSource implements Serializable {
    public String name;
    public long pollInterval;
    public int limit;
    private int maxSize;
    private String remoteId;

    public int getMaxSize() {
        return maxSize;
    }

    public String getRemoteId() {
        return remoteId;
    }
}
