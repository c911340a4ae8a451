// Stands in for Lottie's package-private JsonUtils.valueFromObject (a number, or the first number of
// an array, as a float), which it calls through reflection.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JsonValues {
    private JsonValues() {
    }

    public static float readValue(JsonReader reader) throws IOException {
        try {
            Method valueFromObject = Class.forName("com.airbnb.lottie.parser.JsonUtils").getDeclaredMethod("valueFromObject", JsonReader.class);
            valueFromObject.setAccessible(true);
            return (float) valueFromObject.invoke(null, reader);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw (Error) cause;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
