/*
 * Serves create, read, update, delete, paging and Excel import/export for WjDutyPointManage rows.
 * Request DTOs become entities, go through WjDutyPointManageMapper, and results come back as VOs
 * inside ResponseVO. Writes succeed only when the mapper reports more than zero affected rows, so
 * a zero count becomes an error response rather than an exception. List and page reads sort newest
 * createTime first, while export reads all rows unordered. Import persists through the inherited
 * saveBatch rather than the injected mapper.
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
import com.cysalia.system.mapper.WjDutyPointManageMapper;
import com.cysalia.system.pojo.WjDutyPointManage;
import com.cysalia.system.pojo.dto.WjDutyPointManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutyPointManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutyPointManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutyPointManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutyPointManageVO;
import com.cysalia.system.pojo.vo.excelvo.WjDutyPointManageExcelVO;
import com.cysalia.system.service.WjDutyPointManageService;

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
 * Lombok generates a constructor for the final mapper field, which Spring uses to inject it;
 * ServiceImpl supplies saveBatch for the same entity type.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class WjDutyPointManageServiceImpl extends ServiceImpl<WjDutyPointManageMapper, WjDutyPointManage>
        implements WjDutyPointManageService {

    private final WjDutyPointManageMapper wjDutyPointManageMapper;

    @Override
    public ResponseVO save(WjDutyPointManageInsertDTO saveDTO) {
        // Properties are copied by matching name. The VO is built from the model after the insert,
        // so any values the insert wrote back onto it reach the caller.
        WjDutyPointManage model = BeanUtil.toBean(saveDTO, WjDutyPointManage.class);
        return wjDutyPointManageMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjDutyPointManageVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(WjDutyPointManageUpdateDTO updateDTO) {
        WjDutyPointManage model = BeanUtil.toBean(updateDTO, WjDutyPointManage.class);
        // updateById matches on the entity's id; when no row has that id the count is 0 and the
        // error response is returned.
        return wjDutyPointManageMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjDutyPointManageVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success: of three ids where only one exists, the count is
        // 1 and success is reported.
        return wjDutyPointManageMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<WjDutyPointManageVO> getById(String id) {
        WjDutyPointManage model = wjDutyPointManageMapper.selectById(id);
        WjDutyPointManageVO modelVO = BeanUtil.toBean(model, WjDutyPointManageVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<WjDutyPointManageVO>> queryList(WjDutyPointManageDTO queryDTO) {
        LambdaQueryWrapper<WjDutyPointManage> wrapper = Wrappers.lambdaQuery();
        // No filters are set, so every row is read, newest createTime first.
        wrapper.orderByDesc(WjDutyPointManage::getCreateTime);
        List<WjDutyPointManage> list = wjDutyPointManageMapper.selectList(wrapper);
        List<WjDutyPointManageVO> dataVOList = new ArrayList<>();
        // An empty result still yields an empty list rather than null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, WjDutyPointManageVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<WjDutyPointManageVO>> pageInfo(WjDutyPointManagePageDTO pageDTO) {
        IPage<WjDutyPointManage> page = new Page<>();
        // current is the 1-based page number and size the rows per page; current 2 with size 10
        // asks for the second block of ten rows.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<WjDutyPointManage> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(WjDutyPointManage::getCreateTime);
        // selectPage fills the total and records into the page object passed in, so the copy below
        // reads from page.
        IPage<WjDutyPointManage> pageList = wjDutyPointManageMapper.selectPage(page, wrapper);
        List<WjDutyPointManageVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjDutyPointManageVO.class)));
        }
        Page<WjDutyPointManageVO> result = new Page<>();
        // copyProperties also carries over the entity records; setRecords must come after it so
        // the VO list replaces them.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel( MultipartFile file) {
        // Only the suffix is checked, and the match is case-sensitive, so a name ending in .XLSX
        // is rejected.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<WjDutyPointManageExcelVO> excelList = ExcelUtil.importProgram(file, WjDutyPointManageExcelVO.class);

        List<WjDutyPointManage> list = ListPageUtil.DoToVo(excelList, WjDutyPointManage.class);

        // saveBatch is inherited from ServiceImpl and gives one boolean for the whole list.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjDutyPointManageDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // A wrapper with no conditions or ordering reads every row in database order, unlike
        // queryList and pageInfo.
        List<WjDutyPointManage> list = wjDutyPointManageMapper.selectList(wrapper);
        List<WjDutyPointManageExcelVO> vos = ListPageUtil.DoToVo(list, WjDutyPointManageExcelVO.class);
        // 导出为 Excel
        ExcelUtil.exportData(vos, response, WjDutyPointManageExcelVO.class, "");
    }
}
