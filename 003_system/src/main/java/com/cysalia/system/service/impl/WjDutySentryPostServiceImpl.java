/*
 * Handles WjDutySentryPost records end to end: insert, update, batch delete, lookup by id, full
 * list, paged list, and Excel import and export. Each method maps its input DTO onto the entity
 * with BeanUtil, calls WjDutySentryPostMapper, and maps results to WjDutySentryPostVO inside a
 * ResponseVO. Write methods turn the mapper's affected-row count into success or error, where zero
 * means error. Reads for the list and page views sort by createTime descending. Excel rows are
 * converted to and from entities through ListPageUtil, with import saved by ServiceImpl's batch
 * insert.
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
import com.cysalia.system.mapper.WjDutySentryPostMapper;
import com.cysalia.system.pojo.WjDutySentryPost;
import com.cysalia.system.pojo.dto.WjDutySentryPostDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutySentryPostInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutySentryPostPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutySentryPostUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutySentryPostVO;
import com.cysalia.system.pojo.vo.excelvo.WjDutySentryPostExcelVO;
import com.cysalia.system.service.WjDutySentryPostService;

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
 * The final mapper field is injected through the constructor Lombok generates; ServiceImpl adds
 * saveBatch, which the import relies on.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class WjDutySentryPostServiceImpl extends ServiceImpl<WjDutySentryPostMapper, WjDutySentryPost>
        implements WjDutySentryPostService {

    private final WjDutySentryPostMapper wjDutySentryPostMapper;

    @Override
    public ResponseVO save(WjDutySentryPostInsertDTO saveDTO) {
        // Only properties whose names match the entity are copied. The response VO is taken from
        // the model after insert, so values the insert set on it are included.
        WjDutySentryPost model = BeanUtil.toBean(saveDTO, WjDutySentryPost.class);
        return wjDutySentryPostMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjDutySentryPostVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(WjDutySentryPostUpdateDTO updateDTO) {
        WjDutySentryPost model = BeanUtil.toBean(updateDTO, WjDutySentryPost.class);
        // The row is found by the entity's id, so an id matching nothing gives a count of 0 and
        // the error branch.
        return wjDutySentryPostMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, WjDutySentryPostVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any positive count is success: asking to delete five ids when two exist deletes 2 rows
        // and still returns success.
        return wjDutySentryPostMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<WjDutySentryPostVO> getById(String id) {
        // The result is wrapped as success whatever selectById returns.
        WjDutySentryPost model = wjDutySentryPostMapper.selectById(id);
        WjDutySentryPostVO modelVO = BeanUtil.toBean(model, WjDutySentryPostVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<WjDutySentryPostVO>> queryList(WjDutySentryPostDTO queryDTO) {
        LambdaQueryWrapper<WjDutySentryPost> wrapper = Wrappers.lambdaQuery();
        // With no filters the whole table is read, most recent createTime first.
        wrapper.orderByDesc(WjDutySentryPost::getCreateTime);
        List<WjDutySentryPost> list = wjDutySentryPostMapper.selectList(wrapper);
        List<WjDutySentryPostVO> dataVOList = new ArrayList<>();
        // With no rows the caller gets an empty list, not null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, WjDutySentryPostVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<WjDutySentryPostVO>> pageInfo(WjDutySentryPostPageDTO pageDTO) {
        IPage<WjDutySentryPost> page = new Page<>();
        // current counts pages from 1 and size is rows per page; current 3 with size 20 asks for
        // rows 41 to 60 of the ordered result.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<WjDutySentryPost> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(WjDutySentryPost::getCreateTime);
        // selectPage writes the total and records back onto the page argument, which the copy
        // below relies on.
        IPage<WjDutySentryPost> pageList = wjDutySentryPostMapper.selectPage(page, wrapper);
        List<WjDutySentryPostVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjDutySentryPostVO.class)));
        }
        Page<WjDutySentryPostVO> result = new Page<>();
        // The copy brings the entity records across too; setRecords runs after it so the VOs
        // replace them.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel( MultipartFile file) {
        // The extension test is a case-sensitive suffix match: report.xls passes, report.XLS does
        // not.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<WjDutySentryPostExcelVO> excelList = ExcelUtil.importProgram(file, WjDutySentryPostExcelVO.class);
        List<WjDutySentryPost> list = ListPageUtil.DoToVo(excelList, WjDutySentryPost.class);
        // Inherited saveBatch returns one boolean covering all rows.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjDutySentryPostDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // This wrapper has no conditions or sort, so every row is exported in database order.
        List<WjDutySentryPost> list = wjDutySentryPostMapper.selectList(wrapper);
        List<WjDutySentryPostExcelVO> vos = ListPageUtil.DoToVo(list, WjDutySentryPostExcelVO.class);
        // 导出为 Excel
        ExcelUtil.exportData(vos, response, WjDutySentryPostExcelVO.class, "");
    }
}
