/*
 * Builds an ordered list of FieldHolder objects that link a customer's profile values to TextViews
 * on a screen. A caller passes an InfoId and a view to addField, and the id picks a private
 * factory. That factory wires a FieldHolderBuilder with closures that copy a Customer value into
 * the view, read it from the Customer, write the view's contents back and check the input. Holders
 * are kept one per InfoId in insertion order and can be removed by id or by group tag, and build
 * hands out a copy and empties the list. Date and gender fields keep their real value in the
 * view's tag rather than its text, and the public helpers read and write that tag the same way.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.info.InfoId

import org.joda.time.DateTime

/**
 * The context is used only while the fields below are initialised, to resolve strings once. The
 * list passed in is copied, so later changes by the caller do not reach this builder.
 */
class FieldHolderListBuilder(context: Context, sourceFieldHolders: List<FieldHolder> = emptyList()) {

    /**
     * Group tags stored on each holder, so whole groups can be dropped at once through
     * removeField(tag).
     */
    companion object {
        /**
         * Set on name, birthday, gender, contact, card, car number and promo code holders.
         */
        const val TAG_PERSONAL = "data_personal"
        /**
         * Set on the passport series, number, date, issue place and residence place holders.
         */
        const val TAG_PASSPORT = "data_passport"
    }

    /**
     * Joda pattern used only by getDisplayDateStringFromField to format a date for display, not
     * for sending.
     */
    private val dateOnlyShortPattern: String = context.getString(R.string.date_only_short_format)

    private val genderMaleTitle: String = context.getString(R.string.gender_male)
    private val genderFemaleTitle: String = context.getString(R.string.gender_female)
    /**
     * Shown when no gender is chosen. It is deliberately not part of genders, so the selectable
     * list holds only real choices.
     */
    private val genderEmptyTitle: String = context.getString(R.string.gender_is_empty)
    /**
     * The order is significant: index 0 is male and 1 is female. This matches getGenderByIndex and
     * genderToIndex, so a spinner position and a Customer.Gender convert both ways.
     */
    private val genders = listOf(genderMaleTitle, genderFemaleTitle)

    /**
     * Shared by the additional phone writer and checker, so both strip the text to digits in the
     * same way.
     */
    private val phoneHelper = PhoneHelper()

    /**
     * Keeps at most one holder per InfoId, because addField(FieldHolder) replaces a match instead
     * of appending a second one.
     */
    private val fieldHolders = sourceFieldHolders.toMutableList()

    /**
     * Maps each supported id to a factory bound to this instance, so the closures capture this
     * builder's strings and phoneHelper. An id missing from the map makes addField(infoId, ...)
     * add nothing. All four card ids share one factory.
     */
    private val fieldBuilderCreators: Map<InfoId, (TextView) -> FieldHolderBuilder?> = mapOf(
        InfoId.LAST_NAME to ::getLastNameFieldBuilder,
        InfoId.FIRST_NAME to ::getFirstNameFieldBuilder,
        InfoId.MIDDLE_NAME to ::getMiddleNameFieldBuilder,
        InfoId.BIRTHDAY_FRAME to ::getBirthdayFieldBuilder,
        InfoId.GENDER_SPINNER to ::getGenderFieldBuilder,
        InfoId.EMAIL to ::getEmailFieldBuilder,
        InfoId.CARD to ::getCardFieldBuilder,
        InfoId.CARD2 to ::getCardFieldBuilder,
        InfoId.CARD_FRAME to ::getCardFieldBuilder,
        InfoId.CARD2_FRAME to ::getCardFieldBuilder,
        InfoId.PHONE to ::getPhoneFieldBuilder,
        InfoId.PHONE_ADD to ::getAdditionalPhoneFieldBuilder,
        InfoId.CAR_NUMBER to ::getCarNumberFieldBuilder,
        InfoId.PROMO_CODE to ::getPromoCodeFieldBuilder,
        InfoId.PASS_SERIES to ::getPassportSerialFieldBuilder,
        InfoId.PASS_NUMBER to ::getPassportNumberFieldBuilder,
        InfoId.PASS_DATE_FRAME to ::getPassportDateFieldBuilder,
        InfoId.PASS_CREATE_PLACE to ::getPassportPlaceFieldBuilder,
        InfoId.PASS_RES_PLACE to ::getResidencePlaceFieldBuilder
    )

    /**
     * Also called by build, so a builder can be reused for a fresh list.
     */
    fun clearFields() {
        fieldHolders.clear()
    }

    /**
     * Removes every holder in a group, for example all passport holders with TAG_PASSPORT. An
     * unknown tag leaves the list unchanged. It returns this so calls can be chained.
     */
    fun removeField(tag: String): FieldHolderListBuilder {
        val holders = fieldHolders.filter { it.tag == tag }
        if (holders.isNotEmpty()) {
            fieldHolders.removeAll(holders)
        }
        return this
    }

    /**
     * Removes the holder for one id. Since the list keeps one holder per id, at most one entry is
     * found in practice.
     */
    fun removeField(infoId: InfoId): FieldHolderListBuilder {
        val holders = fieldHolders.filter { it.infoId == infoId }
        if (holders.isNotEmpty()) {
            fieldHolders.removeAll(holders)
        }
        return this
    }

    /**
     * Chooses the factory for infoId and builds a holder around the given view. The optional
     * interceptor receives the builder before build runs, so a caller can adjust it first. If the
     * id has no factory, or the factory or build yields null, the list is left as it was.
     */
    fun addField(infoId: InfoId,
                 field: TextView,
                 builderInterceptor: ((FieldHolderBuilder) -> Unit)? = null): FieldHolderListBuilder {
        fieldBuilderCreators[infoId]?.invoke(field)?.let { builder ->
            builderInterceptor?.invoke(builder)
            // Goes through addField(FieldHolder), so adding the same id twice replaces the first
            // holder instead of duplicating it.
            builder.build()?.let { addField(it) }
        }
        return this
    }

    /**
     * Adds a ready holder, or replaces the existing holder with the same InfoId in its current
     * position. So re-adding an id keeps the field's place in the order, while a new id goes to
     * the end.
     */
    fun addField(fieldHolder: FieldHolder): FieldHolderListBuilder {
        val index = fieldHolders.indexOfFirst { it.infoId == fieldHolder.infoId }
        if (index == -1) {
            fieldHolders.add(fieldHolder)
        } else {
            fieldHolders[index] = fieldHolder
        }
        return this
    }

    /**
     * Returns a snapshot and then empties the builder. A second build with no new addField calls
     * therefore returns an empty list, and the returned list is not affected by later changes to
     * this builder.
     */
    fun build(): List<FieldHolder> {
        val result = fieldHolders.toList()
        clearFields()
        return result
    }

    /**
     * Last name is the only name field with a checker, which passes when the text has at least one
     * non-blank character. Null text is written as an empty string.
     */
    private fun getLastNameFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                     infoId = InfoId.LAST_NAME,
                                                                                                     tag = TAG_PERSONAL,
                                                                                                     applier = { textView.text = it.lastName },
                                                                                                     extractor = { it.lastName },
                                                                                                     writer = { it.lastName = textView.text?.toString() ?: "" },
                                                                                                     checker = { !textView.text.isNullOrBlank() })

    /**
     * Has no checker argument, so it keeps whatever default FieldHolderBuilder gives.
     */
    private fun getFirstNameFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                      infoId = InfoId.FIRST_NAME,
                                                                                                      tag = TAG_PERSONAL,
                                                                                                      applier = { textView.text = it.firstName },
                                                                                                      extractor = { it.firstName },
                                                                                                      writer = { it.firstName = textView.text?.toString() ?: "" })

    private fun getMiddleNameFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                       infoId = InfoId.MIDDLE_NAME,
                                                                                                       tag = TAG_PERSONAL,
                                                                                                       applier = { textView.text = it.middleName },
                                                                                                       extractor = { it.middleName },
                                                                                                       writer = { it.middleName = textView.text?.toString() ?: "" })

    /**
     * The applier parses the customer's birthday with Joda into millis in the tag, and a null or
     * empty string clears the tag. A string Joda cannot parse makes the DateTime constructor
     * throw. The checker adds minAge years, floored at zero, to the birth date and passes when the
     * result is already past. For example, born 20 years ago with minAge 18, the sum lies two
     * years back, so it passes. With no date set it starts from now, so any minAge above zero
     * fails.
     */
    private fun getBirthdayFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                     infoId = InfoId.BIRTHDAY_FRAME,
                                                                                                     tag = TAG_PERSONAL,
                                                                                                     applier = { customer ->
                                                                                                         // The field keeps the date as millis in its tag
                                                                                                         textView.tag = customer.birthday?.takeIf { it.isNotEmpty() }?.let { DateTime(it).millis }
                                                                                                         textView.text = getDisplayDateStringFromField(textView)
                                                                                                     },
                                                                                                     extractor = { it.birthday },
                                                                                                     writer = { customer -> customer.birthday = getDateStringFromField(textView) ?: "" },
                                                                                                     checker = { scheme: CustomerScheme ->
                                                                                                         val minAge = scheme.settings.minAge.coerceAtLeast(0)
                                                                                                         (getDateFieldValue(textView)?.let { DateTime(it) } ?: DateTime.now())
                                                                                                             .plusYears(minAge)
                                                                                                             .isBeforeNow
                                                                                                     })

    /**
     * The chosen Customer.Gender lives in the view's tag, and the text is only its label. The
     * writer stores NONE when the tag holds no Gender, and the checker rejects NONE.
     */
    private fun getGenderFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                   infoId = InfoId.GENDER_SPINNER,
                                                                                                   tag = TAG_PERSONAL,
                                                                                                   applier = { setGenderToField(textView, it.gender) },
                                                                                                   extractor = { it.gender },
                                                                                                   writer = { it.gender = textView.tag as? Customer.Gender ?: Customer.Gender.NONE },
                                                                                                   checker = { checkGenderField(textView) })

    /**
     * The checker runs the whole current text through checkEmailField, so empty or null text
     * fails.
     */
    private fun getEmailFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                  infoId = InfoId.EMAIL,
                                                                                                  tag = TAG_PERSONAL,
                                                                                                  applier = { textView.text = it.email },
                                                                                                  extractor = { it.email },
                                                                                                  writer = { it.email = textView.text?.toString() ?: "" },
                                                                                                  checker = { checkEmailField(textView.text?.toString() ?: "") })

    /**
     * Each of the four card ids in fieldBuilderCreators is served by this factory.
     */
    private fun getCardFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                 infoId = InfoId.CARD,
                                                                                                 tag = TAG_PERSONAL,
                                                                                                 applier = { textView.text = it.card },
                                                                                                 extractor = { it.card },
                                                                                                 writer = { it.card = textView.text?.toString() ?: "" })

    /**
     * Only shown and read here. The empty writer leaves customer.phone untouched and the checker
     * always passes.
     */
    private fun getPhoneFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                  infoId = InfoId.PHONE,
                                                                                                  tag = TAG_PERSONAL,
                                                                                                  applier = { textView.text = it.phone },
                                                                                                  extractor = { it.phone },
                                                                                                  // The main phone is not written back from this field
                                                                                                  writer = { },
                                                                                                  checker = { true })

    /**
     * Writes only the digits PhoneHelper extracts, not the formatted text. The checker needs at
     * least five of those digits, so text that leaves four digits fails.
     */
    private fun getAdditionalPhoneFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                            infoId = InfoId.PHONE_ADD,
                                                                                                            tag = TAG_PERSONAL,
                                                                                                            applier = { textView.text = it.additionalPhone },
                                                                                                            extractor = { it.additionalPhone },
                                                                                                            writer = { it.additionalPhone = phoneHelper.getOnlyDigits(textView.text?.toString() ?: "") },
                                                                                                            checker = { phoneHelper.getOnlyDigits(textView.text?.toString() ?: "").length >= 5 })

    /**
     * Plain text field: the customer's value is shown as is, and null text is written as an empty
     * string.
     */
    private fun getCarNumberFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                      infoId = InfoId.CAR_NUMBER,
                                                                                                      tag = TAG_PERSONAL,
                                                                                                      applier = { textView.text = it.carNumber },
                                                                                                      extractor = { it.carNumber },
                                                                                                      writer = { it.carNumber = textView.text?.toString() ?: "" })

    private fun getPromoCodeFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                      infoId = InfoId.PROMO_CODE,
                                                                                                      tag = TAG_PERSONAL,
                                                                                                      applier = { textView.text = it.promoCode },
                                                                                                      extractor = { it.promoCode },
                                                                                                      writer = { it.promoCode = textView.text?.toString() ?: "" })

    /**
     * Passport fields carry TAG_PASSPORT, so removeField(TAG_PASSPORT) drops all five at once.
     */
    private fun getPassportSerialFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                           infoId = InfoId.PASS_SERIES,
                                                                                                           tag = TAG_PASSPORT,
                                                                                                           applier = { textView.text = it.passportSeries },
                                                                                                           extractor = { it.passportSeries },
                                                                                                           writer = { it.passportSeries = textView.text?.toString() ?: "" })

    private fun getPassportNumberFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                           infoId = InfoId.PASS_NUMBER,
                                                                                                           tag = TAG_PASSPORT,
                                                                                                           applier = { textView.text = it.passportNumber },
                                                                                                           extractor = { it.passportNumber },
                                                                                                           writer = { it.passportNumber = textView.text?.toString() ?: "" })

    /**
     * Same tag-as-millis scheme as the birthday field. Here the checker only needs a date to be
     * set, with no age rule.
     */
    private fun getPassportDateFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                         infoId = InfoId.PASS_DATE_FRAME,
                                                                                                         tag = TAG_PASSPORT,
                                                                                                         applier = { customer ->
                                                                                                             textView.tag = customer.passportDate?.takeIf { it.isNotEmpty() }?.let { DateTime(it).millis }
                                                                                                             textView.text = getDisplayDateStringFromField(textView)
                                                                                                         },
                                                                                                         extractor = { it.passportDate },
                                                                                                         writer = { customer -> customer.passportDate = getDateStringFromField(textView) ?: "" },
                                                                                                         checker = { checkDateField(textView) })

    private fun getPassportPlaceFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                          infoId = InfoId.PASS_CREATE_PLACE,
                                                                                                          tag = TAG_PASSPORT,
                                                                                                          applier = { textView.text = it.passportPlace },
                                                                                                          extractor = { it.passportPlace },
                                                                                                          writer = { it.passportPlace = textView.text?.toString() ?: "" })

    private fun getResidencePlaceFieldBuilder(textView: TextView): FieldHolderBuilder = FieldHolderBuilder(field = textView,
                                                                                                           infoId = InfoId.PASS_RES_PLACE,
                                                                                                           tag = TAG_PASSPORT,
                                                                                                           applier = { textView.text = it.residencePlace },
                                                                                                           extractor = { it.residencePlace },
                                                                                                           writer = { it.residencePlace = textView.text?.toString() ?: "" })

    /**
     * Formats the tag's millis with the short display pattern, and returns an empty string when
     * the tag holds no Long. Joda's DateTime(Long) uses the default time zone.
     */
    fun getDisplayDateStringFromField(view: View): String {
        return getDateFieldValue(view)?.let { DateTime(it).toString(dateOnlyShortPattern) } ?: ""
    }

    /**
     * Produces the value the writers store on the Customer, through TimeUtils. A null result here
     * becomes an empty string in the date writers.
     */
    fun getDateStringFromField(view: View): String? {
        return getDateFieldValue(view)?.let { TimeUtils.formatTimeMillisToServerSimpleDate(it) }
    }

    /**
     * A date field is valid when its tag holds millis, whatever the visible text says.
     */
    fun checkDateField(view: View): Boolean = getDateFieldValue(view) != null

    /**
     * A safe cast: a null tag, or a tag of another type such as an Int or a String, gives null, so
     * only a Long counts as a date.
     */
    fun getDateFieldValue(view: View): Long? = view.tag as? Long

    /**
     * Uses Android's EMAIL_ADDRESS pattern with matches, so the whole string must match.
     * Surrounding spaces or an empty string fail.
     */
    fun checkEmailField(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    /**
     * A missing tag, a tag that is not a Gender, and an explicit NONE all count as not chosen.
     */
    fun checkGenderField(view: View): Boolean {
        return (getGenderFromField(view) ?: Customer.Gender.NONE) != Customer.Gender.NONE
    }

    /**
     * Reads the gender that setGenderToField or a caller stored in the tag, and gives null for
     * anything else.
     */
    fun getGenderFromField(view: View): Customer.Gender? {
        return view.tag as? Customer.Gender
    }

    /**
     * Every value other than MALE and FEMALE, including NONE, shows the empty-gender label.
     */
    fun getGenderText(gender: Customer.Gender): String {
        return when (gender) {
            Customer.Gender.MALE -> genderMaleTitle
            Customer.Gender.FEMALE -> genderFemaleTitle
            else -> genderEmptyTitle
        }
    }

    /**
     * Stores the raw value, null included, in the tag so writers and checkers can read it. The
     * label falls back to the empty-gender text for null.
     */
    fun setGenderToField(view: TextView, gender: Customer.Gender?) {
        view.tag = gender
        view.text = getGenderText(gender ?: Customer.Gender.NONE)
    }

    /**
     * Converts a position in genderTexts to a gender. Any index outside 0 and 1, such as -1 for
     * nothing selected, gives NONE.
     */
    fun getGenderByIndex(index: Int): Customer.Gender {
        return when (index) {
            0 -> Customer.Gender.MALE
            1 -> Customer.Gender.FEMALE
            else -> Customer.Gender.NONE
        }
    }

    /**
     * Inverse of getGenderByIndex. NONE or null gives -1, which lies outside genderTexts, so a
     * caller must treat it as no selection.
     */
    fun genderToIndex(gender: Customer.Gender?): Int {
        return when (gender) {
            Customer.Gender.MALE -> 0
            Customer.Gender.FEMALE -> 1
            else -> -1
        }
    }

    /**
     * Exposes the same list instance, in the index order used by getGenderByIndex and
     * genderToIndex.
     */
    val genderTexts: List<String>
        get() = genders
}
