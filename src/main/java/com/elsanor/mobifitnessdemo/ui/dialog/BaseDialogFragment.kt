package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A dialog made by a BaseDialogBuilder: its texts, request code and params travel in the
 * arguments, so they survive re-creation. The buttons are reported to a listener of type T, found
 * as the target fragment, the parent fragment or the activity, in that order.
 */
abstract class BaseDialogFragment<T : Any> : DesignDialogFragment() {

    val requestCode: Int
        get() = arguments?.getInt(ARG_REQUEST_CODE) ?: 0

    val params: Bundle
        get() = arguments?.getBundle(ARG_PARAMS) ?: Bundle()

    /**
     * Null when no listener class is given or nobody around implements it.
     */
    val listener: T?
        get() {
            val listenerClass = getListenerClass() ?: return null
            @Suppress("DEPRECATION")
            return sequenceOf<Any?>(targetFragment, parentFragment, activity)
                .firstOrNull { listenerClass.isInstance(it) }
                ?.let { listenerClass.cast(it) }
        }

    open fun getListenerClass(): Class<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    /**
     * An alert dialog builder with the title, message and the buttons that were given texts.
     */
    protected fun buildDialog(): AlertDialog.Builder {
        val args = arguments ?: Bundle()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
        args.getString(ARG_POSITIVE)?.let { builder.setPositiveButton(it) { _, _ -> onPositiveButtonClicked() } }
        args.getString(ARG_NEGATIVE)?.let { builder.setNegativeButton(it) { _, _ -> onNegativeButtonClicked() } }
        args.getString(ARG_NEUTRAL)?.let { builder.setNeutralButton(it) { _, _ -> onNeutralButtonClicked() } }
        return builder
    }

    open fun onPositiveButtonClicked() {
    }

    open fun onNegativeButtonClicked() {
    }

    open fun onNeutralButtonClicked() {
    }

    /**
     * B is the builder's own type, so each setter returns the subclass's builder.
     */
    @Suppress("UNCHECKED_CAST")
    open class BaseDialogBuilder<B : BaseDialogBuilder<B>>(protected val context: Context) {
        private val args = Bundle()
        private var targetFragment: Fragment? = null

        fun setTitle(title: String?): B = apply { args.putString(ARG_TITLE, title) } as B

        fun setTitle(@StringRes title: Int): B = setTitle(context.getString(title))

        fun setMessage(message: String?): B = apply { args.putString(ARG_MESSAGE, message) } as B

        fun setPositiveButtonText(text: String?): B = apply { args.putString(ARG_POSITIVE, text) } as B

        fun setPositiveButtonText(@StringRes text: Int): B = setPositiveButtonText(context.getString(text))

        fun setNegativeButtonText(@StringRes text: Int): B =
            apply { args.putString(ARG_NEGATIVE, context.getString(text)) } as B

        fun setNeutralButtonText(@StringRes text: Int): B =
            apply { args.putString(ARG_NEUTRAL, context.getString(text)) } as B

        fun setCancelable(cancelable: Boolean): B = apply { args.putBoolean(ARG_CANCELABLE, cancelable) } as B

        fun setRequestCode(requestCode: Int): B = apply { args.putInt(ARG_REQUEST_CODE, requestCode) } as B

        fun setParams(params: Bundle): B = apply { args.putBundle(ARG_PARAMS, params) } as B

        /**
         * The fragment that gets the buttons instead of the activity.
         */
        fun setTargetFragment(fragment: Fragment): B = apply { targetFragment = fragment } as B

        fun <F : BaseDialogFragment<*>> build(dialogClass: Class<F>): F =
            dialogClass.getDeclaredConstructor().newInstance().also { dialog ->
                dialog.arguments = Bundle(args)
                @Suppress("DEPRECATION")
                targetFragment?.let { dialog.setTargetFragment(it, args.getInt(ARG_REQUEST_CODE)) }
            }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"
        private const val ARG_NEUTRAL = "neutral"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_REQUEST_CODE = "request_code"
        private const val ARG_PARAMS = "params"
    }
}
