/*
 * Checks the outside-service endpoints and the two layer publishers against a local OutsideServer.
 * Before any test runs, the server is started on a free port. The iCenter base URL and every
 * SysOutside row whose url starts with the seeded address are then switched to that port, and
 * after all tests they are switched back. Per-class lifecycle lets the non-static setup and
 * teardown keep the server and the saved URL in fields that every test shares. The publishing
 * tests build their own zipped shapefile and GeoTIFF bytes in a temporary directory.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.within;

import com.alibaba.fastjson.JSONObject;
import com.cysalia.common.core.exception.MyException;
import com.cysalia.stubs.OutsideServer;
import com.cysalia.system.pojo.entity.IcInfo;
import com.cysalia.system.pojo.entity.LayerInfo;
import com.cysalia.system.service.IcenterFileToLayerServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

/**
 * Address lookup, the earth and mapBox tokens, IP and city, place search and layer publishing to iCenter,
 * through the outside-services stand-in started here on a free port: the seeded SysOutside rows and
 * ic.base-url are pointed at it for this class.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class OutsideServicesTest extends ApiTestBase {

    /**
     * The address the seeded SysOutside urls start with; only rows with this prefix are moved to
     * the local server and back.
     */
    private static final String SEEDED = "http://127.0.0.1:8099";
    /**
     * The id of the SysOutside row whose token is blanked and then restored in the fallback test.
     */
    private static final String BAIDU = "xlokqcLUqY0SKYa6QQ36Smr2sGZmsE47";

    @Autowired
    private IcInfo icInfo;
    @Resource(name = "shpServer")
    private IcenterFileToLayerServer shpServer;
    @Resource(name = "tiffServer")
    private IcenterFileToLayerServer tiffServer;
    @TempDir
    Path dir;

    /**
     * Kept so that teardown can stop the same server the setup started.
     */
    private HttpServer standIn;
    /**
     * Saved before the base URL is overwritten, so teardown can restore the configured value.
     */
    private String seededIcUrl;

    @BeforeAll
    void pointTheProgramAtTheStandIn() throws IOException {
        // Port 0 lets the operating system pick a free port, so the real port has to be read back
        // from the server's address on the next lines.
        standIn = OutsideServer.start(0);
        seededIcUrl = icInfo.getBaseUrl();
        icInfo.setBaseUrl("http://127.0.0.1:" + standIn.getAddress().getPort());
        // This must run after setBaseUrl, because the new prefix is read back from icInfo.
        repointRows(SEEDED, icInfo.getBaseUrl());
    }

    @AfterAll
    void pointBack() {
        // Rows are moved back while icInfo still holds the local prefix; restoring the base URL
        // first would lose the prefix to match on.
        repointRows(icInfo.getBaseUrl(), SEEDED);
        icInfo.setBaseUrl(seededIcUrl);
        standIn.stop(0);
    }

    private void repointRows(String from, String to) {
        for (Object row : post("/sys/sysOutside/queryList", new JSONObject()).getJSONArray("data")) {
            String url = ((JSONObject) row).getString("url");
            if (url != null && url.startsWith(from)) {
                post("/sys/sysOutside/update", new JSONObject().fluentPut("id", ((JSONObject) row).get("id")).fluentPut("url", to + url.substring(from.length())));
            }
        }
    }

    @Test
    void addressLookupAsksTheTypesServiceFirstAndRefusesOtherTypes() {
        // Type 0 is answered by the service named in the message. The latitude sign picks the
        // hemisphere word, and both coordinates are padded to six decimals.
        JSONObject baidu = address(0, "39.9042");
        assertThat(baidu.getString("message")).isEqualTo("百度地图");
        assertThat(baidu.getString("data")).isEqualTo("北纬39.904200度东经116.407400度处");
        // A negative latitude such as -33.8688 is reported in the southern form as 33.868800.
        JSONObject gaode = address(1, "-33.8688");
        assertThat(gaode.getString("message")).isEqualTo("高德地图");
        assertThat(gaode.getString("data")).isEqualTo("南纬33.868800度东经116.407400度处");
        // Any type other than 0 or 1 is refused with its own message, without a lookup.
        assertThat(address(2, "39.9042").getString("message")).isEqualTo("未知传值");
    }

    @Test
    void aFailedLookupFallsBackToTheOtherService() {
        // Both refuse a latitude of 95: the answer is the error of the one asked second.
        assertThat(address(0, "95").getString("message")).isEqualTo("高德地址逆解析失败");
        // With type 1 the order is reversed, so the error comes from the other service.
        assertThat(address(1, "95").getString("message")).isEqualTo("百度地址逆解析失败");
        // Blanking this row's token makes the type 0 service fail, so the answer must come from
        // the fallback service.
        post("/sys/sysOutside/update", new JSONObject().fluentPut("id", BAIDU).fluentPut("token", ""));
        try {
            JSONObject fallback = address(0, "39.9042");
            assertThat(fallback.getString("message")).isEqualTo("高德地图");
            assertThat(fallback.getString("data")).isEqualTo("北纬39.904200度东经116.407400度处");
        } finally {
            // Run in finally so the token is put back even when an assertion fails; other tests
            // depend on the row being usable.
            post("/sys/sysOutside/update", new JSONObject().fluentPut("id", BAIDU).fluentPut("token", "local-baidu-ak"));
        }
    }

    @Test
    void earthTokenIsSignedWithTheSecretKey() throws Exception {
        JSONObject earth = post("/sys/outside/GetEarth", null).getJSONObject("data");
        assertThat(earth.getString("secretId")).isEqualTo("local-earth-secret-id");
        // The secret key is used for signing but must not come back in the response.
        assertThat(earth.getString("secretKey")).isNull();
        // expireTime is expected to be epoch seconds one day from now, taken at UTC+8, allowing 60
        // seconds for the request.
        assertThat(earth.getLongValue("expireTime")).isCloseTo(LocalDateTime.now().plusDays(1).toEpochSecond(ZoneOffset.of("+8")), within(60L));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("local-earth-secret-key".getBytes(), "HmacSHA256"));
        // The signed text is secretId, clientId and expireTime joined by newlines; the sign must
        // equal its lowercase hex HMAC-SHA256 under the secret key.
        String signed = "local-earth-secret-id\n" + earth.getString("clientId") + "\n" + earth.getLongValue("expireTime");
        assertThat(earth.getString("sign")).isEqualTo(HexFormat.of().formatHex(mac.doFinal(signed.getBytes())));
    }

    @Test
    void ipAndCityWithAndWithoutIp() {
        String ip = call(HttpMethod.GET, "/sys/outside/ip", null).getString("data");
        // The caller's address is loopback, and it may arrive in IPv4 or IPv6 form.
        assertThat(ip).isIn("127.0.0.1", "0:0:0:0:0:0:0:1");
        JSONObject own = call(HttpMethod.GET, "/sys/outside/city", null).getJSONObject("data");
        assertThat(own.getString("ip")).isEqualTo(ip);
        // With no ip parameter, the caller's own loopback address is looked up and reported with
        // the local-network city label.
        assertThat(own.getString("city")).isEqualTo("局域网");
        // A public address is passed through as given, with status "1" and a real city instead of
        // the local-network label.
        JSONObject other = call(HttpMethod.GET, "/sys/outside/city?ip=8.8.8.8", null).getJSONObject("data");
        assertThat(other.getString("ip")).isEqualTo("8.8.8.8");
        assertThat(other.getString("status")).isEqualTo("1");
        assertThat(other.getString("city")).isNotEqualTo("局域网");
    }

    @Test
    void mapBoxTokenAndPlaceSearchForKeywordSizeAndPage() {
        JSONObject mapBox = post("/sys/outside/GetMapBox", null);
        assertThat(mapBox.getString("message")).isEqualTo("mapBox");
        assertThat(mapBox.getString("data")).isEqualTo("local-mapbox-token");
        JSONObject place = post("/sys/outside/getPlace", new JSONObject().fluentPut("keyworld", "天安门")
                .fluentPut("page_size", 4).fluentPut("page_num", 8)).getJSONObject("data");
        // The search reports 30 hits. Page 8 with size 4 covers hits 29 to 32, so only 29 and 30
        // exist, which is why exactly two names come back.
        assertThat(place.getString("count")).isEqualTo("30");
        assertThat(place.getJSONArray("pois").stream().map(p -> ((JSONObject) p).getString("name"))).containsExactly("天安门（29）", "天安门（30）");
    }

    @Test
    void shpPublishesAZippedShapefileInTwoChunksOnlyOnce() throws IOException {
        // The nanoTime suffix gives each run a new layer name, because publishing a name that
        // already exists is refused.
        String layer = "roads-" + System.nanoTime();
        byte[] dbf = new byte[6 * 1024 * 1024];
        // Seeded random bytes barely compress, so the zip stays above 6 MiB with the same content
        // on every run.
        new Random(1).nextBytes(dbf);
        // Insertion order fixes the order of the entries in the zip: shp, prj, then dbf.
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("roads/roads.shp", shpHeader(115.5, 39.5, 117.5, 41.0));
        files.put("roads/roads.prj", "GEOGCS[\"GCS_WGS_1984\",DATUM[\"D_WGS_1984\",SPHEROID[\"WGS_1984\",6378137,298.257223563]]]".getBytes());
        files.put("roads/roads.dbf", dbf);
        Path zip = zip(layer + ".zip", files);

        LayerInfo info = shpServer.upToLayer(zip.toString(), List.of("test", layer), layer, "line");
        assertThat(info.getLayerName()).isEqualTo(layer);
        assertThat(info.getGridSet()).isEqualTo("EPSG:4326");
        // The bounds come from the header written by shpHeader and are returned as strings.
        assertThat(List.of(info.getMinX(), info.getMinY(), info.getMaxX(), info.getMaxY())).containsExactly("115.5", "39.5", "117.5", "41.0");
        assertThat(info.getServerAddress()).isEqualTo(icInfo.getBaseUrl() + "/geoserverplus/gwc/service/wms?layer=icenter:" + layer + "&TILED=true");
        // After publishing, the layer is expected to report status 2.
        assertThat(shpServer.getServerStatus(layer)).isEqualTo(2);
        // The folders made on the way are found again, not made anew.
        assertThat(shpServer.getParentId(List.of("test", layer))).isEqualTo(shpServer.getParentId(List.of("test", layer))).isGreaterThan(0);
        assertThatThrownBy(() -> shpServer.upToLayer(zip.toString(), null, layer, "line")).isInstanceOf(MyException.class).hasMessage("图层已经存在,无法发布");

        Path noShapefile = zip("notes-" + System.nanoTime() + ".zip", Map.of("readme.txt", "no shapefile".getBytes()));
        // A zip with no shapefile in it fails with the directory message.
        assertThatThrownBy(() -> shpServer.upToLayer(noShapefile.toString(), null, "notes-" + layer, "line")).isInstanceOf(MyException.class).hasMessage("ic目录获取失败");
    }

    @Test
    void tiffPublishesAGeoTiffAndPassesOnTheServersRefusal() throws IOException {
        String layer = "image-" + System.nanoTime();
        Path tif = dir.resolve(layer + ".tif");
        // A 100 by 50 image from (116.0, 40.0) at 0.01 degrees per pixel spans 1.0 degree east and
        // 0.5 degree south, which gives the bounds 116.0, 39.5, 117.0, 40.0 checked below.
        Files.write(tif, geoTiff(100, 50, 116.0, 40.0, 0.01));

        LayerInfo info = tiffServer.upToLayer(tif.toString(), null, layer, null);
        assertThat(info.getGridSet()).isEqualTo("EPSG:4326");
        assertThat(List.of(info.getMinX(), info.getMinY(), info.getMaxX(), info.getMaxY())).containsExactly("116.0", "39.5", "117.0", "40.0");
        // The tiff layer is served from the tilecache path, and the layer name has no workspace
        // prefix, unlike the shp layer.
        assertThat(info.getServerAddress()).isEqualTo(icInfo.getBaseUrl() + "/tilecache/service/wms?layer=" + layer + "&TILED=true");
        assertThat(tiffServer.getServerStatus(layer)).isEqualTo(2);
        // The server's own refusal of a duplicate name reaches the caller inside the exception
        // message.
        assertThatThrownBy(() -> tiffServer.upToLayer(tif.toString(), null, layer, null)).isInstanceOf(MyException.class).hasMessageContaining("图层名称已存在");
    }

    private JSONObject address(int type, String latitude) {
        // Longitude is fixed at 116.4074, so only the latitude string and the type vary.
        return post("/sys/outside/GetAddress", new JSONObject().fluentPut("type", type).fluentPut("latitude", latitude).fluentPut("longitude", "116.4074"));
    }

    private Path zip(String name, Map<String, byte[]> files) throws IOException {
        Path zip = dir.resolve(name);
        // try-with-resources closes the stream, which writes the zip's central directory before
        // the path is returned.
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue());
            }
        }
        return zip;
    }

    /** The 100-byte main file header of a polyline shapefile with the given bounds. */
    private static byte[] shpHeader(double minX, double minY, double maxX, double maxY) {
        // Following the shapefile layout: the big-endian file code at offset 0, then at offset 24
        // the file length in 16-bit words (50 words = 100 bytes), then a jump to offset 28.
        ByteBuffer shp = ByteBuffer.allocate(100).putInt(9994).putInt(24, 50).position(28);
        // From offset 28 the fields are little-endian: version 1000, shape type 3, then xmin,
        // ymin, xmax, ymax as doubles.
        shp.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(3).putDouble(minX).putDouble(minY).putDouble(maxX).putDouble(maxY);
        return shp.array();
    }

    /** An uncompressed 3-band GeoTIFF in EPSG:4326 whose upper left corner is (west, north). */
    private static byte[] geoTiff(int width, int height, double west, double north, double pixel) {
        // extra = 8 header + 2 entry count + 11 entries of 12 bytes + 4 next-IFD offset = 146,
        // where the GeoTIFF values begin. pixels = 146 + 24 (scale) + 48 (tiepoint) + 16 (geokeys)
        // = 234, where the strip starts.
        int extra = 8 + 2 + 11 * 12 + 4, pixels = extra + 24 + 48 + 16;
        // The buffer holds 234 + 100*50*3 = 15234 bytes for the test image. Its pixel bytes stay
        // zero.
        ByteBuffer b = ByteBuffer.allocate(pixels + width * height * 3).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian TIFF header with magic 42, pointing to an IFD at offset 8 that holds 11
        // entries.
        b.put("II".getBytes(StandardCharsets.US_ASCII)).putShort((short) 42).putInt(8).putShort((short) 11);
        // Each row is tag, TIFF type (3 SHORT, 4 LONG, 12 DOUBLE), count, then the value or an
        // offset. Tags are kept in ascending order, as TIFF requires. The three GeoTIFF tags point
        // into the block at extra.
        int[][] tags = {{256, 3, 1, width}, {257, 3, 1, height}, {258, 3, 1, 8}, {259, 3, 1, 1}, {262, 3, 1, 2}, {273, 4, 1, pixels},
                {277, 3, 1, 3}, {279, 4, 1, width * height * 3}, {33550, 12, 3, extra}, {33922, 12, 6, extra + 24}, {34735, 3, 8, extra + 72}};
        for (int[] t : tags) {
            b.putShort((short) t[0]).putShort((short) t[1]).putInt(t[2]);
            // A single SHORT sits left-aligned in the 4-byte value field. Masked and written
            // little-endian, it fills the first two bytes and leaves the rest zero.
            b.putInt(t[1] == 3 && t[2] == 1 ? t[3] & 0xffff : t[3]);
        }
        // After a zero next-IFD offset come the pixel scale (pixel, pixel, 0) and one tiepoint
        // that maps raster (0,0,0) to (west, north, 0).
        b.putInt(0).putDouble(pixel).putDouble(pixel).putDouble(0).putDouble(0).putDouble(0).putDouble(0).putDouble(west).putDouble(north).putDouble(0);
        // The GeoKey directory header has version 1, revision 1.0 and one key. Key 2048
        // (geographic type) is then stored inline with the value 4326.
        for (int key : new int[]{1, 1, 0, 1, 2048, 0, 1, 4326}) {
            b.putShort((short) key);
        }
        return b.array();
    }
}
