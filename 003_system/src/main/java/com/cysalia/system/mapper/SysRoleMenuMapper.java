/*
 * Adds listRole to SysRoleMenu CRUD. Its annotated SQL links every role row to its menu rows
 * through role_id and menu_id. The LEFT JOINs keep roles with no linked menus, and their menu
 * columns come back null.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.entity.SysRoleMenu;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface SysRoleMenuMapper extends BaseMapper<SysRoleMenu> {

    @Select("select r.*,mu.* from WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JS r LEFT join  WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_JSCD m  on r.role_id=m.role_id LEFT JOIN WJBD_DXYY_ZQMBQJZX.WJBD_XTGL_QX_CD mu on mu.id= m.menu_id")
    public List<SysRoleMenuDto> listRole();


}
