package com.elsanor.mobifitnessdemo.ui.widgets

import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

/**
 * One customer field of a form: its view and group tag, how it shows the customer (applier),
 * what it reads of the customer (extractor), how it writes its value back (writer) and whether
 * the value passes under the scheme's settings (checker).
 */
class FieldHolder(
    val field: TextView,
    val infoId: InfoId,
    val tag: String,
    val applier: (Customer) -> Unit,
    val extractor: (Customer) -> Any?,
    val writer: (Customer) -> Unit,
    val checker: (CustomerScheme) -> Boolean
)

/**
 * Builds a FieldHolder; a screen may swap the applier before build. A field without a checker
 * always passes.
 */
class FieldHolderBuilder(
    val field: TextView,
    val infoId: InfoId,
    private val tag: String,
    private var applier: (Customer) -> Unit,
    private val extractor: (Customer) -> Any?,
    private val writer: (Customer) -> Unit,
    private val checker: (CustomerScheme) -> Boolean = { true }
) {
    fun setApplyData(applier: (Customer) -> Unit) = apply { this.applier = applier }

    fun build() = FieldHolder(field, infoId, tag, applier, extractor, writer, checker)
}
