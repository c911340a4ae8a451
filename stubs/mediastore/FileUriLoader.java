// Stands in for Glide's QMediaStoreUriLoader, whose constructor is not public: it builds the real
// loader through that constructor and hands every call on to it.
package mediastore;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.File;
import java.lang.reflect.Constructor;

/**
 * Builds Glide's media-store Uri loader through its non-public constructor by reflection and
 * forwards both loader calls to it; reflection failures surface as IllegalStateException.
 */
public final class FileUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    private final ModelLoader<Uri, DataT> loader;

    @SuppressWarnings("unchecked")
    public FileUriLoader(Context context, ModelLoader<File, DataT> fileDelegate, ModelLoader<Uri, DataT> uriDelegate, Class<DataT> dataClass) {
        try {
            Constructor<?> constructor = QMediaStoreUriLoader.class.getDeclaredConstructor(Context.class, ModelLoader.class, ModelLoader.class, Class.class);
            constructor.setAccessible(true);
            this.loader = (ModelLoader<Uri, DataT>) constructor.newInstance(context, fileDelegate, uriDelegate, dataClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public LoadData<DataT> buildLoadData(Uri uri, int width, int height, Options options) {
        return loader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return loader.handles(uri);
    }
}
