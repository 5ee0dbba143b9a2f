package com.elsanor.mobifitnessdemo.ui.widgets.phone

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.utils.SimpleTextWatcher

/**
 * Keeps a phone field in its country's mask: the prefix view shows "+" and the country code, and
 * the digits typed into the field are laid into the rest of the pattern, where each digit of the
 * pattern is a place for one (e.g. "(000)0000000" shows "912" as "(912"). Digits past the mask's
 * maximum are dropped. Without a pattern the digits stay as typed.
 */
class PhoneFieldController(private val prefixView: TextView, private val fieldView: EditText) {

    private val phoneHelper = PhoneHelper()
    private var mask = PhoneMask.empty

    init {
        fieldView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val formatted = format(phoneHelper.getOnlyDigits(s.toString()))
                if (formatted != s.toString()) {
                    // Setting the text calls this again, and then it is already formatted.
                    fieldView.setText(formatted)
                    fieldView.setSelection(formatted.length)
                }
            }
        })
    }

    private val fieldDigits: String
        get() = phoneHelper.getOnlyDigits(fieldView.text.toString())

    /**
     * E.g. "+7(912)3456789".
     */
    val phoneFormatted: String
        get() = prefixView.text.toString() + fieldView.text.toString()

    /**
     * E.g. "79123456789".
     */
    val phoneOnlyDigits: String
        get() = phoneHelper.getOnlyDigits(phoneFormatted)

    /**
     * The field holds as many digits as the mask asks (optional ones may be left out); without a
     * pattern, at least one.
     */
    val isValid: Boolean
        get() = if (mask.maxDynamicSize == 0) fieldDigits.isNotEmpty()
        else fieldDigits.length in mask.minDynamicSize..mask.maxDynamicSize

    fun update(mask: PhoneMask) {
        this.mask = mask
        prefixView.text = "+${mask.phonePrefix}"
        fieldView.setText(format(fieldDigits))
        fieldView.setSelection(fieldView.text.length)
    }

    private fun format(digits: String): String {
        val pattern = mask.phonePattern.removePrefix("+${mask.phonePrefix}")
        if (pattern.isEmpty()) return digits
        val result = StringBuilder()
        var next = 0
        for (char in pattern) {
            if (next == digits.length) break
            if (char.isDigit()) result.append(digits[next++]) else result.append(char)
        }
        return result.toString()
    }
}
