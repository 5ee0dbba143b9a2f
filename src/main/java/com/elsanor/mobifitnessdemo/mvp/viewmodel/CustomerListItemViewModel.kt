package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * One customer of a list to choose from: the name, and a line under it.
 */
data class CustomerListItemViewModel(
    val id: String = "",
    val title: String = "",
    val subtitle: String = ""
)
