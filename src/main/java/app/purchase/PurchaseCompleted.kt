/*
 * Describes a purchase_completed event whose parameters always include sku and include index only
 * when one was given.
 */
package app.purchase

import app.events.Event

class PurchaseCompleted(
   private val index: Int? = null,
   private val sku: String
) : Event ("purchase_completed") {

   override fun getParams(): Map<String, Any> {
      val params = HashMap<String, Any>()

      if (index != null) {
         params["index"] = index
      }
      params["sku"] = sku

      return params
   }
}
