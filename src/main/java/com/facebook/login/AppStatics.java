package com.facebook.login;

import android.app.Application;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language;

import java.util.ArrayList;
import java.util.List;

import app.data.AppConstants;

/**
 * App statics that R8 gathered into one class under this package: the running application, the
 * alarm settings a first start uses and the languages the pickers offer. Instances are
 * only markers (a companion's place): kind and value are kept, nothing reads them.
 */
public final class AppStatics {
    public final int kind;
    public final int value;

    public AppStatics(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public static Application application() {
        return BaseApplication.applicationInstance;
    }

    /** The settings with their declared defaults, for when none are stored yet. */
    public static BatteryData defaultBatteryData() {
        return new BatteryData();
    }

    /** A fresh copy of each offered language, none selected, for a picker to mark. */
    public static List<Language> languages() {
        List<Language> languages = new ArrayList<>();
        for (Language language : AppConstants.items) {
            languages.add(new Language(language.getName(), language.getNameShort(), language.getFlag(), Boolean.FALSE));
        }
        return languages;
    }
}
