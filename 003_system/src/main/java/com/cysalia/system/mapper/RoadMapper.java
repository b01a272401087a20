/*
 * MyBatis-Plus mapper for Road that adds a paged radius search on WJBD_JCSJ_JT_LK. selectByRadius
 * drops deleted rows and rows whose trimmed text coordinates fail the decimal pattern, then
 * applies the caller's latitude and longitude box. It scores each remaining row by haversine
 * distance in metres from (lng, lat) and returns those within radius, closest first.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.system.pojo.Road;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface RoadMapper extends BaseMapper<Road> {

    /**
     * The query uses the same haversine as the army search: the 0.0174… factor turns degrees into
     * radians, and the 0.0087… factor halves it. Example: two points at latitude 60, one degree of
     * longitude apart, give about 55597 m, half the equatorial figure because cos 60 is 0.5. The
     * caller supplies the box; with crossesDateLine true it passes minLng greater than maxLng, and
     * the OR keeps both sides of the antimeridian. The distance is rounded to centimetres before
     * it is compared with radius.
     */
    @Select("<script>" +
            "SELECT *\n" +
            "FROM (\n" +
            "  SELECT r.*,\n" +
            "    ROUND(\n" +
            "      2 * 6371008.8 * ASIN(SQRT(\n" +
            "        POWER(SIN((CAST(TRIM(r.latitude) AS DOUBLE) - #{lat}) * 0.008726646259971648), 2)\n" +
            "        + COS(#{lat} * 0.017453292519943295)\n" +
            "        * COS(CAST(TRIM(r.latitude) AS DOUBLE) * 0.017453292519943295)\n" +
            "        * POWER(SIN((CAST(TRIM(r.longitude) AS DOUBLE) - #{lng}) * 0.008726646259971648), 2)\n" +
            "      )),\n" +
            "      2\n" +
            "    ) AS distance\n" +
            "  FROM WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_JT_LK r\n" +
            "  WHERE r.is_deleted = 0\n" +
            "    AND REGEXP_LIKE(TRIM(r.longitude), '^[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)$')\n" +
            "    AND REGEXP_LIKE(TRIM(r.latitude), '^[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)$')\n" +
            "    AND CAST(TRIM(r.latitude) AS DOUBLE) BETWEEN #{minLat} AND #{maxLat}\n" +
            "    <choose>\n" +
            "      <when test='crossesDateLine'>\n" +
            "        AND (CAST(TRIM(r.longitude) AS DOUBLE) &gt;= #{minLng}\n" +
            "          OR CAST(TRIM(r.longitude) AS DOUBLE) &lt;= #{maxLng})\n" +
            "      </when>\n" +
            "      <otherwise>\n" +
            "        AND CAST(TRIM(r.longitude) AS DOUBLE) BETWEEN #{minLng} AND #{maxLng}\n" +
            "      </otherwise>\n" +
            "    </choose>\n" +
            ") t\n" +
            "WHERE t.distance &lt;= #{radius}\n" +
            "ORDER BY t.distance ASC" +
            "</script>")
    IPage<Road> selectByRadius(IPage<Road> page,
                               @Param("lng") double lng,
                               @Param("lat") double lat,
                               @Param("radius") double radius,
                               @Param("minLng") double minLng,
                               @Param("maxLng") double maxLng,
                               @Param("minLat") double minLat,
                               @Param("maxLat") double maxLat,
                               @Param("crossesDateLine") boolean crossesDateLine);
}
