/*
 * Runs create, update, delete, lookup, listing, paging and Excel import/export for
 * ZzllBdDyslOracleTemp rows on the datasource that @DS names "oracle". Each method maps its input
 * onto the entity with Hutool BeanUtil and calls the injected mapper. Results come back as VO
 * types wrapped in ResponseVO. Write methods turn the mapper's affected-row count into a success
 * or error response. Excel import and export pass rows through ExcelUtil and ListPageUtil, and
 * import stores them with the inherited saveBatch.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.core.utiles.ListPageUtil;
import com.cysalia.system.mapper.ZzllBdDyslOracleTempMapper;
import com.cysalia.system.pojo.dto.ZzllBdDyslOracleTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdDyslOracleTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdDyslOracleTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdDyslOracleTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzllBdDyslOracleTemp;
import com.cysalia.system.pojo.vo.ZzllBdDyslOracleTempVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdDyslOracleTempExcelVO;
import com.cysalia.system.service.ZzllBdDyslOracleTempService;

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
 * <p>
 * ZzllBdDyslOracleTemp 服务实现类
 * </p>
 */
@Slf4j
@Service
@DS("oracle")
@RequiredArgsConstructor
public class ZzllBdDyslOracleTempServiceImpl extends ServiceImpl<ZzllBdDyslOracleTempMapper, ZzllBdDyslOracleTemp> implements ZzllBdDyslOracleTempService {
    
    /**
     * Filled in by the Lombok-generated constructor, and of the same mapper type ServiceImpl is
     * parameterised with, so the direct calls here and the inherited saveBatch target the same
     * entity.
     */
    private final ZzllBdDyslOracleTempMapper zzllBdDyslOracleTempMapper;

    @Override
    public ResponseVO save(ZzllBdDyslOracleTempInsertDTO saveDTO) {
        ZzllBdDyslOracleTemp model = BeanUtil.toBean(saveDTO, ZzllBdDyslOracleTemp.class);

        // insert returns the number of rows written, and any count above zero is success. The VO
        // is built from the model after the insert, so values the insert sets on the model, such
        // as a generated key, appear in the reply.
        return this.zzllBdDyslOracleTempMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdDyslOracleTempVO.class)) : ResponseVO.error("新增失败");
    }
    
    @Override
    public ResponseVO updateByDTO(ZzllBdDyslOracleTempUpdateDTO updateDTO) {
        ZzllBdDyslOracleTemp model = BeanUtil.toBean(updateDTO, ZzllBdDyslOracleTemp.class);

        // updateById matches on the entity's primary key, so the update DTO must carry it. No
        // matching row gives a count of 0 and the error response.
        return this.zzllBdDyslOracleTempMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdDyslOracleTempVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // All ids go in one batch delete. Success needs only one deleted row, so a list where just
        // some ids exist still reports success.
        return this.zzllBdDyslOracleTempMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ZzllBdDyslOracleTempVO> getById(String id) {
        ZzllBdDyslOracleTemp model = this.zzllBdDyslOracleTempMapper.selectById(id);
        ZzllBdDyslOracleTempVO modelVO = BeanUtil.toBean(model, ZzllBdDyslOracleTempVO.class);

        // Wrapped as success whether or not selectById found a row, so callers must check the data
        // itself.
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<ZzllBdDyslOracleTempVO>> queryList(ZzllBdDyslOracleTempDTO queryDTO) {
        // The wrapper has no conditions, so selectList returns every row.
        LambdaQueryWrapper<ZzllBdDyslOracleTemp> wrapper = Wrappers.lambdaQuery();

        List<ZzllBdDyslOracleTemp> list = this.zzllBdDyslOracleTempMapper.selectList(wrapper);

        List<ZzllBdDyslOracleTempVO> dataVOList = new ArrayList<>();

        // Skips conversion for a null or empty result, so the response always holds a list.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdDyslOracleTempVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<ZzllBdDyslOracleTempVO>> pageInfo(ZzllBdDyslOracleTempPageDTO pageDTO) {
        IPage<ZzllBdDyslOracleTemp> page = new Page<>();
        // Page numbers start at 1, so current 2 with size 10 asks for rows 11 to 20.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<ZzllBdDyslOracleTemp> wrapper = Wrappers.lambdaQuery();

        IPage<ZzllBdDyslOracleTemp> pageList = this.zzllBdDyslOracleTempMapper.selectPage(page, wrapper);

        List<ZzllBdDyslOracleTempVO> voList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzllBdDyslOracleTempVO.class)));
        }

        Page<ZzllBdDyslOracleTempVO> result = new Page<>();
        // Copies the paging fields, such as current, size and total, from the request page onto a
        // VO-typed page, then swaps in the converted records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Checks only the file-name suffix and is case-sensitive, so "data.XLSX" is rejected.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<ZzllBdDyslOracleTempExcelVO> excelList =  ExcelUtil.importProgram(file, ZzllBdDyslOracleTempExcelVO.class);

        // Parsed rows become entities and are written in one saveBatch call, whose boolean picks
        // the reply.
        List<ZzllBdDyslOracleTemp> list = ListPageUtil.DoToVo(excelList, ZzllBdDyslOracleTemp.class);

        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(ZzllBdDyslOracleTempDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();

        List<ZzllBdDyslOracleTemp> list = zzllBdDyslOracleTempMapper.selectList(wrapper);

        List<ZzllBdDyslOracleTempExcelVO> vos = ListPageUtil.DoToVo(list, ZzllBdDyslOracleTempExcelVO.class);
        // Every row is selected unfiltered, converted to the Excel VO and written straight into
        // the HTTP response.
        ExcelUtil.exportData(vos, response, ZzllBdDyslOracleTempExcelVO.class, "");
    }
}
