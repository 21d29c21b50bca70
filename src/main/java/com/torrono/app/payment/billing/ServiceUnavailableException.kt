/*
 * Billing failure with no message, told apart from the others only by its class.
 */
package com.torrono.app.payment.billing

class ServiceUnavailableException : BillingException()
