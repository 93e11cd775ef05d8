/*
 * Resolves an album directory as a child of the shared public Pictures directory on external
 * storage.
 */
package com.branelor.photoframes.photoframespluscollage.save;

import android.os.Environment;

import java.io.File;

public final class FroyoAlbumDirFactory extends AlbumStorageDirFactory {

	@Override
	public File getAlbumStorageDir(String albumName) {
		// The directory is only named here, not created.
		return new File(
			Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_PICTURES
			),
			albumName
		);
	}
}
