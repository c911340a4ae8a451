// Stand-in for a Facebook SDK internal (R8 name): the remote service connection (under the name its caller uses).
package support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class RemoteServiceConnection implements ServiceConnection {
    public final CountDownLatch latch = new CountDownLatch(1);
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        latch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
