/*
 * Swaps a drawable resource id for the matching id from the franchise's selected icon pack, and
 * returns the given id unchanged when the pack has no replacement for it.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources

import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.arnoaMap
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.groomingMap
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.impress312395Map
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.massageMap
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.riviraestticbea210689Map
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.salonMap
import com.elsanor.mobifitnessdemo.ui.widgets.resources.pack.topstretchingMap

class DrawableResMapperImpl(franchisePrefs: FranchisePrefs) : DrawableResMapper, DrawablePackHolder {
    /**
     * Starts from the scheme properties read once at construction, but as a var exposed through
     * DrawablePackHolder it can be reassigned, which changes the pack used by every later lookup.
     */
    override var packName: SchemeProperties.IconPack = franchisePrefs.getSchemeProperties().iconPack

    override fun getRealResId(resId: Int): Int {
        // FITNESS yields no map, so no lookup happens, and because this when has no else branch,
        // adding a new pack needs a new branch here.
        val map = when (packName) {
            SchemeProperties.IconPack.FITNESS -> null // as initial resource pack
            SchemeProperties.IconPack.SALON -> salonMap
            SchemeProperties.IconPack.GROOMING -> groomingMap
            SchemeProperties.IconPack.MASSAGE -> massageMap
            SchemeProperties.IconPack.TOPSTRETCHING -> topstretchingMap
            SchemeProperties.IconPack.IMPRESS -> impress312395Map
            SchemeProperties.IconPack.ARNOA -> arnoaMap
            SchemeProperties.IconPack.RIVIRAESTTICBEA -> riviraestticbea210689Map
        }
        val drawableResource = map?.get(resId)
        // For example, under FITNESS, or with a pack whose map lacks resId, the input id comes
        // back as is.
        return drawableResource ?: resId
    }
}
