// Stands in for Glide's QMediaStoreUriLoader, whose constructor is not public: from Android Q on it
// takes MediaStore Uris and loads them through the Uri loader it is given.
package mediastore;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

public final class FileUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    private final ModelLoader<Uri, DataT> uriDelegate;

    public FileUriLoader(Context context, ModelLoader<File, DataT> fileDelegate, ModelLoader<Uri, DataT> uriDelegate, Class<DataT> dataClass) {
        this.uriDelegate = uriDelegate;
    }

    @Override
    public LoadData<DataT> buildLoadData(Uri uri, int width, int height, Options options) {
        return uriDelegate.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }
}
