/*
 * Robolectric test that each sticker's preview and detail image, each non-empty background texture
 * and the white background decode as bitmaps, and that there is more than one sticker folder.
 * assertDecodes puts the resource's entry name in the failure message, so a broken catalogue entry
 * is named in the report.
 */
package com.branelor.photoframes.photoframespluscollage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.Stickers.Sticker;
import com.branelor.photoframes.photoframespluscollage.data.utilsStickers;
import com.branelor.photoframes.photoframespluscollage.data.utilsTextures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CataloguesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void assertDecodes(int id) {
        // decodeResource returns null when the resource is not a decodable image, which fails the
        // assertion.
        assertNotNull(context.getResources().getResourceEntryName(id),
                BitmapFactory.decodeResource(context.getResources(), id));
    }

    @Test
    public void stickerAndTextureArtDecodes() {
        for (Sticker sticker : utilsStickers.getStickers()) {
            assertDecodes(sticker.getPreview());
            assertDecodes(sticker.getDetailIdResource());
        }
        for (TextTexture texture : utilsTextures.getTextures(ListConstants.PROPERTIES.BCK_TEXTURE_FILLING)) {
            // Only textures that report content need a decodable detail image.
            if (!texture.isEmpty()) {
                assertDecodes(texture.getDetailResource());
            }
        }
        assertDecodes(R.drawable.white_bck);
        // More than one folder is required, not just a non-empty list.
        assertTrue(utilsStickers.getStickerFolders(context).size() > 1);
    }
}
