package org.geotools.data.simple;

import java.io.IOException;

/** Stand-in for GeoTools' SimpleFeatureSource: gives all features of the store. */
public interface SimpleFeatureSource {

    SimpleFeatureCollection getFeatures() throws IOException;
}
