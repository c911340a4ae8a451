/*
 * Collects one stateless implementation of several unrelated callback interfaces into a single
 * class, so the same instance can be handed to each library that expects one of them. No fields
 * are kept, so each call depends only on its argument and on static members of other classes. Most
 * methods pass their argument to a static method elsewhere, while handle and onSchedule do
 * nothing.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.inmobi.media.v0_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.i_2;
import com.vungle.ads.internal.util.j_2;

import app.torrarix.callback.ResultCallback;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;

/**
 * Having no fields, any two instances behave identically.
 */
public final class StatelessCallbacks implements TransportScheduleCallback, Action, INativeTokenGeneratorListener, OnSuccessListener, ComponentRegistrarProcessor, i_2, Deferred.DeferredHandler, IInvocationCallbackInvoker, ResultCallback {

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as is, so no component is filtered or added here.
        return componentRegistrar.getComponents();
    }

    @Override // com.vungle.ads.internal.util.i_2
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Stream creation is left to j_2.a, and the given stream is passed without wrapping.
        return j_2.a(inputStream);
    }

    /**
     * The provider is ignored, so a deferred dependency becoming available triggers nothing here.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }

    @Override
    public void onResult(Object obj) {
        // Any result other than an ActivityResult throws ClassCastException before the method returns.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int requestCode = ChargingSuccessActivity.requestCode;
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        // Each invocation goes straight to SharedInstances.a, with no checks done first.
        SharedInstances.a(invocation);
    }

    /**
     * The scheduling outcome, including a non-null exception, is ignored.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String str) {
        // The token is passed unchanged, and a null string is not filtered here.
        InMemoryTokenStorage.a(str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task succeeds with anything but an
        // AppSetIdInfo, while a null result passes the cast and reaches v0_2.a.
        v0_2.a((AppSetIdInfo) obj);
    }

    /**
     * Returns right after reading SplashActivity.initialValue.
     */
    @Override
    public void run() {
        int initialValue = SplashActivity.initialValue;
    }
}
