/*
 * Static helpers that set ImageDecoder allocation and memory options and create PrecomputedText
 * parameters. Each is a single platform call, and none share state.
 */
package callbacks;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextImageHelper {
    /**
     * ALLOCATOR_SOFTWARE makes the decoder produce a software bitmap, whose pixels can be read
     * directly, unlike a hardware bitmap.
     */
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Returns a fresh builder for the caller to configure.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * The cast throws ClassCastException when source is not an ImageDecoder.Source; otherwise
     * nothing happens.
     */
    public static void checkSource(Object source) {
        ImageDecoder.Source checked = (ImageDecoder.Source) source;
    }
}
