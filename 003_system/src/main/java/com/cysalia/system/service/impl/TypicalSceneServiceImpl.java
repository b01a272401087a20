/*
 * Provides create, update, delete, lookup, list, paged search and Excel import/export for
 * typical-scene records, using a MyBatis-Plus mapper. Inserts and updates map the DTO onto an
 * entity by property name, add an audit time and the current user's id, and report success only
 * when the mapper affects at least one row. Lookups, lists and pages convert entities into VOs.
 * The paged result rebuilds a VO page from the entity page's metadata. Spreadsheets are read
 * through ExcelUtil and ListPageUtil before the inherited saveBatch, and the export path writes
 * every row to the response.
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
import com.cysalia.system.mapper.TypicalSceneMapper;
import com.cysalia.system.pojo.TypicalScene;
import com.cysalia.system.pojo.dto.TypicalSceneDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalSceneInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalSceneUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalSceneVO;
import com.cysalia.system.pojo.vo.excelvo.TypicalSceneExcelVO;
import com.cysalia.system.service.TypicalSceneService;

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
 * @Description: 典型情景服务层实现类
 *
 */
@Service
@AllArgsConstructor
@Slf4j
public class TypicalSceneServiceImpl extends ServiceImpl<TypicalSceneMapper, TypicalScene>
        implements TypicalSceneService {

    /**
     * Injected by the all-args constructor; all queries here except the batch import go through
     * this mapper.
     */
    private final TypicalSceneMapper typicalSceneMapper;

    @Override
    public ResponseVO save(TypicalSceneInsertDTO saveDTO) {
        // Properties missing from the insert DTO stay null on the new entity.
        TypicalScene model = BeanUtil.toBean(saveDTO, TypicalScene.class);
        model.setCreateTime(LocalDateTime.now());
        // The creator comes from the authenticated session, so a call without a login cannot stamp
        // it.
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // A row count of 0 becomes the "新增失败" error; 1 returns the saved model as a VO.
        return typicalSceneMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, TypicalSceneVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(TypicalSceneUpdateDTO updateDTO) {
        // The entity keeps the id sent in the DTO, which updateById uses to find the row.
        TypicalScene model = BeanUtil.toBean(updateDTO, TypicalScene.class);
        model.setUpdateTime(LocalDateTime.now());
        // The modifier id is taken from the login, not from client input.
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // If no row has the given id, the count is 0 and "修改失败" is returned.
        return typicalSceneMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, TypicalSceneVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One removed row is enough for success; for example, ids ["a","b"] with only "a" stored
        // deletes 1 row and still reports "删除成功".
        return typicalSceneMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<TypicalSceneVO> getById(String id) {
        // No match gives a null model.
        TypicalScene model = typicalSceneMapper.selectById(id);
        TypicalSceneVO modelVO = BeanUtil.toBean(model, TypicalSceneVO.class);
        // The response is always a success; the data may be empty when the id does not exist.
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<TypicalSceneVO>> queryList(TypicalSceneDTO queryDTO) {

        // 条件构造器
        LambdaQueryWrapper<TypicalScene> wrapper = Wrappers.lambdaQuery();
        // No condition is added, so all scenes are returned, ordered by create time descending.
        wrapper.orderByDesc(TypicalScene::getCreateTime);
        // 查询
        List<TypicalScene> list = typicalSceneMapper.selectList(wrapper);
        // 数据对象转换
        List<TypicalSceneVO> dataVOList = new ArrayList<>();
        // This guard keeps the response list empty rather than null when there are no rows.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, TypicalSceneVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<TypicalSceneVO>> pageInfo(TypicalScenePageDTO pageDTO) {
        // 查询条件
        IPage<TypicalScene> page = new Page<>();
        // current and size are unboxed here, so both must be set. For example, current 3 with size
        // 5 selects the 11th to 15th matching rows.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());

        LambdaQueryWrapper<TypicalScene> wrapper = Wrappers.lambdaQuery();
        // The targetId filter applies only when the value passes StringUtils.isNotEmpty; otherwise
        // it is skipped.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getTargetId()), TypicalScene::getTargetId, pageDTO.getTargetId());
        // The type filter follows the same rule, and when both filters apply they are combined
        // with AND.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getType()), TypicalScene::getType, pageDTO.getType());
        wrapper.orderByDesc(TypicalScene::getCreateTime);

        // The given page object is filled with the records and totals by this query.
        IPage<TypicalScene> pageList = typicalSceneMapper.selectPage(page, wrapper);

        List<TypicalSceneVO> voList = new ArrayList<>();
        // Each record on the page is converted to a VO in the same order.
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, TypicalSceneVO.class)));
        }
        Page<TypicalSceneVO> result = new Page<>();
        // Paging metadata is copied across from the page that selectPage filled.
        BeanUtils.copyProperties(page, result);
        // The entity records that were copied along are then replaced by the VOs.
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // 判断后缀名
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<TypicalSceneExcelVO> excelList = ExcelUtil.importProgram(file, TypicalSceneExcelVO.class);
        // The row objects are turned into entities by field name, without creation stamps.
        List<TypicalScene> list = ListPageUtil.DoToVo(excelList, TypicalScene.class);
        // The reply reports "导入成功" when the batch insert returns true, otherwise "导入失败".
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(TypicalSceneDTO pageDTO, HttpServletResponse response) {
        // 条件构造器
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // 查询
        List<TypicalScene> list = typicalSceneMapper.selectList(wrapper);
        // Every scene row, with no filter or ordering, is converted into an Excel row object.
        List<TypicalSceneExcelVO> vos = ListPageUtil.DoToVo(list, TypicalSceneExcelVO.class);
        // The workbook is written directly into the servlet response.
        ExcelUtil.exportData(vos, response, TypicalSceneExcelVO.class, "");
    }

}
