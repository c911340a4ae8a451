/*
 * Coroutine body that saves the alarm activity's settings. It writes the given BatteryData through
 * the DAO and then calls the activity's sendBatteryData with the same object. invoke builds a
 * fresh instance via create and runs invokeSuspend straight away. The body never suspends, so both
 * steps run in order on whichever dispatcher launches it, and an insert that throws stops the work
 * before anything is sent.
 */
package app.alarm;

import app.battery.storage.ChargingDao;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Stores the battery settings and then hands them back to the activity.
public final class BatterySaveCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final BatteryAlarmActivity activity;

    public final com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData batteryData;

    public BatterySaveCoroutine(BatteryAlarmActivity batteryAlarmActivity, com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData batteryData, Continuation continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, continuation);
        this.activity = batteryAlarmActivity;
        this.batteryData = batteryData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured values into a new instance bound to the given continuation; the
        // first argument is not used.
        return new BatterySaveCoroutine(this.activity, this.batteryData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BatterySaveCoroutine coroutine = (BatterySaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with carries a failure.
        ResultKt.throwOnFailure(object);
        int stable = BatteryAlarmActivity.stable;
        BatteryAlarmActivity batteryAlarmActivity = this.activity;
        BatteryViewModel batteryViewModel = batteryAlarmActivity.viewModel.getValue();
        com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData batteryData = this.batteryData;
        batteryViewModel.getClass();
        // A null batteryData fails here, before anything is stored.
        Intrinsics.checkNotNullParameter(batteryData, "battery");
        ((ChargingDao) batteryViewModel.repository.getValue()).getClass();
        ChargingDao.insertBatteryData(batteryData);
        batteryAlarmActivity.sendBatteryData(batteryData);
        return Unit.INSTANCE;
    }
}
