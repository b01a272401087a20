/*
 * Before any test runs, four small polyline shapefiles with their dBase attribute files are
 * written. The tests then post route requests and read road names, turn types, distance and path
 * from the first route of the first plan. writeRoads runs once in @BeforeAll so the files exist
 * before the first request. Each request sends level 2, a policy and a pair of [lng, lat]
 * waypoints built by request(). The expected results follow from the geometry: the policy decides
 * which of the three A-to-B roads wins, and the P-to-Q case sets shortest distance against fewest
 * turns.
 */
package com.cysalia.system.spatial;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.ApiTestBase;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Routing over a small road network written here as shapefiles into router.local-dir
 * (target/test-data/roads). A = 116.00,39.00 to B = 116.02,39.00 by the straight 省道101, the
 * 京港高速 (one record of two parts) over C = 116.01,39.005, or the 107国道 (two records, name in
 * the ROADNAME field) over D = 116.01,38.995. P = 116.00,39.010 to Q = 116.02,39.010 by three
 * short roads with two right turns (1950 m) or by one longer line without turns (2061 m).
 */
class RoadRouterTest extends ApiTestBase {

    private static final String URL = "/sys/spatialAnalysis/RouterService.json";

    /** One record: a name and its parts, each a flat list lng,lat,lng,lat,... */
    record Road(String name, double[]... parts) {
    }

    @BeforeAll
    static void writeRoads() throws IOException {
        // The directory is created if missing, and Files.write overwrites earlier files, so every
        // run sees the same network.
        Path dir = Files.createDirectories(Path.of("target/test-data/roads"));
        writeShapefile(dir, "省道L", "NAME", new Road("省道101", new double[]{116.00, 39.00, 116.02, 39.00}));
        // The two parts of this single record meet at C, so this record alone joins A to B.
        writeShapefile(dir, "高速L", "NAME", new Road("京港高速",
                new double[]{116.00, 39.00, 116.01, 39.005}, new double[]{116.01, 39.005, 116.02, 39.00}));
        writeShapefile(dir, "国道L", "ROADNAME", new Road("107国道", new double[]{116.00, 39.00, 116.01, 38.995}),
                new Road("107国道", new double[]{116.01, 38.995, 116.02, 39.00}));
        writeShapefile(dir, "县道L", "NAME",
                new Road("北支路", new double[]{116.00, 39.010, 116.00, 39.011}),
                new Road("北横路", new double[]{116.00, 39.011, 116.02, 39.011}),
                new Road("北支路", new double[]{116.02, 39.011, 116.02, 39.010}),
                new Road("南环路", new double[]{116.00, 39.010, 116.00, 39.0085, 116.02, 39.0085, 116.02, 39.010}));
    }

    @Test
    void eachPolicyPlansOverItsRoads() {
        JSONObject byType = route(1, 116.00, 39.00, 116.02, 39.00);
        assertThat(byType.getIntValue("status")).isEqualTo(200);
        assertThat(byType.getString("msg")).isEqualTo("道路机动结果");
        // Policy 1 takes 107国道 even though 省道101 is straight and shorter; each of its two records
        // yields one step.
        assertThat(roadNames(byType)).containsExactly("107国道", "107国道");
        // A to D heads south-east and D to B heads north-east, which the result calls a left turn.
        assertThat(turns(byType)).containsExactly("起始", "左转");
        JSONObject plan = byType.getJSONArray("plans").getJSONObject(0);
        // Duration is the distance in metres turned into km, divided by 10 km/h and given in
        // minutes: a 1728 m route would give 10.368.
        assertThat(plan.getDoubleValue("duration")).isCloseTo(plan.getDoubleValue("distance") / 1000 / 10 * 60, within(1e-9));

        JSONObject byDistance = route(2, 116.00, 39.00, 116.02, 39.00);
        assertThat(roadNames(byDistance)).containsExactly("省道101");
        // One degree of longitude at 39° N is about 111.32 km × cos 39° ≈ 86.5 km, so 0.02° is
        // about 1730 m, hence 1728 within 5 m.
        assertThat(byDistance.getJSONArray("plans").getJSONObject(0).getDoubleValue("distance")).isCloseTo(1728, within(5.0));

        JSONObject byHighway = route(3, 116.00, 39.00, 116.02, 39.00);
        assertThat(roadNames(byHighway)).containsExactly("京港高速", "京港高速");
        // Through C the road heads north-east and then south-east, which is a right turn.
        assertThat(turns(byHighway)).containsExactly("起始", "右转");
        // The step's road type is the shapefile name 高速L followed by .1.
        assertThat(route(byHighway).getJSONArray("steps").getJSONObject(0).getString("roadType")).isEqualTo("高速L.1");
        // The path repeats C because each of the two parts contributes both of its end points.
        assertThat(route(byHighway).getString("path")).isEqualTo("[[116.0,39.0],[116.01,39.005],[116.01,39.005],[116.02,39.0]]");

        // By distance the three roads with two turns; the concise plan keeps to the one without turns.
        assertThat(roadNames(route(2, 116.00, 39.010, 116.02, 39.010))).containsExactly("北支路", "北横路", "北支路");
        // The route runs north, then east, then south, which gives two right turns.
        assertThat(turns(route(2, 116.00, 39.010, 116.02, 39.010))).containsExactly("起始", "右转", "右转");
        // Policy 0 takes the longer 2061 m line because it has no turns.
        assertThat(roadNames(route(0, 116.00, 39.010, 116.02, 39.010))).containsExactly("南环路");

        // type 1 travels the waypoints backwards.
        JSONObject back = post(URL, request(2, 116.00, 39.00, 116.02, 39.00).fluentPut("type", 1));
        assertThat(route(back).getString("path")).startsWith("[[116.02,39.0],");
    }

    @Test
    void avoidedRoadsAreLeftOutAndNoPathFails() {
        // This square spans 116.009 to 116.011 and 39.004 to 39.006 and so encloses C. The highway
        // cannot be used, and policy 3 returns 省道101 instead.
        JSONArray aroundC = new JSONArray(List.of(List.of(116.009, 39.004, 116.011, 39.004, 116.011, 39.006, 116.009, 39.006)));
        JSONObject detour = post(URL, request(3, 116.00, 39.00, 116.02, 39.00).fluentPut("avoid", aroundC));
        assertThat(roadNames(detour)).containsExactly("省道101");

        // This square encloses A itself, so every road leaving the start is avoided and no route
        // exists.
        JSONArray aroundA = new JSONArray(List.of(List.of(115.99, 38.99, 116.005, 38.99, 116.005, 39.009, 115.99, 39.009)));
        JSONObject none = post(URL, request(2, 116.00, 39.00, 116.02, 39.00).fluentPut("avoid", aroundA));
        assertThat(none.getIntValue("isSuccess")).isZero();
        assertThat(none.getIntValue("status")).isEqualTo(201);
        assertThat(none.getString("message")).isEqualTo("未找到路径");
        assertThat(none.getJSONArray("plans")).isEmpty();
    }

    @Test
    void badWaypointsAndPolicyAreRefused() {
        // The DTO's own constraint refuses a single waypoint through GlobalExceptionHandler's catch-all.
        ResponseEntity<String> one = rest.exchange(URL, HttpMethod.POST,
                json(new JSONObject().fluentPut("level", 2).fluentPut("lnglats", List.of(List.of(116.0, 39.0))), adminToken()), String.class);
        assertThat(one.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(JSON.parseObject(one.getBody()).getBooleanValue("success")).isFalse();
        assertThat(JSON.parseObject(one.getBody()).getString("message")).contains("路径点至少需要起点和终点");

        // The first waypoint holds only a longitude. With two waypoints the request gets past the
        // count constraint and is refused in the body with status 201.
        JSONObject noLatitude = post(URL, new JSONObject().fluentPut("level", 2)
                .fluentPut("lnglats", List.of(List.of(116.0), List.of(116.02, 39.0))));
        assertThat(noLatitude.getIntValue("status")).isEqualTo(201);
        assertThat(noLatitude.getString("message")).isEqualTo("路径点必须包含经度和纬度");

        // Policy 4 lies just outside the accepted 0 to 3.
        JSONObject badPolicy = route(4, 116.00, 39.00, 116.02, 39.00);
        assertThat(badPolicy.getIntValue("status")).isEqualTo(201);
        assertThat(badPolicy.getString("message")).isEqualTo("policy取值范围为0至3");
    }

    private JSONObject route(int policy, double fromLng, double fromLat, double toLng, double toLat) {
        return post(URL, request(policy, fromLng, fromLat, toLng, toLat));
    }

    /**
     * lnglats holds the start and end as [lng, lat] pairs.
     */
    private static JSONObject request(int policy, double fromLng, double fromLat, double toLng, double toLat) {
        return new JSONObject().fluentPut("level", 2).fluentPut("policy", policy)
                .fluentPut("lnglats", List.of(List.of(fromLng, fromLat), List.of(toLng, toLat)));
    }

    private static JSONObject route(JSONObject result) {
        // An empty plans list would fail here, which is why the no-path test reads plans directly.
        return result.getJSONArray("plans").getJSONObject(0).getJSONArray("routes").getJSONObject(0);
    }

    private static List<String> roadNames(JSONObject result) {
        return steps(result, "roadName");
    }

    private static List<String> turns(JSONObject result) {
        return steps(result, "turnType");
    }

    private static List<String> steps(JSONObject result, String key) {
        return route(result).getJSONArray("steps").stream()
                .map(step -> ((JSONObject) step).getString(key)).collect(Collectors.toList());
    }

    /** Writes NAME.shp (polylines) and NAME.dbf (one character field) as the ESRI and dBase III formats lay them out. */
    static void writeShapefile(Path dir, String name, String field, Road... roads) throws IOException {
        // The shapefile starts with a 100-byte header. Each record adds an 8-byte record header,
        // 44 bytes for shape type, box, part count and point count, 4 bytes per part start and 8
        // bytes per coordinate. 省道101, with one part of four coordinates, takes 8 + 44 + 4 + 32 =
        // 88 bytes, so its file is 188 bytes.
        int size = 100;
        for (Road road : roads) {
            size += 8 + 44 + 4 * road.parts().length + 8 * Arrays.stream(road.parts()).mapToInt(p -> p.length).sum();
        }
        ByteBuffer shp = ByteBuffer.allocate(size);
        // The first header int and the length at offset 24 are big-endian, and the length is
        // counted in 16-bit words: 188 bytes gives 94.
        shp.putInt(0, 9994).putInt(24, size / 2);
        // The version at 28 and shape type 3 at 32 are little-endian, and writing resumes right
        // after the 100-byte header.
        shp.order(ByteOrder.LITTLE_ENDIAN).putInt(28, 1000).putInt(32, 3).position(100);
        int width = 40;
        // The dBase file holds a 32-byte header, one 32-byte field descriptor, the 0x0D
        // terminator, one flag byte plus 40 text bytes per record, and a closing 0x1A byte.
        ByteBuffer dbf = ByteBuffer.allocate(32 + 32 + 1 + roads.length * (1 + width) + 1).order(ByteOrder.LITTLE_ENDIAN);
        // These fields are the version byte, three zero bytes for the date, the record count, a
        // header length of 65 (32 + 32 + 1) and a record length of 41 (1 + 40).
        dbf.put((byte) 3).put(new byte[3]).putInt(roads.length).putShort((short) 65).putShort((short) (1 + width)).put(new byte[20]);
        // The field name is cut or zero-padded to 11 ASCII bytes, followed by type C, width 40 and
        // no decimals.
        dbf.put(Arrays.copyOf(field.getBytes(StandardCharsets.US_ASCII), 11)).put((byte) 'C').put(new byte[4])
                .put((byte) width).put((byte) 0).put(new byte[14]).put((byte) 0x0D);
        for (int i = 0; i < roads.length; i++) {
            double[][] parts = roads[i].parts();
            int points = Arrays.stream(parts).mapToInt(p -> p.length / 2).sum();
            // Record headers are big-endian: a 1-based record number, then the content length in
            // 16-bit words, for example (44 + 4 + 16 × 2) / 2 = 40 for a one-part, two-point road.
            shp.order(ByteOrder.BIG_ENDIAN).putInt(i + 1).putInt((44 + 4 * parts.length + 16 * points) / 2);
            // The record content is little-endian: the shape type, a 32-byte box left as zeros,
            // then the part and point counts.
            shp.order(ByteOrder.LITTLE_ENDIAN).putInt(3).put(new byte[32]).putInt(parts.length).putInt(points);
            // Each part's start is the index of its first point across the whole record, so the
            // two parts of 京港高速 start at 0 and 2.
            for (int p = 0, start = 0; p < parts.length; start += parts[p].length / 2, p++) {
                shp.putInt(start);
            }
            // The coordinates follow in the order given, lng before lat, across all parts.
            Arrays.stream(parts).flatMapToDouble(Arrays::stream).forEach(shp::putDouble);
            // The UTF-8 name bytes are kept up to 40, and the loop below replaces the zero padding
            // after the name with spaces.
            byte[] text = Arrays.copyOf(roads[i].name().getBytes(StandardCharsets.UTF_8), width);
            for (int k = roads[i].name().getBytes(StandardCharsets.UTF_8).length; k < width; k++) {
                text[k] = ' ';
            }
            // A space in the leading byte marks the record as not deleted.
            dbf.put((byte) ' ').put(text);
        }
        // Both buffers were sized to exactly what is written, so after this byte array() holds the
        // whole file and nothing more.
        dbf.put((byte) 0x1A);
        Files.write(dir.resolve(name + ".shp"), shp.array());
        Files.write(dir.resolve(name + ".dbf"), dbf.array());
    }
}
