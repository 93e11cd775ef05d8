/*
 * Describes a texture fill either by a pair of drawable resource ids, a preview and a detail
 * image, or by a Uri, together with a fill mode taken from ListConstants. The resource ids stay at
 * -1 when the texture is built from a Uri or with the boolean constructor.
 */
package com.branelor.photoframes.photoframespluscollage.FrameFilling;

import android.net.Uri;

import com.branelor.photoframes.photoframespluscollage.ListConstants;

public class TextTexture {

    //preview resource
    private int mPreviewResource = -1;
    //texture
    private int mDetailResource = -1;

    //uri to texture
    private Uri mUri = null;

    private boolean isEmpty = false;

    //texture type filling
    private int mTypeFilling;

    /**
     * Sets only the flag, so mTypeFilling keeps Java's default 0 and the Uri stays null.
     */
    public TextTexture(boolean empty)
    {
        isEmpty = empty;
    }

    //constructor
    public TextTexture(int textureDrawableId, int textureId)
    {
        mPreviewResource = textureDrawableId;
        mDetailResource = textureId;
        // A texture built from resources without a fill mode repeats by default.
        mTypeFilling = ListConstants.REPEAT_TEXTURE;
        mUri = null;
    }

    public TextTexture(int textureDrawableId, int textureId, int typeFill)
    {
        mPreviewResource = textureDrawableId;
        mDetailResource = textureId;
        // Any value other than STRETCH_TEXTURE, including unknown ones, falls back to
        // REPEAT_TEXTURE, so mTypeFilling only ever holds one of those two modes here.
        if(typeFill == ListConstants.STRETCH_TEXTURE)
            mTypeFilling = typeFill;
        else
            mTypeFilling = ListConstants.REPEAT_TEXTURE;
        mUri = null;
    }

    public TextTexture(Uri uri)
    {
        // Uri textures are always stretched, and isEmpty keeps its initializer value of false.
        mTypeFilling = ListConstants.STRETCH_TEXTURE;
        mUri = uri;
    }


    //getters
    public int getTypeFilling() {
        return mTypeFilling;
    }

    public int getPreviewResource()
    {
        return mPreviewResource;
    }
    public int getDetailResource()
    {
        return mDetailResource;
    }
    public Uri getUri()
    {
        return mUri;
    }
    public boolean isEmpty() {
        return isEmpty;
    }
}
