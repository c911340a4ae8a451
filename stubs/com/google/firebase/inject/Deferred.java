// Stand-in for Firebase's inject Deferred: a value that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
