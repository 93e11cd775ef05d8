/*
 * Describes one template entry: either a preview file path with a user flag, or an int preview
 * whose user flag is always false. The form that was not used stays at its default, so getPreview
 * returns -1 or getPreviewPath returns null.
 */
package com.branelor.photoframes.photoframespluscollage.Templates;

public class ReadyTemplate
{
    private int mPreview = -1;
    private String mPreviewPath = null;
    private String mPath;
    private boolean mFromUser;

    public ReadyTemplate(String previewPath, String templatePath, boolean fromUser)
    {
        mPreviewPath = previewPath;
        mPath = templatePath;
        mFromUser = fromUser;
    }

    public ReadyTemplate(int preview, String templatePath)
    {
        mPreview = preview;
        mPath = templatePath;
        mFromUser = false;
    }

    public boolean isFromUser() {
        return mFromUser;
    }

    public int getPreview() {
        return mPreview;
    }

    public String getPreviewPath() {
        return mPreviewPath;
    }

    public String getPath() {
        return mPath;
    }
}
