package ui.review

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.core2.BaseFragment
import app.review.binding.FragmentSettingBinding

/**
 * The Setting tab: its rows language, rate us, share, feedback and privacy, each handled by
 * SettingsClickListener with the row's index.
 */
class SettingsFragment : BaseFragment<FragmentSettingBinding>() {

    override fun createBinding(): ViewBinding = FragmentSettingBinding.inflate(layoutInflater, null)

    override fun initViews(view: View, bundle: Bundle?) {
    }

    override fun initData() {
    }

    override fun setupListeners() {
        binding.languageRow.setOnClickListener(SettingsClickListener(this, 0))
        binding.rateUsRow.setOnClickListener(SettingsClickListener(this, 1))
        binding.shareRow.setOnClickListener(SettingsClickListener(this, 2))
        binding.feedbackRow.setOnClickListener(SettingsClickListener(this, 3))
        binding.privacyRow.setOnClickListener(SettingsClickListener(this, 4))
    }

    companion object {
        const val stable = 0
    }
}
