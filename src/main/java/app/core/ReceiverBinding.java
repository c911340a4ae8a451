/*
 * Abstract base with two roles, chosen by the constructor. With a Context and a Class it is a
 * Glide ModelLoaderFactory whose build() combines File and Uri loaders into a FileUriLoader. With
 * a DialogDelegate it manages a broadcast receiver on the delegate's context, calling the
 * subclass's onAction through ActionReceiver kind 0. Subclasses supply the intent filter.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import mediastore.FileUriLoader;

import java.io.File;

public abstract class ReceiverBinding implements ModelLoaderFactory {

    public Object receiver;
    public final Object owner;

    public ReceiverBinding(Context context, Class clazz) {
        this.receiver = context;
        this.owner = clazz;
    }

    public ReceiverBinding(DialogDelegate dialogDelegate) {
        this.owner = dialogDelegate;
    }

    public abstract void onAction();

    public final void unregister() {
        Object obj = this.receiver;
        if (obj != null) {
            try {
                ((DialogDelegate) this.owner).context.unregisterReceiver((BroadcastReceiver) obj);
            } catch (IllegalArgumentException ignored) {

            }
            this.receiver = null;
        }
    }

    public abstract IntentFilter createFilter();

    public abstract int getPriority();

    public final void register() {
        // Unregistering first means repeated register calls never leave two receivers active.
        unregister();
        IntentFilter createFilter = createFilter();
        // A null or empty filter leaves nothing registered.
        if (createFilter != null && createFilter.countActions() != 0) {
            if (this.receiver == null) {
                this.receiver = new ActionReceiver(this, 0);
            }
            ((DialogDelegate) this.owner).context.registerReceiver((BroadcastReceiver) this.receiver, createFilter);
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        // Reads receiver as Context and owner as Class, which only the Context constructor
        // provides.
        return new FileUriLoader((Context) this.receiver, factory.build(File.class, (Class<?>) this.owner), factory.build(Uri.class, (Class<?>) this.owner), (Class<?>) this.owner);
    }
}
