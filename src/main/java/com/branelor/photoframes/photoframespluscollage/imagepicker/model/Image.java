/*
 * Immutable value holding an image's id, display name and file path, each set once in the
 * constructor and only read back through getters.
 */
package com.branelor.photoframes.photoframespluscollage.imagepicker.model;

/**
 * A picked image: its id, name and file path.
 */
public class Image {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
