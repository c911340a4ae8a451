/*
 * Shows a pickable list of languages, applies the chosen one and surrounds the screen with native
 * and interstitial ads. setupListeners must run before observeData, because observeData reaches
 * the RecyclerView and ad container only through fields that setupListeners fills; with a null
 * field the adapter is never attached and no error is raised. observeData binds the list to the
 * shared languages array, starts a LanguageLoader for the device language and may load a native
 * ad. Saving goes through saveLanguage, which applies the first selected entry and then hands off
 * to an interstitial with LanguageAdCloseListener.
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
import language.LanguageAdCloseListener
import language.LanguageAdLoadListener
import language.LanguageListCallback
import language.LanguageLoader
import adapter.LanguageListAdapter
import java.util.Locale

class LanguageActivity : BaseActivity<LanguageBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Read by the ad-close listeners (language/*AdCloseListener) as the class's marker.
        const val flag = 0
    }

    /**
     * Filled from the binding in setupListeners and null before that; every use in observeData is
     * a safe call.
     */
    @JvmField var recyclerView: RecyclerView? = null
    private var adContainer: FrameLayout? = null
    private var nativeAds: NativeAdsMod? = null
    private var adContainerTwo: FrameLayout? = null
    private var nativeAdsTwo: NativeAdsMod? = null

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var languageLoader: LanguageLoader? = null
    private var isSaved: Boolean = false

    /**
     * Passed to the adapter and scanned by saveLanguage, so both work on the same entries and the
     * same isSelected flags.
     */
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

        // Stays hidden on entry. Its click handler is attached in setupAds.
        // It shows once a language is picked (LanguageListCallback.onLoadFinished).
        binding.actionButton.isInvisible = true
    }

    override fun setupAds() {
        binding.actionButton.setOnClickListener {
            saveLanguage()
        }
    }

    override fun observeData() {
        // The loader gets this callback, and the adapter gets a second instance built with the
        // same arguments.
        val loaderListener = LanguageListCallback(this, DEFAULT_VALUE)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val languageAdapter = LanguageListAdapter(languages, this, LanguageListCallback(this, DEFAULT_VALUE))
        recyclerView?.layoutManager = mLinearLayoutManager
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = languageAdapter
        // Stop a previous load that is still running
        languageLoader?.let {
            if (it.status == 2) {
                it.cancel()
            }
        }
        languageLoader = LanguageLoader(this, loaderListener, DEFAULT_VALUE)
        // Locale.getDefault().language is the bare language code, for example "en" for an English
        // (US) device.
        languageLoader?.execute(Locale.getDefault().language)

        if (this.shouldShowNativeAd()) {
            binding.nativeAdLayout.isVisible = true
            // Clearing first keeps a repeat call from stacking a second ad view in the container.
            adContainer?.removeAllViews()
            val adView = layoutInflater.inflate(R.layout.view_native_medium_language_1_1, null)
            adContainer?.addView(adView)
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoadingLanguage11)
            // With no network the whole ad area is hidden and no request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(
                    getString(R.string.g_native_language),
                    LanguageAdLoadListener(this, DEFAULT_VALUE)
                )
            } else {
                binding.nativeAdLayout.visibility = View.GONE
            }

        } else {
            binding.nativeAdLayout.isGone = true
        }
    }

    /**
     * Applies only the first entry whose isSelected is true; false and null both skip. For
     * [en=false, vi=true, fr=true], vi is applied and the loop stops.
     */
    fun saveLanguage() {
        for (language: Language in languages) {
            if (language.isSelected == true) {
                LocaleContextWrapper.setLanguage(this, language.nameShort)
                PrefsHelper.applyLocale()
                break
            }
        }
        // Runs even when nothing was selected, so the locale is then left unchanged.
        showInterstitialAd(LanguageAdCloseListener(this, 2))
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
        // Both ids are checked separately, and the method returns true for every item, known or
        // not, so no selection reaches the superclass.
        if (id == android.R.id.home) {
            this@LanguageActivity.finish()
        }
        // Done shows the interstitial with LanguageAdCloseListener(this, 0) but never calls
        // saveLanguage, so no locale is applied from here.
        if (id == R.id.menu_done) {
            showInterstitialAd(LanguageAdCloseListener(this, 0))
        }
        return true
    }
}
