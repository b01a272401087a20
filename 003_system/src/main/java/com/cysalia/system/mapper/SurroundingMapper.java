/*
 * Finds Surrounding rows within a radius of a point and returns one MyBatis-Plus page of them,
 * nearest first. selectByRadius computes each row's great-circle distance in SQL with the
 * haversine formula. A cheap latitude and longitude box test narrows the rows before the distance
 * filter runs. The caller supplies that box, and says whether it wraps across the ±180° meridian.
 * All other CRUD comes from BaseMapper.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.system.pojo.Surrounding;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface SurroundingMapper extends BaseMapper<Surrounding> {

    /**
     * Only rows not deleted and whose trimmed longitude and latitude match a plain decimal pattern
     * (such as " 12.5", "-.3" or "7.") are kept, since both strings are cast to DOUBLE. A null or
     * empty typeList skips the DATA_TYPE filter, and a null or empty name skips the substring
     * match. When crossesDateLine is set, the box keeps longitudes on either side of the meridian,
     * so minLng 170 and maxLng -170 keep 175 and -175 but not 0. Distance is rounded to two
     * decimals, uses the unit of the radius constant, is compared to radius inclusively and is
     * sorted ascending. DATA_TYPE is also returned as "type".
     */
    @Select({
            "<script>",
            "SELECT t.*, t.DATA_TYPE AS \"type\"",
            "FROM (",
            "  SELECT s.*,",
            "    ROUND(",
            "      2 * 6371008.8 * ASIN(SQRT(",
            "        POWER(SIN((CAST(TRIM(s.latitude) AS DOUBLE) - #{lat}) * 0.008726646259971648), 2)",
            "        + COS(#{lat} * 0.017453292519943295)",
            "        * COS(CAST(TRIM(s.latitude) AS DOUBLE) * 0.017453292519943295)",
            "        * POWER(SIN((CAST(TRIM(s.longitude) AS DOUBLE) - #{lng}) * 0.008726646259971648), 2)",
            "      )),",
            "      2",
            "    ) AS distance",
            "  FROM WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_ZB_ST s",
            "  WHERE s.is_deleted = 0",
            "    AND REGEXP_LIKE(TRIM(s.longitude), '^[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)$')",
            "    AND REGEXP_LIKE(TRIM(s.latitude), '^[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)$')",
            "    <if test='typeList != null and typeList.size > 0'>",
            "      AND s.DATA_TYPE IN",
            "      <foreach collection='typeList' item='typeItem' open='(' separator=',' close=')'>",
            "        #{typeItem}",
            "      </foreach>",
            "    </if>",
            "    <if test='name != null and name != \"\"'>",
            "      AND s.name LIKE '%' || #{name} || '%'",
            "    </if>",
            "    AND CAST(TRIM(s.latitude) AS DOUBLE) BETWEEN #{minLat} AND #{maxLat}",
            "    <choose>",
            "      <when test='crossesDateLine'>",
            "        AND (CAST(TRIM(s.longitude) AS DOUBLE) &gt;= #{minLng}",
            "          OR CAST(TRIM(s.longitude) AS DOUBLE) &lt;= #{maxLng})",
            "      </when>",
            "      <otherwise>",
            "        AND CAST(TRIM(s.longitude) AS DOUBLE) BETWEEN #{minLng} AND #{maxLng}",
            "      </otherwise>",
            "    </choose>",
            ") t",
            "WHERE t.distance &lt;= #{radius}",
            "ORDER BY t.distance ASC",
            "</script>"
    })
    IPage<Surrounding> selectByRadius(IPage<Surrounding> page, @Param("lng") double lng, @Param("lat") double lat,
                                      @Param("radius") double radius, @Param("typeList") List<String> typeList,
                                      @Param("name") String name, @Param("minLng") double minLng,
                                      @Param("maxLng") double maxLng, @Param("minLat") double minLat,
                                      @Param("maxLat") double maxLat, @Param("crossesDateLine") boolean crossesDateLine);
}
