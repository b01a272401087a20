package org.geotools.data.simple;

import java.io.Closeable;

import org.opengis.feature.simple.SimpleFeature;

/** Stand-in for GeoTools' SimpleFeatureIterator; close it when done (try-with-resources). */
public interface SimpleFeatureIterator extends Closeable {

    boolean hasNext();

    /** @throws java.util.NoSuchElementException when no feature is left */
    SimpleFeature next();

    @Override
    void close();
}
