/*
 * Provides create, update, delete, lookup, list, paging and Excel import and template export for
 * duty info records, going through DutyInfoMapper or the batch save inherited from ServiceImpl.
 * Writes stamp the current time and the logged-in user's id from AuthUtil before reaching the
 * mapper. Reads turn each DutyInfo entity into a DutyInfoVO with BeanUtil.toBean. Import checks
 * the extension, parses rows with ExcelUtil, drops blank rows through isEmptyRow and saves the
 * rest as one batch.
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
import com.cysalia.system.mapper.DutyInfoMapper;
import com.cysalia.system.pojo.DutyInfo;
import com.cysalia.system.pojo.dto.DutyInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyInfoUpdateDTO;
import com.cysalia.system.pojo.vo.DutyInfoVO;
import com.cysalia.system.pojo.vo.excelvo.DutyInfoExcelVO;
import com.cysalia.system.service.DutyInfoService;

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
 * <p>
 * 执勤信息表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class DutyInfoServiceImpl extends ServiceImpl<DutyInfoMapper, DutyInfo> implements DutyInfoService {
    private final DutyInfoMapper dutyInfoMapper;


    @Override
    public ResponseVO save(DutyInfoInsertDTO saveDTO) {
        // Creation stamps are set after the copy, so they come from the server and the login
        // rather than the request; an insert count of 1 returns the saved model as a VO, 0 returns
        // 新增失败.
        DutyInfo model = BeanUtil.toBean(saveDTO, DutyInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        int insert = dutyInfoMapper.insert(model);
        return insert > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, DutyInfoVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(DutyInfoUpdateDTO updateDTO) {
        DutyInfo model = BeanUtil.toBean(updateDTO, DutyInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // Rows are matched on the id carried over from the DTO; if no row has that id the count is
        // 0 and the reply is 修改失败.
        int update = dutyInfoMapper.updateById(model);
        return update > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, DutyInfoVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success, so three ids of which only one exists still reply
        // 删除成功; only when none match does it fail.
        int delete = dutyInfoMapper.deleteBatchIds(ids);
        return delete > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<DutyInfoVO> getById(String id) {
        DutyInfo model = dutyInfoMapper.selectById(id);
        DutyInfoVO modelVO = BeanUtil.toBean(model, DutyInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<DutyInfoVO>> queryList(DutyInfoDTO queryDTO) {
        LambdaQueryWrapper<DutyInfo> wrapper = Wrappers.lambdaQuery();
        // The wrapper holds only an ordering, so every row comes back newest createTime first, and
        // an empty table gives an empty list.
        wrapper.orderByDesc(DutyInfo::getCreateTime);
        List<DutyInfo> list = dutyInfoMapper.selectList(wrapper);
        List<DutyInfoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(item -> dataVOList.add(BeanUtil.toBean(item, DutyInfoVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<DutyInfoVO>> pageInfo(DutyInfoPageDTO pageDTO) {
        IPage<DutyInfo> page = new Page<>();
        // current and size must be non-null because intValue is called on them; current 2 with
        // size 10 asks for rows 11 to 20.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<DutyInfo> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(DutyInfo::getCreateTime);
        IPage<DutyInfo> pageList = dutyInfoMapper.selectPage(page, wrapper);
        List<DutyInfoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(item -> voList.add(BeanUtil.toBean(item, DutyInfoVO.class)));
        }
        Page<DutyInfoVO> result = new Page<>();
        // Paging fields come from page, the object handed to selectPage; setRecords must follow
        // the copy so the VOs replace any copied records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The check is case-sensitive: report.xlsx passes, report.XLSX is refused.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<DutyInfoExcelVO> excelList = ExcelUtil.importProgram(file, DutyInfoExcelVO.class);
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }
        List<DutyInfo> list = new ArrayList<>();
        // Read once before the loop so every imported row shares one creator and one creation
        // time.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();
        excelList.forEach(excel -> {
            // 跳过空行
            if (!this.isEmptyRow(excel)) {
                // Reached only when scheme, name, groupInfo or files has a non-whitespace
                // character; a row with only spaces in files is skipped.
                DutyInfo model = BeanUtil.toBean(excel, DutyInfo.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });
        // Catches a sheet whose rows were all blank, giving the same reply as a sheet with nothing
        // parsed.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(DutyInfoDTO pageDTO, HttpServletResponse response) {
        // 导出不含数据的导入模板
        List<DutyInfoExcelVO> list = new ArrayList<>();
        // No record is read, so the workbook carries only what ExcelUtil derives from
        // DutyInfoExcelVO.
        ExcelUtil.exportData(list, response, DutyInfoExcelVO.class, "执勤信息导入模板", "执勤信息导入");
    }

    /**
     * 判断Excel行是否为空
     */
    private boolean isEmptyRow(DutyInfoExcelVO excel) {
        // 检查关键字段是否都为空
        return StringUtils.isBlank(excel.getScheme()) &&
               StringUtils.isBlank(excel.getName()) &&
               StringUtils.isBlank(excel.getGroupInfo()) &&
               StringUtils.isBlank(excel.getFiles());
    }
}
