/*
 * Handles creating, updating, deleting, looking up, paging and Excel import of place records, with
 * PlaceMapper and the inherited MyBatis-Plus ServiceImpl doing the row access. Every write path
 * shares one rule: geom text sent by the client is not stored as given. Coordinates are first
 * resolved through GeoCoordinateUtils, from longitude/latitude or from point text, and
 * applyCoordinates then sets longitude, latitude and geom together from that one result so the
 * three agree. Reads copy entities into PlaceVO with Hutool's BeanUtil. The exported template and
 * the import both use the PlaceExcelVO column layout.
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
import com.cysalia.system.mapper.PlaceMapper;
import com.cysalia.system.pojo.Place;
import com.cysalia.system.pojo.dto.PlaceDTO;
import com.cysalia.system.pojo.dto.insertdto.PlaceInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.PlacePageDTO;
import com.cysalia.system.pojo.dto.updatedto.PlaceUpdateDTO;
import com.cysalia.system.pojo.vo.PlaceVO;
import com.cysalia.system.pojo.vo.excelvo.PlaceExcelVO;
import com.cysalia.system.service.PlaceService;
import com.cysalia.system.utils.GeoCoordinateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 地名地址服务实现类
 */
@Service
@RequiredArgsConstructor
public class PlaceServiceImpl extends ServiceImpl<PlaceMapper, Place> implements PlaceService {

    private static final Logger log = LoggerFactory.getLogger(PlaceServiceImpl.class);

    private final PlaceMapper placeMapper;

    @Override
    public ResponseVO save(PlaceInsertDTO saveDTO) {
        Place model = BeanUtil.toBean(saveDTO, Place.class);
        // Clears the geom copied from the DTO, so only the value built by applyCoordinates can
        // reach the insert.
        model.setGeom(null);
        GeoCoordinateUtils.Coordinates coordinates;
        // Point text is used only when both longitude and latitude are absent. If either one is
        // present, the pair goes to of() and any geom text is ignored.
        if (saveDTO.getLongitude() == null && saveDTO.getLatitude() == null) {
            coordinates = GeoCoordinateUtils.parsePointText(saveDTO.getGeom());
        } else {
            coordinates = GeoCoordinateUtils.of(saveDTO.getLongitude(), saveDTO.getLatitude());
        }
        // A null result is rejected here before any database call.
        if (coordinates == null) {
            return ResponseVO.error("地名地址必须提供经纬度");
        }
        applyCoordinates(model, coordinates);
        // The response is built from the model after the insert, so it carries the resolved
        // longitude, latitude and geom rather than the raw request values.
        return placeMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, PlaceVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(PlaceUpdateDTO updateDTO) {
        Place model = BeanUtil.toBean(updateDTO, Place.class);
        // Geom stays null unless coordinates are recomputed below. With MyBatis-Plus's default
        // not-null update strategy, null fields leave the stored columns unchanged.
        model.setGeom(null);
        // Coordinates are recomputed only when the request sends longitude, latitude or non-blank
        // geom text. An update of other fields alone skips the lookup.
        if (updateDTO.getLongitude() != null || updateDTO.getLatitude() != null || GeoCoordinateUtils.hasText(updateDTO.getGeom())) {
            // The stored row is needed to fill in a half-given pair. An unknown id ends here with
            // 数据不存在 and no update.
            Place current = placeMapper.selectById(updateDTO.getId());
            if (current == null) {
                return ResponseVO.error("数据不存在");
            }
            GeoCoordinateUtils.Coordinates coordinates;
            if (updateDTO.getLongitude() == null && updateDTO.getLatitude() == null) {
                coordinates = GeoCoordinateUtils.parsePointText(updateDTO.getGeom());
            } else {
                // Example: the stored row has (120.1, 30.2) and only longitude 121.0 is sent, so
                // of(121.0, 30.2) is used.
                Double longitude = updateDTO.getLongitude() != null ? updateDTO.getLongitude() : current.getLongitude();
                Double latitude = updateDTO.getLatitude() != null ? updateDTO.getLatitude() : current.getLatitude();
                coordinates = GeoCoordinateUtils.of(longitude, latitude);
            }
            applyCoordinates(model, coordinates);
        }
        // Success means updateById reported at least one changed row. An id with no matching row
        // gives 修改失败.
        return placeMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, PlaceVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Counts as success when at least one id was deleted. With three ids of which one exists,
        // the count is 1 and 删除成功 is returned.
        return placeMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<PlaceVO> getById(String id) {
        Place model = placeMapper.selectById(id);
        PlaceVO modelVO = BeanUtil.toBean(model, PlaceVO.class);

        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<PlaceVO>> queryList(PlaceDTO queryDTO) {
        // The wrapper has no conditions, so every place row is returned, in whatever order the
        // database yields.
        LambdaQueryWrapper<Place> wrapper = Wrappers.lambdaQuery();
        List<Place> list = placeMapper.selectList(wrapper);
        List<PlaceVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, PlaceVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<PlaceVO>> pageInfo(PlacePageDTO pageDTO) {
        // 分页
        Page<Place> page = new Page<>();
        // Current and size come straight from the request. The name filter is passed to the
        // mapper's own selectByName query.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        String name = pageDTO.getName();
        IPage<Place> pageList = placeMapper.selectByName(page,name);
        List<PlaceVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, PlaceVO.class)));
        }
        Page<PlaceVO> result = new Page<>();
        // Copies the paging fields of the page object that was handed to the mapper into the VO
        // page. Records copied along with them are then replaced by the converted list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    /**
     * 导入地名数据，整批经纬度校验通过后才批量写库。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadExcel(MultipartFile file) {
        // Checked first, so a wrong type, empty upload or missing file never reaches the Excel
        // parser.
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        List<PlaceExcelVO> rows = ExcelUtil.importProgram(file, PlaceExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }

        // Every row is converted and checked before anything is written. One bad row returns an
        // error with no rows inserted.
        List<Place> models = new ArrayList<>(rows.size());
        for (int i = 0; i < rows.size(); i++) {
            PlaceExcelVO row = rows.get(i);
            Place model = BeanUtil.toBean(row, Place.class);
            try {
                // of() signals a bad value by throwing IllegalArgumentException. Its message is
                // returned with the sheet row, for example i = 3 reports 第5行.
                applyCoordinates(model, GeoCoordinateUtils.of(row.getLongitude(), row.getLatitude()));
            } catch (IllegalArgumentException e) {
                // 行号从表头后的第 2 行开始计数
                return ResponseVO.error("第" + (i + 2) + "行经纬度错误：" + e.getMessage());
            }
            models.add(model);
        }
        // saveBatch comes from ServiceImpl. Under @Transactional with rollbackFor Exception, an
        // exception during the batch rolls back rows already written in this call.
        return this.saveBatch(models) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(HttpServletResponse response) {
        // Writes an empty data list with the PlaceExcelVO columns, giving a template whose layout
        // uploadExcel reads back.
        ExcelUtil.exportData(Collections.emptyList(), response, PlaceExcelVO.class, "地名地址导入模板", "地名地址");
    }

    private boolean isExcelFile(MultipartFile file) {
        // The extension test is case-insensitive, so "Data.XLSX" passes. A null file, empty
        // content or missing original name fails.
        String fileName = file == null ? null : file.getOriginalFilename();
        return file != null && !file.isEmpty() && fileName != null
                && (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx"));
    }

    /**
     * Callers must pass non-null coordinates, because their fields are read without a check.
     */
    private void applyCoordinates(Place model, GeoCoordinateUtils.Coordinates coordinates) {
        model.setLongitude(coordinates.getLongitude());
        model.setLatitude(coordinates.getLatitude());
        model.setGeom(coordinates.toEwkt());
    }
}
