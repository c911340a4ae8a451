/*
 * Reads a color from a JSON reader as an ARGB int and, as a converter, hands a ResponseBody back
 * unchanged. Three shared instances are created eagerly.
 */
package app.torrarix.events;

import android.graphics.Color;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import com.airbnb.lottie.parser.moshi.JsonReader;

import parser.ValueParser;

public final class ColorParser implements Converter, ValueParser {
    public static boolean flag;
    public static final ColorParser instance;
    public static final ColorParser secondInstance;
    public static final ColorParser thirdInstance;

    static {
        instance = new ColorParser();
        secondInstance = new ColorParser();
        thirdInstance = new ColorParser();
    }

    @Override
    public Object parse(JsonReader reader, float f) throws IOException {
        // Components may come wrapped in an array or as bare numbers; the array is closed only if
        // it was opened here.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1.0;
        // Alpha is optional and stays 1.0 when the next token is not a number.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        }
        if (isArray) {
            reader.endArray();
        }
        // Components all at or below 1.0 are treated as fractions and scaled to 0-255, and alpha
        // is scaled only in this case; e.g. [0.5, 0.25, 1.0] gives alpha 255, red 127, green 63,
        // blue 255 after the int casts truncate.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        int argb = Color.argb((int) alpha, (int) red, (int) green, (int) blue);
        return Integer.valueOf(argb);
    }

    @Override
    public Object convert(Object obj) {
        return (ResponseBody) obj;
    }
}
