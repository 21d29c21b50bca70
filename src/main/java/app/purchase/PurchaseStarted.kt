/*
 * Builds a purchase_started event whose parameter map always holds sku and holds index only when
 * it is non-null.
 */
package app.purchase

import app.events.Event

class PurchaseStarted(
    private val index: Int? = null,
    private val sku: String
) : Event ("purchase_started") {

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()

        if (index != null) {
            params["index"] = index
        }
        params["sku"] = sku

        return params
    }
}
