package app.battery.handler;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for DataStore's UncloseableOutputStream (internal to datastore-core): the file's stream,
 * which the serializer may write and flush but not close.
 */
public final class StoreOutputStream extends OutputStream {
    public final OutputStream fileStream;

    public StoreOutputStream(OutputStream fileStream) {
        this.fileStream = fileStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileStream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        fileStream.flush();
    }

    @Override
    public void close() {
    }
}
