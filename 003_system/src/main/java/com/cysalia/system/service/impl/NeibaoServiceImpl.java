/*
 * Manages Neibao records with the same structure as the other record services: create and update
 * stamp the server time and the logged-in user ID, deletes run in batches by ID, and lookups
 * convert entities to NeibaoVO inside a ResponseVO. The list and page queries sort by create time,
 * newest first, and the page result is rebuilt around the converted records. Spreadsheet import
 * skips rows whose num is null and whose text columns are all blank, then stores the rest through
 * the inherited saveBatch. Export returns a template without data.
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
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.NeibaoMapper;
import com.cysalia.system.pojo.Neibao;
import com.cysalia.system.pojo.dto.NeibaoDTO;
import com.cysalia.system.pojo.dto.insertdto.NeibaoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.NeibaoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.NeibaoUpdateDTO;
import com.cysalia.system.pojo.vo.NeibaoVO;
import com.cysalia.system.pojo.vo.excelvo.NeibaoExcelVO;
import com.cysalia.system.service.NeibaoService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class NeibaoServiceImpl extends ServiceImpl<NeibaoMapper, Neibao> implements NeibaoService {

    private static final Logger log = LoggerFactory.getLogger(NeibaoServiceImpl.class);
    /**
     * Set by the sole constructor; single-row and query calls use it directly, while import relies
     * on the base class's batch insert.
     */
    private final NeibaoMapper neibaoMapper;

    @Override
    public ResponseVO save(NeibaoInsertDTO saveDTO) {
        // The DTO is copied by property name into a new entity, and the audit fields set next
        // override anything the caller sent.
        Neibao model = BeanUtil.toBean(saveDTO, Neibao.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // A positive affected-row count returns the model as a VO; a zero count returns an error.
        return neibaoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, NeibaoVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(NeibaoUpdateDTO updateDTO) {
        Neibao model = BeanUtil.toBean(updateDTO, Neibao.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // An ID with no matching row updates nothing, so the count of 0 leads to the error reply.
        return neibaoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, NeibaoVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any positive deleted count counts as success, so deleting IDs A and B when only B exists
        // still succeeds.
        return neibaoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<NeibaoVO> getById(String id) {
        Neibao model = neibaoMapper.selectById(id);
        NeibaoVO modelVO = BeanUtil.toBean(model, NeibaoVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<NeibaoVO>> queryList(NeibaoDTO queryDTO) {
        LambdaQueryWrapper<Neibao> wrapper = Wrappers.lambdaQuery();
        // Orders newest first by create time and loads every row; an empty table gives an empty VO
        // list.
        wrapper.orderByDesc(Neibao::getCreateTime);
        List<Neibao> list = neibaoMapper.selectList(wrapper);
        List<NeibaoVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(model -> dataVOList.add(BeanUtil.toBean(model, NeibaoVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<NeibaoVO>> pageInfo(NeibaoPageDTO pageDTO) {
        IPage<Neibao> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        // Current and size are taken as given; for example current 1 with size 15 returns the
        // fifteen newest rows.
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<Neibao> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(Neibao::getCreateTime);
        IPage<Neibao> pageList = neibaoMapper.selectPage(page, wrapper);
        List<NeibaoVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(record -> voList.add(BeanUtil.toBean(record, NeibaoVO.class)));
        }
        Page<NeibaoVO> result = new Page<>();
        // Copies current, size and total from the page that selectPage has filled in, then
        // replaces the copied entity records with the VO list so the returned page holds only VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Matching is case-sensitive and by suffix only, so report.XLS is refused with a format
        // error.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<NeibaoExcelVO> excelList = ExcelUtil.importProgram(file, NeibaoExcelVO.class);
        if (CollectionUtils.isEmpty(excelList)) {
            return ResponseVO.error("导入数据为空");
        }
        List<Neibao> list = new ArrayList<>();
        // Read once so that every row from this file carries the same creator and timestamp.
        String userId = AuthUtil.getLoginUser().getUserId();
        LocalDateTime now = LocalDateTime.now();
        excelList.forEach(excel -> {
            if (!isEmptyRow(excel)) {
                Neibao model = BeanUtil.toBean(excel, Neibao.class);
                model.setCreateTime(now);
                model.setCreateUserId(userId);
                list.add(model);
            }
        });
        // Covers the case where rows were parsed but every one was judged empty, and gives the
        // same error as a sheet with no rows.
        if (CollectionUtils.isEmpty(list)) {
            return ResponseVO.error("导入数据为空");
        }
        // Inserts through the inherited batch helper, whose boolean result picks the reply.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(NeibaoDTO pageDTO, HttpServletResponse response) {
        // Writes a download built from NeibaoExcelVO and an empty list, so no stored records
        // appear in it.
        ExcelUtil.exportData(new ArrayList<>(), response, NeibaoExcelVO.class, "内保情况导入模板", "内保情况导入");
    }

    private boolean isEmptyRow(NeibaoExcelVO excel) {
        // num is tested only for null while the other columns are tested for blankness, so a row
        // with num 0 and every text column empty is still imported.
        return excel.getNum() == null &&
                StringUtils.isBlank(excel.getName()) &&
                StringUtils.isBlank(excel.getJob()) &&
                StringUtils.isBlank(excel.getPhone()) &&
                StringUtils.isBlank(excel.getZhuangbeiqicai());
    }

    public NeibaoServiceImpl(NeibaoMapper neibaoMapper) {
        this.neibaoMapper = neibaoMapper;
    }
}
