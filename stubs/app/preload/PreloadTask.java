// Stand-in for a Pangle (ByteDance) SDK internal (R8 name): a video preload task (under the name its caller uses).
package app.preload;

import java.io.File;
import java.io.RandomAccessFile;

public class PreloadTask {
    public boolean success;
    public long contentLength;
    public long startOffset;
    public Monitor monitor;
    public final Object lock = new Object();
    public RandomAccessFile randomAccessFile;
    public File cacheFile;

    public static void finish(PreloadTask task) {
    }

    public interface Monitor {
        void kn();

        void WTB();
    }
}
