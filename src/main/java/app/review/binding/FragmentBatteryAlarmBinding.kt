package app.review.binding

/** The Alarm tab's binding: AlarmBinding bound to fragment_battery_alarm (AlarmBinding.inflateTab). */
typealias FragmentBatteryAlarmBinding = AlarmBinding
