/*
 * The same language picker as LanguageActivity, with three differences: it passes 1 instead of
 * DEFAULT_VALUE to the list callbacks and the loader, it shows a second save button from the
 * start, and its saves and back actions go through HomeAdCloseListener. setupListeners must run
 * before observeData, since the RecyclerView and ad container are read from fields that
 * setupListeners fills. Saving can skip the locale change: when isInterBackActivityEnabled is
 * true, actionButton and Up only show the interstitial. secondButton and the done item always call
 * saveLanguage.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language

import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.BaseActivity
import app.review.binding.LanguageBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import network.NetworkUtils
import utils.LocaleContextWrapper
import prefs.PrefsHelper
import language.HomeAdCloseListener
import language.HomeAdLoadListener
import language.LanguageListCallback
import language.LanguageLoader
import adapter.LanguageListAdapter
import java.util.Locale

class LanguageHomeActivity : BaseActivity<LanguageBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Read by the ad-close listeners (language/*AdCloseListener) as the class's marker.
        const val flag = 0
    }

    @JvmField var recyclerView: RecyclerView? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var languageLoader: LanguageLoader? = null
    private var adContainer: FrameLayout? = null
    private var nativeAds: NativeAdsMod? = null
    private var adContainerTwo: FrameLayout? = null
    private var nativeAdsTwo: NativeAdsMod? = null
    private var isSaved: Boolean = false

    @JvmField val languages: ArrayList<Language> = arrayListOf()

    override fun createBinding(): LanguageBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        recyclerView = binding.recyclerView
        adContainer = binding.adContainer
        adContainerTwo = binding.adContainerTwo

        binding.actionButton.isInvisible = true
        binding.actionButton.isInvisible = true

        // Unlike actionButton, secondButton is visible on entry, and its click always saves.
        binding.secondButton.isVisible = true
    }

    override fun setupAds() {
        binding.actionButton.setOnClickListener {
            // When isInterBackActivityEnabled is true, actionButton shows the interstitial with
            // HomeAdCloseListener(this, DEFAULT_VALUE) and saves nothing. Otherwise it saves the
            // same way secondButton does.
            if (isInterBackActivityEnabled()) {
                showInterstitialAd(HomeAdCloseListener(this, DEFAULT_VALUE))
            } else {
                saveLanguage()
            }
        }
        binding.secondButton.setOnClickListener {
            saveLanguage()
        }
    }

    override fun observeData() {
        // The value 1 goes to both list callbacks and to the loader, while the native ad listener
        // below still gets DEFAULT_VALUE.
        val loaderListener = LanguageListCallback(this, 1)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val languageAdapter = LanguageListAdapter(languages, this, LanguageListCallback(this, 1))
        recyclerView?.layoutManager = mLinearLayoutManager
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = languageAdapter
        // Stop a previous load that is still running
        languageLoader?.let {
            if (it.status == 2) {
                it.cancel()
            }
        }
        languageLoader = LanguageLoader(this, loaderListener, 1)
        // The loader gets the bare language code of the default locale, for example "en".
        languageLoader?.execute(Locale.getDefault().language)

        if (this.shouldShowNativeAd()) {
            binding.nativeAdLayout.isVisible = true
            // Clearing first keeps a repeat call from stacking a second ad view in the container.
            adContainer?.removeAllViews()
            val adView = layoutInflater.inflate(R.layout.view_native_medium_language_1_1, null)
            adContainer?.addView(adView)
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoadingLanguage11)
            // With no network the ad area is hidden and no request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(
                    getString(R.string.g_native_language),
                    HomeAdLoadListener(this, DEFAULT_VALUE)
                )
            } else {
                binding.nativeAdLayout.visibility = View.GONE
            }

        } else {
            binding.nativeAdLayout.isGone = true
        }
    }

    /**
     * Only the first entry with isSelected == true is applied. For [de=null, it=true], "it" is
     * applied and the loop stops.
     */
    fun saveLanguage() {
        for (language: Language in languages) {
            if (language.isSelected == true) {
                LocaleContextWrapper.setLanguage(this, language.nameShort)
                PrefsHelper.applyLocale()
                break
            }
        }
        // Shown whether or not an entry matched. This call passes 1, while actionButton and Up
        // pass DEFAULT_VALUE.
        showInterstitialAd(HomeAdCloseListener(this, 1))
    }

    override fun onDestroy() {
        // Ad views are released before super.onDestroy.
        nativeAds?.destroy()
        nativeAdsTwo?.destroy()
        if (languageLoader?.status == 2) {
            languageLoader?.cancel()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == android.R.id.home) {
            // Up behaves like actionButton: it shows the interstitial when
            // isInterBackActivityEnabled is true and otherwise finishes.
            if (isInterBackActivityEnabled()) {
                showInterstitialAd(HomeAdCloseListener(this, DEFAULT_VALUE))
            } else {
                this.finish()
            }
        }
        if (id == R.id.menu_done) {
            // Done saves and then shows the interstitial, unlike LanguageActivity, where done only
            // shows it.
            saveLanguage()
        }
        // Returning true for every item keeps all selections away from the superclass.
        return true
    }
}
