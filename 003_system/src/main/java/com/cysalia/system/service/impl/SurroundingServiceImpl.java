/*
 * Manages point records that carry a longitude, latitude and derived geometry: create, update,
 * delete, lookup by id, full and paged listing, radius search, Excel bulk import and an empty
 * import template. Save, update and import each map the incoming object onto a Surrounding with
 * BeanUtil, parse the coordinate text through GeoCoordinateUtils and pass the result to
 * applyCoordinates, so longitude, latitude and geom are written together. Create and update paths
 * stamp audit fields from the logged-in user. Results are wrapped in ResponseVO.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.enums.IsDeletedEnum;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.SurroundingMapper;
import com.cysalia.system.pojo.Surrounding;
import com.cysalia.system.pojo.dto.SurroundingDTO;
import com.cysalia.system.pojo.dto.insertdto.SurroundingInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.SurroundingPageDTO;
import com.cysalia.system.pojo.dto.updatedto.SurroundingUpdateDTO;
import com.cysalia.system.pojo.vo.SurroundingVO;
import com.cysalia.system.pojo.vo.excelvo.SurroundingExcelVO;
import com.cysalia.system.service.SurroundingService;
import com.cysalia.system.utils.GeoCoordinateUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 民生目标 Service Impl
 **/
@Service
@Slf4j
@RequiredArgsConstructor
public class SurroundingServiceImpl extends ServiceImpl<SurroundingMapper, Surrounding> implements SurroundingService {

    /**
     * Injected through the Lombok-generated constructor; the inherited saveBatch is used only for
     * Excel import.
     */
    private final SurroundingMapper surroundingMapper;


    @Override
    public ResponseVO save(SurroundingInsertDTO saveDTO) {
        Surrounding model = BeanUtil.toBean(saveDTO, Surrounding.class);
        // Drops any geom copied from the DTO, so geometry only comes from parsed coordinates in
        // applyCoordinates.
        model.setGeom(null);
        // When parseOptional yields null, applyCoordinates changes nothing, and the longitude and
        // latitude copied from the DTO stay as they are.
        applyCoordinates(model, GeoCoordinateUtils.parseOptional(saveDTO.getLongitude(), saveDTO.getLatitude()));
        model.setIsDeleted(IsDeletedEnum.NO.getCode());
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // Success means at least one row was inserted; the returned VO is built from the entity as
        // it stands after the insert.
        return surroundingMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, SurroundingVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(SurroundingUpdateDTO updateDTO) {
        Surrounding model = BeanUtil.toBean(updateDTO, Surrounding.class);
        // Under MyBatis-Plus's default not-null update strategy, a null geom leaves the stored
        // geometry untouched unless coordinates are applied below.
        model.setGeom(null);
        // If only one coordinate is sent, the stored value fills the other so a complete pair is
        // parsed and geom is rebuilt. For example, latitude "30.5" with stored longitude "120.1"
        // parses ("120.1", "30.5").
        if (GeoCoordinateUtils.hasText(updateDTO.getLongitude()) || GeoCoordinateUtils.hasText(updateDTO.getLatitude())) {
            Surrounding current = surroundingMapper.selectById(updateDTO.getId());
            // The stored row is needed only to fill a missing coordinate, so a missing row is
            // reported only on this coordinate path.
            if (current == null) {
                return ResponseVO.error("数据不存在");
            }
            String longitude = GeoCoordinateUtils.hasText(updateDTO.getLongitude()) ? updateDTO.getLongitude()
                    : current.getLongitude();
            String latitude = GeoCoordinateUtils.hasText(updateDTO.getLatitude()) ? updateDTO.getLatitude()
                    : current.getLatitude();
            applyCoordinates(model, GeoCoordinateUtils.parseRequired(longitude, latitude));
        }
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return surroundingMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, SurroundingVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Zero affected rows, including ids that match nothing, is reported as failure.
        return surroundingMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<SurroundingVO> getById(String id) {
        Surrounding model = surroundingMapper.selectById(id);
        SurroundingVO modelVO = BeanUtil.toBean(model, SurroundingVO.class);
        return  ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<SurroundingVO>> queryList(SurroundingDTO queryDTO) {
        LambdaQueryWrapper<Surrounding> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(Surrounding::getCreateTime);
        List<Surrounding> list = surroundingMapper.selectList(wrapper);
        List<SurroundingVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, SurroundingVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<SurroundingVO>> pageInfo(SurroundingPageDTO pageDTO) {
        // Current and size must be non-null, or intValue throws.
        IPage<Surrounding> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<Surrounding> wrapper = Wrappers.lambdaQuery();
        // The LIKE condition on type is added only when a type is given; otherwise every row is
        // paged.
        wrapper.like(StringUtils.isNotEmpty(pageDTO.getType()), Surrounding::getType , pageDTO.getType());
        wrapper.orderByDesc(Surrounding::getCreateTime);
        IPage<Surrounding> pageList = surroundingMapper.selectPage(page, wrapper);
        List<SurroundingVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, SurroundingVO.class)));
        }
        Page<SurroundingVO> result = new Page<>();
        // selectPage fills the page object it was given, so copying from page carries total,
        // current and size. The entity records copied along are replaced on the next line.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return  ResponseVO.successData(result);
    }

    @Override
    public IPage<Surrounding> searchByRadius(MilitaryPlanPageDTO queryDTO) {
        // The centre must have both coordinates and the radius must pass validation before any
        // query runs.
        GeoCoordinateUtils.Coordinates center = GeoCoordinateUtils.parseRequired(queryDTO.getLongitude(),
                queryDTO.getLatitude());
        GeoCoordinateUtils.validateRadius(queryDTO.getRadius());
        // The bounding box and the date-line flag are passed to the mapper together with the exact
        // centre and radius.
        GeoCoordinateUtils.SearchBounds bounds = GeoCoordinateUtils.searchBounds(center.getLongitude(),
                center.getLatitude(), queryDTO.getRadius());
        Page<Surrounding> page = new Page<>(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue());
        return surroundingMapper.selectByRadius(page, center.getLongitude(), center.getLatitude(),
                queryDTO.getRadius(), queryDTO.getTypeList(), queryDTO.getName(), bounds.getMinLongitude(),
                bounds.getMaxLongitude(), bounds.getMinLatitude(), bounds.getMaxLatitude(), bounds.isCrossesDateLine());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadExcel(MultipartFile file) {
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        // Columns are mapped by SurroundingExcelVO; an empty or unreadable sheet falls through to
        // the no-data error.
        List<SurroundingExcelVO> rows = ExcelUtil.importProgram(file, SurroundingExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }
        String userId = AuthUtil.getLoginUser().getUserId();
        // One timestamp and one user are shared by every imported row.
        LocalDateTime now = LocalDateTime.now();
        List<Surrounding> models = new ArrayList<>(rows.size());
        for (int i = 0; i < rows.size(); i++) {
            SurroundingExcelVO row = rows.get(i);
            Surrounding model = BeanUtil.toBean(row, Surrounding.class);
            try {
                applyCoordinates(model, GeoCoordinateUtils.parseOptional(row.getLongitude(), row.getLatitude()));
            } catch (IllegalArgumentException e) {
                // Index i is shifted by two so messages name the sheet row below a single header
                // line: i = 0 is reported as row 2.
                return ResponseVO.error("第" + (i + 2) + "行经纬度错误：" + e.getMessage());
            }
            model.setCreateTime(now);
            model.setCreateUserId(userId);
            model.setIsDeleted(IsDeletedEnum.NO.getCode());
            models.add(model);
        }
        return saveBatch(models) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(HttpServletResponse response) {
        // Writes no data rows, so the download holds only the header defined by
        // SurroundingExcelVO, for use as an import template.
        ExcelUtil.exportData(Collections.<SurroundingExcelVO>emptyList(), response, SurroundingExcelVO.class, "民生目标导入模板", "民生目标");
    }

    private boolean isExcelFile(MultipartFile file) {
        // Only the file name's extension is checked, case-insensitively; a null file or an empty
        // upload is rejected.
        String fileName = file == null ? null : file.getOriginalFilename();
        return file != null && !file.isEmpty() && fileName != null
                && (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx"));
    }

    /**
     * A null argument means no coordinates were supplied, and the model is left unchanged.
     * Otherwise the formatted coordinate text and the EWKT geometry are set from the same parsed
     * values.
     */
    private void applyCoordinates(Surrounding model, GeoCoordinateUtils.Coordinates coordinates) {
        if (coordinates != null) {
            model.setLongitude(coordinates.getLongitudeText());
            model.setLatitude(coordinates.getLatitudeText());
            model.setGeom(coordinates.toEwkt());
        }
    }

}
