package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for protobuf's CodedOutputStream.OutputStreamEncoder (package-private in protobuf): the
 * real encoder, the count of bytes written to it (h) and its flush (e0).
 */
public final class p_2 {
    public final CodedOutputStream stream;
    public int h;

    public p_2(OutputStream output, int bufferSize) {
        this.stream = CodedOutputStream.newInstance(output, bufferSize);
    }

    public void e0() throws IOException {
        stream.flush();
    }
}
