/*
 * Refreshes franchise settings and the design scheme from the server and stores them in
 * FranchisePrefs. The scheme's hex colors become color palettes, screen layouts and navigation
 * properties. There are two refresh chains with the same steps: one on RxJava 1 through ServerApi
 * and one on RxJava 3 through ApiEndpoint. Each chain requests settings, then the scheme, and
 * writes each one only when the response says it was modified and has a result. Every color string
 * goes through parseColor, which falls back to black and reports malformed values to crash
 * reporting.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import android.graphics.Color
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.dto.ColorSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ComponentDto
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.dto.ScreenDto
import com.elsanor.mobifitnessdemo.domain.model.entity.AppVersionInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import org.joda.time.DateTime
import rx.Observable
import rx.functions.Func1

class FranchiseLogicImpl(
    private val serverApi: ServerApi,
    private val apiEndpoint: ApiEndpoint,
    private val drawablePackHolder: DrawablePackHolder,
    private val franchisePrefs: FranchisePrefs,
    private val spellingResHelper: SpellingResHelper,
    private val crashReportingService: CrashReportingService
) : FranchiseLogic {

    override fun updateFranchiseSettings(): Observable<Boolean> {
        // The flag is true only while no franchise data is stored yet, so a first run requests
        // settings differently from later refreshes.
        return serverApi.getFranchiseSettings(!franchisePrefs.hasData())
            .doOnNext {
                LogHelper.d(TAG, "onReceive settings. ${it.isResourceModified}")
                // An unmodified or empty response leaves the stored settings untouched, and the
                // chain still moves on to the scheme request.
                if (it.isResourceModified && it.result != null) {
                    updateSettings(it.result)
                }
            }
            .flatMap { serverApi.designScheme }
            .doOnNext {
                // The scheme request starts only after the settings emission is handled, so
                // settings are already persisted when the scheme arrives, and a failed settings
                // request never reaches this step.
                LogHelper.d(TAG, "onReceive scheme. ${it.isResourceModified}")
                if (it.isResourceModified && it.result != null) {
                    updateDesignScheme(it.result)
                }
            }
            .map { true }
            .onErrorResumeNext(Func1 {
                if (ErrorUtils.isAccessDenied(it)) {
                    Observable.error(it)
                } else Observable.just(false)
            })
            .handleThreads()
    }

    /**
     * Mirrors updateFranchiseSettings step for step on RxJava 3, with the same
     * modified-and-non-null checks and the same access-denied rule.
     */
    override fun updateFranchiseSettingsRx3(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return apiEndpoint.getFranchiseSettings(!franchisePrefs.hasData())
            .doOnNext {
                LogHelper.d(TAG, "onReceive settings. ${it.isResourceModified}")
                if (it.isResourceModified && it.result != null) {
                    updateSettings(it.result)
                }
            }
            .flatMap { apiEndpoint.getDesignScheme() }
            .doOnNext {
                LogHelper.d(TAG, "onReceive scheme. ${it.isResourceModified}")
                if (it.isResourceModified && it.result != null) {
                    updateDesignScheme(it.result)
                }
            }
            .map { true }
            .onErrorResumeNext(io.reactivex.rxjava3.functions.Function {
                if (ErrorUtils.isAccessDenied(it)) {
                    io.reactivex.rxjava3.core.Observable.error(it)
                } else {
                    io.reactivex.rxjava3.core.Observable.just(false)
                }
            })
            .handleThreads()
    }

    /**
     * Maps the server result through DtoMapper, stores it, and resets the update postpone date
     * only when the latest version changed. For example, stored 1.2 and received 1.3 writes the
     * current time; received 1.2 again leaves the date alone.
     */
    override fun getAppVersionInfo(): io.reactivex.rxjava3.core.Observable<AppVersionInfo> {
        return apiEndpoint.checkVersion()
            .map { DtoMapper.createAppVersionInfo(it.result) }
            .doOnNext {
                // The old value must be read before setAppVersionInfo overwrites it, or the
                // comparison would always see equal versions.
                val oldVersionInfo = franchisePrefs.getAppVersionInfo()
                franchisePrefs.setAppVersionInfo(it)
                if (oldVersionInfo.latestVersion != it.latestVersion) {
                    franchisePrefs.setAppUpdatePostponeDate(DateTime.now().toString())
                }
            }
            .handleThreads()
    }


    /**
     * Writes scheme properties, screen layouts and both palettes to prefs, then applies the icon
     * pack. Spellings are re-read from prefs, so the helper picks up whatever updateSettings
     * stored earlier in the chain.
     */
    private fun updateDesignScheme(dto: DesignSchemeDto) {
        val schemeProperties = createSchemeProperties(dto)
        franchisePrefs.updateSchemeProperties(schemeProperties)

        val screenScheme = createScreenScheme(dto.layout)
        franchisePrefs.updateScreenScheme(screenScheme)

        val palettes = createPalettes(dto.colors)
        LogHelper.d(TAG, "Scheme update. screens: ${screenScheme.screens.size}, " +
                "palettes: ${palettes.size}")

        palettes.forEach { (type, palette) ->
            franchisePrefs.updateColorPalette(type, palette)
        }

        // iconPack is never null here because createSchemeProperties falls back to FITNESS.
        drawablePackHolder.packName = schemeProperties.iconPack

        spellingResHelper.setSpellings(
            franchisePrefs.clubSpelling,
            franchisePrefs.trainerSpelling,
            franchisePrefs.classSpelling,
            franchisePrefs.roomSpelling
        )
    }

    /**
     * Builds exactly two palettes, keyed "canvas" and "cards", from the matching color sections;
     * primary is shared by both. Missing card background falls back to the section background,
     * active item background to the button color, and active item to the button text.
     * buttonsShadow is used as given, or transparent.
     */
    private fun createPalettes(dto: ColorSchemeDto): Map<String, ColorPalette> {
        val colorSchemePairs = listOf(
            Pair("canvas", dto.canvas),
            Pair("cards", dto.cards)
        )

        return colorSchemePairs.map {
            ColorPalette(
                type = it.first,
                primary = parseColor(dto.primary),
                background = parseColor(it.second.background),
                backgroundCard = parseColor(it.second.backgroundCard ?: it.second.background),
                separator = parseColor(it.second.separator),
                spacer = parseColor(it.second.spacer),
                textPrimary = parseColor(it.second.text),
                textSecondary = parseColor(it.second.textLight),
                textFade = parseColor(it.second.textFade),
                warning = parseColor(it.second.warning),
                link = parseColor(it.second.link),
                positive = parseColor(it.second.positive),
                h1 = parseColor(it.second.h1),
                h2 = parseColor(it.second.h2),
                buttonBackground = parseColor(it.second.buttons),
                buttonBorder = parseColor(it.second.buttonsBorder),
                buttonText = parseColor(it.second.buttonsText),
                buttonsShadow = it.second.buttonsShadow ?: Color.TRANSPARENT,
                buttonIcon = parseColor(it.second.background),
                icon = parseColor(it.second.icons),
                sectionHeaderBackground = parseColor(it.second.sectionHeaderBackground),
                sectionText = parseColor(it.second.sectionText),
                activeItemBackground = parseColor(
                    it.second.activeItemBackground ?: it.second.buttons
                ),
                activeItem = parseColor(it.second.activeItem ?: it.second.buttonsText),
                activeItemStrokeIcons = parseColor(it.second.activeItemStrokeIcons),
                activeItemBackgroundAlt = parseColor(it.second.activeItemBackgroundAlt),
                normalItem = parseColor(it.second.normalItem),
                normalItemBackground = parseColor(it.second.normalItemBackground),
                normalItemBackgroundAlt = parseColor(it.second.normalItemBackgroundAlt),
                normalItemStrokeIcons = parseColor(it.second.normalItemStrokeIcons)
            )
        }.associateBy { it.type }
    }

    /**
     * One ScreenInfo per screen entry, keyed by its screen id; if two entries share an id,
     * associateBy keeps the later one.
     */
    private fun createScreenScheme(components: List<ScreenDto>): ScreenScheme {
        val screenInfoMap = components
            .map { component ->
                ScreenInfo(
                    id = component.screen,
                    scheme = component.design,
                    components = createComponents(component.settings, component.design)
                )
            }
            .associateBy { it.id }

        return ScreenScheme(screenInfoMap)
    }

    private fun createComponents(source: List<ComponentDto>, colorSet: String): List<ComponentInfo> {
        return source.map {
            ComponentInfo(
                id = it.component,
                variant = it.variant,
                sortOrder = it.sortOrder,
                parameters = (it.parameters ?: emptyMap()).run {
                    // An explicit colorSet in a component's parameters wins. For example, null
                    // parameters on a screen with design "dark" yield {"colorSet": "dark"}.
                    if (!containsKey("colorSet")) {
                        plus(Pair("colorSet", colorSet))
                    } else this
                }
            )
        }
    }

    /**
     * Button radius defaults to 0. The icon pack is matched by code, and an unknown or missing
     * code gives FITNESS. The left menu variant defaults to "main1" and its background type to
     * "color"; its colors go through parseColor like every other scheme color.
     */
    private fun createSchemeProperties(dto: DesignSchemeDto): SchemeProperties {
        val buttonRadius = dto.properties.buttonsRadius ?: 0
        val iconPack = SchemeProperties.IconPack.values()
            .firstOrNull { it.code == dto.properties.iconPack }
            ?: SchemeProperties.IconPack.FITNESS
        val navbarVariant = dto.colors.navbar.variant

        val navigation = NavigationProperties(
            mainBackgroundColorId = dto.colors.leftMenu.variant ?: "main1",
            type = dto.colors.leftMenu.backgroundType ?: "color",
            mainUpperButtonsBackgroundColorId = parseColor(dto.colors.leftMenu.background),
            mainIconsColorId = parseColor(dto.colors.leftMenu.icons),
            mainTextColorId = parseColor(dto.colors.leftMenu.text),
            mainTextSecondaryColorId = parseColor(dto.colors.leftMenu.separator),
            mainActiveBackgroundColorId = parseColor(dto.colors.leftMenu.activeItemBackground),
            mainActiveBackgroundAltColorId = parseColor(dto.colors.leftMenu.activeItem),
            mainActiveBackgroundSecondaryColorId = parseColor(dto.colors.leftMenu.warning)
        )

        return SchemeProperties(buttonRadius, iconPack, navbarVariant, navigation)
    }

    /**
     * A null or empty string returns black without any report. A string that Color.parseColor
     * rejects, such as "#12", is reported and also yields black, so a bad value never aborts the
     * scheme update.
     */
    private fun parseColor(hexColor: String?): Int {
        return try {
            if (hexColor.isNullOrEmpty()) Color.BLACK else Color.parseColor(hexColor)
        } catch (e: NullPointerException) {
            logParseColorException(hexColor!!, e)
            Color.BLACK
        } catch (e: IllegalArgumentException) {
            logParseColorException(hexColor!!, e)
            Color.BLACK
        }
    }

    private fun logParseColorException(hexColor: String, throwable: Throwable) {
        // The franchise id is added so a report can be traced to the scheme that held the bad
        // color, and the original exception is kept as the cause.
        val title = "Enable to parse Color: $hexColor, when the App Scheme is persisted." +
                " Franchise ${franchisePrefs.id}"
        crashReportingService.recordException(RuntimeException(title, throwable))
    }

    /**
     * Stores the whole settings payload as received; no fields are transformed here.
     */
    private fun updateSettings(settings: FranchiseSettingsJson) = franchisePrefs.update(settings)

    companion object {
        const val TAG = "FranchiseLogic"
    }
}
