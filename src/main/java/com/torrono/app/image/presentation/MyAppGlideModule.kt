package com.torrono.app.image.presentation

import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members of its own, so all behaviour comes from AppGlideModule.
 */
class MyAppGlideModule : AppGlideModule()
