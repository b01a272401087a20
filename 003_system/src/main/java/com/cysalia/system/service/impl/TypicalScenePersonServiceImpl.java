/*
 * Provides create, update, delete, lookup, list, paged search and Excel import/export for
 * scene-person records, using a MyBatis-Plus mapper. Writes copy the incoming DTO onto a new
 * entity by matching property names, stamp the current time and the logged-in user's id, and run
 * one mapper call. An affected-row count above zero selects a success ResponseVO carrying a VO
 * copy; any other count selects an error message. Reads convert each entity to a VO one at a time.
 * Excel import parses the upload, converts the rows to entities and stores them with the inherited
 * saveBatch, while export streams every row into the HTTP response.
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
import com.cysalia.system.mapper.TypicalScenePersonMapper;
import com.cysalia.system.pojo.TypicalScenePerson;
import com.cysalia.system.pojo.dto.TypicalScenePersonDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalScenePersonInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePersonPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalScenePersonUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalScenePersonVO;
import com.cysalia.system.pojo.vo.excelvo.TypicalScenePersonExcelVO;
import com.cysalia.system.service.TypicalScenePersonService;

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
 * @Description: 典型情景-情景人物服务层实现类
 *
 */
@Service
@AllArgsConstructor
@Slf4j
public class TypicalScenePersonServiceImpl extends ServiceImpl<TypicalScenePersonMapper, TypicalScenePerson>
        implements TypicalScenePersonService {

    /**
     * Filled by the Lombok-generated constructor, and used for every direct query here;
     * uploadExcel goes through the inherited saveBatch instead.
     */
    private final TypicalScenePersonMapper typicalScenePersonMapper;

    @Override
    public ResponseVO save(TypicalScenePersonInsertDTO saveDTO) {
        // Hutool copies fields by name, so entity fields with no counterpart in the insert DTO
        // stay null.
        TypicalScenePerson model = BeanUtil.toBean(saveDTO, TypicalScenePerson.class);
        // The create time is set on the server and overwrites any value copied from the DTO.
        model.setCreateTime(LocalDateTime.now());
        // This requires an authenticated request, because the creator id is read from the current
        // login.
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // insert returns the number of rows written, so 1 gives success and 0 gives "新增失败". The VO
        // is built from the model after the insert runs.
        return typicalScenePersonMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, TypicalScenePersonVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(TypicalScenePersonUpdateDTO updateDTO) {
        // updateById matches on the entity's id, so the update DTO must carry the id of an
        // existing row.
        TypicalScenePerson model = BeanUtil.toBean(updateDTO, TypicalScenePerson.class);
        model.setUpdateTime(LocalDateTime.now());
        // The update stamps overwrite whatever the DTO supplied for these fields.
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // A count of 0 means no row matched the id, and the caller then gets "修改失败" rather than an
        // exception.
        return typicalScenePersonMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, TypicalScenePersonVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs only one deleted row. For example, if three ids are sent and only one
        // exists, the count is 1, which is above 0, so "删除成功" is returned.
        return typicalScenePersonMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<TypicalScenePersonVO> getById(String id) {
        // selectById yields null when no row has this id.
        TypicalScenePerson model = typicalScenePersonMapper.selectById(id);
        TypicalScenePersonVO modelVO = BeanUtil.toBean(model, TypicalScenePersonVO.class);
        // Success is returned whether or not a row was found, so the caller must check the payload
        // itself.
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<TypicalScenePersonVO>> queryList(TypicalScenePersonDTO queryDTO) {

        // 条件构造器
        LambdaQueryWrapper<TypicalScenePerson> wrapper = Wrappers.lambdaQuery();
        // Only ordering is set, so every row is loaded, newest create time first.
        wrapper.orderByDesc(TypicalScenePerson::getCreateTime);
        // 查询
        List<TypicalScenePerson> list = typicalScenePersonMapper.selectList(wrapper);
        // 数据对象转换
        List<TypicalScenePersonVO> dataVOList = new ArrayList<>();
        // An empty result produces an empty list in the response, never null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, TypicalScenePersonVO.class)));
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<TypicalScenePersonVO>> pageInfo(TypicalScenePersonPageDTO pageDTO) {
        // 查询条件
        IPage<TypicalScenePerson> page = new Page<>();
        // Both paging values must be non-null, because intValue unboxes them. For example, current
        // 2 with size 10 asks for rows 11–20 in the sort order.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());

        LambdaQueryWrapper<TypicalScenePerson> wrapper = Wrappers.lambdaQuery();
        // Passing false as the first argument drops the clause, so a targetId that fails
        // StringUtils.isNotEmpty does not filter at all.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getTargetId()), TypicalScenePerson::getTargetId, pageDTO.getTargetId());
        // The type filter works the same way; when both filters are present they are combined with
        // AND.
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getType()), TypicalScenePerson::getType, pageDTO.getType());
        wrapper.orderByDesc(TypicalScenePerson::getCreateTime);

        // selectPage fills in the page object it is given, so page itself holds the totals after
        // this call.
        IPage<TypicalScenePerson> pageList = typicalScenePersonMapper.selectPage(page, wrapper);

        List<TypicalScenePersonVO> voList = new ArrayList<>();
        // Records that come back are converted one by one; an empty page leaves voList empty.
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, TypicalScenePersonVO.class)));
        }
        Page<TypicalScenePersonVO> result = new Page<>();
        // This copies current, size, total and the other paging data from the filled page into
        // result.
        BeanUtils.copyProperties(page, result);
        // The records are replaced afterwards, because the copied list still holds entities rather
        // than VOs.
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // 判断后缀名
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        // Each parsed sheet row becomes one Excel VO.
        List<TypicalScenePersonExcelVO> excelList = ExcelUtil.importProgram(file, TypicalScenePersonExcelVO.class);
        // Fields are matched by name onto entities; create time and creator are not stamped on the
        // import path.
        List<TypicalScenePerson> list = ListPageUtil.DoToVo(excelList, TypicalScenePerson.class);
        // saveBatch returns true only when the inserts report success.
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(TypicalScenePersonDTO pageDTO, HttpServletResponse response) {
        // 条件构造器
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // 查询
        List<TypicalScenePerson> list = typicalScenePersonMapper.selectList(wrapper);
        // The wrapper has no conditions, so every row is exported without any ordering.
        List<TypicalScenePersonExcelVO> vos = ListPageUtil.DoToVo(list, TypicalScenePersonExcelVO.class);
        // The file is written straight to the servlet response, so this method returns nothing to
        // the caller.
        ExcelUtil.exportData(vos, response, TypicalScenePersonExcelVO.class, "");
    }

}
