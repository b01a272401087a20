/*
 * Exposes the user-management HTTP endpoints under sys/user and delegates almost all work to
 * UserService, with one call to SysRoleService for role menus. Results are wrapped in ResponseVO,
 * either here or by the service itself. Destructive and administrative calls are limited with
 * @RequiresRoles, and each endpoint except logout is recorded through @Log. Caller identity comes
 * from two places: the security context via AuthUtil for self-service password changes and logout,
 * and the raw Authorization header parsed by JwtTokenUtil for token inspection and menu lookup.
 */
package com.cysalia.system.controller;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.core.utiles.jwt.IJWTInfo;
import com.cysalia.common.core.utiles.jwt.JWTInfo;
import com.cysalia.common.core.utiles.jwt.JwtTokenUtil;
import com.cysalia.common.security.annotation.Logical;
import com.cysalia.common.security.annotation.RequiresRoles;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.dto.CompanyAndNameDto;
import com.cysalia.system.pojo.dto.SysRoleMenuDto;
import com.cysalia.system.pojo.dto.SysUserRoleDto;
import com.cysalia.system.pojo.dto.SysUserRoleNoPasswordDto;
import com.cysalia.system.pojo.dto.UserOfficeDto;
import com.cysalia.system.pojo.dto.pagedto.UserPageDto;
import com.cysalia.system.pojo.entity.SysUser;
import com.cysalia.system.service.SysRoleService;
import com.cysalia.system.service.UserService;
import com.github.xiaoymin.knife4j.annotations.ApiSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 前端控制器
 */
@RestController
@RequestMapping("sys/user")
@Api(value = "用户管理接口", tags = "用户管理接口")
@ApiSupport(author = "张三")
@RequiredArgsConstructor
public class UserController {
    private static final Logger log = LoggerFactory.getLogger(UserController.class);

    private final UserService userService;
    private final SysRoleService sysRoleService;
    /**
     * Spring injects a proxy that resolves to the current request, so parse and queryAllMenu read
     * the header of the call being handled even though the controller is a singleton.
     */
    private final HttpServletRequest httpServletRequest;

    /**
     * Used only by updatePasswordBySelf to re-check the caller's old password before it is
     * replaced.
     */
    private final AuthenticationManager authenticationManager;


    /**
     * Validation happens in a fixed order: username uniqueness, then phone format, then phone
     * uniqueness, and only then the insert, so a rejected request never reaches
     * userService.addUser.
     */
    @PostMapping("/addUser")
    @ApiOperation(value = "添加用户", notes = "添加用户")
    @Log(title = "用户信息-添加用户", businessType = "查询")
    public ResponseVO addUser(@RequestBody @Validated SysUser user) {
        List<SysUser> userList = userService.queryByUserName(user.getUsername());
        // Any existing user with the same username, even one, blocks creation.
        if (!CollectionUtils.isEmpty(userList)) {
            return ResponseVO.error("该用户已经存在！");
        }
        // The phone number is optional; a null or empty value skips both the format and the
        // uniqueness checks.
        if (StringUtils.isNotEmpty(user.getPhoneNumber())) { //电话号码不可重复,增加手机号的验证
            // Accepts an 11-digit mobile form starting with 1 (e.g. 13812345678), an area-code
            // landline form with a dash (e.g. 0571-8888888), or a 6 to 9 digit number not starting
            // with 0.
            if (!user.getPhoneNumber().matches("^[1][3,4,5,7,8,9][0-9]{9}$|^[0][0-9]{2,3}-[0-9]{5,10}$|^[1-9]{1}[0-9]{5,8}$")) {
                return ResponseVO.enumMessage(ResponseEnum.ERRO_PHONENUM, "手机号码格式不正确");
            }
            List<SysUser> sysUsers = userService.queryByPhoneNumber(user.getPhoneNumber());
            // A non-empty result means another user already holds this number, so the request is
            // refused with HAVE_PHONENUM.
            if (StringUtils.isNotEmpty(sysUsers)) return ResponseVO.enumMessage(ResponseEnum.HAVE_PHONENUM, "请更换手机号");
        }
        userService.addUser(user);
        // Returns the same SysUser object that was handed to the service, so the response reflects
        // whatever the service set on it.
        return ResponseVO.successData(user);

    }


    /**
     * The caller needs at least one of the listed roles (Logical.OR), not all of them.
     */
    @PostMapping("/deleteByIds")
    @ApiOperation(value = "根据id批量删除用户", notes = "根据id批量删除用户")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"}) //进行权限校验
    @Log(title = "用户信息-根据id批量删除用户", businessType = "删除")
    public ResponseVO deleteByIds(@RequestBody List<String> ids) {
        return ResponseVO.successData(userService.deleteByIds(ids));

    }

    @PostMapping("/updateById")
    @ApiOperation(value = "根据id更改用户信息(不含密码)", notes = "根据id更改用户信息(不含密码)")
    @Log(title = "用户信息-根据id更改用户信息", businessType = "更新")
    public ResponseVO updateById(@RequestBody SysUser user) {
        // The service builds the ResponseVO itself, including any error outcome, so the controller
        // passes it through unchanged.
        return userService.updateByUserId(user);
    }


    /**
     * Administrative reset: sets any user's password by id without asking for the old one, which
     * is why it is role-restricted.
     */
    @PostMapping("/updatePasswordById")
    @ApiOperation(value = "根据id修改用户密码", notes = "根据id修改用户密码")
    @Log(title = "用户信息-根据id修改用户密码", businessType = "更新")
    @RequiresRoles(logical = Logical.OR, value = {"admin", "super_admin", "province_admin"}) //进行权限校验
    public ResponseVO updatePasswordById(@ApiParam("用户密码") @RequestParam String password,
                                         @ApiParam("用户id") @RequestParam String userId) {
        return userService.updatePasswordById(password, userId);
    }


    @PostMapping("/updatePasswordBySelf")
    @ApiOperation(value = "用户修改自己密码", notes = "用户修改自己密码")
    @Log(title = "用户信息-用户修改自己密码", businessType = "更新")
    public ResponseVO updatePasswordBySelf(@ApiParam("用户旧密码") @RequestParam String oldPassword,
                                           @ApiParam("用户新密码") @RequestParam String newPassword) {

        // The target account comes from the logged-in principal rather than from request
        // parameters, so this endpoint changes only the caller's own password.
        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        String userName = loginUser.getUsername();
        String userId = loginUser.getUserId();
        try {
            // The token carries an empty authority list because it is used only to check the
            // username and old password, not to grant anything.
            UsernamePasswordAuthenticationToken authRequest = new UsernamePasswordAuthenticationToken(userName, oldPassword, AuthorityUtils.commaSeparatedStringToAuthorityList(""));
            // A wrong old password makes authenticate throw AuthenticationException; the catch
            // turns that into PASSWORDERROR and returns before the new password is written.
            this.authenticationManager.authenticate(authRequest);
        } catch (AuthenticationException e) {
            return ResponseVO.enumMessage(ResponseEnum.PASSWORDERROR, "账号或密码错误！");
        }
        return userService.updatePasswordById(newPassword, userId);
    }

    @ApiOperation(value = "条件查询用户", notes = "条件查询用户", httpMethod = "POST")
    @PostMapping(value = "/queryPage")
    @Log(title = "用户信息-条件查询用户", businessType = "查询")
    public ResponseVO<IPage<SysUser>> queryBySome(@RequestBody UserPageDto pageDto) {
        return ResponseVO.successData(userService.queryPage(pageDto));

    }


    @ApiOperation(value = "根据id查询用户信息", notes = "根据id查询用户信息")
    @GetMapping(value = "/userInfo")
    @Log(title = "用户信息-根据id查询用户信息", businessType = "查询")
    public ResponseVO<SysUserRoleDto> queryUserInfo(String userId) {
        return ResponseVO.successData(userService.queryInfo(userId));
    }


    @ApiOperation(value = "查询所有角色对应的菜单", notes = "查询所有角色对应的菜单", httpMethod = "GET")
    @GetMapping(value = "/selectSysRoleMenu")
    @Log(title = "用户信息-查询所有角色对应的菜单", businessType = "查询")
    public ResponseVO<List<SysRoleMenuDto>> selectSysRoleMenu() {
        return ResponseVO.successData(sysRoleService.selectSysRoleMenu());
    }

    @GetMapping(value = "/parse")
    @Log(title = "用户信息-解析token", businessType = "查询")
    public ResponseVO<JWTInfo> parse() {
        String token = httpServletRequest.getHeader("Authorization");
        JwtTokenUtil jwtTokenUtil = new JwtTokenUtil();
        // The cast relies on getInfoFromToken returning a JWTInfo instance rather than some other
        // IJWTInfo implementation.
        JWTInfo infoFromToken = (JWTInfo) jwtTokenUtil.getInfoFromToken(token);
        return ResponseVO.success("请求成功！", infoFromToken);
    }


    @ApiOperation(value = "根据uerId设置用户企业部门信息", notes = "根据uerId设置用户企业部门信息")
    @PostMapping(value = "/updateOffice")
    @RequiresRoles(logical = Logical.OR, value = {"super_admin", "admin", "province_admin"})
    @Log(title = "用户信息-根据uerId设置用户企业部门信息", businessType = "新增")
    public ResponseVO<SysUser> updateOffice(@ApiParam("用户id") @RequestParam String userId,
                                            @ApiParam("部门mid") @RequestParam Long companyId) {
        // Links one user to the company or department given by companyId and returns the updated
        // user.
        return ResponseVO.successData(userService.updateOffice(userId, companyId));
    }


    @ApiOperation(value = "批量-根据uerId设置用户企业部门信息", notes = "批量-根据uerId设置用户企业部门信息")
    @PostMapping(value = "/updateOffices")
    @RequiresRoles(logical = Logical.OR, value = {"super_admin", "admin", "province_admin"})
    @Log(title = "用户信息-根据uerId设置用户企业部门信息", businessType = "新增")
    public ResponseVO<List<SysUser>> updateOffices(@RequestBody List<UserOfficeDto> officeDtoList) {
        // Batch form of updateOffice: each UserOfficeDto pairs a user with an office, and the
        // updated users are returned as a list.
        return ResponseVO.successData(userService.updateOfficeList(officeDtoList));
    }


    @ApiOperation(value = "根据公司或部门id查询用户信息", notes = "根据公司或部门id查询用户信息")
    @PostMapping(value = "selectUserInfoById")
    @Log(title = "用户信息-根据公司或部门id查询用户信息", businessType = "查询")
    public ResponseVO<List<SysUser>> selectUserInfoById(@ApiParam("企业或部门id") @RequestParam Long id) {
        return ResponseVO.successData(userService.selectUserInfoById(id));
    }

    @ApiOperation(value = "根据公司或者真实姓名查询用户信息", notes = "根据公司或者真实姓名查询用户信息")
    @PostMapping(value = "/queryUserInfoByKey")
    @Log(title = "用户信息-根据公司或者真实姓名查询用户信息", businessType = "查询")
    public ResponseVO<List<SysUser>> queryUserInfoByKey(@RequestBody CompanyAndNameDto companyAndNameDto) {
        return ResponseVO.successData(userService.queryUserInfoByKey(companyAndNameDto));
    }


    @ApiOperation(value = "查询用户角色以及菜单信息", notes = "sys:1：web端；2：手机端", httpMethod = "GET")
    @GetMapping(value = "/queryMenuByUsername")
    @Log(title = "用户信息-查询用户角色以及菜单信息", businessType = "查询")
    public ResponseVO<SysUserRoleNoPasswordDto> queryAllMenu(@RequestParam(defaultValue = "1") @ApiParam("1：web端；2：手机端") Integer sys) {
        String token = httpServletRequest.getHeader("Authorization");
        JwtTokenUtil jwtTokenUtil = new JwtTokenUtil();
        IJWTInfo infoFromToken = jwtTokenUtil.getInfoFromToken(token);
        // The token's unique name is used as the username when loading roles and menus.
        SysUserRoleDto sysUserRoleDto = userService.selectSysMenu(infoFromToken.getUniqueName(), sys);
        // BeanUtil.toBean copies properties with matching names into a DTO type that has no
        // password field, keeping the password out of the response.
        SysUserRoleNoPasswordDto sysUserRoleNoPasswordDto = BeanUtil.toBean(sysUserRoleDto, SysUserRoleNoPasswordDto.class);
        // Set by hand because the source exposes getUsername while the target uses userName, so
        // the name-based copy does not carry it over.
        sysUserRoleNoPasswordDto.setUserName(sysUserRoleDto.getUsername());
        return ResponseVO.successData(sysUserRoleNoPasswordDto);
    }


    @ApiOperation(value = "根据真实姓名查询用户信息", notes = "根据真实姓名查询用户信息")
    @GetMapping(value = "/queryByName")
    @Log(title = "用户信息-根据真实姓名查询用户信息", businessType = "查询")
    public ResponseVO<List<SysUser>> queryByName(String name) {
        return ResponseVO.successData(userService.queryByName(name));
    }

    @GetMapping("/logout")
    @ApiOperation("退出登录")
    public ResponseVO logout(){
        // The success message is returned once AuthUtil.logout finishes without throwing.
        AuthUtil.logout();
        return ResponseVO.success("退出登录成功");
    }

}
