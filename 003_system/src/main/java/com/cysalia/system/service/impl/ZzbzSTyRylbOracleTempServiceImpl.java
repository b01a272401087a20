/*
 * Implements create, update, delete, single lookup, full list, paged list, Excel import and Excel
 * export for ZzbzSTyRylbOracleTemp rows, all run against the data source named "oracle" selected
 * by the class-level @DS annotation. DTOs are copied into the entity with BeanUtil.toBean and
 * written through the injected mapper, and entities are copied into ZzbzSTyRylbOracleTempVO
 * objects for responses. Unlike a create-time sort, list and page queries here add no ordering, so
 * row order is whatever the database returns. Import checks the file extension, converts sheet
 * rows to entities and uses the inherited batch save; export sends every row to the HTTP response.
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
import com.cysalia.system.mapper.ZzbzSTyRylbOracleTempMapper;
import com.cysalia.system.pojo.dto.ZzbzSTyRylbOracleTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzbzSTyRylbOracleTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzbzSTyRylbOracleTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzbzSTyRylbOracleTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzbzSTyRylbOracleTemp;
import com.cysalia.system.pojo.vo.ZzbzSTyRylbOracleTempVO;
import com.cysalia.system.pojo.vo.excelvo.ZzbzSTyRylbOracleTempExcelVO;
import com.cysalia.system.service.ZzbzSTyRylbOracleTempService;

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
 * oracle_临时表 服务实现类
 * </p>
 */
@Slf4j
@Service
@DS("oracle")
@RequiredArgsConstructor
public class ZzbzSTyRylbOracleTempServiceImpl extends ServiceImpl<ZzbzSTyRylbOracleTempMapper, ZzbzSTyRylbOracleTemp> implements ZzbzSTyRylbOracleTempService {

    /**
     * Injected via the Lombok constructor because it is final; queries made through it run on the
     * "oracle" data source set on the class.
     */
    private final ZzbzSTyRylbOracleTempMapper zzbzSTyRylbOracleTempMapper;

    /**
     * Returns the VO only when insert affects at least one row; it is built from the model handed
     * to insert, so values the insert writes back into that object are visible to the caller.
     */
    @Override
    public ResponseVO save(ZzbzSTyRylbOracleTempInsertDTO saveDTO) {

        ZzbzSTyRylbOracleTemp model = BeanUtil.toBean(saveDTO, ZzbzSTyRylbOracleTemp.class);

        return zzbzSTyRylbOracleTempMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, ZzbzSTyRylbOracleTempVO.class)) :
                ResponseVO.error("新增失败");
    }


    /**
     * Updates by the entity's id; if no row matches, the count is 0 and "修改失败" is returned. The VO
     * repeats the DTO's values instead of re-reading the row.
     */
    @Override
    public ResponseVO updateByDTO(ZzbzSTyRylbOracleTempUpdateDTO updateDTO) {

        ZzbzSTyRylbOracleTemp model = BeanUtil.toBean(updateDTO, ZzbzSTyRylbOracleTemp.class);

        return zzbzSTyRylbOracleTempMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, ZzbzSTyRylbOracleTempVO.class)) :
                ResponseVO.error("修改失败");
    }

    /**
     * The total deleted count decides success, so for ids [p, q, r] with only p and r present the
     * count is 2 and "删除成功" is returned.
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {

        return zzbzSTyRylbOracleTempMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * Always a success response; a row that is not found is not reported as an error here.
     */
    @Override
    public ResponseVO<ZzbzSTyRylbOracleTempVO> getById(String id) {
        // 根据ID查询
        ZzbzSTyRylbOracleTemp model = zzbzSTyRylbOracleTempMapper.selectById(id);

        // 转换
        ZzbzSTyRylbOracleTempVO modelVO = BeanUtil.toBean(model, ZzbzSTyRylbOracleTempVO.class);

        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<ZzbzSTyRylbOracleTempVO>> queryList(ZzbzSTyRylbOracleTempDTO queryDTO) {

        // Neither conditions nor ordering are set, so every row of the table comes back in
        // database order.
        LambdaQueryWrapper<ZzbzSTyRylbOracleTemp> wrapper = Wrappers.lambdaQuery();

        // 开始查询
        List<ZzbzSTyRylbOracleTemp> list = zzbzSTyRylbOracleTempMapper.selectList(wrapper);

        // 上面查询条件结果list不为空 则进行实体类转换VO
        List<ZzbzSTyRylbOracleTempVO> dataVOList = new ArrayList<>();
        // When nothing is found the VO list stays empty, so callers receive an empty list rather
        // than null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p ->
                    dataVOList.add(BeanUtil.toBean(p, ZzbzSTyRylbOracleTempVO.class))
            );
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<ZzbzSTyRylbOracleTempVO>> pageInfo(ZzbzSTyRylbOracleTempPageDTO pageDTO) {

        // Page numbers start at 1: current 1 with size 20 returns the first 20 rows. Without an
        // ORDER BY, which rows fall on which page depends on the database.
        IPage<ZzbzSTyRylbOracleTemp> page = new Page<>();
        //mybatis-plus 分页 从1 开始
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<ZzbzSTyRylbOracleTemp> wrapper = Wrappers.lambdaQuery();

        // 分页开始查询
        IPage<ZzbzSTyRylbOracleTemp> pageList = zzbzSTyRylbOracleTempMapper.selectPage(page, wrapper);

        //VO转换
        List<ZzbzSTyRylbOracleTempVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzbzSTyRylbOracleTempVO.class)));
        }

        // Paging fields (current, size, total) are copied from the page that selectPage filled;
        // doing setRecords after the copy replaces the entity records that copyProperties brings
        // over with the VO list.
        Page<ZzbzSTyRylbOracleTempVO> result = new Page<>();
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);

        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Rejected only if the name ends in neither ".xls" nor ".xlsx", compared case-sensitively:
        // "temp.xlsx" is accepted, "temp.XLSX" is not.
        if (!file.getOriginalFilename().endsWith(".xls") &&
                !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }

        // Sheet rows are parsed into the Excel VO class, then ListPageUtil.DoToVo turns them into
        // entity instances for saving.
        List<ZzbzSTyRylbOracleTempExcelVO> excelList = ExcelUtil.importProgram(file, ZzbzSTyRylbOracleTempExcelVO.class);
        List<ZzbzSTyRylbOracleTemp> list = ListPageUtil.DoToVo(excelList, ZzbzSTyRylbOracleTemp.class);
        // saveBatch comes from ServiceImpl and uses its base mapper; its boolean result decides
        // between "导入成功" and "导入失败".
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(ZzbzSTyRylbOracleTempDTO pageDTO, HttpServletResponse response) {
        // A raw, unconditioned wrapper, so the export includes every row in database order.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<ZzbzSTyRylbOracleTemp> list = zzbzSTyRylbOracleTempMapper.selectList(wrapper);
        List<ZzbzSTyRylbOracleTempExcelVO> vos = ListPageUtil.DoToVo(list, ZzbzSTyRylbOracleTempExcelVO.class);
        // The data is written into the response directly, which is why this method returns void
        // instead of a ResponseVO.
        ExcelUtil.exportData(vos, response, ZzbzSTyRylbOracleTempExcelVO.class, "");
    }

}
