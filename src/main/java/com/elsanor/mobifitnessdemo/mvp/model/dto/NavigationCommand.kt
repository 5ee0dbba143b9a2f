/*
 * Pairs a parameter id with a target string, both defaulting to empty.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class NavigationCommand(val paramId: String = "", val target: String = "")
