/*
 * One class serves four roles: it resolves host names for OkHttp, passes HTTP log lines to
 * OkHttp's platform logger, converts DataStore preferences to and from a PreferenceMap proto, and
 * binds to another app's service to send it an event bundle. The class has no instance fields, so
 * the two static instances behave alike. Lookup and preference reading rethrow any failure
 * unchanged through sneakyThrow, while the service methods hand failures to CrashShieldHelper and
 * return null or 0 instead. callService relies on findServiceIntent to choose its target.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.a0_2;
import androidx.datastore.preferences.protobuf.d0_2;
import androidx.datastore.preferences.protobuf.f0_2;
import androidx.datastore.preferences.protobuf.i0_2;
import androidx.datastore.preferences.protobuf.p_2;

import androidx.datastore.core.CorruptionException;
import app.battery.handler.StoreOutputStream;
import app.battery.handler.StoreSerializer;
import app.pool.OrdinalHelper;
import app.preferences.MutablePreferences;
import app.preferences.PreferenceKey;
import app.preferences.PreferencePair;
import app.preferences.ValueCaseMappings;

import kotlin.collections.ArraysKt;

import bridge.ServiceBridge;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.internal.n_2;
import com.facebook.t_2;

import crash.CrashShieldHelper;

import okhttp3.Dns;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.internal.platform.Platform;

import proto.PreferenceMap;
import proto.StringSet;
import proto.StringSetBuilder;
import proto.Value;

import receiver.ipc.ReceiverService;
import receiver.ipc.ReceiverServiceProxy;
import receiver.ipc.ReceiverServiceStub;

public final class RemoteHelper implements StoreSerializer, Dns, HttpLoggingInterceptor.Logger, ServiceBridge {

  public static final RemoteHelper instance = new RemoteHelper();
  public static final RemoteHelper serializer = new RemoteHelper();
  public static Boolean enabled;

  /**
   * Returns every address InetAddress.getAllByName finds, in its order, as a list; an unknown host
   * throws UnknownHostException.
   */
  public List lookup(String hostname) {
      try {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
            return ArraysKt.toList(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
      } catch (Throwable t) {
          // Rethrows the same object, checked UnknownHostException included, although lookup
          // declares no exceptions.
          throw sneakyThrow(t);
      }
  }

    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Platform logPlatform = Platform.Companion.get();
        logPlatform.getClass();
        // Each message is logged at INFO level with no attached throwable.
        logPlatform.log(message, Platform.INFO, null);
    }

  /**
   * Parses the whole stream as a PreferenceMap and rebuilds typed preferences from it; the first
   * bad entry aborts the read with CorruptionException, so no partial result is returned.
   */
  public MutablePreferences readPreferences(FileInputStream inputStream){
     try {
            PreferenceMap preferencesProto;

            try {
                preferencesProto = PreferenceMap.parseFrom(inputStream);
            } catch (i0_2 e) {
                // Parse failures surface as CorruptionException carrying the original error as
                // cause.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
                    int index = 0;
                    PreferencePair[] pairs = new PreferencePair[0];
                    MutablePreferences preferences = new MutablePreferences(false);
                    PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
                    Intrinsics.checkNotNullParameter(pairsCopy, "pairs");
                    preferences.checkNotFrozen();
                    int pairCount = pairsCopy.length;

                    while(index < pairCount) {
                       PreferencePair pair = pairsCopy[index];
                        throw null;
                    }

                    Map preferencesMap = preferencesProto.getPreferencesMap();
                    Intrinsics.checkNotNullExpressionValue(preferencesMap, "preferencesProto.preferencesMap");
                    Iterator iterator = preferencesMap.entrySet().iterator();

                    while(iterator.hasNext()) {
                       Map.Entry entry = (Map.Entry)iterator.next();
                        String name = (String)entry.getKey();
                        Value value = (Value)entry.getValue();
                        Intrinsics.checkNotNullExpressionValue(name, "name");
                        Intrinsics.checkNotNullExpressionValue(value, "value");
                        // Value case 0 maps to -1, which throws below; any other case is mapped
                        // through ValueCaseMappings by its ordinal, and the mapped number picks
                        // the typed setter.
                        int valueCase = value.getValueCase() == 0?-1:ValueCaseMappings.mapping[OrdinalHelper.ordinal(value.getValueCase())];
                        // Mapped numbers 1 to 7 store boolean, float, double, int, long, string
                        // and string-set values under a key made from the entry's name; 8 and
                        // unmapped numbers throw.
                        switch(valueCase) {
                            case -1:
                                throw new CorruptionException("Value case is null.", null);
                            case 1:
                                preferences.set(new PreferenceKey(name), value.getBoolean());
                                break;
                            case 2:
                                preferences.set(new PreferenceKey(name), value.getFloat());
                                break;
                            case 3:
                                preferences.set(new PreferenceKey(name), value.getDouble());
                                break;
                            case 4:
                                preferences.set(new PreferenceKey(name), value.getInteger());
                                break;
                            case 5:
                                preferences.set(new PreferenceKey(name), value.getLong());
                                break;
                            case 6:
                                PreferenceKey preferenceKey = new PreferenceKey(name);
                                String string = value.getString();
                                Intrinsics.checkNotNullExpressionValue(string, "value.string");
                                preferences.set(preferenceKey, string);
                                break;
                            case 7:
                                preferenceKey = new PreferenceKey(name);
                                f0_2 strings = value.getStringSet().getStringsList();
                                Intrinsics.checkNotNullExpressionValue(strings, "value.stringSet.stringsList");
                                // toSet drops duplicates from the repeated strings, so a stored
                                // list of a, a, b reads back as the set {a, b}.
                                preferences.set(preferenceKey, CollectionsKt.toSet((Iterable)strings));
                                break;
                            case 8:
                                throw new CorruptionException("Value not set.", null);
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                     // The result is a new MutablePreferences over a mutable copy of the working
                     // map, created with flag true, so it does not share the working map.
                     Map unmodifiableMap = Collections.unmodifiableMap(preferences.preferencesMap);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(preferencesMap)");
                return new MutablePreferences(MapsKt.toMutableMap(unmodifiableMap), true);
    }catch (Throwable t){
        throw sneakyThrow(t);
    }
  }

  /**
   * Returns an intent with action "ReceiverService" for the first of two fixed packages whose
   * service PackageManager resolves and which n_2.a accepts, trying the first package before the
   * second. Returns null when neither passes, when there is no PackageManager, when shielded, or
   * after a caught error.
   */
  public Intent findServiceIntent(Context context) {
        if (CrashShieldHelper.isShielded(this)){
            return null;
        }

     try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                Intent intent = new Intent("ReceiverService");
                intent.setPackage("com.facebook.katana");
                // Both checks must pass; a resolvable service alone is not enough.
                if (packageManager.resolveService(intent, 0) != null && n_2.a(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent intent2 = new Intent("ReceiverService");
                intent2.setPackage("com.facebook.wakizashi");
                if (packageManager.resolveService(intent2, 0) != null && n_2.a(context, "com.facebook.wakizashi")) {
                    return intent2;
                }
            }
            return null;
     } catch (Throwable e) {
      // Errors are passed to shieldCrash and treated as if no service were found.
      CrashShieldHelper.shieldCrash(this, e);
            return null;
    }

  }

        // Returns 1 when the bundle was handed to the service, 2 when no service was reachable, 3 when binding or the call failed.
        public int callService(final int type, String id, List items) {
            // 0 means shielded or an unexpected error, the latter from the final catch.
            if (CrashShieldHelper.isShielded(this)) {
                return 0;
            }
            try {
                Context context = t_2.a();
                Intent service = this.findServiceIntent(context);
                // Starts at 2, the value kept when no intent is found or when the binder is still
                // null after the wait.
                int result = 2;
                if (service != null) {
                    RemoteServiceConnection connection = new RemoteServiceConnection();
                    // When bindService returns false the try is skipped, nothing is unbound and
                    // the result becomes 3.
                    if (context.bindService(service, connection, Context.BIND_AUTO_CREATE)) {
                        try {
                            // Waits at most 5 seconds on the connection's latch; a timeout raises
                            // no error, so a still-null binder leaves the result at 2.
                            connection.latch.await(5L, TimeUnit.SECONDS);
                            IBinder binder = connection.binder;
                            if (binder != null) {
                                // The binder is wrapped as a ReceiverService, and the bundle built
                                // from type, id and items is sent through it.
                                ReceiverService receiverService = ReceiverServiceStub.asInterface(binder);
                                Bundle bundle = RemoteServiceParametersHelper.buildEventsBundle(type, id, items);
                                if (bundle != null) {
                                    ((ReceiverServiceProxy) receiverService).sendBundle(bundle);
                                    bundle.toString();
                                }
                                // Set whenever a binder arrived, whether or not buildEventsBundle
                                // returned a bundle.
                                result = 1;
                            }
                            // Returning here still runs the finally block, so the service is
                            // unbound.
                            return result;
                        } catch (InterruptedException e) {
                            t_2 sdk = t_2.a;
                        } catch (RemoteException e) {
                            t_2 sdk = t_2.a;
                        } finally {
                            // Unbinds on every exit from the try that follows a successful bind.
                            context.unbindService(connection);
                        }
                    }
                    result = 3;
                }
                return result;
            } catch (Throwable e) {
                // Anything else thrown is handed to shieldCrash and reported as 0.
                CrashShieldHelper.shieldCrash(this, e);
                return 0;
            }
        }

    /**
     * Converts every stored preference to a proto Value by its runtime type, collects the values
     * in a PreferenceMap under each key's name, and encodes the built message to output.
     */
    public void writeTo(Object t, StoreOutputStream output) throws IOException {
        Map map =  Collections.unmodifiableMap(((MutablePreferences)t).preferencesMap);
        Intrinsics.checkNotNullExpressionValue(map, "unmodifiableMap(preferencesMap)");
        a0_2 mapBuilder = PreferenceMap.newBuilder();
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
          PreferenceKey key  = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            Value protoValue;
            // Types are tested in the order Boolean, Float, Double, Integer, Long, String, Set;
            // any other type throws IllegalStateException naming its class, and a null value
            // throws NullPointerException from getClass.
            if (value instanceof Boolean) {

                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setBoolean((Value)valueBuilder.b, ((Boolean)value).booleanValue());
                protoValue = (Value)valueBuilder.a();
            }
            else if (value instanceof Float) {
                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setFloat((Value)valueBuilder.b, ((Number)value).floatValue());
                protoValue = (Value)valueBuilder.a();
            }
            else if (value instanceof Double) {
                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setDouble((Value)valueBuilder.b, ((Number)value).doubleValue());
                protoValue = (Value)valueBuilder.a();
            }
            else if (value instanceof Integer) {
                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setInteger((Value)valueBuilder.b, ((Number)value).intValue());
                protoValue = (Value)valueBuilder.a();
            }
            else if (value instanceof Long) {
                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setLong((Value)valueBuilder.b, ((Number)value).longValue());
                protoValue = (Value)valueBuilder.a();
            }
            else if (value instanceof String) {
                a0_2 valueBuilder = Value.newBuilder();
                valueBuilder.c();
                Value.setString((Value)valueBuilder.b, (String)value);
                protoValue = (Value)valueBuilder.a();
            }
            else {
                if (!(value instanceof Set)) {
                    throw new IllegalStateException(Intrinsics.stringPlus("PreferencesSerializer does not support type: ", value.getClass().getName()));
                }

                // A Set value is stored as a StringSet of its elements.
                a0_2 valueBuilder = Value.newBuilder();
                StringSetBuilder setBuilder = StringSet.newBuilder();
                Set set = (Set)value;
                Iterable strings = (Iterable)set;
                setBuilder.c();
                StringSet.addAllStrings((StringSet)setBuilder.b, strings);
                valueBuilder.c();
                Value.setStringSet((Value)valueBuilder.b, setBuilder);
                protoValue = (Value)valueBuilder.a();
            }
            mapBuilder.getClass();
            name.getClass();
            mapBuilder.c();
            // Entries are keyed by key.name, the same name readPreferences turns back into a
            // PreferenceKey.
            PreferenceMap.getMutablePreferencesMap((PreferenceMap)mapBuilder.b).put(name, protoValue);
        }
        d0_2 message = (PreferenceMap)mapBuilder.a();
        int serializedSize = message.a();
        Logger logger = androidx.datastore.preferences.protobuf.q_2.d;
        int bufferSize;
        // Buffer size is the smaller of message.a() and DEFAULT_BUFFER_SIZE: a value of 100 below
        // the default gives a 100-byte buffer, and anything above the default is capped at it.
        if (serializedSize > CodedOutputStream.DEFAULT_BUFFER_SIZE) {
            bufferSize = CodedOutputStream.DEFAULT_BUFFER_SIZE;
        } else {
            bufferSize = serializedSize;
        }

        p_2 encoder = new p_2(output, bufferSize);
        message.c(encoder);
        if (encoder.h > 0) {
            encoder.e0();
        }    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts the throw.
        // The erased cast throws the original throwable unchanged, and the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
