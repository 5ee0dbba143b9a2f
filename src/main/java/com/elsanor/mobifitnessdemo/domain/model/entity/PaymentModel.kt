package com.elsanor.mobifitnessdemo.domain.model.entity

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountDeposit

/**
 * The state of a payment form and the data passed through its steps.
 */
class PaymentModel {
    /**
     * The deposit the customer pays from, once one is picked.
     */
    var deposit: AccountDeposit? = null

    /**
     * What the payment form is opened for.
     */
    class InitProperties

    /**
     * A way to pay offered by the form.
     */
    class Payment

    /**
     * Where the customer is sent to pay by bank transfer.
     */
    class CardTransferInfo

    /**
     * The customer's confirmed choice for paying.
     */
    class CommitProperties
}
