/*
 * Lets Glide's annotation processor generate the app's Glide API with default settings.
 */
package com.normeno.base.utils.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class StoreGlideModule : AppGlideModule()
