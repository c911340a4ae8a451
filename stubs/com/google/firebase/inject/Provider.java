// Stand-in for Firebase's inject Provider: a provider of a value (nothing asks it here).
package com.google.firebase.inject;

public interface Provider<T> {
}
