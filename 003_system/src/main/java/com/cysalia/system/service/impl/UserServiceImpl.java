/*
 * Manages system users over MyBatis-Plus: creating, updating, paging and looking them up, and
 * keeping their role links in step with each user. Passwords always pass through the injected
 * PasswordEncoder before being written. Login-style lookups work in stages: load the user, collect
 * role ids from the user-role link table, load those roles, collect menu ids from the role-menu
 * links, load the menus for one system, and nest the flat menu list with parseMenuTree and
 * menuChild. Paging attaches roles to each page record by calling queryInfo once per user. addUser
 * and updateByUserId run in a transaction, so the user row and its role links are written
 * together.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.exception.MyException;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.system.mapper.SysUserMapper;
import com.cysalia.system.pojo.dto.CompanyAndNameDto;
import com.cysalia.system.pojo.dto.SysUserRoleDto;
import com.cysalia.system.pojo.dto.UserOfficeDto;
import com.cysalia.system.pojo.dto.pagedto.UserPageDto;
import com.cysalia.system.pojo.entity.SysMenu;
import com.cysalia.system.pojo.entity.SysOffice;
import com.cysalia.system.pojo.entity.SysRole;
import com.cysalia.system.pojo.entity.SysRoleMenu;
import com.cysalia.system.pojo.entity.SysUser;
import com.cysalia.system.pojo.entity.SysUserCopy;
import com.cysalia.system.pojo.entity.SysUserRole;
import com.cysalia.system.service.ISysOfficeService;
import com.cysalia.system.service.SysMenuService;
import com.cysalia.system.service.SysRoleMenuService;
import com.cysalia.system.service.SysRoleService;
import com.cysalia.system.service.SysUserRoleService;
import com.cysalia.system.service.UserService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户相关服务实现类
 */
@Service
public class UserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements UserService {

    private final SysUserMapper userMapper;

    private final PasswordEncoder passwordEncoder;

    private final SysRoleService sysRoleService;

    private final SysUserRoleService sysUserRoleService;

    private final ISysOfficeService officeService;

    private final SysMenuService menuService;

    private final SysRoleMenuService roleMenuService;

    /**
     * Defaults to an empty string when the property is absent; rushPassword refuses to run in that
     * case.
     */
    @Value("${user.reset-password:}")
    private String resetPassword;

    /**
     * 构造注入
     *
     * @param userMapper        mapper
     * @param passwordEncoder   pwd
     * @param sysRoleService    service
     * @param sysUserRoleService service
     * @param officeService      service
     * @param menuService        service
     * @param roleMenuService    service
     */
    public UserServiceImpl(SysUserMapper userMapper, PasswordEncoder passwordEncoder,
                           SysRoleService sysRoleService, SysUserRoleService sysUserRoleService,
                           ISysOfficeService officeService, SysMenuService menuService,
                           SysRoleMenuService roleMenuService
                           ) {
        this.userMapper = userMapper;
        this.passwordEncoder = passwordEncoder;
        this.sysRoleService = sysRoleService;
        this.sysUserRoleService = sysUserRoleService;
        this.officeService = officeService;
        this.menuService = menuService;
        this.roleMenuService = roleMenuService;
    }

    @Override
    public List<SysUserRoleDto> selectAll() {
        return userMapper.selectAll();
    }

    @Override
    public SysUserRoleDto selectSysMenu(String userName, Integer sys) {
        // The mapper returns the user with a flat menu list; below it is replaced by the nested
        // tree.
        SysUserRoleDto sysUserRoleDto = userMapper.selectSysMenu(userName, sys);

        List<SysMenu> tree = new ArrayList<>();
        List<SysMenu> menus = sysUserRoleDto.getMenus();
        // With no menus the tree stays an empty list, so the dto still ends up with a non-null
        // menus list.
        if (menus.size() > 0) {
            tree = parseMenuTree(menus);
        }

        if (sysUserRoleDto.getCompanyId() != null) {
            SysOffice office = officeService.queryOfficeById(sysUserRoleDto.getCompanyId());
            // Copies the looked-up office into a fresh SysOffice before attaching it as the
            // company.
            sysUserRoleDto.setCompany(BeanUtil.toBean(office, SysOffice.class));
        }
        sysUserRoleDto.setMenus(tree);
        return sysUserRoleDto;
    }

    @Override
    public SysUserRoleDto userInfo(String userName, Integer sys) {
        LambdaQueryWrapper<SysUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysUser::getUsername, userName);
        SysUser sysUser = baseMapper.selectOne(wrapper);
        // An unknown user name yields null rather than an empty dto.
        if (StringUtils.isEmpty(sysUser)) {
            return null;
        }
        SysUserRoleDto sysUserRoleDto = BeanUtil.toBean(sysUser, SysUserRoleDto.class);
        // 填充role
        // 1.查询中间表
        List<SysUserRole> sysUserRoles = sysUserRoleService.queryByUserId(sysUser.getUserId());
        // A user with no role links gets a dto with no roles or menus.
        if (CollectionUtils.isEmpty(sysUserRoles)) {
            return sysUserRoleDto;
        }
        // 2.查询roles
        List<SysRole> sysRoles = sysRoleService.queryRoleByIds(sysUserRoles.stream()
                .map(SysUserRole::getRoleId).collect(Collectors.toList()));
        sysUserRoleDto.setRoles(sysRoles);
        if (CollectionUtils.isEmpty(sysRoles)) {
            return sysUserRoleDto;
        }

        // 填充menus
        // 1.查询roles关联的menu
        List<SysRoleMenu> sysRoleMenus = roleMenuService.queryByRoleIds(sysRoles.stream().map(SysRole::getRoleId).collect(Collectors.toList()));
        if (CollectionUtils.isNotEmpty(sysRoleMenus)) {
            // 2.menu查询
            List<SysMenu> sysMenus = menuService.querySysMenuByIdsAndSys(sysRoleMenus.stream().map(SysRoleMenu::getMenuId).collect(Collectors.toList()), sys);
            List<SysMenu> tree = parseMenuTree(sysMenus);
            sysUserRoleDto.setMenus(tree);
        }

        return sysUserRoleDto;
    }

    @Override
    public List<SysUserRoleDto> queryBySome(String name, String roleName, String city, String infoGroup, String id) {
        return userMapper.queryBySome(name, roleName, city, infoGroup, id);
    }

    @Override
    public IPage<SysUser> queryPage(UserPageDto pageDto) {
        // Current page and page size are narrowed to int before building the page.
        Page<SysUser> page = new Page<>(pageDto.getCurrent().intValue(), pageDto.getSize().intValue());
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        if( StringUtils.isNotEmpty(pageDto.getName()) ) {
            queryWrapper.eq( "username",pageDto.getName());
        }
        if( StringUtils.isNotEmpty(pageDto.getRoleName()) ) {
            // A role name that matches no role adds no filter, so every user stays in the result.
            SysRole role = sysRoleService.queryByRoleName( pageDto.getRoleName());
            if( role != null ){
                List<String> userIds = sysUserRoleService.queryByRoleId( role.getRoleId());
                // A role that nobody holds matches no user; an empty IN list is not valid SQL.
                if (CollectionUtils.isEmpty(userIds)) {
                    queryWrapper.apply("1 = 0");
                } else {
                    queryWrapper.in( "user_id",userIds);
                }
            }

        }
        if( StringUtils.isNotEmpty(pageDto.getCity()) ) {
            queryWrapper.eq( "city",pageDto.getCity());
        }
        if( StringUtils.isNotEmpty(pageDto.getId())  ) {
            queryWrapper.eq( "user_id",pageDto.getId());
        }
        if( StringUtils.isNotEmpty(pageDto.getRealName())  ) {
            // Real name is matched by substring, unlike the exact matches on username, city and
            // user id.
            queryWrapper.like( "real_name",pageDto.getRealName());
        }

        Page<SysUser> sysUserPage = this.baseMapper.selectPage( page,queryWrapper);
        if( sysUserPage.getRecords().size() >0 ){
            List<SysUser> records = sysUserPage.getRecords();
            records.forEach( sysUser -> {
                // Runs one queryInfo lookup per record; a user it cannot find gets the roles of an
                // empty dto.
                List<SysRole> roles = queryInfo( sysUser.getUserId()).getRoles();
                sysUser.setRoles( roles );
            });
        }


        return sysUserPage;
    }

    @Override
    public SysUserRoleDto queryInfo( String userId) {
        // Passing null as the name makes this a lookup by user id only; just the first row is
        // used.
        List<SysUserRoleDto> dtoList = queryBySome2( null, userId);
        if( dtoList != null && !dtoList.isEmpty() ){
            return dtoList.get( 0 );

        }
        return new SysUserRoleDto();
    }

    @Override
    public List<SysUserRoleDto> queryBySome2(String name, String id) {
        return  userMapper.queryBySome2( name,id);
    }

    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public SysUser addUser( SysUser user) {

        // Encoded before insert; a null password is stored as null.
        if (user.getPassword() != null) {
            user.setPassword(passwordEncoder.encode(user.getPassword()));
        }
        // A new user is enabled (1) with enableExpire 0 unless the caller set them.
        if (user.getEnabled() == null) {
            user.setEnabled(1);
        }
        if (user.getEnableExpire() == null) {
            user.setEnableExpire(0);
        }
        user.setCreateTime(LocalDateTime.now());
        user.getId();

        userMapper.insert(user);
        // Blanked after the insert so the returned object carries no password hash.
        user.setPassword("");
        if (user.getRoleIds() == null || user.getRoleIds().size() == 0) {
            return user;
        }
        // One link row per role id, written in the same transaction as the user row; a
        // RuntimeException rolls both back.
        for (Long roleId : user.getRoleIds()) {
            SysUserRole userRole = new SysUserRole();
            userRole.setUserId(user.getUserId());
            userRole.setRoleId(roleId);
            sysUserRoleService.addUserRole(userRole);
        }

        return user;
    }

    @Override
    public List<SysUser> queryByUserName(String userName) {
        LambdaQueryWrapper<SysUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysUser::getUsername, userName);
        return baseMapper.selectList(wrapper);
    }

    @Override
    public String queryUserNameById(String id) {
        SysUser user = baseMapper.selectById(id);
        if (user == null) {
            return null;
        }
        return user.getRealName();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO<SysUser> updateByUserId(SysUser user) {
        if (user.getUserId() == null) {
            return ResponseVO.error("数据必须携带用户id");
        }
        // Nulled so the general update does not touch the stored password; passwords change only
        // through the dedicated methods.
        user.setPassword(null);
        int count = baseMapper.updateById(user);
        // Zero rows means no user has this id; the role links are left untouched in that case.
        if (count == 0) {
            return ResponseVO.error("用户信息更新失败!");
        }

        // 更新角色信息
        sysUserRoleService.deleteByUserId(user.getUserId());
        if (user.getRoleIds() == null || user.getRoleIds().size() == 0) {
            return ResponseVO.successData(user);
        }
        for (Long roleId : user.getRoleIds()) {
            SysUserRole userRole = new SysUserRole();
            userRole.setUserId(user.getUserId());
            userRole.setRoleId(roleId);
            sysUserRoleService.addUserRole(userRole);
        }
        return ResponseVO.successData(user);
    }

    @Override
    public ResponseVO updatePasswordById(String password, String userId) {
        SysUser user = new SysUser();
        user.setUserId(userId);
        // Only the id and the new hash are set on the entity used for the update.
        user.setPassword(passwordEncoder.encode(password));
        int count = baseMapper.updateById(user);
        if (count == 1) {
            return ResponseVO.success();
        }
        return ResponseVO.error("更新失败！");
    }

    @Override
    public boolean updatePasswordByUsername(String password, String username) {
        LambdaQueryWrapper<SysUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysUser::getUsername, username);
        SysUser user = new SysUser();
        user.setPassword(passwordEncoder.encode(password));
        // The update hits every user with this username, but only exactly one changed row counts
        // as success; zero or several rows give false.
        int update = baseMapper.update(user, wrapper);
        return update == 1;
    }

    @Override
    public SysUser updateOffice(String userId, Long companyId) {
        SysUser user = new SysUser();
        user.setUserId(userId);
        user.setCompanyId(companyId);
        int count = baseMapper.updateById(user);
        if (count == 1) {
            // Returns the partial entity holding just the id and companyId, not the full user.
            return user;
        }
        return null;
    }

    @Override
    public List<SysUser> updateOfficeList(List<UserOfficeDto> users) {
        List<SysUser> userList = new ArrayList<>();
        if (users == null || users.size() == 0) {
            return userList;
        }
        for (UserOfficeDto userDto : users) {
            SysUser user = new SysUser();
            // Copies matching properties from the dto; users whose update changes no row are left
            // out of the returned list.
            BeanUtils.copyProperties(userDto, user);
            int count = baseMapper.updateById(user);
            if (count == 1) {
                userList.add(user);
            }
        }
        return userList;
    }

    @Override
    public int deleteByIds(List<String> ids) {
        // Returns how many rows were deleted, which can be fewer than the ids given.
        return baseMapper.deleteBatchIds(ids);
    }

    /**
     * 目录树转化
     *
     * @param list 菜单列表
     */
    public List<SysMenu> parseMenuTree(List<SysMenu> list) {
        // Roots are the menus with a null parent id; menus whose parent is not in the list appear
        // nowhere in the tree.
        List<SysMenu> result = new ArrayList<>();
        for (SysMenu menu : list) {
            if (null == menu.getParentId()) {
                result.add(menu);
            }
        }
        // menuChild fills children in place on the same objects held in result. Example: A (root),
        // B (parent A), C (parent B) becomes [A{B{C}}].
        for (SysMenu parent : result) {
            parent = menuChild(parent, list);
        }
        return result;
    }

    /**
     * findChild 查询对应子集
     *
     * @param parent 父菜单
     * @param list   菜单列表
     * @return 填充子菜单后的父菜单
     */
    public SysMenu menuChild(SysMenu parent, List<SysMenu> list) {
        // Scans the whole list for every node and recurses depth-first; getChildren() must already
        // be a list, and calling this twice on one parent would add its children twice.
        for (SysMenu menu : list) {
            if (Objects.equals(parent.getId(), menu.getParentId())) {
                parent.getChildren().add(menu);
                menu = menuChild(menu, list);
            }
        }
        return parent;
    }


    /**
     * 根据部门id查询用户信息
     */
    @Override
    public List<SysUser> selectUserInfoById(Long id) {
        QueryWrapper<SysUser> wrapper = new QueryWrapper<>();
        // Matches users whose company_id equals the given id.
        wrapper.eq("company_id",id);
        return userMapper.selectList(wrapper);
    }

    /**
     * 根据指挥单位 和 姓名 查询用户
     * @param companyAndNameDto 单位id和姓名查询条件
     */
    @Override
    public List<SysUser> queryUserInfoByKey(CompanyAndNameDto companyAndNameDto) {
        QueryWrapper<SysUser> wrapper = new QueryWrapper<>();
        // Both conditions apply together: a real-name substring and an exact company id.
        wrapper.like("real_name",companyAndNameDto.getRealName()).eq("company_id" , companyAndNameDto.getId());
        return userMapper.selectList(wrapper);
    }

    /**
     * 根据用户名字模糊查询
     */
    @Override
    public List<SysUser> queryByName( String name ){
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        // An empty name adds no condition, so every user is returned.
        if( StringUtils.isNotEmpty(name) ) {
            queryWrapper.like( "real_name",name);
        }

        return this.baseMapper.selectList( queryWrapper );
    }
    
    @Override
    public List<SysUserCopy> selectAllData(){
        return userMapper.selectAllData();
    }

    /**
     * 把所有用户的密码重置为设置 user.reset-password 给出的密码
     */
    @Override
    public void rushPassword(){
        // The reset password comes from the user.reset-password setting; with none set the reset is refused.
        if (StringUtils.isEmpty(resetPassword)) {
            throw new MyException("未设置重置密码(user.reset-password)");
        }

        LambdaQueryWrapper<SysUser> wrapper = new LambdaQueryWrapper<>();
        // An empty wrapper selects every user.
        List<SysUser> userList = baseMapper.selectList( wrapper );
        if( CollectionUtils.isEmpty( userList )){
            return ;
        }
        for( SysUser user:userList ){
            // Encodes and updates one user at a time, without a surrounding transaction, so a
            // failure part way leaves earlier users already reset.
            user.setPassword(passwordEncoder.encode( resetPassword ));
            baseMapper.updateById( user );
        }

    }

    /**
     * 通过手机号查找用户
     * @param phoneNumber 手机号
     * @return 用户列表
     */
    @Override
    public List<SysUser> queryByPhoneNumber(String phoneNumber){

        LambdaQueryWrapper<SysUser> wrapper = new LambdaQueryWrapper<>();
        // Exact match; several users can share a number, hence the list.
        wrapper.eq(SysUser::getPhoneNumber, phoneNumber);
        return baseMapper.selectList(wrapper);
    }

    @Override
    public Long queryRole(String userId) {
        // Returns the first role id; an empty result throws IndexOutOfBoundsException.
        List<Long> roles = baseMapper.queryRole(userId);
        // 数据库默认唯一
        return roles.get(0);
    }

    /**
     * 使用户设置为启用 1
     * @param userId 用户id
     */
    @Override
    public void enableUser(String userId){
        SysUser user = new SysUser();
        user.setUserId( userId);
        // Only the enabled flag is written; the update count is not checked.
        user.setEnabled( 1);
        baseMapper.updateById( user);
        return ;
    }

}
