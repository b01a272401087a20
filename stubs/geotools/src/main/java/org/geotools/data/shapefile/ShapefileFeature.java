package org.geotools.data.shapefile;

import java.util.Collections;
import java.util.List;

import org.opengis.feature.simple.SimpleFeature;

/** One shapefile record: the geometry first, then the .dbf values, under the names of the store. */
final class ShapefileFeature implements SimpleFeature {

    private final String id;
    private final List<String> names;
    private final List<Object> values;

    ShapefileFeature(String id, List<String> names, List<Object> values) {
        this.id = id;
        this.names = names;
        this.values = Collections.unmodifiableList(values);
    }

    @Override
    public Object getDefaultGeometry() {
        return values.get(0);
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public Object getAttribute(String name) {
        int index = names.indexOf(name);
        return index < 0 ? null : values.get(index);
    }

    @Override
    public List<Object> getAttributes() {
        return values;
    }
}
