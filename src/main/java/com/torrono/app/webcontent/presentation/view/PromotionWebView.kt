/*
 * Shows an HTML promotion in a WebView with JavaScript enabled, pushes offer data into the page
 * through a page-side setState function, and sends offer clicks from the page back to Kotlin.
 * Every constructor registers a bridge object under the name "Client", and its onOfferClick
 * forwards the sku to whatever onSkuClick holds at that moment. loadPromotion installs a fresh
 * WebViewClient that routes link taps through the in-app and external link parsers. It loads the
 * HTML only when it differs from the last loaded string, then sends the state once the page has
 * finished loading, or at once if the HTML is unchanged.
 */
package com.torrono.app.webcontent.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrono.app.common.presentation.extensions.launch
import com.torrono.app.integrations.external.launcher.ExternalLinkLauncher
import com.torrono.app.integrations.external.link.ExternalLink
import com.torrono.app.integrations.external.link.ExternalLinkParser
import com.torrono.app.integrations.inapp.launcher.InAppLinkLauncher
import com.torrono.app.integrations.inapp.link.InAppLink
import com.torrono.app.integrations.inapp.link.InAppLinkParser
import com.torrono.app.webcontent.presentation.model.Promotion
import org.joda.time.b_2

class PromotionWebView : WebView {
    /**
     * Holds the last string given to loadDataWithBaseURL and is compared by content. It is null
     * until the first load, so the first loadPromotion call always loads the page.
     */
    private var loadedHtml: String? = null

    /**
     * Read only when a click arrives, so it can be set or replaced after construction. While it is
     * null, clicks are dropped.
     */
    var onSkuClick: ((sku: String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupJavascriptInterface()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        setupJavascriptInterface()
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        setupJavascriptInterface()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupJavascriptInterface() {
        settings.javaScriptEnabled = true
        // The lambda reads onSkuClick on each call instead of capturing its current value, so
        // later assignments take effect.
        val javascriptBridge = JavascriptBridge { sku -> onSkuClick?.invoke(sku) }
        // Page scripts call this as Client.onOfferClick(sku). Only methods marked
        // @JavascriptInterface are visible to them.
        addJavascriptInterface(javascriptBridge, "Client")
    }

    /**
     * offers and countdownTo are captured by the new client's onPageFinished, so each call
     * replaces both the client and the state it will send.
     */
    fun loadPromotion(
        html: String,
        offers: List<Promotion.Offers.Offer>,
        countdownTo: b_2?
    ) {
        // Set up web client so we can intercept clicks on links in the page
        webViewClient = object : WebViewClient() {
            private val inAppLinkLauncher = InAppLinkLauncher()
            private val externalLinkLauncher = ExternalLinkLauncher()

            // Returns false for a null url, which lets the WebView load it itself. Any parsed uri
            // goes to handleUri, which always returns true.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = if (url != null) Uri.parse(url) else null
                return if (uri != null)
                    handleUri(uri)
                else {
                    false
                }
            }

            // request.url needs API 21, hence the NewApi suppression. Apart from that, it behaves
            // like the String overload above.
            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                return if (uri != null)
                    handleUri(uri)
                else {
                    false
                }
            }

            // An in-app match is checked before an external one, and any link neither parser
            // accepts goes to context.launch. Every path returns true, so the WebView never
            // navigates away from the promotion itself.
            private fun handleUri(url: Uri): Boolean {
                // Handle in-app links
                InAppLinkParser.parse(url.toString())?.let {
                    handleInAppLink(it)
                    return true
                }

                // Handle external links
                ExternalLinkParser.parse(url.toString())?.let {
                    handleExternalLink(it)
                    return true
                }

                // Launch any other link
                context.launch(url)
                return true
            }

            private fun handleInAppLink(link: InAppLink) {
                val context = this@PromotionWebView.context
                // Product and subscription links each pass their payload to the in-app launcher
                // together with the view's context.
                when (link) {
                    is InAppLink.InAppProductLink -> inAppLinkLauncher.launchProduct(
                        context,
                        link.product
                    )
                    is InAppLink.InAppSubscriptionLink -> inAppLinkLauncher.launchSubscription(
                        context,
                        link.subscription
                    )
                }
            }

            private fun handleExternalLink(link: ExternalLink) {
                val context = this@PromotionWebView.context
                when (link) {
                    is ExternalLink.ExternalPageLink -> externalLinkLauncher.launch(
                        context,
                        link.page
                    )
                }
            }

            // At this point the loaded page has defined setState, so the captured state can be
            // sent.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                evaluateState(offers, countdownTo)
            }
        }

        // Only reload the html if it changed; an unchanged page gets the new state at once
        if (loadedHtml != html) {
            // Sends no state here; the client set above does that from onPageFinished.
            loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            loadedHtml = html
        } else {
            // Example: calling twice with the same HTML but new offers skips the reload and only
            // runs setState again with the new list.
            evaluateState(offers, countdownTo)
        }
    }

    /**
     * Builds one script that defines state and calls setState. An empty offers list gives offers:
     * [], and a null countdownTo puts the literal null into the script.
     */
    private fun evaluateState(offers: List<Promotion.Offers.Offer>, countdownTo: b_2?) {
        // Pass the offers and the countdown to the page's setState function
        evaluateJavascript(
            """
            const state = {
                offers: [
                    ${offers.joinToString(",") { offer -> buildOfferJson(offer) }}
                ],
                countdownTo: ${countdownTo?.a()}
            };
            setState(state);
        """.trimIndent(),
            NoOpValueCallback
        )
    }

    /**
     * Builds a JavaScript object literal tagged "inapp" or "subscription". price, isPopular and
     * durationMonths go in as raw values, while sku and the formatted prices are placed inside
     * double quotes.
     */
    private fun buildOfferJson(offer: Promotion.Offers.Offer) = when (offer) {
        is Promotion.Offers.Offer.InAppOffer ->
            """
                {
                    type: "inapp",
                    sku: "${offer.sku}",
                    price: ${offer.price},
                    isPopular: ${offer.isPopular},
                    priceFormatted: "${offer.priceFormatted}"
                }
            """
        is Promotion.Offers.Offer.SubscriptionOffer ->
            """
                {
                    type: "subscription",
                    sku: "${offer.sku}",
                    price: ${offer.price},
                    isPopular: ${offer.isPopular},
                    durationMonths: ${offer.durationMonths},
                    monthlyPriceFormatted: "${offer.monthlyPriceFormatted}"
                }
            """
    }.trimIndent()

    /**
     * Discards the result of evaluateJavascript.
     */
    private object NoOpValueCallback : ValueCallback<String?> {
        override fun onReceiveValue(value: String?) {
        }
    }

    class JavascriptBridge(private val onButtonClick: (sku: String) -> Unit) {
        @JavascriptInterface
        fun onOfferClick(sku: String) {
            onButtonClick(sku)
        }
    }
}
