package lookup;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Pairs two classes with the ModelLoaderFactory that belongs to them. All fields are final.
 */
public final class ClassPair {
    public final Class firstType;
    public final ModelLoaderFactory factory;
    public final Class secondType;

    public ClassPair(Class firstType, Class secondType, ModelLoaderFactory factory) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.factory = factory;
    }
}
