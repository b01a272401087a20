/*
 * Provides create, update, delete, single lookup, full list, paged list, Excel import and Excel
 * export for WjObjectManage rows, wrapping results in ResponseVO. Incoming DTOs are copied field
 * by field into the WjObjectManage entity with BeanUtil.toBean and written through the injected
 * mapper, and the entity is then copied into a WjObjectManageVO for the caller. List and page
 * queries sort by create time, newest first, and convert each entity to a VO. Excel import saves
 * through the inherited batch save, while export writes rows straight to the servlet response.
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
import com.cysalia.system.mapper.WjObjectManageMapper;
import com.cysalia.system.pojo.WjObjectManage;
import com.cysalia.system.pojo.dto.WjObjectManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjObjectManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjObjectManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjObjectManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjObjectManageVO;
import com.cysalia.system.pojo.vo.excelvo.WjObjectManageExcelVO;
import com.cysalia.system.service.WjObjectManageService;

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
 * 目标管理表
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class WjObjectManageServiceImpl extends ServiceImpl<WjObjectManageMapper, WjObjectManage> implements WjObjectManageService {

    /**
     * Set through the Lombok-generated constructor because the field is final; every method here
     * except uploadExcel reads or writes through it.
     */
    private final WjObjectManageMapper wjObjectManageMapper;

    /**
     * Success only when insert reports at least one affected row; the VO is built from the same
     * model object passed to insert, so any value the insert writes back into it reaches the
     * caller.
     */
    @Override
    public ResponseVO save(WjObjectManageInsertDTO saveDTO) {

        WjObjectManage model = BeanUtil.toBean(saveDTO, WjObjectManage.class);

        return wjObjectManageMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, WjObjectManageVO.class)) :
                ResponseVO.error("新增失败");
    }


    /**
     * updateById matches on the entity's id; when no row has that id it reports 0 rows and the
     * caller gets "修改失败". The returned VO mirrors the DTO's values and is not re-read from the
     * table.
     */
    @Override
    public ResponseVO updateByDTO(WjObjectManageUpdateDTO updateDTO) {

        WjObjectManage model = BeanUtil.toBean(updateDTO, WjObjectManage.class);

        return wjObjectManageMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, WjObjectManageVO.class)) :
                ResponseVO.error("修改失败");
    }

    /**
     * The count is the total number of rows removed, so a partial match still succeeds: for ids
     * [a, b, c] where only a exists, the count is 1 and "删除成功" is returned.
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {

        return wjObjectManageMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * The result is always wrapped as success; a missing row is not turned into an error response
     * here.
     */
    @Override
    public ResponseVO<WjObjectManageVO> getById(String id) {
        // 根据ID查询
        WjObjectManage model = wjObjectManageMapper.selectById(id);

        // 转换
        WjObjectManageVO modelVO = BeanUtil.toBean(model, WjObjectManageVO.class);

        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<WjObjectManageVO>> queryList(WjObjectManageDTO queryDTO) {

        // The wrapper carries only the ordering below, so every row of the table is returned.
        LambdaQueryWrapper<WjObjectManage> wrapper = Wrappers.lambdaQuery();

        // 时间倒序排
        wrapper.orderByDesc(WjObjectManage::getCreateTime);

        // 开始查询
        List<WjObjectManage> list = wjObjectManageMapper.selectList(wrapper);

        // 上面查询条件结果list不为空 则进行实体类转换VO
        List<WjObjectManageVO> dataVOList = new ArrayList<>();
        // With no rows the list stays empty, so the caller gets an empty list rather than null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p ->
                    dataVOList.add(BeanUtil.toBean(p, WjObjectManageVO.class))
            );
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<WjObjectManageVO>> pageInfo(WjObjectManagePageDTO pageDTO) {

        // Pages are 1-based: current 2 with size 10 selects rows 11 to 20 of the newest-first
        // order.
        IPage<WjObjectManage> page = new Page<>();
        //mybatis-plus 分页 从1 开始
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<WjObjectManage> wrapper = Wrappers.lambdaQuery();

        // 时间倒序排
        wrapper.orderByDesc(WjObjectManage::getCreateTime);

        // 分页开始查询
        IPage<WjObjectManage> pageList = wjObjectManageMapper.selectPage(page, wrapper);

        //VO转换
        List<WjObjectManageVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjObjectManageVO.class)));
        }

        // copyProperties runs before setRecords so the paging fields (current, size, total) come
        // from the page object filled by selectPage, while the entity records it also copies are
        // then replaced by the VO list.
        Page<WjObjectManageVO> result = new Page<>();
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);

        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The extension test is case-sensitive: "data.xlsx" passes, "DATA.XLSX" is rejected. A
        // name ending in ".xlsx" fails the ".xls" test but passes the second one.
        if (!file.getOriginalFilename().endsWith(".xls") &&
                !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }

        // Sheet rows are read into the Excel VO type, then turned into entities by
        // ListPageUtil.DoToVo before the batch insert.
        List<WjObjectManageExcelVO> excelList = ExcelUtil.importProgram(file, WjObjectManageExcelVO.class);
        List<WjObjectManage> list = ListPageUtil.DoToVo(excelList, WjObjectManage.class);
        // saveBatch is inherited from ServiceImpl and writes through its base mapper, not the
        // injected field; its boolean result selects the message.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjObjectManageDTO pageDTO, HttpServletResponse response) {
        // A wrapper with no conditions and no ordering, so the export holds every row in whatever
        // order the database returns.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<WjObjectManage> list = wjObjectManageMapper.selectList(wrapper);
        List<WjObjectManageExcelVO> vos = ListPageUtil.DoToVo(list, WjObjectManageExcelVO.class);
        // Output goes directly into the servlet response, which is why the method returns nothing
        // instead of a ResponseVO.
        ExcelUtil.exportData(vos, response, WjObjectManageExcelVO.class, "");
    }
}
