/*
 * The kinds of block a help content page is built from: text, an image carousel, or a link button.
 */
package com.torrono.app.helpcenter


sealed class HelpBlock {
    data class Markdown(val markdown: Int): HelpBlock()

    data class Carousel(val images: List<ContentImage>) : HelpBlock()

    data class Button(val label: Int, val link: String) : HelpBlock()
}
