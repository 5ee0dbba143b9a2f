package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * App-wide design settings from the design scheme.
 */
data class SchemeProperties(
    val buttonsRadius: Int = 0,
    val iconPack: IconPack = IconPack.FITNESS,
    val navBarType: String? = null,
    val navigationProperties: NavigationProperties
) {
    /**
     * The drawable packs; code is the pack's name in the design scheme.
     */
    enum class IconPack(val code: String) {
        FITNESS("fitness"),
        SALON("salon"),
        GROOMING("grooming"),
        MASSAGE("massage"),
        TOPSTRETCHING("topstretching"),
        IMPRESS("impress312395"),
        ARNOA("arnoa880082"),
        RIVIRAESTTICBEA("riviraestticbea210689")
    }

    /**
     * The stored form of older versions, which kept the icon pack as its code.
     */
    data class Legacy(
        val buttonsRadius: Int = 0,
        val leftMenu: NavigationProperties,
        val navBarType: String? = null,
        val iconPack: String? = null
    )
}
