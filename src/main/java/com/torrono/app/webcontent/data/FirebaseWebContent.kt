/*
 * Describes remote web content: the URL to load plus optional dependencies such as a countdown
 * target, colours and in-app purchase SKUs. Defaults on every parameter give each class a
 * no-argument constructor for reflective mapping, and Keep stops shrinking from renaming or
 * removing these classes.
 */
package com.torrono.app.webcontent.data

import androidx.annotation.Keep

@Keep
data class FirebaseWebContent(val id: String = "",
                              val contentUrl: String = "",
                              val dependencies: Dependencies? = null) {
    @Keep
    data class Dependencies(val countdownTo: Long? = null,
                            val design: Design? = null,
                            val iap: Iap? = null) {
        @Keep
        data class Iap(val skus: List<Sku> = listOf()) {
            @Keep
            data class Sku(val sku: String = "",
                           var isHighlighted: Boolean = false,
                           val interval: String? = null) {

                // Accessors exposing the flag under the "isHighlighted" bean name as well
                fun getIsHighlighted(): Boolean {
                    return isHighlighted
                }

                fun setIsHighlighted(isHighlighted: Boolean) {
                    this.isHighlighted = isHighlighted
                }
            }
        }

        @Keep
        data class Design(val backgroundColor: String? = null,
                          val closeButtonColor: String? = null)
    }
}
