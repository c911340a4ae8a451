// Stands in for Lottie's package-private JsonUtils.valueFromObject: a number, or the first number
// of an array, as a float.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonValues {
    private JsonValues() {
    }

    public static float readValue(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
