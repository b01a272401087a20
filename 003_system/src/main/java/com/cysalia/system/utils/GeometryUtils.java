/*
 * Converts between JTS Geometry and PostGIS EWKT text. toPGString writes WKT with an SRID=n;
 * prefix when the SRID is positive. fromPGObject reads a PGgeometry's string form, splits off that
 * prefix and passes the remaining WKT to WKTReader.
 */
package com.cysalia.system.utils;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;
import org.postgis.PGgeometry;

public class GeometryUtils {

    /**
     * 将 JTS Geometry 转成 PostGIS 字符串
     */
    public static String toPGString(Geometry geom) {
        int srid = geom.getSRID();
        return (srid > 0 ? "SRID=" + srid + ";" : "") + geom.toText();
    }

    /**
     * 将从数据库查询出来的 PGObject 转换成 JTS Geometry
     */
    public static Geometry fromPGObject(Object pgObj) {
        // Any other object, including null, gives null.
        if (pgObj instanceof PGgeometry) {
            return parseGeometry(pgObj.toString());
        }
        return null;
    }

    /**
     * 解析 PostGIS WKT / EWKT 字符串为 JTS Geometry
     */
    private static Geometry parseGeometry(String geoStr) {
        try {
            int srid = 0;
            // For example, SRID=4326;POINT(1 2) sets SRID 4326; without a prefix the SRID is set
            // to 0.
            if (geoStr.startsWith("SRID=")) {
                int pos = geoStr.indexOf(';');
                srid = Integer.parseInt(geoStr.substring(5, pos));
                geoStr = geoStr.substring(pos + 1);
            }
            WKTReader reader = new WKTReader();
            Geometry geom = reader.read(geoStr);
            geom.setSRID(srid);
            return geom;
        } catch (ParseException e) {
            throw new RuntimeException("Geometry 转换错误: " + geoStr, e);
        }
    }
}
