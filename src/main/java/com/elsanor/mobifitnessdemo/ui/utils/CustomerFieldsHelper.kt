package com.elsanor.mobifitnessdemo.ui.utils

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerField
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderBuilder
import com.elsanor.mobifitnessdemo.ui.widgets.FieldHolderListBuilder
import com.elsanor.mobifitnessdemo.utils.info.InfoId
import org.joda.time.LocalDate

/**
 * The customer form of a screen: shows the fields the scheme enables with the customer's data,
 * reads them back and checks them. The date and gender fields open their pickers; the fragment
 * hands the pickers' results back through handleDatePickerResult and handleGenderPickerResult,
 * whose request code is the field's InfoId ordinal.
 */
class CustomerFieldsHelper(
    private val fragment: Fragment,
    private val view: View,
    private val builderInterceptor: (FieldHolderBuilder) -> Unit = {}
) {

    /**
     * Each field the scheme knows: its view on the form and its setting in the scheme.
     */
    private class FieldInfo(val infoId: InfoId, val viewId: Int, val setting: (CustomerScheme.Fields) -> CustomerField)

    private val fieldInfos = listOf(
        FieldInfo(InfoId.LAST_NAME, R.id.customerLastNameField) { it.lastName },
        FieldInfo(InfoId.FIRST_NAME, R.id.customerFirstNameField) { it.firstName },
        FieldInfo(InfoId.MIDDLE_NAME, R.id.customerMiddleNameField) { it.middleName },
        FieldInfo(InfoId.BIRTHDAY_FRAME, R.id.customerBirthdayField) { it.birthday },
        FieldInfo(InfoId.GENDER_SPINNER, R.id.customerGenderField) { it.gender },
        FieldInfo(InfoId.EMAIL, R.id.customerEmailField) { it.email },
        FieldInfo(InfoId.CARD, R.id.customerCardField) { it.card },
        FieldInfo(InfoId.PHONE_ADD, R.id.customerAdditionalPhoneField) { it.additionalPhone },
        FieldInfo(InfoId.CAR_NUMBER, R.id.customerCarNumberField) { it.carNumber },
        FieldInfo(InfoId.PROMO_CODE, R.id.customerPromoCodeField) { it.promoCode },
        FieldInfo(InfoId.PASS_NUMBER, R.id.customerPassportNumberField) { it.passportNumber },
        FieldInfo(InfoId.PASS_DATE_FRAME, R.id.customerPassportDateField) { it.passportDate },
        FieldInfo(InfoId.PASS_CREATE_PLACE, R.id.customerPassportPlaceField) { it.passportPlace },
        FieldInfo(InfoId.PASS_RES_PLACE, R.id.customerResidencePlaceField) { it.residencePlace }
    )

    private val listBuilder = FieldHolderListBuilder(view.context)
    private var scheme = CustomerScheme.EMPTY
    private var customer = Customer()
    private var fieldHolders: List<FieldHolder> = emptyList()

    init {
        listOf(InfoId.BIRTHDAY_FRAME, InfoId.PASS_DATE_FRAME).forEach { infoId ->
            findField(infoId).setOnClickListener { showDatePicker(infoId) }
        }
        findField(InfoId.GENDER_SPINNER).setOnClickListener { showGenderPicker() }
    }

    val hasPersonalFields: Boolean
        get() = fieldHolders.any { it.tag == FieldHolderListBuilder.TAG_PERSONAL }

    val hasPassportFields: Boolean
        get() = fieldHolders.any { it.tag == FieldHolderListBuilder.TAG_PASSPORT }

    /**
     * The customer shown last with what the fields now hold written over it.
     */
    val customerWithFieldsData: Customer
        get() = customer.copy().also { copy -> fieldHolders.forEach { it.writer(copy) } }

    /**
     * Shows the fields the scheme enables, filled from the customer, and hides the others.
     */
    fun updateData(scheme: CustomerScheme, customer: Customer) {
        this.scheme = scheme
        this.customer = customer
        fieldInfos.forEach { info ->
            val field = findField(info.infoId)
            val enabled = info.setting(scheme.fields).isEnabled
            field.isVisible = enabled
            if (enabled) listBuilder.addField(info.infoId, field, builderInterceptor)
        }
        fieldHolders = listBuilder.build()
        fieldHolders.forEach { it.applier(customer) }
    }

    /**
     * A required field must hold a value, and a field that holds one must pass its own check. The
     * first field that fails shows the error and takes the focus.
     */
    fun checkFields(): Boolean {
        val filled = customerWithFieldsData
        fieldHolders.forEach { holder ->
            val required = fieldInfos.first { it.infoId == holder.infoId }.setting(scheme.fields).isRequired
            val value = holder.extractor(filled)
            val hasValue = value != null && value.toString().isNotBlank() && value != Customer.Gender.NONE
            val valid = if (hasValue) holder.checker(scheme) else !required
            if (!valid) {
                holder.field.error = view.context.getString(R.string.customer_field_error)
                holder.field.requestFocus()
                return false
            }
            holder.field.error = null
        }
        return true
    }

    /**
     * month counts from 0, as the date picker gives it.
     */
    fun handleDatePickerResult(year: Int, month: Int, dayOfMonth: Int, requestCode: Int) {
        val infoId = InfoId.entries.getOrNull(requestCode) ?: return
        val field = findField(infoId)
        field.tag = LocalDate(year, month + 1, dayOfMonth).toDateTimeAtStartOfDay().millis
        field.text = listBuilder.getDisplayDateStringFromField(field)
        field.error = null
    }

    fun handleGenderPickerResult(requestCode: Int, which: Int) {
        if (requestCode != InfoId.GENDER_SPINNER.ordinal) return
        listBuilder.setGenderToField(findField(InfoId.GENDER_SPINNER), listBuilder.getGenderByIndex(which))
    }

    private fun findField(infoId: InfoId): TextView =
        view.findViewById(fieldInfos.first { it.infoId == infoId }.viewId)

    private fun showDatePicker(infoId: InfoId) {
        val millis = listBuilder.getDateFieldValue(findField(infoId)) ?: System.currentTimeMillis()
        DatePickerDialogFragment.newInstance(infoId.ordinal, millis)
            .show(fragment.childFragmentManager, null)
    }

    private fun showGenderPicker() {
        val gender = listBuilder.getGenderFromField(findField(InfoId.GENDER_SPINNER))
        SingleChoiceDialogFragment.newInstance(
            InfoId.GENDER_SPINNER.ordinal, listBuilder.genderTexts, listBuilder.genderToIndex(gender)
        ).show(fragment.childFragmentManager, null)
    }
}
