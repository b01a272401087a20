/*
 * Stores and queries road intersection records through RoadMapper. It converts incoming DTOs to
 * Road entities and entities to RoadVO for responses. Each write stamps audit fields from the
 * logged-in user, and GeoCoordinateUtils validates the longitude/latitude text and derives the
 * geometry column from it. It also offers a radius search, a transactional Excel import that
 * checks every row's coordinates before anything is inserted, and a download of an empty Excel
 * template.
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
import com.cysalia.system.mapper.RoadMapper;
import com.cysalia.system.pojo.Road;
import com.cysalia.system.pojo.dto.RoadDTO;
import com.cysalia.system.pojo.dto.insertdto.RoadInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.pagedto.RoadPageDTO;
import com.cysalia.system.pojo.dto.updatedto.RoadUpdateDTO;
import com.cysalia.system.pojo.vo.RoadVO;
import com.cysalia.system.pojo.vo.excelvo.RoadExcelVO;
import com.cysalia.system.service.RoadService;
import com.cysalia.system.utils.GeoCoordinateUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 主要路口信息表	服务实现类
 * </p>
 *
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class RoadServiceImpl extends ServiceImpl<RoadMapper, Road> implements RoadService {

    private final RoadMapper roadMapper;

    @Override
    public ResponseVO save(RoadInsertDTO saveDTO) {
        Road model = BeanUtil.toBean(saveDTO, Road.class);
        // Coordinates are required on insert; parseRequired throws IllegalArgumentException when the
        // pair is missing or invalid.
        applyCoordinates(model, GeoCoordinateUtils.parseRequired(saveDTO.getLongitude(), saveDTO.getLatitude()));
        // Audit fields are always set on the server, whatever the DTO carried.
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
       // insert returns the affected row count, so any count above zero counts as success.
       return roadMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, RoadVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(RoadUpdateDTO updateDTO) {
        Road model = BeanUtil.toBean(updateDTO, Road.class);
        // Clears any geometry copied from the DTO. Under MyBatis-Plus's default field strategy,
        // null fields are left out of updateById, so the stored geom stays as it is unless new
        // coordinates are applied below.
        model.setGeom(null);
        // If only one coordinate is sent, the other is read from the stored row so the pair is
        // validated and the geometry rebuilt together. For example, sending only longitude "120.5"
        // combines it with the current latitude. An invalid pair throws out of this method.
        if (GeoCoordinateUtils.hasText(updateDTO.getLongitude()) || GeoCoordinateUtils.hasText(updateDTO.getLatitude())) {
            Road current = roadMapper.selectById(updateDTO.getId());
            // A missing record is reported here before any update is attempted.
            if (current == null) {
                return ResponseVO.error("数据不存在");
            }
            String longitude = GeoCoordinateUtils.hasText(updateDTO.getLongitude())
                    ? updateDTO.getLongitude() : current.getLongitude();
            String latitude = GeoCoordinateUtils.hasText(updateDTO.getLatitude())
                    ? updateDTO.getLatitude() : current.getLatitude();
            applyCoordinates(model, GeoCoordinateUtils.parseRequired(longitude, latitude));
        }
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // updateById returns 0 when no row has this id, which gives the failure response.
        return  roadMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, RoadVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success means at least one row was deleted, so a list where only some ids match still
        // reports success.
        return roadMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<RoadVO> getById(String id) {
        Road model = roadMapper.selectById(id);
        RoadVO modelVO = BeanUtil.toBean(model, RoadVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<RoadVO>> queryList(RoadDTO queryDTO) {
        LambdaQueryWrapper<Road> wrapper = Wrappers.lambdaQuery();
        // 创建时间倒序
        wrapper.orderByDesc(Road::getCreateTime);

        List<Road> list = roadMapper.selectList(wrapper);
        // An empty or null result yields an empty list rather than null.
        List<RoadVO> dataVOList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, RoadVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<RoadVO>> pageInfo(RoadPageDTO pageDTO) {
        IPage<Road> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<Road> wrapper = Wrappers.lambdaQuery();
        // 创建时间倒序
        wrapper.orderByDesc(Road::getCreateTime);

        // selectPage fills total and records into the same page object it was given.
        IPage<Road> pageList = roadMapper.selectPage(page, wrapper);
        List<RoadVO> voList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(pageList.getRecords())){
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, RoadVO.class)));
        }
        Page<RoadVO> result = new Page<>();
        // This copies current, size and total from the filled page, and the converted VOs then
        // replace the records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public IPage<Road> searchByRadius(MilitaryPlanPageDTO queryDTO) {
        // Both the centre parse and the radius check throw IllegalArgumentException on bad input,
        // before any query runs.
        GeoCoordinateUtils.Coordinates center =GeoCoordinateUtils.parseRequired(queryDTO.getLongitude(), queryDTO.getLatitude());
        GeoCoordinateUtils.validateRadius(queryDTO.getRadius());
        // The min/max longitude and latitude bounds go to the mapper along with the exact centre
        // and radius. The date-line flag tells it whether the longitude range wraps around ±180.
        GeoCoordinateUtils.SearchBounds bounds =
                GeoCoordinateUtils.searchBounds(center.getLongitude(), center.getLatitude(), queryDTO.getRadius());
        Page<Road> page = new Page<>(queryDTO.getCurrent(), queryDTO.getSize());
        return roadMapper.selectByRadius(page,center.getLongitude(),center.getLatitude(),queryDTO.getRadius(),bounds.getMinLongitude(),bounds.getMaxLongitude(),bounds.getMinLatitude(),bounds.getMaxLatitude(),bounds.isCrossesDateLine());
    }

    /**
     * Any exception rolls back the whole batch, so an import saves either every row or none.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadExcel(MultipartFile file) {
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        List<RoadExcelVO> rows = ExcelUtil.importProgram(file, RoadExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }
        String userId = AuthUtil.getLoginUser().getUserId();
        // One timestamp and user id are shared by every imported row.
        LocalDateTime now = LocalDateTime.now();
        List<Road> models = new ArrayList<>(rows.size());
        // All rows are converted and validated before saveBatch runs, so a bad row returns early
        // with nothing written.
        for (int i = 0; i < rows.size(); i++) {
            RoadExcelVO row = rows.get(i);
            Road model = BeanUtil.toBean(row, Road.class);
            try {
                applyCoordinates(model, GeoCoordinateUtils.parseRequired(row.getLongitude(), row.getLatitude()));
            } catch (IllegalArgumentException e) {
                // The reported row is i + 2, so the first entry (i = 0) shows as row 2, counting
                // one header row above the data.
                return ResponseVO.error("第" + (i + 2) + "行经纬度错误：" + e.getMessage());
            }
            model.setCreateTime(now);
            model.setCreateUserId(userId);
            // Imported rows set the deletion flag explicitly, which save() does not do.
            model.setIsDeleted(IsDeletedEnum.NO.getCode());
            models.add(model);
        }
        // saveBatch comes from ServiceImpl and inserts the collected entities in one call.
        return this.saveBatch(models) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(HttpServletResponse response) {
        // Exporting an empty list produces a file with only the column headers, for use as the
        // import template.
        ExcelUtil.exportData(Collections.emptyList(), response, RoadExcelVO.class, "主要路口导入模板", "主要路口");
    }

    private boolean isExcelFile(MultipartFile file) {
        String fileName = file == null ? null : file.getOriginalFilename();
        // Only the filename extension is checked, case-insensitively. For example, "ROADS.XLSX"
        // passes, and a null or empty upload is rejected.
        return file != null
                && !file.isEmpty()
                && fileName != null
                && (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx"));
    }

    /**
     * A null Coordinates leaves the model untouched. Otherwise the normalised text values and the
     * EWKT geometry are all set together so they stay consistent.
     */
    private void applyCoordinates(Road model, GeoCoordinateUtils.Coordinates coordinates) {
        if (coordinates != null) {
            model.setLongitude(coordinates.getLongitudeText());
            model.setLatitude(coordinates.getLatitudeText());
            model.setGeom(coordinates.toEwkt());
        }
    }
}
