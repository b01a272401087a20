/*
 * Provides the same set of operations for WjFileManage rows: create, update, delete by ids, fetch
 * one, list all, list a page, and Excel upload and download. DTOs are copied into entities,
 * WjFileManageMapper does the database work, and entities are copied into WjFileManageVO before
 * being wrapped in ResponseVO. Write operations report success only when more than zero rows were
 * affected. No read here sets a sort, so list, page and export order all follow the database.
 * Upload converts Excel rows into entities and stores them with the inherited saveBatch.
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
import com.cysalia.system.mapper.WjFileManageMapper;
import com.cysalia.system.pojo.WjFileManage;
import com.cysalia.system.pojo.dto.WjFileManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjFileManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjFileManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjFileManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjFileManageVO;
import com.cysalia.system.pojo.vo.excelvo.WjFileManageExcelVO;
import com.cysalia.system.service.WjFileManageService;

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
 * Lombok's generated constructor receives the final mapper field from Spring; ServiceImpl provides
 * saveBatch used by the upload.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class WjFileManageServiceImpl extends ServiceImpl<WjFileManageMapper, WjFileManage>
        implements WjFileManageService {

    private final WjFileManageMapper wjFileManageMapper;

    @Override
    public ResponseVO save(WjFileManageInsertDTO saveDTO) {
        // Matching property names are copied into the entity. The VO comes from the model after
        // insert, so anything the insert placed on it is returned.
        WjFileManage model = BeanUtil.toBean(saveDTO, WjFileManage.class);
        return wjFileManageMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjFileManageVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(WjFileManageUpdateDTO updateDTO) {
        WjFileManage model = BeanUtil.toBean(updateDTO, WjFileManage.class);
        // The update is keyed on the entity's id; no matching row means a count of 0 and the error
        // response.
        return wjFileManageMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjFileManageVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs just one deleted row: of four ids with one present, the count is 1 and
        // success is returned.
        return wjFileManageMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<WjFileManageVO> getById(String id) {
        // Success is returned whatever selectById yields.
        WjFileManage model = wjFileManageMapper.selectById(id);
        WjFileManageVO modelVO = BeanUtil.toBean(model, WjFileManageVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<WjFileManageVO>> queryList(WjFileManageDTO queryDTO) {
        // No conditions or ordering are set, so every row comes back in database order.
        LambdaQueryWrapper<WjFileManage> wrapper = Wrappers.lambdaQuery();
        List<WjFileManage> list = wjFileManageMapper.selectList(wrapper);
        List<WjFileManageVO> dataVOList = new ArrayList<>();
        // An empty table gives an empty list, never null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, WjFileManageVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<WjFileManageVO>> pageInfo(WjFileManagePageDTO pageDTO) {
        IPage<WjFileManage> page = new Page<>();
        // current is 1-based and size is rows per page; current 1 with size 15 asks for the first
        // fifteen rows.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<WjFileManage> wrapper = Wrappers.lambdaQuery();
        // No sort is applied, so which rows land on a page depends on database order; selectPage
        // also writes total and records onto page.
        IPage<WjFileManage> pageList = wjFileManageMapper.selectPage(page, wrapper);
        List<WjFileManageVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjFileManageVO.class)));
        }
        Page<WjFileManageVO> result = new Page<>();
        // The copy includes the entity records; setRecords afterwards swaps in the VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The filename suffix is compared case-sensitively, so data.xlsx is accepted and data.XLSX
        // is refused.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<WjFileManageExcelVO> excelList = ExcelUtil.importProgram(file, WjFileManageExcelVO.class);
        List<WjFileManage> list = ListPageUtil.DoToVo(excelList, WjFileManage.class);

        // saveBatch comes from ServiceImpl and reports a single boolean for the whole batch.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjFileManageDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // Every row is read with no conditions and exported in database order.
        List<WjFileManage> list = wjFileManageMapper.selectList(wrapper);
        List<WjFileManageExcelVO> vos = ListPageUtil.DoToVo(list, WjFileManageExcelVO.class);
        // 导出为 Excel
        ExcelUtil.exportData(vos, response, WjFileManageExcelVO.class, "");
    }
}
