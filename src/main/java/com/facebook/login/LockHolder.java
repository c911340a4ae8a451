package com.facebook.login;

/**
 * A plain monitor object: AppDatabase.lock is one, held while the database is built. The two
 * numbers are kept but not read.
 */
public final class LockHolder {
    public final int kind;
    public final int flags;

    public LockHolder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
