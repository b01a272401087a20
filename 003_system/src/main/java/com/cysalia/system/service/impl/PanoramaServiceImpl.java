/*
 * Provides the same create, update, delete, lookup, listing, paging and Excel import and export
 * operations for 全景数据 (Panorama) records, built on MyBatis-Plus and Hutool bean copying. Requests
 * are mapped to Panorama entities, entities are mapped back to PanoramaVO, and writes stamp the
 * creator and time from AuthUtil's current login user. Listing filters only by targetId, while
 * paging and export read every row. Excel rows are converted in both directions through
 * ListPageUtil.DoToVo.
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
import com.cysalia.system.mapper.PanoramaMapper;
import com.cysalia.system.pojo.Panorama;
import com.cysalia.system.pojo.dto.PanoramaDTO;
import com.cysalia.system.pojo.dto.insertdto.PanoramaInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.PanoramaPageDTO;
import com.cysalia.system.pojo.dto.updatedto.PanoramaUpdateDTO;
import com.cysalia.system.pojo.vo.PanoramaVO;
import com.cysalia.system.pojo.vo.excelvo.PanoramaExcelVO;
import com.cysalia.system.service.PanoramaService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 全景数据 服务实现类
 * </p>
 *
 */
@Service
@Slf4j
@AllArgsConstructor
public class PanoramaServiceImpl extends ServiceImpl<PanoramaMapper, Panorama> implements PanoramaService {
    /**
     * Mapper for single-row and query calls, injected through the Lombok-generated constructor;
     * import goes through the inherited saveBatch.
     */
    private final PanoramaMapper panoramaMapper;

    @Override
    public ResponseVO save(PanoramaInsertDTO saveDTO) {
        // Properties are copied by name, then create time and creator overwrite whatever the DTO
        // held for them.
        Panorama model = BeanUtil.toBean(saveDTO,Panorama.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // A positive affected-row count returns the saved entity as a PanoramaVO; zero returns
        // 新增失败.
        return panoramaMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, PanoramaVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(PanoramaUpdateDTO updateDTO) {
        // The row to change is chosen by the id copied from the DTO; a missing id affects zero
        // rows and returns 修改失败.
        Panorama model = BeanUtil.toBean(updateDTO,Panorama.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return panoramaMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, PanoramaVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One deleted row is enough for success, even when other ids in the list match nothing.
        return panoramaMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<PanoramaVO> getById(String id) {
        // Returned as success with no not-found check.
        Panorama model = panoramaMapper.selectById(id);
        PanoramaVO modelVO = BeanUtil.toBean(model, PanoramaVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<PanoramaVO>> queryList(PanoramaDTO queryDTO) {
        LambdaQueryWrapper<Panorama> wrapper = Wrappers.lambdaQuery();

        // Exact match on targetId, applied only when the project's StringUtils.isNotEmpty accepts
        // it; otherwise every row is listed.
        wrapper.eq(StringUtils.isNotEmpty(queryDTO.getTargetId()), Panorama::getTargetId, queryDTO.getTargetId())
        ;

        wrapper.orderByDesc(Panorama::getCreateTime);

        List<Panorama> list = panoramaMapper.selectList(wrapper);
        List<PanoramaVO> dataVOList = new ArrayList<>();
        // No matches gives an empty list in the response rather than null.
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(item -> {
                dataVOList.add(BeanUtil.toBean(item,PanoramaVO.class));
            });
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<PanoramaVO>> pageInfo(PanoramaPageDTO pageDTO) {
        IPage<Panorama> page = new Page<>();
        // Current page and size come straight from the request; selectPage fills in this same
        // object's total and records.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<Panorama> wrapper = Wrappers.lambdaQuery();

        // No filter conditions are added here, so the page is drawn from all rows, newest first.
        wrapper .orderByDesc(Panorama::getCreateTime);
        IPage<Panorama> pageList = panoramaMapper.selectPage(page, wrapper);

        List<PanoramaVO> voList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(pageList.getRecords())){
            pageList.getRecords().forEach(item -> {
                voList.add(BeanUtil.toBean(item,PanoramaVO.class));
            });
        }

        Page<PanoramaVO> result = new Page<>();
        // Copies paging metadata such as total, current and size from the queried page, then
        // replaces the records with VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Only names ending in lower-case ".xls" or ".xlsx" pass.
        if(!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))){
            return ResponseVO.error("文件格式错误");
        }
        List<PanoramaExcelVO> excelList = ExcelUtil.importProgram(file, PanoramaExcelVO.class);
        // Unlike the 其他资料 import, there is no blank-row or empty-result check here, so every
        // parsed row is converted and saved.
        List<Panorama> list = ListPageUtil.DoToVo(excelList, Panorama.class);
        // Imported rows get a creator and create time, as one saved by hand does.
        list.forEach(model -> {
            // The clock and the login user are read per row, so create times within one large
            // import can differ slightly.
            model.setCreateTime(LocalDateTime.now());
            model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        });
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(PanoramaDTO pageDTO, HttpServletResponse response) {
        // An empty wrapper selects every row in the table, with no ordering.
        LambdaQueryWrapper<Panorama> wrapper = Wrappers.lambdaQuery();
        List<Panorama> list = panoramaMapper.selectList(wrapper);
        List<PanoramaExcelVO> vos = ListPageUtil.DoToVo(list,PanoramaExcelVO.class);
        // Exports all rows in the PanoramaExcelVO layout, passing an empty string as the title
        // argument.
        ExcelUtil.exportData(vos, response, PanoramaExcelVO.class, "");
    }
}
