/*
 * One handler routes each request by method and path while holding the instance lock, and writes
 * the result as JSON, or as plain text when the result is a string. An unknown route gets 404, and
 * a route that throws gets 500 with code B0001.
 */
package com.cysalia.stubs;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * STAND-IN for the outside servers the program calls and cannot reach from here: reverse geocoding in the
 * Baidu and the Gaode shape, IP to city, the caller's public IP, place search (the SysOutside rows hold
 * their URL templates), and the iCenter GIS server under ic.base-url (folders, chunked upload and merge,
 * vector parsing, layers, image metadata, tile-cache layers). Every answer is computed from the request;
 * iCenter state is kept in memory until the stand-in stops.
 * Port: system property outside.server.port, else environment variable OUTSIDE_SERVER_PORT, else 8099.
 */
public final class OutsideServer {

    private static final String[][] CITIES = {{"北京市", "北京市", "110000"}, {"上海市", "上海市", "310000"},
            {"广东省", "广州市", "440100"}, {"四川省", "成都市", "510100"}, {"湖北省", "武汉市", "420100"},
            {"陕西省", "西安市", "610100"}};

    private final AtomicInteger ids = new AtomicInteger(100);
    /** iCenter folders and merged files, newest first. */
    private final List<Map<String, Object>> entries = new ArrayList<>();
    /** Merged file bytes by dfsPath. */
    private final Map<String, byte[]> stored = new HashMap<>();
    /** Uploaded chunks by whole-file md5, then chunk number. */
    private final Map<String, TreeMap<Integer, byte[]>> chunks = new HashMap<>();
    private final List<Map<String, Object>> layers = new ArrayList<>();
    private final List<Map<String, Object>> tileLayers = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        String port = System.getProperty("outside.server.port", System.getenv().getOrDefault("OUTSIDE_SERVER_PORT", "8099"));
        start(Integer.parseInt(port));
        System.out.println("Outside-services stand-in on http://127.0.0.1:" + port);
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: a free one; read it from getAddress()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OutsideServer stub = new OutsideServer();
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Map<String, String> query = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            synchronized (this) {
                answer = route(ex, query, body);
            }
            if (answer == null) {
                status = 404;
            }
        } catch (RuntimeException | IOException e) {
            answer = fail("B0001", e.toString());
            status = 500;
        }
        byte[] out = answer == null ? new byte[0] : (answer instanceof String ? (String) answer : json(answer)).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (answer instanceof String ? "text/plain" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(HttpExchange ex, Map<String, String> q, byte[] body) throws IOException {
        String text = new String(body, UTF_8);
        switch (ex.getRequestMethod() + " " + ex.getRequestURI().getPath()) {
            case "GET /baidu/reverse_geocoding/v3/": return baiduAddress(q);
            case "GET /gaode/v3/geocode/regeo": return gaodeAddress(q);
            case "GET /gaode/v3/ip": return city(q.get("ip"));
            case "GET /ip/public": return publicIp(ex);
            case "GET /gaode/v3/place/text": return place(q);
            case "GET /datamanager/api/v1/folders": return listEntries(q);
            case "POST /datamanager/api/v1/folders": return mkdir(text);
            case "POST /datamanager/api/v1/files/upload": return upload(multipart(ex.getRequestHeaders().getFirst("Content-Type"), body));
            case "POST /datamanager/api/v1/files/mergeChunks": return merge(text);
            case "POST /geodata/api/v1/vectors/vipParser": return parseVector(stored.get(field(text, "filePath")));
            case "GET /geodata/api/v1/layers": return listLayers(layers, q);
            case "POST /geodata/api/v1/layers": return createLayer(layers, text, "filePath", "VECTORLAYER", "status");
            case "POST /geodata/api/v1/layers/images/metadata": return imageMetadata(stored.get(params(text).get("path")));
            case "GET /tilecache/api/v1/layers": return listLayers(tileLayers, q);
            case "POST /tilecache/api/v1/layers/tif": return createLayer(tileLayers, text, "dmFilePath", "IMAGELAYER", "tileStatus");
            default: return null;
        }
    }

    // ---- map and IP services ----

    /** location=lat,lng; status 0 on success. */
    private Object baiduAddress(Map<String, String> q) {
        String[] ll = q.getOrDefault("location", "").split(",");
        Double lat = coord(ll, 0, 90), lng = coord(ll, 1, 180);
        // Only the presence of the AK is checked, so any non-blank value other than "null" passes;
        // the real Baidu service also rejects keys that are not valid.
        if (noKey(q.get("ak"))) {
            return obj("status", 101, "message", "AK参数不存在");
        }
        if (lat == null || lng == null) {
            return obj("status", 2, "message", "参数错误");
        }
        // formatted_address is only the coordinates spelled out, not a street address as the real
        // service gives: lat 39.9 and lng 116.4 give 北纬39.900000度东经116.400000度处.
        return obj("status", 0, "result", obj("location", obj("lng", lng, "lat", lat), "formatted_address", address(lat, lng)));
    }

    /** location=lng,lat; status "1" on success. */
    private Object gaodeAddress(Map<String, String> q) {
        String[] ll = q.getOrDefault("location", "").split(",");
        Double lng = coord(ll, 0, 180), lat = coord(ll, 1, 90);
        // As with Baidu, any non-blank key is accepted, unlike the real Gaode service, which
        // checks the key.
        if (noKey(q.get("key"))) {
            return gaodeFail("INVALID_USER_KEY", "10001");
        }
        if (lat == null || lng == null) {
            return gaodeFail("INVALID_PARAMS", "20000");
        }
        // The regeocode holds only formatted_address, built from the coordinates as in
        // baiduAddress, and none of the address parts the real Gaode answer carries.
        return obj("status", "1", "info", "OK", "infocode", "10000", "regeocode", obj("formatted_address", address(lat, lng)));
    }

    /** An IPv4 or IPv6 literal (never a host name to look up). */
    private Object city(String ip) {
        boolean v4 = ip != null && ip.matches("(\\d{1,3}\\.){3}\\d{1,3}") && Arrays.stream(ip.split("\\.")).allMatch(o -> Integer.parseInt(o) < 256);
        InetAddress address;
        try {
            address = v4 || (ip != null && ip.contains(":") && ip.matches("[0-9a-fA-F:.]+")) ? InetAddress.getByName(ip) : null;
        } catch (IOException e) {
            address = null;
        }
        if (address == null) {
            return gaodeFail("INVALID_PARAMS", "20000");
        }
        if (address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress()) {
            return obj("status", "1", "info", "OK", "infocode", "10000", "ip", ip, "province", "局域网", "city", "局域网", "adcode", "");
        }
        // The real service looks up where the address actually is, but here the city comes from
        // hashing the first two address bytes into the six CITIES rows. Any two addresses that
        // share those bytes therefore always get the same city.
        String[] city = CITIES[Math.floorMod(Arrays.hashCode(Arrays.copyOf(address.getAddress(), 2)), CITIES.length)];
        return obj("status", "1", "info", "OK", "infocode", "10000", "ip", ip, "province", city[0], "city", city[1], "adcode", city[2]);
    }

    /** The first X-Forwarded-For address, else the connecting one, as plain text. */
    private static String publicIp(HttpExchange ex) {
        String forwarded = ex.getRequestHeaders().getFirst("X-Forwarded-For");
        return (blank(forwarded) ? ex.getRemoteAddress().getAddress().getHostAddress() : forwarded.split(",")[0].trim()) + "\n";
    }

    /** keywords, offset (page size), page (from 1); a keyword of n characters has 10 * n places. */
    private Object place(Map<String, String> q) {
        String keyword = q.get("keywords");
        Integer size = number(q.get("offset")), page = number(q.get("page"));
        if (noKey(q.get("key"))) {
            return gaodeFail("INVALID_USER_KEY", "10001");
        }
        if (blank(keyword) || size == null || page == null || size < 1 || page < 1) {
            return gaodeFail("INVALID_PARAMS", "20000");
        }
        // The places are made up rather than found as by the real service: count is 10 per code
        // point of the keyword. For example, "公园" has 20 places, so page 2 with offset 15 gives
        // numbers 16 to 20.
        int count = 10 * keyword.codePointCount(0, keyword.length());
        List<Object> pois = new ArrayList<>();
        for (int n = (page - 1) * size + 1; n <= Math.min(count, page * size); n++) {
            double lng = 116 + Math.floorMod(keyword.hashCode(), 1000) / 1000.0 + n / 10000.0;
            pois.add(obj("id", "P" + Math.floorMod(keyword.hashCode(), 100000) + "-" + n, "name", keyword + "（" + n + "）",
                    "address", keyword + "路" + n + "号", "location", String.format("%.6f,%.6f", lng, 39.9 + n / 10000.0)));
        }
        return obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(count), "pois", pois);
    }

    private static Object gaodeFail(String info, String code) {
        return obj("status", "0", "info", info, "infocode", code);
    }

    private static String address(double lat, double lng) {
        return String.format("%s%.6f度%s%.6f度处", lat >= 0 ? "北纬" : "南纬", Math.abs(lat), lng >= 0 ? "东经" : "西经", Math.abs(lng));
    }

    private static Double coord(String[] parts, int i, double limit) {
        try {
            double v = Double.parseDouble(parts[i].trim());
            return Math.abs(v) <= limit ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- iCenter: folders and files ----

    /** name (exact), isDir, parentId (-1: any). */
    private Object listEntries(Map<String, String> q) {
        boolean dir = Boolean.parseBoolean(q.get("isDir"));
        Integer parent = number(q.getOrDefault("parentId", "-1"));
        List<Map<String, Object>> items = entries.stream()
                .filter(e -> e.get("isDir").equals(dir) && (q.get("name") == null || q.get("name").equals(e.get("fileName")))
                        && (parent == null || parent == -1 || parent.equals(e.get("pId"))))
                .collect(Collectors.toList());
        return ok(obj("total", items.size(), "items", items));
    }

    private Object mkdir(String body) {
        String name = field(body, "name");
        if (blank(name)) {
            return fail("A0400", "文件夹名称不能为空");
        }
        Map<String, Object> folder = obj("id", ids.incrementAndGet(), "fileName", name, "pId", number(field(body, "parentId")), "isDir", true);
        entries.add(0, folder);
        return ok(folder);
    }

    /** A chunk's bytes are the part's first end - start bytes. */
    private Object upload(Map<String, byte[]> parts) {
        Integer chunk = number(text(parts.get("chunk")));
        Integer start = number(text(parts.get("start"))), end = number(text(parts.get("end")));
        byte[] file = parts.get("file");
        if (parts.get("wholeMd5") == null || file == null || chunk == null || start == null || end == null
                || end < start || end - start > file.length) {
            return fail("A0400", "分片参数不正确");
        }
        chunks.computeIfAbsent(text(parts.get("wholeMd5")), k -> new TreeMap<>()).put(chunk, Arrays.copyOf(file, end - start));
        return ok(obj("chunk", chunk));
    }

    /** Joins the chunks; the size must match and the md5 of the first 10 MB be the one sent. */
    private Object merge(String body) {
        String md5 = field(body, "md5"), name = field(body, "name");
        TreeMap<Integer, byte[]> parts = chunks.remove(md5);
        if (parts == null || blank(name)) {
            return fail("A0400", "没有可合并的分片");
        }
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        parts.values().forEach(joined::writeBytes);
        byte[] bytes = joined.toByteArray();
        if (!String.valueOf(bytes.length).equals(field(body, "size")) || !md5.equals(md5(Arrays.copyOf(bytes, Math.min(bytes.length, 10485760))))) {
            return fail("A0400", "文件校验失败");
        }
        int id = ids.incrementAndGet();
        String dfsPath = "/dfs/" + id + "/" + name;
        stored.put(dfsPath, bytes);
        Map<String, Object> file = obj("id", id, "fileName", name, "pId", number(field(body, "parentId")), "isDir", false,
                "authState", number(field(body, "authState")), "fileInfo", obj("dfsPath", dfsPath, "size", bytes.length, "md5", md5));
        entries.add(0, file);
        return ok(file);
    }

    // ---- iCenter: parsing and layers ----

    /** The first shapefile in the zip: its bounds from the .shp header, charset from .cpg, grid from .prj. */
    private Object parseVector(byte[] zip) throws IOException {
        Map<String, byte[]> files = new HashMap<>();
        String shp = null;
        if (zip != null) {
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    files.put(e.getName().toLowerCase(), in.readAllBytes());
                    shp = shp == null && e.getName().toLowerCase().endsWith(".shp") ? e.getName() : shp;
                }
            }
        }
        if (shp == null || files.get(shp.toLowerCase()).length < 100) {
            return new ArrayList<>();
        }
        String base = shp.substring(0, shp.length() - 4);
        ByteBuffer header = ByteBuffer.wrap(files.get(shp.toLowerCase())).order(ByteOrder.LITTLE_ENDIAN);
        byte[] prj = files.get(base.toLowerCase() + ".prj"), cpg = files.get(base.toLowerCase() + ".cpg");
        boolean projected = prj != null && new String(prj, UTF_8).contains("PROJCS");
        double minX = header.getDouble(36), minY = header.getDouble(44), maxX = header.getDouble(52), maxY = header.getDouble(60);
        return List.of(obj("fileName", base.substring(base.lastIndexOf('/') + 1), "charCode", List.of(cpg == null ? "UTF-8" : new String(cpg, UTF_8).trim()),
                "gridSet", projected ? "EPSG:3857" : "EPSG:4326", "minLevel", 0, "maxLevel", maxLevel(Math.max(maxX - minX, maxY - minY), projected),
                "minX", minX, "minY", minY, "maxX", maxX, "maxY", maxY));
    }

    /** GeoTIFF tags: size (256, 257), bands (277), pixel scale (33550), tie point (33922), EPSG from the geo keys (34735). */
    private Object imageMetadata(byte[] tiff) {
        ByteBuffer b = ByteBuffer.wrap(tiff == null ? new byte[0] : tiff).order(tiff != null && tiff.length > 0 && tiff[0] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        if (b.capacity() < 8 || b.getShort(2) != 42) {
            return null;
        }
        Map<Integer, Integer> tags = new HashMap<>();
        int ifd = b.getInt(4);
        for (int i = 0, n = b.getShort(ifd) & 0xffff; i < n; i++) {
            tags.put(b.getShort(ifd + 2 + i * 12) & 0xffff, ifd + 2 + i * 12);
        }
        if (!tags.keySet().containsAll(List.of(256, 257, 33550, 33922))) {
            return null;
        }
        int width = tiffInt(b, tags.get(256)), height = tiffInt(b, tags.get(257));
        int bands = tags.containsKey(277) ? tiffInt(b, tags.get(277)) : 1;
        double[] scale = tiffDoubles(b, tags.get(33550)), tie = tiffDoubles(b, tags.get(33922));
        int epsg = 4326;
        int[] keys = tags.containsKey(34735) ? tiffShorts(b, tags.get(34735)) : new int[0];
        for (int k = 4; k + 3 < keys.length; k += 4) {
            epsg = (keys[k] == 2048 || keys[k] == 3072) && keys[k + 1] == 0 ? keys[k + 3] : epsg;
        }
        double minX = tie[3] - tie[0] * scale[0], maxY = tie[4] + tie[1] * scale[1];
        double maxX = minX + width * scale[0], minY = maxY - height * scale[1];
        Map<String, Object> bandsInfos = new LinkedHashMap<>();
        for (int i = 1; i <= bands; i++) {
            bandsInfos.put(String.valueOf(i), obj("band", i));
        }
        return obj("gridSet", "EPSG:" + epsg, "minLevel", 0, "maxLevel", maxLevel(Math.max(maxX - minX, maxY - minY), epsg != 4326),
                "minX", minX, "minY", minY, "maxX", maxX, "maxY", maxY, "width", width, "height", height, "bandsInfos", bandsInfos);
    }

    /** layerName contains the one sent; page and pageSize as sent. */
    private static Object listLayers(List<Map<String, Object>> list, Map<String, String> q) {
        String name = q.getOrDefault("layerName", "");
        List<Map<String, Object>> found = list.stream().filter(l -> l.get("layerName").toString().contains(name)).collect(Collectors.toList());
        int size = number(q.getOrDefault("pageSize", "50")), from = Math.min(found.size(), (number(q.getOrDefault("page", "1")) - 1) * size);
        return obj("total", found.size(), "data", found.subList(from, Math.min(found.size(), from + size)));
    }

    /** A new layer over a stored file; the name must be free. Tiles are ready at once. */
    private Object createLayer(List<Map<String, Object>> list, String body, String pathKey, String type, String statusKey) {
        String name = field(body, "layerName"), path = field(body, pathKey);
        if (blank(name)) {
            return fail("A0400", "图层名称不能为空");
        }
        if (!stored.containsKey(path)) {
            return fail("A0400", "数据文件不存在: " + path);
        }
        if (list.stream().anyMatch(l -> name.equals(l.get("layerName")))) {
            return fail("A0400", "图层名称已存在: " + name);
        }
        Map<String, Object> layer = obj("id", ids.incrementAndGet(), "layerName", name, "layerType", type, statusKey, "SUCCESS",
                "gridSet", field(body, "gridSet"), "path", path);
        list.add(0, layer);
        return layer;
    }

    private static int maxLevel(double span, boolean metres) {
        double degrees = Math.max(metres ? span / 111320 : span, 1e-9);
        return (int) Math.max(1, Math.min(20, Math.ceil(Math.log(360 / degrees) / Math.log(2)) + 4));
    }

    private static int tiffInt(ByteBuffer b, int entry) {
        return b.getShort(entry + 2) == 3 ? b.getShort(entry + 8) & 0xffff : b.getInt(entry + 8);
    }

    private static double[] tiffDoubles(ByteBuffer b, int entry) {
        double[] values = new double[b.getInt(entry + 4)];
        for (int i = 0, at = b.getInt(entry + 8); i < values.length; i++) {
            values[i] = b.getDouble(at + 8 * i);
        }
        return values;
    }

    private static int[] tiffShorts(ByteBuffer b, int entry) {
        int[] values = new int[b.getInt(entry + 4)];
        for (int i = 0, at = values.length <= 2 ? entry + 8 : b.getInt(entry + 8); i < values.length; i++) {
            values[i] = b.getShort(at + 2 * i) & 0xffff;
        }
        return values;
    }

    // ---- plumbing ----

    private static Map<String, Object> ok(Object data) {
        return obj("code", "00000", "message", "成功", "data", data);
    }

    private static Map<String, Object> fail(String code, String message) {
        return obj("code", code, "message", message);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            return String.valueOf(v);
        }
        if (v instanceof Map) {
            return ((Map<?, ?>) v).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        }
        if (v instanceof Collection) {
            return ((Collection<?>) v).stream().map(OutsideServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : v.toString().toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    /** A top-level string or scalar member of a JSON object, unescaped; null when absent or null. */
    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\]\\s]+))").matcher(json);
        if (!m.find()) {
            return null;
        }
        if (m.group(1) == null) {
            return "null".equals(m.group(2)) ? null : m.group(2);
        }
        StringBuilder b = new StringBuilder();
        String s = m.group(1);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\') {
                b.append(c);
            } else if (s.charAt(++i) == 'u') {
                b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                char e = s.charAt(i);
                b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
            }
        }
        return b.toString();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return map;
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                parts.put(name.group(1), part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(ISO_8859_1));
            }
        }
        return parts;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, UTF_8);
    }

    private static Integer number(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A key left out, or a null one written into the URL template. */
    private static boolean noKey(String key) {
        return blank(key) || "null".equals(key);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
