package com.elsanor.mobifitnessdemo.ui.common

import java.lang.reflect.InvocationTargetException

/**
 * Hilt's processor wrote one X_GeneratedInjector per entry point, with an injectX method, and the
 * component implements them all. An entry point is injected through the one named after its own
 * class; a class without one injects nothing.
 */
internal fun injectEntryPoint(component: Any, entryPoint: Any) {
    val type = entryPoint.javaClass
    val injector = try {
        Class.forName(type.name + "_GeneratedInjector", false, type.classLoader)
    } catch (e: ClassNotFoundException) {
        return
    }
    try {
        injector.getMethod("inject" + type.simpleName, type).invoke(component, entryPoint)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
