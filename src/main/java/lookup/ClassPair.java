package lookup;

import c4.o_2;

/**
 * Pairs two classes with the o_2 that belongs to them. All fields are final.
 */
public final class ClassPair {
    public final Class firstType;
    public final o_2 factory;
    public final Class secondType;

    public ClassPair(Class firstType, Class secondType, o_2 factory) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.factory = factory;
    }
}
