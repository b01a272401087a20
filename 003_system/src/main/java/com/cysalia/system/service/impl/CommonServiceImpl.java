/*
 * Basic CRUD, listing, paging and Excel export for Common entities, using MyBatis-Plus through
 * CommonMapper and the inherited ServiceImpl helpers. Write methods copy the DTO straight onto the
 * entity with no added fields and turn the affected row count into a ResponseVO. A count of zero
 * becomes a bad-request response that carries the matching CrudEnum description. List, page and
 * export all use an empty query wrapper, so none of them filters rows.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.enums.CrudEnum;
import com.cysalia.common.core.pojo.BaseQueryDTO;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.system.mapper.CommonMapper;
import com.cysalia.system.pojo.dto.CommonDTO;
import com.cysalia.system.pojo.dto.CommonSaveDTO;
import com.cysalia.system.pojo.dto.CommonUpdateDTO;
import com.cysalia.system.pojo.entity.Common;
import com.cysalia.system.pojo.vo.excelvo.CommonExcelVO;
import com.cysalia.system.service.CommonService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class CommonServiceImpl extends ServiceImpl<CommonMapper, Common> implements CommonService {
    private final CommonMapper commonMapper;

    @Override
    public ResponseVO add(CommonSaveDTO saveDTO) {
        Common entity = BeanUtil.toBean(saveDTO, Common.class);
        // Any positive insert count counts as success. Zero returns badRequest rather than error.
        return commonMapper.insert(entity) > 0 ? ResponseVO.success(CrudEnum.SAVE_TRUE.description()) : ResponseVO.badRequest(CrudEnum.SAVE_FALSE.description());
    }

    @Override
    public ResponseVO updateByDTO(CommonUpdateDTO updateDTO) {
        Common entity = BeanUtil.toBean(updateDTO, Common.class);
        // updateById matches on the id copied from the DTO. If no row has that id, the count is
        // zero and the response is a bad request.
        return commonMapper.updateById(entity) > 0 ? ResponseVO.success(CrudEnum.UPDATE_TRUE.description()) : ResponseVO.badRequest(CrudEnum.UPDATE_FALSE.description());
    }

    @Override
    public ResponseVO removeById(BaseQueryDTO deleteDTO) {
        // Only the id of the BaseQueryDTO is used. Deleting an id that does not exist returns the
        // DELETE_FALSE message.
        return commonMapper.deleteById(deleteDTO.getId()) > 0 ? ResponseVO.success(CrudEnum.DELETE_TRUE.description()) : ResponseVO.badRequest(CrudEnum.DELETE_FALSE.description());
    }

    @Override
    public ResponseVO<Common> getById(BaseQueryDTO queryDTO) {
        Common model = commonMapper.selectById(queryDTO.getId());
        // The entity is returned as is, with no VO conversion. A missing id gives a success
        // response with null data.
        return ResponseVO.successData(model);
    }

    @Override
    public ResponseVO<List<Common>> list(CommonDTO queryDTO) {
        LambdaQueryWrapper<Common> wrapper = Wrappers.lambdaQuery();
        // The wrapper has no conditions, so every row is returned whatever the DTO holds.
        List<Common> resultList = commonMapper.selectList(wrapper);
        return ResponseVO.successData(resultList);
    }

    @Override
    public ResponseVO<IPage<Common>> page(CommonDTO pageDTO) {
        IPage<Common> page = new Page<>();
        // current and size are unboxed, so the DTO must carry both. Paging uses no filter and no
        // ordering.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());

        LambdaQueryWrapper<Common> wrapper = Wrappers.lambdaQuery();
        IPage<Common> pageList = commonMapper.selectPage(page, wrapper);
        return ResponseVO.successData(pageList);
    }

    @Override
    public void exportExcel(CommonDTO queryDTO, HttpServletResponse response) {
        List<CommonExcelVO> excelVOList = new ArrayList<>();
        LambdaQueryWrapper<Common> wrapper = Wrappers.lambdaQuery();
        // The inherited list method runs the query. Matching fields of each entity are then copied
        // into CommonExcelVO.
        List<Common> list = list(wrapper);
        if (CollectionUtil.isNotEmpty(list)) {
            list().forEach(item -> {
                CommonExcelVO excelVO = BeanUtil.copyProperties(item, CommonExcelVO.class);
                excelVOList.add(excelVO);
            });
        }
        // The file name ends in the current epoch milliseconds, so names from separate exports
        // differ.
        ExcelUtil.exportData(excelVOList, response, CommonExcelVO.class, "数据表_" + System.currentTimeMillis());
    }
}
