package com.cysalia.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.system.pojo.entity.SysMenu;

import java.util.List;

/**
 * Menu ids are Integer here. querySysMenuByIdsAndSys is querySysMenuByIds limited to one sysId.
 */
public interface SysMenuService extends IService<SysMenu> {

    /**
     * 查询全部菜单树
     * @return List<SysMenu>
     */
    List<SysMenu> queryAllTree();

    /**
     * 根据菜单id查询菜单数据信息
     * @param ids
     * @return List<SysMenu>
     */
    List<SysMenu> querySysMenuByIds(List<Integer> ids);

    /**
     * 根据菜单id和所属系统查询菜单数据信息
     * @param ids
     * @param sysId
     * @return List<SysMenu>
     */
    List<SysMenu> querySysMenuByIdsAndSys(List<Integer> ids,Integer sysId);


}
