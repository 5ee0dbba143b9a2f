package com.elsanor.mobifitnessdemo.ui.common

import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler

/**
 * The app-wide palette: the franchise's canvas palette and its scheme, read on every access, so a
 * scheme the server sends later is seen.
 */
class AppPaletteProvider(private val franchisePrefs: FranchisePrefs) : ColorStyler.PaletteProvider {

    override val palette: ColorPalette
        get() = franchisePrefs.getColorPalette(ColorPalette.TYPE_CANVAS)

    override val schemeProperties: SchemeProperties
        get() = franchisePrefs.getSchemeProperties()
}
