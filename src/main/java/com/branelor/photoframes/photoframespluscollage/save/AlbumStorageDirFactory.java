/*
 * Base type that maps an album name to its storage directory.
 */
package com.branelor.photoframes.photoframespluscollage.save;

import java.io.File;

public abstract class AlbumStorageDirFactory {
	public abstract File getAlbumStorageDir(String albumName);
}
