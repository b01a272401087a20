package org.geotools.data.simple;

/** Stand-in for GeoTools' SimpleFeatureCollection: each call to features() reads from the first feature. */
public interface SimpleFeatureCollection {

    SimpleFeatureIterator features();
}
