package com.branelor.photoframes.photoframespluscollage;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide's compiler write GlideApp.
 */
@GlideModule
public final class PhotoFramesGlideModule extends AppGlideModule {
}
