package lookup;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public final class TypeCache {
    /**
     * One shared LoadPath whose types are all Object.class, with a single DecodePath entry holding an empty
     * list.
     */
    public static final LoadPath NO_PATHS_SIGNAL = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);

    public final ArrayMap cache = new ArrayMap();

    /**
     * Atomic, so concurrent readers and writers swap the current value without locking.
     */
    public final AtomicReference currentRef = new AtomicReference<>();
}
