package app.core;

import app.battery.storage.ChargingDao;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

/**
 * The initializers that the view models and the alarm service hand to their lazy fields.
 */
public final class LazyHolder {
	/** The set of closeables that a BaseViewModel closes when it is cleared. */
	public static final Function0 closeablesInitializer = () -> new HashSet<>();

	/** The settings store that the view models and the service read through a Lazy. */
	public static final Function0 chargingDaoInitializer = () -> new ChargingDao();

	private LazyHolder() {
	}
}
