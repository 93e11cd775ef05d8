/*
 * Callback that receives the folder a user picked from a folder list.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.listeners;

import com.branelor.photoframes.photoframespluscollage.imagepicker.model.Folder;

public interface OnFolderClickListener {

    void onFolderClick(Folder folder);

}
