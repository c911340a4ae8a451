package app.alarm;

import androidx.lifecycle.h0_2;

import app.battery.storage.ChargingDao;
import app.core2.BaseViewModel;
import app.lazy.LazyHolder;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;

import java.util.List;

import kotlin.Lazy;
import sound.ringtones.RingTones;

public final class BatteryViewModel
    extends BaseViewModel {
    public final h0_2 batteryLiveData;

    public final Lazy repository;

    public BatteryViewModel() {
        this.batteryLiveData = new h0_2();
        this.repository = com.bumptech.glide.c_2.I(LazyHolder.chargingDaoInitializer);
    }

    // Publishes the stored battery settings, or the defaults when nothing is stored yet.
    public final void loadBatteryData() {
        // The repository is created on first load, not with the view model.
        ChargingDao chargingDao = (ChargingDao) this.repository.getValue();
        chargingDao.getClass();
        BatteryData batteryData = ChargingDao.getBatteryData();
        BatteryData batteryData2 = batteryData;
        if (batteryData2 == null) {
            List ringTones = RingTones.ringTones;
            // Defaults are built fresh on each call and not stored, so later loads keep returning
            // defaults until settings are saved.
            batteryData = com.facebook.login.n_2.j();
        }
        this.batteryLiveData.e((Object)batteryData);
    }
}
