package org.geotools.data;

import java.io.IOException;

import org.geotools.data.simple.SimpleFeatureSource;

/**
 * Stand-in for GeoTools' FileDataStore: a store over one file whose features are read through its
 * feature source.
 */
public interface FileDataStore {

    SimpleFeatureSource getFeatureSource() throws IOException;

    /** Releases what the store holds; the store is not used afterwards. */
    void dispose();
}
