package com.app.paypremium.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.settings.TabClickListener

/**
 * The payment screen's plan tabs: its children, in order, are the weekly, monthly and yearly tabs
 * (TabClickListener 0, 1, 2). The chosen tab is shown selected and the screen is told the plan.
 */
class CustomItemTabPayment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val classMarker = 0

        /** The product ids of the plans, in the tabs' order. */
        @JvmField
        val PLANS = listOf("subscription_weekly", "subscription_monthly", "subscription_yearly")
    }

    @JvmField
    var selectedProductId: String = PLANS[0]

    var onPlanSelected: ((String) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener(TabClickListener(this, i))
        }
    }

    fun refreshSelection() {
        val index = PLANS.indexOf(selectedProductId)
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        onPlanSelected?.invoke(selectedProductId)
    }
}
