// Stand-in for UMP's FormError: the code and message of a consent failure (none occurs here).
package com.google.android.ump;

public class FormError {
    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
