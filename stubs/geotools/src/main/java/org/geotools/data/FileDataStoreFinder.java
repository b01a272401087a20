package org.geotools.data;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.geotools.data.shapefile.ShapefileDataStore;

/**
 * Stand-in for GeoTools' FileDataStoreFinder. Only shapefiles are known: any other file gives null,
 * as GeoTools does for a file no store can open.
 */
public final class FileDataStoreFinder {

    private FileDataStoreFinder() {
    }

    public static FileDataStore getDataStore(File file) throws IOException {
        return file.getName().toLowerCase(Locale.ROOT).endsWith(".shp") ? new ShapefileDataStore(file) : null;
    }
}
