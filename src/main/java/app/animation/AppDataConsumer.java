/*
 * Consumes the app data response and schedules one download job per animation category. The
 * response's "data" map is walked entry by entry, and each ItemCategoryAnimation becomes a
 * one-time DownloadAllFileWorker request. That request's input holds the category's folder name
 * and its animation URLs. All requests are handed to WorkManager in a single enqueue call after
 * the loop.
 */
package app.animation;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataAppResponse;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.ItemCategoryAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.worker.DownloadAllFileWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import io.reactivex.rxjava3.functions.Consumer;


public final class AppDataConsumer implements Consumer {
    public final SplashActivity activity;

    public AppDataConsumer(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void accept(Object value) {
        // The cast throws ClassCastException for any other payload, and the null check then throws
        // NullPointerException for a null response.
        DataAppResponse dataAppResponse = (DataAppResponse) value;
        Intrinsics.checkNotNullParameter(dataAppResponse, "it");
        // Serialising to JSON and parsing back with AnimationMapTypeToken's type reshapes the response
        // into a map. Its "data" entry is then read as a map from category key to
        // ItemCategoryAnimation.
        String json = new Gson().toJson(dataAppResponse);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
        int initial = SplashActivity.initialValue;
        SplashActivity splashActivity = activity;
        splashActivity.getClass();
        Gson gson = new Gson();
        TypeToken typeToken = new AnimationMapTypeToken();
        Object fromJson = gson.fromJson(json, TypeToken.get(typeToken.getType()));
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(jsonString, rootType)");
        Map map = (Map) ((Map) fromJson).get("data");
        // A response without a "data" entry is treated as an empty map, so the loop below builds
        // no requests.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        // WorkManager is obtained from the activity context held by this consumer.
        WorkManager workManager = WorkManager.getInstance(splashActivity);
        // Sized to the number of categories because exactly one request is added per map entry.
        // For example, two categories give two requests, enqueued together.
        ArrayList requests = new ArrayList<>(map.size());
        for (Map.Entry element : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) element.getKey();
            ItemCategoryAnimation item = (ItemCategoryAnimation) element.getValue();
            Data.Builder dataBuilder = new Data.Builder();
            String folderName = item.getFolderName();
            HashMap values = new HashMap<>();
            // Both values go under fixed keys, "folder" and "url_data", so the worker must read
            // the same key names.
            values.put("folder", folderName);
            // The animations are copied into a String array because WorkManager Data stores String
            // arrays but not Java collections. A getAnimations value that is not a Collection
            // fails the cast here.
            values.put("url_data", (String[]) ((Collection) item.getAnimations()).toArray(new String[0]));
            // Each request gets its own Builder and HashMap, so inputs from different categories
            // never mix.
            Data data = dataBuilder.putAll(values).build();
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DownloadAllFileWorker.class);
            requestBuilder.setInputData(data);
            requests.add(requestBuilder.build());
        }
        workManager.enqueue(requests);
    }
}
