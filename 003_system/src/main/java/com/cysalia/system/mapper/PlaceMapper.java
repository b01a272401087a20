/*
 * MyBatis-Plus mapper for Place that adds a paged name search on WJBD_JCSJ_DW_CD, ranking each
 * match by how the name fits.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.system.pojo.Place;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface PlaceMapper extends BaseMapper<Place> {


    /**
     * Only names containing the text pass the WHERE clause, and || joins the LIKE pattern pieces.
     * order_flag then ranks the matches 1 for exact, 2 for prefix, 3 for suffix and 4 for
     * elsewhere. For 'Park': 'Park' gets 1, 'Parkway' 2, 'Central Park' 3 and 'Central Parkway' 4.
     * The first matching WHEN wins, so 'Park' itself never falls to 2. Rows sharing a flag have no
     * further sort key.
     */
    @Select("select *\n" +
            "from (\n" +
            "    select\n" +
            "        p.fid,\n" +
            "        p.geom,\n" +
            "        p.longitude,\n" +
            "        p.latitude,\n" +
            "        p.name,\n" +
            "        p.name_en,\n" +
            "        p.fname_cn,\n" +
            "        p.fname_en,\n" +
            "        p.coding_iso,\n" +
            "        p.coding_cn,\n" +
            "        p.address,\n" +
            "        p.remark,\n" +
            "        p.DATA_LEVEL,\n" +
            "        p.id,\n" +
            "        p.DATA_TYPE,\n" +
            "        p.parent_id,\n" +
            "        p.length,\n" +
            "        p.jbm,\n" +
            "        p.lv,\n" +
            "        p.geocode,\n" +
            "        p.name_ss,\n" +
            "        p.DATA_VALUE," +
            "        case\n" +
            "            when p.name = #{name} then 1\n" +
            "            when p.name like #{name} || '%' then 2\n" +
            "            when p.name like '%' || #{name} then 3\n" +
            "            when p.name like '%' || #{name} || '%' then 4\n" +
            "            else 5\n" +
            "        end as order_flag\n" +
            "    from WJBD_DXYY_ZQMBQJZX.WJBD_JCSJ_DW_CD p\n" +
            "    where p.name like '%' || #{name} || '%'\n" +
            ") t\n" +
            "order by t.order_flag")
    IPage<Place> selectByName(IPage<Place> page, @Param("name") String name);
}
