/*
 * Billing failure whose message embeds the optional code: a code of 3 gives "code: 3", and null
 * gives "code: null".
 */
package com.torrono.app.payment.billing

class UnknownBillingException(private val code: Int? = null) : BillingException("code: $code")
