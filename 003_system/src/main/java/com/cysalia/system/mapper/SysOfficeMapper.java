/*
 * Adds four SysOffice lookups to BaseMapper CRUD, keyed by officeId, code or name and returning a
 * String or Long. The @Param names are the placeholders their mapped statements bind.
 * queryOfficeId passes its single code argument unnamed.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.entity.SysOffice;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SysOfficeMapper extends BaseMapper<SysOffice> {

    public String queryById(@Param("officeId")Long officeId);

    public String queryNameByCode(@Param("code") String code);

    public Long queryOfficeId(String code);

    public Long queryByOfficeName(@Param("name") String name);

}
