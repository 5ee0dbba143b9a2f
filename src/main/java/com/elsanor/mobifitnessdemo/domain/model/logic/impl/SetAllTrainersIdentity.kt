/*
 * Returns the Boolean it receives, unchanged, as a one-argument function object.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

internal object SetAllTrainersIdentity : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean): Boolean = p1
}
