package app.alarm;

import androidx.lifecycle.MutableLiveData;

import app.battery.storage.ChargingDao;
import app.core2.BaseViewModel;
import app.core.LazyHolder;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;

import java.util.List;

import kotlin.Lazy;
import sound.ringtones.RingTones;

public final class BatteryViewModel
    extends BaseViewModel {
    public final MutableLiveData<BatteryData> batteryLiveData;

    public final Lazy repository;

    public BatteryViewModel() {
        this.batteryLiveData = new MutableLiveData<>();
        this.repository = kotlin.LazyKt.lazy(LazyHolder.chargingDaoInitializer);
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
            batteryData = com.facebook.login.AppStatics.defaultBatteryData();
        }
        this.batteryLiveData.postValue(batteryData);
    }

    // The one save of the settings screens, the picker and BatteryDispatcher: the row is replaced.
    public final void insertBatteryData(BatteryData battery) {
        ((ChargingDao) this.repository.getValue()).getClass();
        ChargingDao.insertBatteryData(battery);
    }
}
