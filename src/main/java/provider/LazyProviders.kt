package provider

import app.battery.storage.ChargingDao
import app.evvevia.ChargingAnimationAdapter

/**
 * What the charging-animation screens' lazy fields are built from: the store of the settings and
 * the charging look (DATA_STORE, DETAIL_HELPER) and the list's adapter (LOTTIE_DEFAULTS).
 */
object LazyProviders {
    @JvmField
    val DATA_STORE: () -> ChargingDao = { ChargingDao() }

    @JvmField
    val DETAIL_HELPER: () -> ChargingDao = { ChargingDao() }

    @JvmField
    val LOTTIE_DEFAULTS: () -> ChargingAnimationAdapter = { ChargingAnimationAdapter() }
}
