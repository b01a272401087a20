/*
 * Serves create, update, delete, lookup, list, paging and Excel import/export for duty deployment
 * records through the injected mapper and the inherited saveBatch. save and updateByDTO stamp the
 * current time and the logged-in user's id before writing. Paging can narrow results by target id
 * and type, while the list and export calls return all rows.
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
import com.cysalia.common.core.utiles.ListPageUtil;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.DutyDeploymentMapper;
import com.cysalia.system.pojo.DutyDeployment;
import com.cysalia.system.pojo.dto.DutyDeploymentDTO;
import com.cysalia.system.pojo.dto.insertdto.DutyDeploymentInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.DutyDeploymentPageDTO;
import com.cysalia.system.pojo.dto.updatedto.DutyDeploymentUpdateDTO;
import com.cysalia.system.pojo.vo.DutyDeploymentVO;
import com.cysalia.system.pojo.vo.excelvo.DutyDeploymentExcelVO;
import com.cysalia.system.service.DutyDeploymentService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 值班部署
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class DutyDeploymentServiceImpl extends ServiceImpl<DutyDeploymentMapper, DutyDeployment> implements DutyDeploymentService {

    /**
     * Injected through the Lombok-generated constructor; used for every call except the Excel
     * batch insert.
     */
    private final DutyDeploymentMapper dutyDeploymentMapper;

    @Override
    public ResponseVO save(DutyDeploymentInsertDTO saveDTO) {
        DutyDeployment model = BeanUtil.toBean(saveDTO, DutyDeployment.class);
        // Creation time comes from the server clock, and the creator from AuthUtil's login user,
        // so save needs an authenticated request context.
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        return dutyDeploymentMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, DutyDeploymentVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(DutyDeploymentUpdateDTO updateDTO) {
        DutyDeployment model = BeanUtil.toBean(updateDTO, DutyDeployment.class);
        // Updates are stamped the same way with the time and user of the change. The returned VO
        // reflects the DTO plus these stamps, not a fresh read.
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return dutyDeploymentMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, DutyDeploymentVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String > ids) {
        // Reports success if any of the ids was deleted, even when some did not exist.
        return dutyDeploymentMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<DutyDeploymentVO> getById(String id) {
        DutyDeployment model = dutyDeploymentMapper.selectById(id);
        DutyDeploymentVO modelVO = BeanUtil.toBean(model, DutyDeploymentVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<DutyDeploymentVO>> queryList(DutyDeploymentDTO queryDTO) {
        LambdaQueryWrapper<DutyDeployment> wrapper = Wrappers.lambdaQuery();
        // No filter is applied; every row is returned newest first.
        wrapper.orderByDesc(DutyDeployment::getCreateTime);

        // TODO 其他条件查询
        List<DutyDeployment> list = dutyDeploymentMapper.selectList(wrapper);
        List<DutyDeploymentVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, DutyDeploymentVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<DutyDeploymentVO>> pageInfo(DutyDeploymentPageDTO pageDTO) {
        IPage<DutyDeployment> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<DutyDeployment> wrapper = Wrappers.lambdaQuery();

        //目标id
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getTargetId()), DutyDeployment::getTargetId, pageDTO.getTargetId());

        //类型
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getType()), DutyDeployment::getType, pageDTO.getType());

        wrapper.orderByDesc(DutyDeployment::getCreateTime);
        // selectPage populates the passed page object itself, so copying from page below carries
        // the real total and page count.
        IPage<DutyDeployment> pageList = dutyDeploymentMapper.selectPage(page, wrapper);
        List<DutyDeploymentVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, DutyDeploymentVO.class)));
        }
        Page<DutyDeploymentVO> result = new Page<>();
        // Copies paging metadata and the entity records. The records are then overwritten with the
        // VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Only filenames ending exactly in ".xls" or ".xlsx" are accepted; the check is
        // case-sensitive.
        if (!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))) {
            return ResponseVO.error("文件格式错误");
        }
        List<DutyDeploymentExcelVO> excelList = ExcelUtil.importProgram(file, DutyDeploymentExcelVO.class);
        // Imported rows are inserted directly by saveBatch, so unlike save they get no creation
        // time or creator id from this method.
        List<DutyDeployment> list = ListPageUtil.DoToVo(excelList, DutyDeployment.class);
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(DutyDeploymentDTO pageDTO, HttpServletResponse response) {
        // The unconditioned wrapper selects all rows, so the export ignores the fields of the DTO
        // argument.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<DutyDeployment> list = dutyDeploymentMapper.selectList(wrapper);
        List<DutyDeploymentExcelVO> vos = ListPageUtil.DoToVo(list, DutyDeploymentExcelVO.class);
        ExcelUtil.exportData(vos, response, DutyDeploymentExcelVO.class, "");
    }
}
