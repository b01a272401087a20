/*
 * Create, update, delete, lookup, list, page and spreadsheet import for ArmyInfo rows, each
 * answered with a ResponseVO. DTOs and sheet rows are copied into the ArmyInfo entity, given
 * creation or update time and the logged-in user's id, and stored through the injected mapper or
 * the inherited saveBatch. Reads turn entities into ArmyInfoVO, with list and page results sorted
 * by createTime descending. The export sends an empty sheet laid out by ArmyInfoExcelVO, the same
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
import com.cysalia.system.mapper.ArmyInfoMapper;
import com.cysalia.system.pojo.ArmyInfo;
import com.cysalia.system.pojo.dto.ArmyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoVO;
import com.cysalia.system.pojo.vo.excelvo.ArmyInfoExcelVO;
import com.cysalia.system.service.ArmyInfoService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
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
 * (ArmyInfo)表服务实现类
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ArmyInfoServiceImpl extends ServiceImpl<ArmyInfoMapper, ArmyInfo> implements ArmyInfoService {

    /**
     * Filled in by the Lombok-generated constructor and used for every call except the batch
     * import.
     */
    private final ArmyInfoMapper armyInfoMapper;

    /**
     * 新增
     *
     * @param saveDTO 新增DTO
     * @return 新增结果
     */
    @Override
    public ResponseVO save(ArmyInfoInsertDTO saveDTO) {
        // Creation time and creator are always overwritten here, whatever the DTO carried.
        ArmyInfo model = BeanUtil.toBean(saveDTO, ArmyInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // Success needs at least one inserted row; the response then carries the entity converted
        // to ArmyInfoVO.
        return this.armyInfoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyInfoVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 修改
     *
     * @param updateDTO 修改DTO
     * @return 修改结果
     */
    @Override
    public ResponseVO updateByDTO(ArmyInfoUpdateDTO updateDTO) {
        // Only the update audit fields are stamped; the row is found by the id taken from the DTO,
        // and a missing id gives a count of 0 and 修改失败.
        ArmyInfo model = BeanUtil.toBean(updateDTO, ArmyInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return this.armyInfoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyInfoVO.class)) : ResponseVO.error("修改失败");
    }

    /**
     * 批量删除
     *
     * @param ids 删除条件
     * @return 删除结果
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // It is an error only when nothing was deleted; deleting 1 of 3 given ids still reports
        // 删除成功.
        return this.armyInfoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 单个查询
     *
     * @param id 查询条件
     * @return 查询结果
     */
    @Override
    public ResponseVO<ArmyInfoVO> getById(String id) {
        // A missing id produces no error response; the converted result is still wrapped as
        // success.
        ArmyInfo model = this.armyInfoMapper.selectById(id);
        ArmyInfoVO modelVO = BeanUtil.toBean(model, ArmyInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 集合查询
     *
     * @param queryDTO 查询条件
     * @return 查询结果
     */
    @Override
    public ResponseVO<List<ArmyInfoVO>> queryList(ArmyInfoDTO queryDTO) {
        // Returns every row, newest first, converted one by one; an empty table yields an empty
        // list.
        LambdaQueryWrapper<ArmyInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ArmyInfo::getCreateTime);
        List<ArmyInfo> list = this.armyInfoMapper.selectList(wrapper);
        List<ArmyInfoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ArmyInfoVO.class)));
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
    public ResponseVO<IPage<ArmyInfoVO>> pageInfo(ArmyInfoPageDTO pageDTO) {
        IPage<ArmyInfo> page = new Page<>();
        // Both values must be non-null; current 1 with size 20 returns the 20 newest rows.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<ArmyInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ArmyInfo::getCreateTime);
        IPage<ArmyInfo> pageList = this.armyInfoMapper.selectPage(page, wrapper);
        List<ArmyInfoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ArmyInfoVO.class)));
        }
        Page<ArmyInfoVO> result = new Page<>();
        // The VO page takes its paging numbers from the page that selectPage filled, and the
        // following setRecords replaces the records with the converted VOs, so it must stay after
        // the copy.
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
        // Accepts only names ending in lowercase .xls or .xlsx, and getOriginalFilename must not
        // be null.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }

        // 读取Excel数据
        List<ArmyInfoExcelVO> excelList = ExcelUtil.importProgram(file, ArmyInfoExcelVO.class);

        // An unreadable or headerless-only sheet is turned away here before any user lookup.
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }

        // 转换为实体类并设置创建信息
        List<ArmyInfo> list = new ArrayList<>();
        // Read once before the loop so every imported row has the same creator and createTime.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();

        excelList.forEach(excel -> {
            // 过滤掉完全空白的行
            if (!isEmptyRow(excel)) {
                ArmyInfo armyInfo = BeanUtil.toBean(excel, ArmyInfo.class);
                armyInfo.setCreateTime(now);
                armyInfo.setCreateUserId(userId);
                list.add(armyInfo);
            }
        });

        // Reached when all rows were blank, e.g. 4 rows that are all whitespace produce this error
        // instead of an empty batch.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }

        // The boolean from the inherited batch insert selects the message.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    /**
     * 导出
     *
     * @param pageDTO  查询条件
     * @param response 响应
     */
    @Override
    public void exportExcel(ArmyInfoDTO pageDTO, HttpServletResponse response) {
        // 导出空的导入模板
        ExcelUtil.exportData(Collections.emptyList(), response, ArmyInfoExcelVO.class, "部队信息导入模板", "部队信息导入");
    }

    /**
     * 判断Excel行是否为空行(所有字段都为空)
     *
     * @param excel Excel数据
     * @return true-空行, false-非空行
     */
    private boolean isEmptyRow(ArmyInfoExcelVO excel) {
        // Blank means null, empty or whitespace-only in all five text fields; a single non-blank
        // field keeps the row.
        return StringUtils.isBlank(excel.getFanhao()) &&
                StringUtils.isBlank(excel.getBianzhishili()) &&
                StringUtils.isBlank(excel.getGangweirenyuan()) &&
                StringUtils.isBlank(excel.getWuqi()) &&
                StringUtils.isBlank(excel.getAddress());
    }
}
