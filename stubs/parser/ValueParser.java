// Stands in for Lottie's package-private com.airbnb.lottie.parser.ValueParser: reads one value of a
// Lottie JSON document, scaled.
package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
