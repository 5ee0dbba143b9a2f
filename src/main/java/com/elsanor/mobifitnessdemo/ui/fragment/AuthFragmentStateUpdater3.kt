/*
 * Wraps AuthFragment.showAuthState as a no-argument function; each invoke calls it on the owner
 * fragment captured as the receiver.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthFragmentStateUpdater3(
    owner: AuthFragment
) : FunctionReferenceImpl(0, owner, AuthFragment::class.java, "showAuthState", "showAuthState()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as AuthFragment).showAuthState()
    }
}
