/*
 * Validates and parses longitude/latitude text and WKT/EWKT point strings into immutable
 * Coordinates, and computes a latitude/longitude box around a point for radius searches. Every
 * parse path ends in parseLongitude and parseLatitude, which go through parseNumber. Blank,
 * non-numeric, infinite, NaN and out-of-range input therefore all become IllegalArgumentException
 * with a Chinese message. searchBounds converts meters to an angle using EARTH_RADIUS_METERS,
 * falls back to the full longitude range near the poles, and returns a SearchBounds that may wrap
 * across the ±180° meridian.
 */
package com.cysalia.system.utils;

import java.util.Locale;

public final class GeoCoordinateUtils {

    /**
     * Mean Earth radius in meters; dividing a distance by it gives the angle in radians that
     * searchBounds works with.
     */
    public static final double EARTH_RADIUS_METERS = 6_371_008.8d;

    private GeoCoordinateUtils() {
    }

    public static Coordinates parseRequired(String longitudeText, String latitudeText) {
        if (isBlank(longitudeText) || isBlank(latitudeText)) {
            throw new IllegalArgumentException("经度和纬度必须同时填写");
        }
        return new Coordinates(parseLongitude(longitudeText), parseLatitude(latitudeText));
    }

    /**
     * Returns null only when both values are blank; if just one is blank, the call reaches
     * parseRequired and throws.
     */
    public static Coordinates parseOptional(String longitudeText, String latitudeText) {
        if (isBlank(longitudeText) && isBlank(latitudeText)) {
            return null;
        }
        return parseRequired(longitudeText, latitudeText);
    }

    public static Coordinates of(Double longitude, Double latitude) {
        if (longitude == null || latitude == null) {
            throw new IllegalArgumentException("经度和纬度必须同时填写");
        }
        // Goes through text so that the same finiteness and range checks apply; a NaN or 200.0
        // longitude is rejected just like bad text.
        return parseRequired(longitude.toString(), latitude.toString());
    }

    public static boolean hasText(String text) {
        return !isBlank(text);
    }

    /**
     * Accepts an optional case-insensitive SRID=...; prefix followed by a case-insensitive POINT.
     * For example, srid=4326; point(120.5 30.2) gives longitude 120.5 and latitude 30.2. The SRID
     * number itself is not checked, a third value such as Z is ignored, and blank input returns
     * null.
     */
    public static Coordinates parsePointText(String pointText) {
        if (isBlank(pointText)) {
            return null;
        }
        String text = pointText.trim();
        int semicolonIndex = text.indexOf(';');
        if (text.regionMatches(true, 0, "SRID=", 0, 5)) {
            if (semicolonIndex < 0) {
                throw new IllegalArgumentException("geom 不是有效的 EWKT 点");
            }
            text = text.substring(semicolonIndex + 1).trim();
        }
        if (!text.regionMatches(true, 0, "POINT", 0, 5)) {
            throw new IllegalArgumentException("geom 只支持 POINT 点数据");
        }
        int leftIndex = text.indexOf('(');
        int rightIndex = text.lastIndexOf(')');
        if (leftIndex < 0 || rightIndex <= leftIndex) {
            throw new IllegalArgumentException("geom 不是有效的 WKT 点");
        }
        String body = text.substring(leftIndex + 1, rightIndex).trim();
        String[] parts = body.split("\\s+");
        if (parts.length < 2) {
            throw new IllegalArgumentException("geom 中缺少经纬度");
        }
        return new Coordinates(parseLongitude(parts[0]), parseLatitude(parts[1]));
    }

    /**
     * Returns a box around a circle of radiusMeters. For example, 1000 m is an angle of about
     * 1.5696e-4 rad, so latitude spans ±0.008993°. At latitude 0 the longitude delta is the same,
     * and at latitude 60 (cos 0.5) it roughly doubles to ±0.017987°.
     */
    public static SearchBounds searchBounds(double centerLongitude, double centerLatitude, double radiusMeters) {
        validateRadius(radiusMeters);
        double angularDistance = radiusMeters / EARTH_RADIUS_METERS;
        double latitudeDelta = Math.toDegrees(angularDistance);
        double minLatitude = Math.max(-90d, centerLatitude - latitudeDelta);
        double maxLatitude = Math.min(90d, centerLatitude + latitudeDelta);

        double cosLat = Math.cos(Math.toRadians(centerLatitude));
        // At a pole cos(latitude) is near zero and the division below would blow up, so the whole
        // longitude range is used instead.
        if (Math.abs(cosLat) < 1.0e-12d) {
            return new SearchBounds(-180d, 180d, minLatitude, maxLatitude, false);
        }

        double sinValue = Math.sin(angularDistance) / Math.abs(cosLat);
        // If the circle reaches a pole, or the ratio reaches 1 so asin has no result, longitude
        // cannot be limited; the full range is returned with the dateline flag false.
        if (sinValue >= 1d || minLatitude <= -90d || maxLatitude >= 90d) {
            return new SearchBounds(-180d, 180d, minLatitude, maxLatitude, false);
        }

        double longitudeDelta = Math.toDegrees(Math.asin(sinValue));
        double rawMinLongitude = centerLongitude - longitudeDelta;
        double rawMaxLongitude = centerLongitude + longitudeDelta;
        // Tested before normalizing. For example, a center of 179.995 with a delta of 0.009 gives
        // a raw max of 180.004, which normalizes to -179.996. The min then ends up greater than
        // the max, and the box means [min, 180] plus [-180, max].
        boolean crossesDateline = rawMinLongitude < -180d || rawMaxLongitude > 180d;
        return new SearchBounds(
                normalizeLongitude(rawMinLongitude),
                normalizeLongitude(rawMaxLongitude),
                minLatitude,
                maxLatitude,
                crossesDateline
        );
    }

    /**
     * Takes a boxed Double so that null can be rejected; NaN and infinity fail the isFinite check.
     */
    public static void validateRadius(Double radiusMeters) {
        if (radiusMeters == null || !Double.isFinite(radiusMeters) || radiusMeters <= 0d) {
            throw new IllegalArgumentException("半径必须大于0");
        }
    }

    public static double parseLongitude(String text) {
        double value = parseNumber(text, "经度");
        if (value < -180d || value > 180d) {
            throw new IllegalArgumentException("经度范围错误(-180~180)");
        }
        return value;
    }

    public static double parseLatitude(String text) {
        double value = parseNumber(text, "纬度");
        if (value < -90d || value > 90d) {
            throw new IllegalArgumentException("纬度范围错误(-90~90)");
        }
        return value;
    }

    /**
     * Double.parseDouble accepts NaN and Infinity, hence the separate finiteness check; the text
     * is trimmed first, so " 12.5 " parses.
     */
    private static double parseNumber(String text, String fieldName) {
        if (isBlank(text)) {
            throw new IllegalArgumentException(fieldName + "不能为空");
        }
        try {
            double value = Double.parseDouble(text.trim());
            if (!Double.isFinite(value)) {
                throw new IllegalArgumentException(fieldName + "格式错误");
            }
            return value;
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(fieldName + "格式错误", ex);
        }
    }

    /**
     * Shifts the value by whole turns of 360 into [-180, 180]; for example, -180.004 becomes
     * 179.996.
     */
    private static double normalizeLongitude(double longitude) {
        double result = longitude;
        while (result < -180d) {
            result += 360d;
        }
        while (result > 180d) {
            result -= 360d;
        }
        return result;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The constructor is private and is only called after parseLongitude and parseLatitude, so
     * every instance holds in-range values.
     */
    public static final class Coordinates {
        private final double longitude;
        private final double latitude;

        private Coordinates(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLongitudeText() {
            return Double.toString(longitude);
        }

        public String getLatitudeText() {
            return Double.toString(latitude);
        }

        /**
         * Locale.ROOT keeps the output independent of the default locale; it looks like
         * SRID=4326;POINT(120.5 30.2).
         */
        public String toEwkt() {
            return String.format(Locale.ROOT, "SRID=4326;POINT(%s %s)", getLongitudeText(), getLatitudeText());
        }
    }

    /**
     * When crossesDateLine is true, minLongitude is greater than maxLongitude; full-range results
     * always carry false.
     */
    public static final class SearchBounds {
        private final double minLongitude;
        private final double maxLongitude;
        private final double minLatitude;
        private final double maxLatitude;
        private final boolean crossesDateLine;

        private SearchBounds(double minLongitude, double maxLongitude, double minLatitude, double maxLatitude,
                             boolean crossesDateLine) {
            this.minLongitude = minLongitude;
            this.maxLongitude = maxLongitude;
            this.minLatitude = minLatitude;
            this.maxLatitude = maxLatitude;
            this.crossesDateLine = crossesDateLine;
        }

        public double getMinLongitude() {
            return minLongitude;
        }

        public double getMaxLongitude() {
            return maxLongitude;
        }

        public double getMinLatitude() {
            return minLatitude;
        }

        public double getMaxLatitude() {
            return maxLatitude;
        }

        public boolean isCrossesDateLine() {
            return crossesDateLine;
        }
    }
}
