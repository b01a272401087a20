package org.opengis.feature.simple;

import java.util.List;

/** Stand-in for the OpenGIS SimpleFeature: one record's geometry and attributes. */
public interface SimpleFeature {

    /** The record's geometry, a JTS Geometry, or null for a null shape. */
    Object getDefaultGeometry();

    String getID();

    /** The value of the named attribute ("the_geom" for the geometry), or null when there is none. */
    Object getAttribute(String name);

    /** All values: the geometry first, then the attribute fields in their order. */
    List<Object> getAttributes();
}
