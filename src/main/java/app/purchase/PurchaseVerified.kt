/*
 * Describes a purchase_verified event whose parameters always carry sku and carry index only when
 * one is supplied.
 */
package app.purchase

import app.events.Event

class PurchaseVerified(
   private val index: Int? = null,
   private val sku: String
) : Event ("purchase_verified") {

   override fun getParams(): Map<String, Any> {
      val params = HashMap<String, Any>()

      if (index != null) {
         params["index"] = index
      }
      params["sku"] = sku

      return params
   }
}
