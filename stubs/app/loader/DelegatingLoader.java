// Stands in for the Glide model loader that R8 merged under this name (its owner cannot be told from
// the one call): it takes no model, so Glide passes over it to the next registered loader.
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class DelegatingLoader implements ModelLoader<Object, Object> {
    public final Object source;
    public final int kind;

    public DelegatingLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
