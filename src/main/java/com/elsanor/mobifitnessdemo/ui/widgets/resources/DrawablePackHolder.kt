package com.elsanor.mobifitnessdemo.ui.widgets.resources

import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties

/**
 * A drawable mapper whose icon pack can be switched when the franchise scheme changes.
 */
interface DrawablePackHolder : DrawableResMapper {

    var packName: SchemeProperties.IconPack
}
