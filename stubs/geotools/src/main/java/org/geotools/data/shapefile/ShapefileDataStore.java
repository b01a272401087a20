package org.geotools.data.shapefile;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.geotools.data.FileDataStore;
import org.geotools.data.simple.SimpleFeatureCollection;
import org.geotools.data.simple.SimpleFeatureIterator;
import org.geotools.data.simple.SimpleFeatureSource;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.opengis.feature.simple.SimpleFeature;

/**
 * Stand-in for GeoTools' ShapefileDataStore, written from the ESRI shapefile and dBase III file
 * formats. It reads the .shp file and the .dbf file beside it record by record (the .shx index is
 * not needed). Polylines (shape types 3, 13 and 23) become JTS MultiLineStrings with one
 * LineString per part of two or more points; null shapes and the other shape types give a null
 * geometry. Character fields are decoded in the charset set (ISO-8859-1 unless set), numeric fields
 * become Integer, Long or Double, logical fields Boolean, and other fields stay text. A feature's
 * id is "&lt;file name without extension&gt;.&lt;record number&gt;".
 */
public class ShapefileDataStore implements FileDataStore {

    private static final GeometryFactory GEOMETRY_FACTORY = new GeometryFactory();
    /** Name of the geometry, the first attribute, as GeoTools names it */
    private static final String GEOMETRY_NAME = "the_geom";

    private final File shpFile;
    private Charset charset = StandardCharsets.ISO_8859_1;
    private boolean memoryMapped;

    public ShapefileDataStore(File shpFile) {
        this.shpFile = shpFile;
    }

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public boolean isMemoryMapped() {
        return memoryMapped;
    }

    /** true maps the files into memory; false reads them whole. */
    public void setMemoryMapped(boolean memoryMapped) {
        this.memoryMapped = memoryMapped;
    }

    /** The file name without its extension. */
    public String getTypeName() {
        String name = shpFile.getName();
        return name.substring(0, name.length() - 4);
    }

    @Override
    public SimpleFeatureSource getFeatureSource() {
        return this::read;
    }

    @Override
    public void dispose() {
        // Nothing stays open: the files are read or mapped once and their channels closed.
    }

    private SimpleFeatureCollection read() throws IOException {
        ByteBuffer shp = load(shpFile).order(ByteOrder.BIG_ENDIAN);
        if (shp.limit() < 100 || shp.getInt(0) != 9994) {
            throw new IOException("Not a shapefile: " + shpFile.getAbsolutePath());
        }
        File dbfFile = new File(shpFile.getParentFile(), getTypeName() + ".dbf");
        if (!dbfFile.exists()) {
            dbfFile = new File(shpFile.getParentFile(), getTypeName() + ".DBF");
        }
        ByteBuffer dbf = load(dbfFile).order(ByteOrder.LITTLE_ENDIAN);
        // The field descriptors, 32 bytes each, run from byte 32 to the 0x0D terminator.
        int headerLength = dbf.getShort(8) & 0xFFFF;
        List<Field> fields = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add(GEOMETRY_NAME);
        for (int at = 32; at + 32 <= headerLength && dbf.get(at) != 0x0D; at += 32) {
            byte[] name = new byte[11];
            dbf.get(at, name);
            int end = 0;
            while (end < name.length && name[end] != 0) {
                end++;
            }
            Field field = new Field((char) dbf.get(at + 11), dbf.get(at + 16) & 0xFF, dbf.get(at + 17) & 0xFF);
            fields.add(field);
            names.add(new String(name, 0, end, charset).trim());
        }
        // The file length in the header counts 16-bit words.
        int shpEnd = Math.min(shp.limit(), shp.getInt(24) * 2);
        return () -> new Reader(shp, dbf, fields, names, shpEnd);
    }

    private ByteBuffer load(File file) throws IOException {
        if (!memoryMapped) {
            return ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        }
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
    }

    /** One dBase field descriptor: type letter, width in bytes, decimal count. */
    private record Field(char type, int length, int decimals) {
    }

    /** Walks the .shp records and the matching .dbf records together. */
    private final class Reader implements SimpleFeatureIterator {
        /** Record headers are big-endian, shape contents little-endian. */
        private final ByteBuffer shpHeaders;
        private final ByteBuffer shapes;
        private final ByteBuffer dbf;
        private final List<Field> fields;
        private final List<String> names;
        private final int shpEnd;
        private final int dbfRecords;
        private final int dbfHeaderLength;
        private final int dbfRecordLength;
        private int position = 100;
        private int index;

        private Reader(ByteBuffer shp, ByteBuffer dbf, List<Field> fields, List<String> names, int shpEnd) {
            this.shpHeaders = shp.duplicate().order(ByteOrder.BIG_ENDIAN);
            this.shapes = shp.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            this.dbf = dbf;
            this.fields = fields;
            this.names = names;
            this.shpEnd = shpEnd;
            this.dbfRecords = dbf.getInt(4);
            this.dbfHeaderLength = dbf.getShort(8) & 0xFFFF;
            this.dbfRecordLength = dbf.getShort(10) & 0xFFFF;
        }

        @Override
        public boolean hasNext() {
            return position + 8 <= shpEnd;
        }

        @Override
        public SimpleFeature next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            int number = shpHeaders.getInt(position);
            int length = shpHeaders.getInt(position + 4) * 2;
            List<Object> values = new ArrayList<>(names.size());
            values.add(readShape(position + 8, length));
            position += 8 + length;
            // A record's fields follow its one-byte deletion flag.
            int at = dbfHeaderLength + index * dbfRecordLength + 1;
            for (Field field : fields) {
                if (index < dbfRecords) {
                    byte[] raw = new byte[field.length()];
                    dbf.get(at, raw);
                    values.add(value(field, raw));
                    at += field.length();
                } else {
                    values.add(null);
                }
            }
            index++;
            return new ShapefileFeature(getTypeName() + "." + number, names, values);
        }

        @Override
        public void close() {
            position = shpEnd;
        }

        private Geometry readShape(int at, int length) {
            int type = length < 4 ? 0 : shapes.getInt(at);
            if (type != 3 && type != 13 && type != 23) {
                return null;
            }
            // After the type and the 32-byte box: part count, point count, the part starts, the points.
            int parts = shapes.getInt(at + 36);
            int points = shapes.getInt(at + 40);
            int firstPoint = at + 44 + 4 * parts;
            List<LineString> lines = new ArrayList<>();
            for (int part = 0; part < parts; part++) {
                int start = shapes.getInt(at + 44 + 4 * part);
                int end = part + 1 < parts ? shapes.getInt(at + 48 + 4 * part) : points;
                if (end - start < 2) {
                    continue;
                }
                Coordinate[] coordinates = new Coordinate[end - start];
                for (int i = 0; i < coordinates.length; i++) {
                    int point = firstPoint + 16 * (start + i);
                    coordinates[i] = new Coordinate(shapes.getDouble(point), shapes.getDouble(point + 8));
                }
                lines.add(GEOMETRY_FACTORY.createLineString(coordinates));
            }
            return GEOMETRY_FACTORY.createMultiLineString(lines.toArray(new LineString[0]));
        }

        private Object value(Field field, byte[] raw) {
            String text = new String(raw, field.type() == 'C' ? charset : StandardCharsets.ISO_8859_1).trim();
            switch (field.type()) {
                case 'N':
                case 'F':
                    try {
                        if (field.decimals() > 0) {
                            return Double.valueOf(text);
                        }
                        return field.length() < 10 ? (Object) Integer.valueOf(text) : (Object) Long.valueOf(text);
                    } catch (NumberFormatException e) {
                        // Blank or overflowed ("***") numbers have no value.
                        return null;
                    }
                case 'L':
                    return text.isEmpty() ? null : "YyTt".indexOf(text.charAt(0)) >= 0 ? Boolean.TRUE
                            : "NnFf".indexOf(text.charAt(0)) >= 0 ? Boolean.FALSE : null;
                default:
                    return text;
            }
        }
    }
}
