/*
 * MyBatis type handler for JTS Geometry values. On write, it converts the geometry to a PostGIS
 * string with GeometryUtils.toPGString and binds it wrapped in PGgeometry. The three read variants
 * fetch the raw column object and let GeometryUtils.fromPGObject rebuild the Geometry.
 * BaseTypeHandler sends null parameters to setNull itself, so only non-null geometries reach the
 * write path.
 */
package com.cysalia.system.hander;

import com.cysalia.system.utils.GeometryUtils;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.locationtech.jts.geom.Geometry;
import org.postgis.PGgeometry;

/**
 * 将jts 的 Geometry 转换为 Postgresql 保持到数据库
 * 以及从 Postgresql 读取并转换成 Geometry
 */
@MappedTypes(Geometry.class)
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        // jdbcType is ignored; wrapping the string in PGgeometry makes setObject send a PostGIS
        // geometry rather than plain text.
        ps.setObject(i, new PGgeometry(GeometryUtils.toPGString(parameter)));
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        Object pgObject = rs.getObject(columnName);
        return GeometryUtils.fromPGObject(pgObject);
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        Object pgObject = rs.getObject(columnIndex);
        return GeometryUtils.fromPGObject(pgObject);
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        Object pgObject = cs.getObject(columnIndex);
        return GeometryUtils.fromPGObject(pgObject);
    }

}
