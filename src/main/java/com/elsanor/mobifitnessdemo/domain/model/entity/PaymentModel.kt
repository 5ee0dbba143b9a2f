package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * The state of a payment form and the data passed through its steps.
 */
class PaymentModel {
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
