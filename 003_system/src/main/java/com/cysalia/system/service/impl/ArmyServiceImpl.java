/*
 * Provides create, update, delete, lookup, paging, radius search and Excel import for Army records
 * on top of MyBatis-Plus, returning ResponseVO wrappers for the web layer. Writes that carry
 * coordinates pass them through GeoCoordinateUtils and then applyCoordinates, which sets the
 * longitude and latitude text and the geom value together. geom is always cleared after copying a
 * DTO, so only parsed coordinates can set it. Create and import stamp the creator and time from
 * AuthUtil's login user. Update stamps the updater instead.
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
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.ArmyMapper;
import com.cysalia.system.pojo.Army;
import com.cysalia.system.pojo.dto.ArmyDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyPageDTO;
import com.cysalia.system.pojo.dto.pagedto.MilitaryPlanPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyVO;
import com.cysalia.system.pojo.vo.excelvo.ArmyExcelVO;
import com.cysalia.system.service.ArmyService;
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

@Slf4j
@Service
@RequiredArgsConstructor
public class ArmyServiceImpl extends ServiceImpl<ArmyMapper, Army> implements ArmyService {

    private final ArmyMapper armyMapper;

    @Override
    public ResponseVO save(ArmyInsertDTO saveDTO) {
        // geom is cleared right after the copy so a value in the DTO is never written;
        // applyCoordinates is the only place that sets it.
        Army model = BeanUtil.toBean(saveDTO, Army.class);
        model.setGeom(null);
        // Coordinates are optional here: when parseOptional yields null, applyCoordinates changes
        // nothing and geom stays null.
        applyCoordinates(model, GeoCoordinateUtils.parseOptional(saveDTO.getLongitude(), saveDTO.getLatitude()));
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // The returned VO is built from the inserted entity, so it includes the creator and time
        // just set.
        return armyMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(ArmyUpdateDTO updateDTO) {
        Army model = BeanUtil.toBean(updateDTO, Army.class);
        model.setGeom(null);
        // When only one coordinate is sent, the other comes from the stored row so the pair can be
        // parsed and validated together. For example, a new longitude of "116.4" is combined with
        // the stored latitude.
        if (GeoCoordinateUtils.hasText(updateDTO.getLongitude()) || GeoCoordinateUtils.hasText(updateDTO.getLatitude())) {
            Army current = armyMapper.selectById(updateDTO.getId());
            if (current == null) {
                return ResponseVO.error("数据不存在");
            }
            String longitude = GeoCoordinateUtils.hasText(updateDTO.getLongitude()) ? updateDTO.getLongitude() : current.getLongitude();
            String latitude = GeoCoordinateUtils.hasText(updateDTO.getLatitude()) ? updateDTO.getLatitude() : current.getLatitude();
            // parseRequired is used here because once either value is given, both must form a
            // valid pair. Its exceptions are not caught and reach the caller.
            applyCoordinates(model, GeoCoordinateUtils.parseRequired(longitude, latitude));
        }
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // When no coordinates are sent, geom stays null, so this update does not set a new
        // geometry.
        return armyMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ArmyVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Succeeds if at least one of the ids was deleted, so a partly matched list still reports
        // success.
        return armyMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ArmyVO> getById(String id) {
        Army model = armyMapper.selectById(id);
        ArmyVO modelVO = BeanUtil.toBean(model, ArmyVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<ArmyVO>> queryList(ArmyDTO queryDTO) {
        LambdaQueryWrapper<Army> wrapper = Wrappers.lambdaQuery();
        // The query DTO is not read: every row is returned, newest first.
        wrapper.orderByDesc(Army::getCreateTime);
        List<Army> list = armyMapper.selectList(wrapper);

        List<ArmyVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(e -> {
                dataVOList.add(BeanUtil.toBean(e, ArmyVO.class));
            });
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<ArmyVO>> pageInfo(ArmyPageDTO pageDTO) {
        IPage<Army> page = new Page<>();
        // current and size are unboxed, so both must be non-null.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());

        LambdaQueryWrapper<Army> wrapper = Wrappers.lambdaQuery();
        // The name filter is a LIKE match and is added only when a name is given.
        wrapper.like(StringUtils.isNotEmpty(pageDTO.getName()), Army::getName, pageDTO.getName());
        wrapper.orderByDesc(Army::getCreateTime);

        IPage<Army> pageList = armyMapper.selectPage(page, wrapper);

        List<ArmyVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(e -> {
                voList.add(BeanUtil.toBean(e, ArmyVO.class));
            });
        }
        Page<ArmyVO> result = new Page<>();
        // selectPage fills the page object passed to it, so copying from page carries the total
        // and paging fields. The records are then replaced with VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);

        return ResponseVO.successData(result);
    }

    @Override
    public IPage<Army> searchByRadius(final MilitaryPlanPageDTO queryDTO) {
        // Center parsing and radius validation run before any query, so bad input fails without
        // reaching the database.
        GeoCoordinateUtils.Coordinates center = GeoCoordinateUtils.parseRequired(queryDTO.getLongitude(), queryDTO.getLatitude());
        GeoCoordinateUtils.validateRadius(queryDTO.getRadius());
        GeoCoordinateUtils.SearchBounds bounds = GeoCoordinateUtils.searchBounds(center.getLongitude(), center.getLatitude(), queryDTO.getRadius());
        Page<Army> page = new Page<>(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue());
        // The bounding box, its date-line flag, and the exact center and radius are all passed to
        // the mapper, which does the distance filtering.
        return armyMapper.selectByRadius(page, center.getLongitude(), center.getLatitude(), queryDTO.getRadius(),
            bounds.getMinLongitude(), bounds.getMaxLongitude(), bounds.getMinLatitude(), bounds.getMaxLatitude(),
            bounds.isCrossesDateLine());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadExcel(final MultipartFile file) {
        // Only the file name extension is checked, not the content.
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        List<ArmyExcelVO> rows = ExcelUtil.importProgram(file, ArmyExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();
        List<Army> models = new ArrayList<>(rows.size());
        // Rows are converted in sheet order. One row with bad coordinates returns an error before
        // saveBatch runs, so nothing from the file is inserted.
        for (int i = 0; i < rows.size(); i++) {
            ArmyExcelVO row = rows.get(i);
            Army model = BeanUtil.toBean(row, Army.class);
            try {
                // Blank coordinates are allowed per row, as in save.
                applyCoordinates(model, GeoCoordinateUtils.parseOptional(row.getLongitude(), row.getLatitude()));
            } catch (IllegalArgumentException e) {
                // sheet row number: 1-based and after the header row
                return ResponseVO.error("第" + (i + 2) + "行经纬度错误：" + e.getMessage());
            }
            // All rows in one import share the same timestamp and user.
            model.setCreateTime(now);
            model.setCreateUserId(userId);
            model.setIsDeleted(IsDeletedEnum.NO.getCode());
            models.add(model);
        }
        // saveBatch runs inside the method's transaction, so if it throws, the rows already
        // written are rolled back.
        return saveBatch(models) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(final HttpServletResponse response) {
        // Exporting an empty list produces a template that has only the ArmyExcelVO headers, for
        // users to fill in and upload.
        ExcelUtil.exportData(Collections.emptyList(), response, ArmyExcelVO.class, "兵力抽组导入模板", "兵力抽组");
    }

    private boolean isExcelFile(final MultipartFile file) {
        // The extension check ignores case, so "Data.XLSX" passes. A null or empty file is
        // rejected.
        String fileName = file == null ? null : file.getOriginalFilename();
        return file != null && !file.isEmpty() && fileName != null &&
            (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx"));
    }

    /**
     * A null coordinates value leaves the model untouched. Otherwise the two text fields and geom
     * are set from the same parsed pair, so they stay consistent.
     */
    private void applyCoordinates(final Army model, final GeoCoordinateUtils.Coordinates coordinates) {
        if (coordinates != null) {
            model.setLongitude(coordinates.getLongitudeText());
            model.setLatitude(coordinates.getLatitudeText());
            model.setGeom(coordinates.toEwkt());
        }
    }
}
