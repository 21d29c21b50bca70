package com.torrono.app.image.presentation

import p7.a_2

/**
 * Declares no members of its own, so all behaviour comes from a_2.
 */
class MyAppGlideModule : a_2()
