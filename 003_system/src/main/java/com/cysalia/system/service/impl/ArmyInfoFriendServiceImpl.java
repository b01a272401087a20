/*
 * Create, update, delete, lookup, list, page and spreadsheet import for ArmyInfoFriend rows, each
 * answered with a ResponseVO. Incoming DTOs and sheet rows are copied into the ArmyInfoFriend
 * entity with BeanUtil.toBean, stamped with the current time and the logged-in user's id, and
 * written through the injected mapper, or through the inherited saveBatch for imports. Reads
 * convert entities to ArmyInfoFriendVO, with list and page results ordered newest createTime
 * first. The export writes no rows, only the column layout of ArmyInfoFriendExcelVO, the same
 * class that uploadExcel reads rows into.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.ArmyInfoFriendMapper;
import com.cysalia.system.pojo.ArmyInfoFriend;
import com.cysalia.system.pojo.dto.ArmyInfoFriendDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoFriendInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoFriendPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoFriendUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoFriendVO;
import com.cysalia.system.pojo.vo.excelvo.ArmyInfoFriendExcelVO;
import com.cysalia.system.service.ArmyInfoFriendService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * (ArmyInfoFriend)表服务实现类
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ArmyInfoFriendServiceImpl extends ServiceImpl<ArmyInfoFriendMapper, ArmyInfoFriend> implements ArmyInfoFriendService {

    /**
     * Set through the Lombok-generated constructor; single-row calls and queries use this field,
     * while imports go through the saveBatch inherited from ServiceImpl.
     */
    private final ArmyInfoFriendMapper armyInfoFriendMapper;

    /**
     * 新增
     *
     * @param saveDTO 新增DTO
     * @return 新增结果
     */
    @Override
    public ResponseVO save(ArmyInfoFriendInsertDTO saveDTO) {
        // Fields with matching names are copied from the DTO, and the creation audit fields are
        // then set here rather than taken from the caller.
        ArmyInfoFriend model = BeanUtil.toBean(saveDTO, ArmyInfoFriend.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // The affected-row count decides the outcome: 1 returns a VO built from the stored entity,
        // 0 returns the error.
        return this.armyInfoFriendMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyInfoFriendVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 修改
     *
     * @param updateDTO 修改DTO
     * @return 修改结果
     */
    @Override
    public ResponseVO updateByDTO(ArmyInfoFriendUpdateDTO updateDTO) {
        // updateById matches on the id copied from the DTO, so if no row has that id the count is
        // 0 and 修改失败 is returned.
        ArmyInfoFriend model = BeanUtil.toBean(updateDTO, ArmyInfoFriend.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return this.armyInfoFriendMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyInfoFriendVO.class)) : ResponseVO.error("修改失败");
    }

    /**
     * 批量删除
     *
     * @param ids 删除条件
     * @return 删除结果
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any count above zero is success, so a list where only some ids exist still reports 删除成功.
        return this.armyInfoFriendMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 单个查询
     *
     * @param id 查询条件
     * @return 查询结果
     */
    @Override
    public ResponseVO<ArmyInfoFriendVO> getById(String id) {
        // No not-found check is made; whatever converting the selectById result yields is wrapped
        // as success.
        ArmyInfoFriend model = this.armyInfoFriendMapper.selectById(id);
        ArmyInfoFriendVO modelVO = BeanUtil.toBean(model, ArmyInfoFriendVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 集合查询
     *
     * @param queryDTO 查询条件
     * @return 查询结果
     */
    @Override
    public ResponseVO<List<ArmyInfoFriendVO>> queryList(ArmyInfoFriendDTO queryDTO) {
        LambdaQueryWrapper<ArmyInfoFriend> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ArmyInfoFriend::getCreateTime);
        List<ArmyInfoFriend> list = this.armyInfoFriendMapper.selectList(wrapper);
        List<ArmyInfoFriendVO> dataVOList = new ArrayList<>();
        // With no rows the response holds an empty list, not null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ArmyInfoFriendVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    /**
     * 分页信息
     *
     * @param pageDTO 分页条件
     * @return 分页信息
     */
    @Override
    public ResponseVO<IPage<ArmyInfoFriendVO>> pageInfo(ArmyInfoFriendPageDTO pageDTO) {
        IPage<ArmyInfoFriend> page = new Page<>();
        // current and size must be non-null because intValue is called on them; current 2 with
        // size 10 gives the 11th to 20th newest rows.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<ArmyInfoFriend> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ArmyInfoFriend::getCreateTime);
        IPage<ArmyInfoFriend> pageList = this.armyInfoFriendMapper.selectPage(page, wrapper);
        List<ArmyInfoFriendVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ArmyInfoFriendVO.class)));
        }
        Page<ArmyInfoFriendVO> result = new Page<>();
        // selectPage fills the records and total of the page passed in, and those fields are
        // copied onto the VO page; setRecords must run after this copy so the caller receives the
        // converted VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    /**
     * 导入
     *
     * @param file 文件
     * @return 导入结果
     */
    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The name must be present and end in lowercase .xls or .xlsx, because the check is
        // case-sensitive; report.XLSX is rejected.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }

        // 读取Excel数据
        List<ArmyInfoFriendExcelVO> excelList = ExcelUtil.importProgram(file, ArmyInfoFriendExcelVO.class);

        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }

        // 转换为实体类并设置创建信息
        List<ArmyInfoFriend> list = new ArrayList<>();
        // Taken once, so every row of one import shares the same creator and an identical
        // createTime.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();

        excelList.forEach(excel -> {
            // 过滤掉完全空白的行
            if (!isEmptyRow(excel)) {
                ArmyInfoFriend model = BeanUtil.toBean(excel, ArmyInfoFriend.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });

        // Checked again because a sheet of only blank rows passes the first check; 3 rows with 1
        // blank give 2 inserts, and 3 blank rows give this error.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }

        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    /**
     * 导出
     *
     * @param pageDTO  查询条件
     * @param response 响应
     */
    @Override
    public void exportExcel(ArmyInfoFriendDTO pageDTO, HttpServletResponse response) {
        // 导出空的导入模板
        ExcelUtil.exportData(new ArrayList<>(), response, ArmyInfoFriendExcelVO.class, "友邻部队信息导入模板", "友邻部队信息导入");
    }

    /**
     * 判断Excel行是否为空行(所有字段都为空)
     *
     * @param excel Excel数据
     * @return true-空行, false-非空行
     */
    private boolean isEmptyRow(ArmyInfoFriendExcelVO excel) {
        // A row is empty only when all five text fields are null or whitespace and maxBingli is
        // null; a row holding just maxBingli 0 is imported.
        return StringUtils.isBlank(excel.getFanhao()) &&
                StringUtils.isBlank(excel.getBianzhishili()) &&
                StringUtils.isBlank(excel.getGangweirenyuan()) &&
                StringUtils.isBlank(excel.getWuqi()) &&
                excel.getMaxBingli() == null &&
                StringUtils.isBlank(excel.getAddress());
    }
}
