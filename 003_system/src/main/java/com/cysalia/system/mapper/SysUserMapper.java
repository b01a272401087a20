/*
 * Adds user queries to BaseMapper CRUD for SysUser. Most return SysUserRoleDto rows that combine
 * user and role data: all users, one user by userName and platform flag, and filtered lists.
 * Others return a user's name, copy-entity rows, or a user's role ids. The @Param names are the
 * placeholders each mapped statement reads. Methods without SQL annotations rely on MyBatis
 * statements matched to this interface's method names.
 */
package com.cysalia.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.cysalia.system.pojo.dto.SysUserRoleDto;
import com.cysalia.system.pojo.entity.SysUser;
import com.cysalia.system.pojo.entity.SysUserCopy;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SysUserMapper extends BaseMapper<SysUser> {

    public List<SysUserRoleDto> selectAll();

    /**
     * @param userName name
     * @param sys 平台标识
     */
    public SysUserRoleDto selectSysMenu(@Param("userName") String userName, @Param("sys") Integer sys);


    /**
     *  多条件查询列表
     * @param name 用户名
     * @param roleName 角色
     * @param city 所属行政区域
     * @param infoGroup 所属应急分队
     * @param id id
     */
    List<SysUserRoleDto> queryBySome(@Param("name")String name, @Param("roleName")String roleName, @Param("city")String city,
                                     @Param("infoGroup")String infoGroup, @Param("id")String id);

   /**
    * Filters on only name and id, unlike queryBySome, which also takes roleName, city and
    * infoGroup.
    */
   List<SysUserRoleDto> queryBySome2(@Param("name")String name, @Param("id")String id);

   String queryNameByUserId(@Param("userId") String userId);

   List<SysUserCopy> selectAllData();

   /**
    * Returns a list, so one userId may yield several role ids, or an empty list when nothing
    * matches.
    */
   List<Long> queryRole( @Param("userId") String userId);

}
