package handler

import app.core2.BaseActivity

/**
 * A premium animation tapped in a category's grid (kind 8): the payment screen opens.
 */
class AdapterClickListener(private val activity: BaseActivity<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.openPaymentScreen()
    }
}
