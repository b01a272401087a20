/*
 * Loads road line features from Shapefiles in a configured directory into an in-memory graph once,
 * then answers routing requests over it. Each line becomes one edge between its two end vertices,
 * end vertices with bit-identical coordinates are merged into shared nodes, and a union-find pass
 * labels every node with a connected component. A request is validated, its avoid polygons become
 * a set of excluded edge ids, and each consecutive pair of waypoints is snapped to nodes within
 * one shared component and joined by a Dijkstra search whose cost depends on the policy. The legs
 * are concatenated into a coordinate path with per-edge steps carrying turn hints, a total
 * distance and a duration taken from a configured per-policy speed. The graph is built under a
 * lock, published through a volatile field and only read afterwards, and it is returned only after
 * finishLoading has numbered its components.
 */
package com.cysalia.system.service;

import com.cysalia.system.pojo.dto.RouterRequestDTO;
import com.cysalia.system.pojo.vo.RouterResultVO;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.geotools.data.FileDataStore;
import org.geotools.data.FileDataStoreFinder;
import org.geotools.data.shapefile.ShapefileDataStore;
import org.geotools.data.simple.SimpleFeatureIterator;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.opengis.feature.simple.SimpleFeature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 离线道路网络路径分析服务。
 * <p>
 * 服务在 Spring 容器启动时预加载道路网索引，请求阶段只执行坐标校验、图搜索和结果组装，
 * 避免每次请求重复读取 Shapefile。
 * </p>
 */
@Service
public class RoadNetworkRouterService {

    /** 服务日志记录器 */
    private static final Logger log = LoggerFactory.getLogger(RoadNetworkRouterService.class);

    /** 地球半径（米），用于计算球面距离 */
    private static final double EARTH_RADIUS = 6_371_393;
    /** 简洁路线下拐弯的基准惩罚（米），按转角大小缩放 */
    private static final double CONCISE_TURN_PENALTY_METERS = 100;
    /** 简洁路线下跨路名换道的额外惩罚（米），大角度转弯仍由角度惩罚进一步增加 */
    private static final double ROAD_CHANGE_PENALTY_METERS = 30;
    /** 接口成功状态码 */
    private static final short SUCCESS = 1;
    /** 接口失败状态码 */
    private static final short FAILURE = 0;

    /** 几何工厂，用于将避让区域原始坐标构造成 JTS 面对象 */
    private final GeometryFactory geometryFactory = new GeometryFactory();
    /** 路网加载锁，保证并发请求不会重复读取 Shapefile */
    private final Object graphLock = new Object();

    /**
     * Directory scanned for road Shapefiles; loadGraph throws IOException when it is not a
     * directory.
     */
    @Value("${router.local-dir}")
    private String localDir;

    /**
     * Case-sensitive suffix that a file name must end with just before ".shp"; with the default
     * "L", "roadsL.shp" is loaded but "roadsl.shp" and "roadsL.SHP" are not.
     */
    @Value("${router.road-name-flag:L}")
    private String roadNameFlag;

    /**
     * Speeds indexed by policy 0 to 3, used by buildResult as kilometres per hour to turn metres
     * into minutes; a missing index or a value of zero or less falls back to 10.
     */
    @Value("#{'${router.policy-speeds:10,10,10,10}'.split(',')}")
    private int[] policySpeeds;

    /**
     * When false, the graph is built by the first route call instead of at startup.
     */
    @Value("${router.preload:true}")
    private boolean preload;

    /**
     * Metres by which a component's snap distance may exceed the overall nearest snap distance and
     * still be chosen in nearestConnectedNodePair; negative values act as zero.
     */
    @Value("${router.snap-component-tolerance:600}")
    private double snapComponentTolerance;

    /**
     * Null until a load succeeds; volatile, so the fully built graph assigned inside the lock is
     * seen by threads that read it without locking.
     */
    private volatile RoadGraph graph;

    /**
     * 在 Spring 容器完成依赖注入后预加载路网，将首次请求耗时放到启动阶段。
     * preload=false 时跳过预加载。
     */
    @PostConstruct
    public void preloadGraph() {
        // A failed preload is only logged, so the service still starts and each later route call
        // retries the load through getOrLoadGraph.
        if (!preload) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            getOrLoadGraph();
            log.info("路网预加载完成，耗时：{}ms", System.currentTimeMillis() - start);
        } catch (IOException e) {
            log.error("路网预加载失败：{}", e.getMessage(), e);
        }
    }

    /**
     * 根据请求路径点、避让区域和路径规划策略执行道路网络路径搜索。
     * 方法会同时输出等待路网耗时、路径搜索耗时、结果组装耗时和总耗时。
     *
     * @param request 路径规划请求参数
     * @return 标准路径规划结果，失败时返回业务异常或服务异常信息
     */
    public RouterResultVO route(RouterRequestDTO request) {
        if (request == null) {
            return failure(201, "请求参数不能为空", 0);
        }
        // Missing policy and type default to 0, meaning the concise search and forward order; they
        // are resolved before validation so every failure result can carry the policy.
        int policy = request.getPolicy() == null ? 0 : request.getPolicy();
        int type = request.getType() == null ? 0 : request.getType();
        RouterResultVO invalid = validate(request, policy, type);
        if (invalid != null) {
            return invalid;
        }

        try {
            long requestStart = System.currentTimeMillis();
            RoadGraph roadGraph = getOrLoadGraph();
            long graphReady = System.currentTimeMillis();

            // Avoided edges are computed once per request and shared by all legs.
            Set<Integer> avoidedEdges = findAvoidedEdges(roadGraph, request.getAvoid());
            List<List<Double>> points = new ArrayList<>(request.getLnglats());
            // Type 1 reverses the waypoint list, so the route runs from the last point back to the
            // first.
            if (type == 1) {
                Collections.reverse(points);
            }

            List<DirectedEdge> path = new ArrayList<>();
            long searchStart = System.currentTimeMillis();
            // Each consecutive pair of waypoints is routed as an independent leg, so n points give
            // n-1 legs whose edges are appended in order.
            for (int i = 0; i < points.size() - 1; i++) {
                List<Double> from = points.get(i);
                List<Double> to = points.get(i + 1);
                // Index 0 of a point is longitude and index 1 latitude, matching Node.x and
                // Node.y.
                SnapPair snapPair = roadGraph.nearestConnectedNodePair(
                        from.get(0), from.get(1),
                        to.get(0), to.get(1),
                        snapComponentTolerance);
                // Null means no component has nodes near both points under the tolerance rule, and
                // the whole request fails.
                if (snapPair == null) {
                    return failure(201, "未找到路径", policy);
                }
                List<DirectedEdge> segment = shortestPath(
                        roadGraph,
                        snapPair.startNode,
                        snapPair.endNode,
                        policy,
                        avoidedEdges);
                // Null means the end node is unreachable once avoided edges are removed; an empty
                // list comes from both points snapping to the same node, and both cases fail the
                // whole request.
                if (segment == null || segment.isEmpty()) {
                    return failure(201, "未找到路径", policy);
                }
                log.info("路径点吸附完成，连通分量：{}，起点吸附距离：{}m，终点吸附距离：{}m",
                        snapPair.component,
                        Math.round(snapPair.startDistance),
                        Math.round(snapPair.endDistance));
                path.addAll(segment);
            }
            long searchEnd = System.currentTimeMillis();
            RouterResultVO result = buildResult(path, policy);
            log.info("道路机动路径分析完成，等待路网：{}ms，路径搜索：{}ms，结果组装：{}ms，总耗时：{}ms",
                    graphReady - requestStart,
                    searchEnd - searchStart,
                    System.currentTimeMillis() - searchEnd,
                    System.currentTimeMillis() - requestStart);
            return result;
        } catch (Exception e) {
            log.error("道路机动路径分析失败", e);
            return failure(500, "道路机动路径分析失败：" + e.getMessage(), policy);
        }
    }

    /**
     * 校验请求中的路径点、策略和通行类型。
     *
     * @param request 路径规划请求参数
     * @param policy 路径规划策略
     * @param type 通行类型
     * @return 校验通过返回 null，校验失败返回失败结果
     */
    private RouterResultVO validate(RouterRequestDTO request, int policy, int type) {
        // Fewer than two points cannot form a leg.
        if (request == null || request.getLnglats() == null || request.getLnglats().size() < 2) {
            return failure(201, "路径点参数不正确", policy);
        }
        for (List<Double> point : request.getLnglats()) {
            // Elements beyond the first two are ignored; only longitude and latitude are read.
            if (point == null || point.size() < 2 || point.get(0) == null || point.get(1) == null) {
                return failure(201, "路径点必须包含经度和纬度", policy);
            }
        }
        if (policy < 0 || policy > 3) {
            return failure(201, "policy取值范围为0至3", policy);
        }
        if (type < 0 || type > 1) {
            return failure(201, "type取值范围为0至1", policy);
        }
        return null;
    }

    /**
     * 懒加载路网，加载成功后在容器生命周期内复用。
     */
    private RoadGraph getOrLoadGraph() throws IOException {
        // Double-checked locking: the volatile read lets callers skip the lock once a graph is
        // loaded, and the second check inside the lock stops two threads that both saw null from
        // loading twice.
        RoadGraph current = graph;
        if (current != null) {
            return current;
        }
        synchronized (graphLock) {
            // If loadGraph throws, graph stays null and the exception reaches the caller, so the
            // next call tries again.
            if (graph == null) {
                graph = loadGraph();
            }
            return graph;
        }
    }

    /**
     * 从本地目录读取道路 Shapefile 并构建图索引。
     * 方法会过滤文件名和几何类型，只加载线道路要素。
     */
    private RoadGraph loadGraph() throws IOException {
        File directory = new File(localDir);
        if (!directory.isDirectory()) {
            throw new IOException("路网目录不存在：" + directory.getAbsolutePath());
        }
        // The lowercase test accepts ".shp" in any case, but the flag suffix test is
        // case-sensitive, and any name containing "界" is excluded.
        File[] shapeFiles = directory.listFiles((dir, name) -> name.toLowerCase(Locale.ROOT).endsWith(".shp")
                && name.endsWith(roadNameFlag + ".shp")
                && !name.contains("界"));
        if (shapeFiles == null || shapeFiles.length == 0) {
            throw new IOException("路网目录中没有shp文件：" + directory.getAbsolutePath());
        }
        // listFiles returns no defined order; sorting by name makes node and edge ids the same on
        // every load.
        Arrays.sort(shapeFiles, Comparator.comparing(File::getName));

        RoadGraph result = new RoadGraph();
        for (File shapeFile : shapeFiles) {
            long fileStart = System.currentTimeMillis();
            loadShapeFile(result, shapeFile);
            log.info("路网文件加载完成：{}，耗时：{}ms", shapeFile.getName(), System.currentTimeMillis() - fileStart);
        }
        // A graph with no edges is never cached, so a later call reloads.
        if (result.edges.isEmpty()) {
            throw new IOException("未从shp文件读取到有效道路");
        }
        // Must run after every file is added: it assigns component numbers and drops the loading
        // indexes, after which no further nodes can be added.
        result.finishLoading();
        log.info("路网加载完成，节点数：{}，路段数：{}", result.nodes.size(), result.edges.size());
        return result;
    }

    /**
     * 使用 GeoTools 读取单个 Shapefile，逐条要素转换为图中的路段。
     */
    private void loadShapeFile(RoadGraph target, File shapeFile) throws IOException {
        FileDataStore store = FileDataStoreFinder.getDataStore(shapeFile);
        if (store == null) {
            throw new IOException("无法打开shp文件：" + shapeFile.getAbsolutePath());
        }
        // Attribute text is decoded as UTF-8 so road names read correctly; the settings apply only
        // when the store is a Shapefile store.
        if (store instanceof ShapefileDataStore) {
            ShapefileDataStore shapeStore = (ShapefileDataStore) store;
            shapeStore.setCharset(StandardCharsets.UTF_8);
            shapeStore.setMemoryMapped(true);
        }
        // Try-with-resources closes the iterator, and the finally block disposes the store even
        // when reading a feature throws.
        try (SimpleFeatureIterator iterator = store.getFeatureSource().getFeatures().features()) {
            while (iterator.hasNext()) {
                SimpleFeature feature = iterator.next();
                Object value = feature.getDefaultGeometry();
                // Features without a geometry are skipped.
                if (!(value instanceof Geometry)) {
                    continue;
                }
                Geometry geometry = (Geometry) value;
                // Multi-part geometries contribute each LineString part as a separate edge;
                // polygon and point parts are ignored.
                for (int i = 0; i < geometry.getNumGeometries(); i++) {
                    Geometry part = geometry.getGeometryN(i);
                    if (part instanceof LineString) {
                        addLine(target, feature, (LineString) part);
                    }
                }
            }
        } finally {
            store.dispose();
        }
    }

    /**
     * 将单条道路线段加入图结构，并按顶点合并相邻路段。
     */
    private void addLine(RoadGraph target, SimpleFeature feature, LineString line) {
        Coordinate[] source = line.getCoordinates();
        if (source.length < 2) {
            return;
        }
        // All vertices are kept for drawing and bearings, but only the two end vertices become
        // graph nodes, so lines connect only where their end points coincide exactly.
        double[][] coordinates = new double[source.length][2];
        double length = 0;
        for (int i = 0; i < source.length; i++) {
            coordinates[i][0] = source[i].x;
            coordinates[i][1] = source[i].y;
            if (i > 0) {
                // Length is the sum of haversine distances between consecutive vertices; two
                // vertices one degree of latitude apart add about 111,202 m.
                length += distance(source[i - 1].x, source[i - 1].y, source[i].x, source[i].y);
            }
        }
        // node() runs before the checks below, so a dropped line can still leave nodes with no
        // adjacent edges.
        int from = target.node(source[0].x, source[0].y);
        int to = target.node(source[source.length - 1].x, source[source.length - 1].y);
        // A line whose ends coincide would be a self-loop and a zero length would give a free
        // edge, so both are dropped.
        if (from == to || length <= 0) {
            return;
        }
        // The edge id equals its index in target.edges, which lets the searches use
        // graph.edges.get(id); the roadType slot receives the feature ID string.
        Edge edge = new Edge(target.edges.size(), feature.getID(), roadName(feature), coordinates, length);
        target.edges.add(edge);
        // Each edge is stored at both ends: from follows coordinate order (reverse false) and to
        // walks it backwards (reverse true), making every road two-way.
        target.nodes.get(from).adjacent.add(new EdgeRef(edge.id, to, false));
        target.nodes.get(to).adjacent.add(new EdgeRef(edge.id, from, true));
        // Joining the end nodes in the union-find is what later gives both the same component
        // number.
        target.union(from, to);
    }

    /**
     * 读取道路名称字段，缺少 NAME 字段时使用第二个属性。
     */
    private String roadName(SimpleFeature feature) {
        Object name = feature.getAttribute("NAME");
        // The fallback reads attribute index 1 by position, whatever its name; a null yields an
        // empty name, which turnPenalty treats as unknown and never charges a road change for.
        if (name == null && feature.getAttributes().size() > 1) {
            name = feature.getAttributes().get(1);
        }
        return name == null ? "" : name.toString().trim();
    }

    /**
     * 找出与避让多边形相交的道路编号集合。
     */
    private Set<Integer> findAvoidedEdges(RoadGraph roadGraph, List<List<Double>> avoids) {
        if (avoids == null || avoids.isEmpty()) {
            return Collections.emptySet();
        }
        List<Polygon> polygons = new ArrayList<>();
        for (List<Double> avoid : avoids) {
            // Each avoid entry is a flat list lng1, lat1, lng2, lat2 and so on; fewer than six
            // numbers (three vertices) or an odd count is skipped silently instead of failing the
            // request.
            if (avoid == null || avoid.size() < 6 || avoid.size() % 2 != 0) {
                continue;
            }
            // The ring needs one extra slot to close: eight numbers give four vertices and a ring
            // of five coordinates whose last copies the first.
            Coordinate[] ring = new Coordinate[avoid.size() / 2 + 1];
            for (int i = 0; i < avoid.size() / 2; i++) {
                ring[i] = new Coordinate(avoid.get(i * 2), avoid.get(i * 2 + 1));
            }
            ring[ring.length - 1] = new Coordinate(ring[0]);
            polygons.add(geometryFactory.createPolygon(ring));
        }
        if (polygons.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Integer> result = new HashSet<>();
        // Every edge is tested against every polygon on each request; the cheap envelope test
        // rejects most pairs before the exact intersection test runs.
        for (Edge edge : roadGraph.edges) {
            LineString line = geometryFactory.createLineString(toCoordinates(edge.coordinates));
            for (Polygon polygon : polygons) {
                if (polygon.getEnvelopeInternal().intersects(line.getEnvelopeInternal())
                        && polygon.intersects(line)) {
                    // An edge touching any polygon is excluded as a whole in both directions, even
                    // when only a short part of it lies inside.
                    result.add(edge.id);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 在路网连通图上执行路径搜索。
     * 普通策略使用 Dijkstra；简捷策略看重拐弯成本，使用带转向状态的 Dijkstra。
     */
    private List<DirectedEdge> shortestPath(RoadGraph graph, int start, int end, int policy, Set<Integer> avoidedEdges) {
        // Equal nodes yield an empty list, which route treats as no path.
        if (start == end) {
            return Collections.emptyList();
        }
        // Policy 0 is the turn-aware concise search; policies 1 to 3 run the plain node-based
        // Dijkstra below with policyFactor weights.
        if (policy == 0) {
            return concisePath(graph, start, end, avoidedEdges);
        }

        double[] best = new double[graph.nodes.size()];
        Arrays.fill(best, Double.POSITIVE_INFINITY);
        Previous[] previous = new Previous[graph.nodes.size()];
        // Stale queue entries are not removed; a polled state whose cost no longer equals best for
        // its node is skipped instead.
        PriorityQueue<State> queue = new PriorityQueue<>(Comparator.comparingDouble(s -> s.cost));
        best[start] = 0;
        queue.add(new State(start, 0));

        while (!queue.isEmpty()) {
            State state = queue.poll();
            if (state.cost != best[state.node]) {
                continue;
            }
            // All costs are non-negative, so the first time end is polled its cost is final and
            // the search can stop.
            if (state.node == end) {
                break;
            }
            for (EdgeRef ref : graph.nodes.get(state.node).adjacent) {
                if (avoidedEdges.contains(ref.edge)) {
                    continue;
                }
                Edge edge = graph.edges.get(ref.edge);
                // Edge cost is its length times the policy factor; a 1000 m edge under policy 3
                // costs 350 if its roadType contains "高速" and 1200 otherwise.
                double cost = state.cost + edge.distance * policyFactor(edge, policy);
                if (cost < best[ref.target]) {
                    best[ref.target] = cost;
                    previous[ref.target] = new Previous(state.node, ref.edge, ref.reverse);
                    queue.add(new State(ref.target, cost));
                }
            }
        }
        // Because start differs from end, a missing predecessor at end means it was never reached.
        if (previous[end] == null) {
            return null;
        }
        LinkedList<DirectedEdge> result = new LinkedList<>();
        int node = end;
        // Walks predecessors back from end and prepends each edge, so the list runs from start to
        // end with every edge in its travel direction.
        while (node != start) {
            Previous item = previous[node];
            result.addFirst(new DirectedEdge(graph.edges.get(item.edge), item.reverse));
            node = item.node;
        }
        return result;
    }

    /**
     * 以“进入节点的带方向路段”为搜索状态，使简捷路线可以计算相邻道路之间的转角。
     * 该算法只用于 policy=0，其他策略使用普通最短路径。
     */
    private List<DirectedEdge> concisePath(RoadGraph graph, int start, int end, Set<Integer> avoidedEdges) {
        // One state per edge direction, state = edge * 2 + (reverse ? 1 : 0), so edge 7 walked
        // backwards is state 15; best cost is kept per state, not per node, so a node can be
        // reached along several incoming roads at different costs.
        int stateCount = graph.edges.size() * 2;
        double[] best = new double[stateCount];
        Arrays.fill(best, Double.POSITIVE_INFINITY);
        int[] previous = new int[stateCount];
        Arrays.fill(previous, -1);
        PriorityQueue<TurnState> queue = new PriorityQueue<>(Comparator.comparingDouble(s -> s.cost));

        // Seeds the queue with every usable edge leaving start at its full length and no turn
        // penalty; -2 marks these as first edges and ends the backtrack loop below.
        for (EdgeRef ref : graph.nodes.get(start).adjacent) {
            if (avoidedEdges.contains(ref.edge)) {
                continue;
            }
            int directedState = directedState(ref.edge, ref.reverse);
            double cost = graph.edges.get(ref.edge).distance;
            if (cost < best[directedState]) {
                best[directedState] = cost;
                previous[directedState] = -2;
                queue.add(new TurnState(ref.target, directedState, cost));
            }
        }

        int endState = -1;
        while (!queue.isEmpty()) {
            TurnState state = queue.poll();
            if (state.cost != best[state.directedState]) {
                continue;
            }
            // The first end-node state polled has the lowest cost, since no penalty is added after
            // the final edge.
            if (state.node == end) {
                endState = state.directedState;
                break;
            }
            // Integer division recovers the edge id from the state.
            int incomingEdge = state.directedState / 2;
            for (EdgeRef ref : graph.nodes.get(state.node).adjacent) {
                // Skipping the edge just arrived on forbids turning straight back along it; a
                // U-turn onto a different edge between the same two nodes is still allowed, with
                // its turn penalty.
                if (ref.edge == incomingEdge || avoidedEdges.contains(ref.edge)) {
                    continue;
                }
                int nextState = directedState(ref.edge, ref.reverse);
                Edge nextEdge = graph.edges.get(ref.edge);
                // Cost adds the next edge's length and the turn penalty between the incoming and
                // outgoing directions, both in metres; policyFactor plays no part here.
                double cost = state.cost + nextEdge.distance + turnPenalty(graph, state.directedState, ref);
                if (cost < best[nextState]) {
                    best[nextState] = cost;
                    previous[nextState] = state.directedState;
                    queue.add(new TurnState(ref.target, nextState, cost));
                }
            }
        }
        if (endState < 0) {
            return null;
        }
        LinkedList<DirectedEdge> result = new LinkedList<>();
        // Follows previous from the end state until a negative marker, decoding the edge as state
        // / 2 and the direction from the low bit.
        for (int state = endState; state >= 0; state = previous[state]) {
            int edge = state / 2;
            boolean reverse = (state & 1) == 1;
            result.addFirst(new DirectedEdge(graph.edges.get(edge), reverse));
        }
        return result;
    }

    /**
     * Inverse of the state / 2 and state & 1 decoding used by the search and the backtrack.
     */
    private int directedState(int edge, boolean reverse) {
        return edge * 2 + (reverse ? 1 : 0);
    }

    /**
     * 简洁路线使用数值化成本：
     * <ul>
     *     <li>普通弯道：角度不超过 15 度忽略不计，之后按角度线性增加惩罚</li>
     *     <li>U 型转弯：接近 180 度时惩罚为基准惩罚的两倍</li>
     *     <li>路名变化：额外增加换道惩罚</li>
     * </ul>
     */
    private double turnPenalty(RoadGraph graph, int incomingState, EdgeRef outgoing) {
        // Decodes the incoming state into its edge and direction before comparing bearings.
        Edge incomingEdge = graph.edges.get(incomingState / 2);
        boolean incomingReverse = (incomingState & 1) == 1;
        Edge outgoingEdge = graph.edges.get(outgoing.edge);
        return turnPenalty(incomingEdge, incomingReverse, outgoingEdge, outgoing.reverse);
    }

    private double turnPenalty(Edge incomingEdge, boolean incomingReverse, Edge outgoingEdge, boolean outgoingReverse) {
        // Bearings come from the last segment of the incoming edge and the first segment of the
        // outgoing edge in their travel directions, so curves inside a single edge cost nothing.
        double incomingBearing = endBearing(incomingEdge.coordinates, incomingReverse);
        double outgoingBearing = startBearing(outgoingEdge.coordinates, outgoingReverse);
        // Deflection is 0 for straight on and 180 for a full reversal; the difference of two
        // bearings in [-180, 180] lies within one wrap, which normalizeAngle handles.
        double deflection = Math.abs(normalizeAngle(outgoingBearing - incomingBearing));
        // Worked values: 15 degrees or less costs 0, 90 degrees costs (90 - 15) / 75 = 1 times 100
        // = 100 m, and 165 degrees or more hits the cap of 2, that is 200 m.
        double penalty = deflection <= 15 ? 0 : Math.min(2, (deflection - 15) / 75) * CONCISE_TURN_PENALTY_METERS;
        // The 30 m road-change charge applies only when both names are known and differ, so a 90
        // degree turn onto a differently named road costs 130 m.
        if (!incomingEdge.roadName.isEmpty()
                && !outgoingEdge.roadName.isEmpty()
                && !incomingEdge.roadName.equals(outgoingEdge.roadName)) {
            penalty += ROAD_CHANGE_PENALTY_METERS;
        }
        return penalty;
    }

    /**
     * For a reversed edge the first segment runs from the last vertex to the one before it; every
     * edge has at least two vertices, so both indices are valid.
     */
    private double startBearing(double[][] coordinates, boolean reverse) {
        int first = reverse ? coordinates.length - 1 : 0;
        int second = reverse ? coordinates.length - 2 : 1;
        return bearing(coordinates[first], coordinates[second]);
    }

    /**
     * Mirror of startBearing: the final segment in travel direction, which for a reversed edge
     * runs from vertex 1 to vertex 0.
     */
    private double endBearing(double[][] coordinates, boolean reverse) {
        int beforeLast = reverse ? 1 : coordinates.length - 2;
        int last = reverse ? 0 : coordinates.length - 1;
        return bearing(coordinates[beforeLast], coordinates[last]);
    }

    /**
     * 不同策略对高速、国道、省道给不同权重。
     * policy=1 按道路类型加权，policy=2 按实际距离，policy=3 高速优先；
     * policy=0 使用简洁路线搜索，不使用该权重。
     */
    private double policyFactor(Edge edge, int policy) {
        // roadType holds the feature ID, so these matches test substrings of that ID; a lower
        // factor makes an edge cheaper.
        String type = edge.roadType;
        // Policy 2 uses plain length.
        if (policy == 2) {
            return 1.0;
        }
        if (policy == 3) {
            return type.contains("高速") ? 0.35 : 1.2;
        }
        // Policy 1 falls through to these checks in order, so a type containing both "国道" and "高速"
        // gets 0.7 from the first match; policy 0 never reaches this method.
        if (type.contains("国道")) {
            return 0.7;
        }
        if (type.contains("道路")) {
            return 0.6;
        }
        if (type.contains("高速")) {
            return 0.8;
        }
        if (type.contains("省道")) {
            return 0.9;
        }
        return 1.0;
    }

    /**
     * 组装接口返回结构，并为每个转角补充方向提示。
     */
    private RouterResultVO buildResult(List<DirectedEdge> edges, int policy) {
        List<List<Double>> path = new ArrayList<>();
        List<RouterResultVO.Step> steps = new ArrayList<>();
        double totalDistance = 0;
        Double previousBearing = null;
        for (DirectedEdge directed : edges) {
            double[][] coordinates = directed.edge.coordinates;
            // Every vertex of every edge is appended in travel order, so the junction where one
            // edge ends and the next begins appears twice in a row.
            for (int i = 0; i < coordinates.length; i++) {
                int index = directed.reverse ? coordinates.length - 1 - i : i;
                path.add(Arrays.asList(coordinates[index][0], coordinates[index][1]));
            }
            int first = directed.reverse ? coordinates.length - 1 : 0;
            int second = directed.reverse ? coordinates.length - 2 : 1;
            // Bearing of this edge's first segment in travel direction, compared with
            // previousBearing, the last segment of the previous edge.
            double currentBearing = bearing(coordinates[first], coordinates[second]);
            // The angle is previous + 180 - current, normalized: going straight gives 180, a right
            // turn of 90 degrees gives 90, a left turn gives -90 and reversing gives 0, which
            // turnType then maps.
            double angle = previousBearing == null ? 0 : normalizeAngle(previousBearing + 180 - currentBearing);
            RouterResultVO.Step step = new RouterResultVO.Step();
            step.setDistance(directed.edge.distance);
            // The step point is where the edge is entered.
            step.setLnglat(Arrays.asList(coordinates[first][0], coordinates[first][1]));
            step.setRoadName(directed.edge.roadName);
            step.setRoadType(directed.edge.roadType);
            step.setTurnAngle(angle);
            step.setTurnType(previousBearing == null ? "起始" : turnType(angle));
            steps.add(step);
            int beforeLast = directed.reverse ? 1 : coordinates.length - 2;
            int last = directed.reverse ? 0 : coordinates.length - 1;
            previousBearing = bearing(coordinates[beforeLast], coordinates[last]);
            // The total sums stored edge lengths, not the policy-weighted search costs.
            totalDistance += directed.edge.distance;
        }
        RouterResultVO.Route route = new RouterResultVO.Route();
        route.setAreaName("省");
        route.setAreaId(100000L);
        route.setDistance(totalDistance);
        route.setPath(path);
        route.setSteps(steps);
        RouterResultVO.Plan plan = new RouterResultVO.Plan();
        plan.setDistance(totalDistance);
        int speed = policy < policySpeeds.length && policySpeeds[policy] > 0 ? policySpeeds[policy] : 10;
        // Metres to kilometres, divided by speed for hours, times 60 for minutes: 15,000 m at
        // speed 10 gives 90.
        plan.setDuration(totalDistance / 1000 / speed * 60);
        plan.setRoutes(Collections.singletonList(route));
        RouterResultVO result = new RouterResultVO();
        result.setIsSuccess(SUCCESS);
        result.setStatus(200);
        result.setMsg("道路机动结果");
        result.setPolicy(policy);
        result.setPlans(Collections.singletonList(plan));
        return result;
    }

    /**
     * 构造统一失败结果。
     */
    private RouterResultVO failure(int status, String message, int policy) {
        // Failures carry an empty plan list and the given status, such as 201 for input problems
        // or 500 for exceptions.
        RouterResultVO result = new RouterResultVO();
        result.setIsSuccess(FAILURE);
        result.setStatus(status);
        result.setMessage(message);
        result.setPolicy(policy);
        result.setPlans(Collections.<RouterResultVO.Plan>emptyList());
        return result;
    }

    /**
     * Converts stored pairs to JTS coordinates for the intersection test in findAvoidedEdges.
     */
    private Coordinate[] toCoordinates(double[][] source) {
        Coordinate[] result = new Coordinate[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = new Coordinate(source[i][0], source[i][1]);
        }
        return result;
    }

    private String turnType(double angle) {
        // Angles within 5 degrees of ±180 (heading unchanged) map to 直行, and within 10 degrees
        // of 0 (heading reversed) to 掉头. Other positive angles are right turns.
        if (Math.abs(angle) >= 175) {
            return "直行";
        } else if (Math.abs(angle) <= 10) {
            return "掉头";
        } else if (angle > 0) {
            return "右转";
        }
        // Remaining angles are negative and lie strictly between -175 and -10.
        return "左转";
    }

    /**
     * Corrects by one wrap only, which suffices for the inputs here: a bearing difference in
     * [-360, 360] or buildResult's value in [-180, 540], both mapped into [-180, 180].
     */
    private double normalizeAngle(double angle) {
        return angle > 180 ? angle - 360 : angle < -180 ? angle + 360 : angle;
    }

    /**
     * Initial great-circle bearing in degrees from -180 to 180, clockwise from north: from (0, 0)
     * to longitude 1, latitude 0 gives y = sin 1° and x = 0, so 90, due east.
     */
    private double bearing(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[1]);
        double lat2 = Math.toRadians(to[1]);
        double deltaLng = Math.toRadians(to[0] - from[0]);
        double y = Math.sin(deltaLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLng);
        return Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Haversine distance in metres using EARTH_RADIUS; one degree of latitude gives 2 * asin(sin
     * 0.5°) * 6,371,393, about 111,202 m.
     */
    private double distance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2))) * EARTH_RADIUS;
    }

    /**
     * 预构建的道路网络。节点通过连通分量编号标记，请求阶段可快速识别
     * 输入点最近的道路位置。
     */
    private static final class RoadGraph {
        /** 道路网中的端点和分叉点 */
        private final List<Node> nodes = new ArrayList<>();
        /** 按原始要素顺序编号的路段 */
        private final List<Edge> edges = new ArrayList<>();
        /** 加载阶段使用的坐标索引，完成后释放以降低内存 */
        private Map<CoordinateKey, Integer> nodeIds = new HashMap<>();
        /** 用于道路分量合并的并查集父节点 */
        private int[] parents = new int[1024];
        /** 并查集按秩合并所需的秩数组 */
        private byte[] ranks = new byte[1024];
        /** 加载完成后写入节点的连通分量数量 */
        private int componentCount;

        /**
         * 为坐标创建或复用节点，同一坐标可能被多条相邻道路共享。
         */
        private int node(double x, double y) {
            // Keys compare exact bit patterns, so 0.0 and -0.0, or values differing in the last
            // bit, become separate and unconnected nodes.
            CoordinateKey key = new CoordinateKey(x, y);
            Integer existing = nodeIds.get(key);
            if (existing != null) {
                return existing;
            }
            // Node ids are dense list indexes, and each new node starts as its own union-find
            // root.
            int id = nodes.size();
            ensureUnionCapacity(id + 1);
            parents[id] = id;
            nodes.add(new Node(x, y));
            nodeIds.put(key, id);
            return id;
        }

        /**
         * 为起点和终点选择同一连通分量中的节点对。
         * 先在各连通分量中分别找到起点和终点的最近节点，再在允许范围内选择
         * 距离和最小的分量。这样可以避免把终点误吸附到起点未连通的道路网上。
         *
         * @param startX 起点经度
         * @param startY 起点纬度
         * @param endX 终点经度
         * @param endY 终点纬度
         * @param componentTolerance 可选连通分量相对最近吸附距离允许增加的距离
         * @return 同一分量的起终点节点和吸附距离，没有符合条件的分量时返回 null
         */
        private SnapPair nearestConnectedNodePair(double startX, double startY,
                                                  double endX, double endY, double componentTolerance) {
            // Per-component arrays hold the squared distance and id of the node nearest to each
            // point; componentCount is 0 before finishLoading, which would make this return null.
            double[] bestStart = new double[componentCount];
            double[] bestEnd = new double[componentCount];
            int[] startNodes = new int[componentCount];
            int[] endNodes = new int[componentCount];
            Arrays.fill(bestStart, Double.POSITIVE_INFINITY);
            Arrays.fill(bestEnd, Double.POSITIVE_INFINITY);
            Arrays.fill(startNodes, -1);
            Arrays.fill(endNodes, -1);
            for (int i = 0; i < nodes.size(); i++) {
                Node node = nodes.get(i);
                // A node left by a dropped closed or zero-length line has no road to route on.
                if (node.adjacent.isEmpty()) {
                    continue;
                }
                int component = node.component;
                // Squared distances avoid a square root per node; roots are taken only once per
                // component below.
                double startDistance = approximateDistanceSquared(startX, startY, node.x, node.y);
                if (startDistance < bestStart[component]) {
                    bestStart[component] = startDistance;
                    startNodes[component] = i;
                }
                double endDistance = approximateDistanceSquared(endX, endY, node.x, node.y);
                if (endDistance < bestEnd[component]) {
                    bestEnd[component] = endDistance;
                    endNodes[component] = i;
                }
            }

            // Overall nearest snap distances across all components, used as the baseline for the
            // tolerance.
            double nearestStart = Double.POSITIVE_INFINITY;
            double nearestEnd = Double.POSITIVE_INFINITY;
            for (int i = 0; i < componentCount; i++) {
                nearestStart = Math.min(nearestStart, Math.sqrt(bestStart[i]));
                nearestEnd = Math.min(nearestEnd, Math.sqrt(bestEnd[i]));
            }
            // An infinite value means no node has any edge.
            if (!Double.isFinite(nearestStart) || !Double.isFinite(nearestEnd)) {
                return null;
            }

            double tolerance = Math.max(0, componentTolerance);
            double startLimit = nearestStart + tolerance;
            double endLimit = nearestEnd + tolerance;
            SnapPair bestPair = null;
            double bestScore = Double.POSITIVE_INFINITY;
            // A component qualifies only if it has nodes for both points and each snap lies within
            // tolerance of the overall nearest; the smallest sum wins. With tolerance 600,
            // component A at 50 m and 2000 m and B at 300 m and 100 m give limits 650 and 700, so
            // A fails on 2000 and B wins with 400.
            for (int i = 0; i < componentCount; i++) {
                // A component made only of nodes without edges keeps -1 here.
                if (startNodes[i] < 0 || endNodes[i] < 0) {
                    continue;
                }
                double startDistance = Math.sqrt(bestStart[i]);
                double endDistance = Math.sqrt(bestEnd[i]);
                if (startDistance > startLimit || endDistance > endLimit) {
                    continue;
                }
                double score = startDistance + endDistance;
                if (score < bestScore) {
                    bestScore = score;
                    bestPair = new SnapPair(startNodes[i], endNodes[i], i, startDistance, endDistance);
                }
            }
            return bestPair;
        }

        /**
         * Grows both arrays together, at least doubling, so repeated node creation stays amortized
         * constant; new rank slots start at 0.
         */
        private void ensureUnionCapacity(int required) {
            if (required <= parents.length) {
                return;
            }
            int capacity = Math.max(required, parents.length * 2);
            parents = Arrays.copyOf(parents, capacity);
            ranks = Arrays.copyOf(ranks, capacity);
        }

        /**
         * The first pass finds the root and the second points every node on the path directly at
         * it, shortening later finds.
         */
        private int find(int node) {
            int root = node;
            while (parents[root] != root) {
                root = parents[root];
            }
            while (parents[node] != node) {
                int next = parents[node];
                parents[node] = root;
                node = next;
            }
            return root;
        }

        /**
         * Union by rank attaches the shallower tree under the deeper root; rank grows only on
         * ties, so it stays near log2 of the node count and fits in a byte.
         */
        private void union(int first, int second) {
            int firstRoot = find(first);
            int secondRoot = find(second);
            if (firstRoot == secondRoot) {
                return;
            }
            if (ranks[firstRoot] < ranks[secondRoot]) {
                parents[firstRoot] = secondRoot;
            } else if (ranks[firstRoot] > ranks[secondRoot]) {
                parents[secondRoot] = firstRoot;
            } else {
                parents[secondRoot] = firstRoot;
                ranks[firstRoot]++;
            }
        }

        /**
         * Equirectangular approximation in square metres, scaling longitude by the cosine of the
         * mean latitude: 0.01 degree of longitude at latitude 60 is 0.01 * 111,320 * 0.5 = 556.6
         * m.
         */
        private double approximateDistanceSquared(double x1, double y1, double x2, double y2) {
            double latitude = Math.toRadians((y1 + y2) / 2);
            double dx = (x1 - x2) * 111_320.0 * Math.cos(latitude);
            double dy = (y1 - y2) * 110_540.0;
            return dx * dx + dy * dy;
        }

        /**
         * Numbers components 0, 1, 2 and so on in order of the first node found in each, giving
         * dense indexes for the per-component arrays in nearestConnectedNodePair.
         */
        private void finishLoading() {
            Map<Integer, Integer> componentIds = new HashMap<>();
            for (int i = 0; i < nodes.size(); i++) {
                int root = find(i);
                Integer component = componentIds.get(root);
                if (component == null) {
                    component = componentIds.size();
                    componentIds.put(root, component);
                }
                nodes.get(i).component = component;
            }
            componentCount = componentIds.size();
            // Releases the loading structures; node(), find() and union() cannot be used after
            // this point.
            nodeIds.clear();
            nodeIds = null;
            parents = null;
            ranks = null;
        }
    }

    /**
     * 道路网络端点或交叉点。
     */
    private static final class Node {
        /** 节点经度 */
        private final double x;
        /** 节点纬度 */
        private final double y;
        /** 从当前节点可通达的邻接路段，已展开为双向图 */
        private final List<EdgeRef> adjacent = new ArrayList<>();
        /** 道路网络连通分量编号 */
        private int component;

        private Node(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * 同一道路网络连通分量中的起终点吸附结果。
     */
    private static final class SnapPair {
        /**
         * Node ids index nodes, component is the dense component number, and the distances are
         * metres from the square roots of approximateDistanceSquared, logged by route.
         */
        private final int startNode;
        private final int endNode;
        private final int component;
        private final double startDistance;
        private final double endDistance;

        private SnapPair(int startNode, int endNode, int component,
                         double startDistance, double endDistance) {
            this.startNode = startNode;
            this.endNode = endNode;
            this.component = component;
            this.startDistance = startDistance;
            this.endDistance = endDistance;
        }
    }

    /**
     * 原始道路要素，保存最终返回路网所需的属性和坐标。
     */
    private static final class Edge {
        /** 路段在全路网中的编号 */
        private final int id;
        /** 原始要素编号，按其中包含的道路等级文字计算策略权重 */
        private final String roadType;
        /** 原始道路名称字段 */
        private final String roadName;
        /** 原始线要素坐标，顺序与 Shapefile 一致 */
        private final double[][] coordinates;
        /** 按相邻坐标依次累加得到的球面距离（米） */
        private final double distance;

        private Edge(int id, String roadType, String roadName, double[][] coordinates, double distance) {
            this.id = id;
            this.roadType = roadType;
            this.roadName = roadName;
            this.coordinates = coordinates;
            this.distance = distance;
        }
    }

    /**
     * 节点到节点的一条带通行方向的图边。
     */
    private static final class EdgeRef {
        /** 邻接路段编号 */
        private final int edge;
        /** 路段通行方向的目标节点 */
        private final int target;
        /** 是否逆序访问原始线坐标 */
        private final boolean reverse;

        private EdgeRef(int edge, int target, boolean reverse) {
            this.edge = edge;
            this.target = target;
            this.reverse = reverse;
        }
    }

    /**
     * 已确定访问方向的道路，用于结果拼装和转角计算。
     */
    private static final class DirectedEdge {
        /** 原始路段属性和坐标 */
        private final Edge edge;
        /** 是否逆序访问路段点位 */
        private final boolean reverse;

        private DirectedEdge(Edge edge, boolean reverse) {
            this.edge = edge;
            this.reverse = reverse;
        }
    }

    /**
     * Dijkstra 前驱状态，保存回溯路径时需要的上一节点和路段方向。
     */
    private static final class Previous {
        /** 前驱节点编号 */
        private final int node;
        /** 前驱到当前节点使用的路段编号 */
        private final int edge;
        /** 是否逆向使用原路段 */
        private final boolean reverse;

        private Previous(int node, int edge, boolean reverse) {
            this.node = node;
            this.edge = edge;
            this.reverse = reverse;
        }
    }

    /**
     * Dijkstra 优先队列中的节点成本状态。
     */
    private static final class State {
        /** 当前节点编号 */
        private final int node;
        /** 到当前节点的累计成本 */
        private final double cost;

        private State(int node, double cost) {
            this.node = node;
            this.cost = cost;
        }
    }

    /**
     * 简洁路线在“节点 + 当前方向路段”状态下搜索，以感知拐弯成本和道路名变化。
     */
    private static final class TurnState {
        /** 当前到达节点 */
        private final int node;
        /** 从入口节点指向当前节点的有向路段状态 */
        private final int directedState;
        /** 到当前状态的累计成本 */
        private final double cost;

        private TurnState(int node, int directedState, double cost) {
            this.node = node;
            this.directedState = directedState;
            this.cost = cost;
        }
    }

    /**
     * 坐标索引键，使用经纬度原始位存储避免浮点格式化误差。
     */
    private static final class CoordinateKey {
        /** 经度的 IEEE 754 位模式 */
        private final long x;
        /** 纬度的 IEEE 754 位模式 */
        private final long y;

        /**
         * doubleToLongBits maps every NaN to one pattern, so NaN coordinates compare equal to each
         * other.
         */
        private CoordinateKey(double x, double y) {
            this.x = Double.doubleToLongBits(x);
            this.y = Double.doubleToLongBits(y);
        }

        /**
         * 按经纬度位模式比较两个坐标索引键。
         *
         * @param value 比较对象
         * @return 坐标位模式一致时返回 true
         */
        @Override
        public boolean equals(Object value) {
            if (this == value) {
                return true;
            }
            if (!(value instanceof CoordinateKey)) {
                return false;
            }
            CoordinateKey that = (CoordinateKey) value;
            return x == that.x && y == that.y;
        }

        /**
         * 根据经纬度位模式计算哈希值，供坐标索引使用。
         *
         * @return 当前坐标索引键的哈希值
         */
        @Override
        public int hashCode() {
            // Mixes both bit patterns through Long.hashCode, consistent with equals comparing the
            // same two fields.
            return 31 * Long.hashCode(x) + Long.hashCode(y);
        }
    }
}
