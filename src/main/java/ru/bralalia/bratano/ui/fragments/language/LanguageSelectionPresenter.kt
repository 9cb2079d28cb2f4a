/*
 * Drives the language screen: onCreate maps the repository's supported locales through
 * localeMapper and shows them. Tapping a language other than the current one stores it and asks
 * for the restart dialog, and confirming it applies the stored choice. From the profile,
 * confirmation first sets the expected locale and runs localeRepository.language() with loading
 * shown; only on success does it switch the locale, restart and clear the cache. Defaulted
 * constructor parameters let other schedulers, mappers and repositories be passed in.
 */
package ru.bralalia.bratano.ui.fragments.language

import io.reactivex.disposables.Disposable

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.base.rx.Composer
import ru.bralalia.bratano.base.rx.SchedulerComposerFactory
import ru.bralalia.bratano.cache.repository.CacheRepository
import ru.bralalia.bratano.cache.repository.RealmCacheRepository
import ru.bralalia.bratano.data.locale.LocaleRepository
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.utils.localization.DocLocale
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class LanguageSelectionPresenter(view: LanguageSelectionView,
                                 contextDelegate: ContextDelegate,
                                 resourcesManager: ResourcesManager,
                                 private val isLanguageChangedFromProfile: Boolean,
                                 private val composer: Composer = SchedulerComposerFactory.android(),
                                 private val localeMapper: Mapper<DocLocale, LanguagePresentModel> = DocLocaleToPresentMapper(resourcesManager),
                                 private val localeRepository: LocaleRepository = LocaleRepositoryFactory.create(contextDelegate),
                                 private var selectedLanguage: LanguagePresentModel? = null,
                                 internal var cacheRepository: CacheRepository = RealmCacheRepository()) : Presenter<LanguageSelectionView>(view) {


    /**
     * Holds the in-flight profile language request; it is replaced on each confirmation and
     * disposed in onDestroy.
     */
    private var disposableLanguage: Disposable? = null


    override fun onCreate() {
        // Does nothing when the view is already detached.
        view?.apply {
            val locales = localeRepository.supportedLocales
            val languages = locales.map { localeMapper.map(it) }
            showContent(languages)
        }
    }


    override fun onDestroy() {
        disposableLanguage.disposeIfNotNull()
        detachView()
    }

    fun onLanguageClick(language: LanguagePresentModel) {
        val currentLang = localeRepository.selectedLocale
        val clickedLang = language.locale
        // Re-selecting the current locale shows no dialog and leaves selectedLanguage unchanged.
        if (clickedLang == currentLang)
            return

        selectedLanguage = language
        view?.showRestartAppDialog()
    }

    fun onFineClick() {
        // Without a prior accepted language click, selectedLanguage is null and confirming does
        // nothing.
        selectedLanguage?.let { lang ->
            if (isLanguageChangedFromProfile) {
                // From the profile the language is first submitted through the repository,
                // the local switch and cache reset happen only after it completes
                localeRepository.expectedChangeLocale = lang.locale
                // Cancels an earlier request so repeated confirmations leave only one in flight.
                disposableLanguage.disposeIfNotNull()
                // doFinally hides loading on success, error or disposal. Success calls
                // changeLanguage, which triggers the restart before clearCache runs. On error the
                // locale is left unchanged and selectedLanguage is kept.
                disposableLanguage = localeRepository.language()
                        .compose(composer.completable())
                        .doOnSubscribe { view?.showLoading() }
                        .doFinally { view?.hideLoading() }
                        .subscribe(
                                { changeLanguage(lang); cacheRepository.clearCache() },
                                { view?.showUnknownError() })
            } else changeLanguage(lang)
        }
    }

    fun onBackClick() {
        view?.close()
    }


    internal fun changeLanguage(language: LanguagePresentModel) {
        // The new locale is stored in the repository before the view is asked to restart the app.
        localeRepository.selectedLocale = language.locale
        view?.restartApp()
    }


}
