package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.CompanyAndNameDto;
import com.cysalia.system.pojo.dto.SysUserRoleDto;
import com.cysalia.system.pojo.dto.UserOfficeDto;
import com.cysalia.system.pojo.dto.pagedto.UserPageDto;
import com.cysalia.system.pojo.entity.SysUser;
import com.cysalia.system.pojo.entity.SysUserCopy;

import java.util.List;

/**
 * 用户表(user_id, user_account, user_name, user_gender, user_card, user_phone, user_email,
 * create_by, update_by, create_time, update_time, version) 服务层
 *
 */
public interface UserService extends IService<SysUser> {

    List<SysUserRoleDto> selectAll();

    /**
     * Takes the same parameters as userInfo. The sys parameter is an Integer.
     */
    SysUserRoleDto selectSysMenu(String userName,Integer sys);

    SysUserRoleDto userInfo(String userName, Integer sys);

    /**
     * Each filter is skipped when null or empty; infoGroup is not used by the mapper query.
     */
    List<SysUserRoleDto> queryBySome(String name, String roleName, String city, String infoGroup, String id);

    /**
     * This is the only paged user query. The other queries return full lists.
     */
    IPage<SysUser> queryPage(UserPageDto pageDto);

    SysUserRoleDto queryInfo(String userId);

    List<SysUserRoleDto> queryBySome2(String name, String id);

    SysUser addUser(SysUser sysUser);

    /**
     * Returns a list, so callers must handle zero or several users for one name.
     */
    List<SysUser> queryByUserName(String userName);

    /**
     * 根据用户id查询用户名称
     * @param userId
     * @return
     */
    String queryUserNameById(String userId);

    /**
     * 根据用户id 修改用户信息
     * @param user
     * @return ResponseVO
     */
    ResponseVO<SysUser> updateByUserId(SysUser user);

    /**
     * Returns a ResponseVO, while updatePasswordByUsername returns a boolean.
     */
    ResponseVO updatePasswordById(String password,String userId);

    /**
     * 根据用户账户 修改用户密码
     * @param password
     * @param username
     * @return boolean
     */
    boolean updatePasswordByUsername(String password,String username);

    /**
     * Changes one user. updateOfficeList changes many in one call.
     */
    SysUser updateOffice(String userId, Long officeId);

    /**
     * 根据用户id修改用户所属公司
     * @param officeDtos
     * @return List<SysUser>
     */
    List<SysUser> updateOfficeList(List<UserOfficeDto> officeDtos);

    /**
     * 根据用户id 逻辑删除
     * @param dataIds
     * @return
     */
    int deleteByIds(List<String> dataIds);

    /**
     * 根据部门id和当前系统id查询用户数据
     * @param officeId
     * @return List<SysUser>
     */
    List<SysUser> selectUserInfoById(Long officeId);

    /**
     * 根据用户名和公司名称查询人员数据
     * @param companyAndNameDto
     * @return List<SysUser>
     */
    List<SysUser> queryUserInfoByKey(CompanyAndNameDto companyAndNameDto);

    /**
     * 根据姓名查询人员数据
     * @param name
     * @return List<SysUser>
     */
    List<SysUser> queryByName(String name);

    /**
     * Returns SysUserCopy rows, not SysUser.
     */
    List<SysUserCopy> selectAllData();

    /**
     * 重置密码
     */
    void rushPassword();

    /**
     * 根据手机号模糊查询
     * @param phoneNumber
     * @return List<SysUser>
     */
    List<SysUser> queryByPhoneNumber(String phoneNumber);

    /**
     * 根据用户账号查询出在用户表角色id
     * @param userId
     * @return Long
     */
    Long queryRole(String userId);

    /**
     * @Description 解除用户禁用状态
     * @Param [userId]
     */
    void enableUser(String userId);
}
