/*
 * Spring service for the ZzllBdStatistics table. It turns request DTOs into entities, stamps audit
 * fields from the logged-in user, calls the MyBatis-Plus mapper and wraps each result in
 * ResponseVO, converting entities to ZzllBdStatisticsVO on the way out. Write methods decide
 * success from the affected-row count the mapper returns. Read methods build LambdaQueryWrapper
 * conditions ordered by creation time, newest first. The Excel methods move rows between ExcelUtil
 * and the table through ListPageUtil.DoToVo, and import goes through the inherited saveBatch
 * rather than the mapper.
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
import com.cysalia.system.mapper.ZzllBdStatisticsMapper;
import com.cysalia.system.pojo.ZzllBdStatistics;
import com.cysalia.system.pojo.dto.ZzllBdStatisticsDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdStatisticsInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdStatisticsPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdStatisticsUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdStatisticsVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdStatisticsExcelVO;
import com.cysalia.system.service.ZzllBdStatisticsService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
@RequiredArgsConstructor
public class ZzllBdStatisticsServiceImpl extends ServiceImpl<ZzllBdStatisticsMapper, ZzllBdStatistics> implements ZzllBdStatisticsService{

    private static final Logger log = LoggerFactory.getLogger(ZzllBdStatisticsServiceImpl.class);
    //region Mybatis
    private final ZzllBdStatisticsMapper zzllBdStatisticsMapper;
    //endregion


    /**
     * 新增方法
     */
    @Override
    public ResponseVO save(ZzllBdStatisticsInsertDTO saveDTO) {
        // Matching properties are copied from the DTO first, and the audit fields are set after
        // the copy, so they replace any copied value.
        ZzllBdStatistics model = BeanUtil.toBean(saveDTO, ZzllBdStatistics.class);
        model.setCreateTime(LocalDateTime.now());
        // Needs a logged-in user, because the creator id is read from AuthUtil's current login
        // user.
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // insert returns the affected row count; only a count above zero returns the saved model
        // as a VO, otherwise the error message.
        return zzllBdStatisticsMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdStatisticsVO.class))
                : ResponseVO.error("新增失败");
    }

    /**
     * 修改方法
     */
    @Override
    public ResponseVO updateByDTO(ZzllBdStatisticsUpdateDTO updateDTO) {
        // The row to change is chosen by the id carried in the DTO; the update time and user are
        // stamped from now and from the current login user.
        ZzllBdStatistics model = BeanUtil.toBean(updateDTO, ZzllBdStatistics.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // A count of zero, for example when no row has that id, returns the error response instead
        // of throwing.
        return zzllBdStatisticsMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdStatisticsVO.class))
                : ResponseVO.error("修改失败");
    }

    /**
     * 批量删除方法
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Succeeds if at least one id was deleted, so a list where only some ids exist still
        // reports success; only when none match is the error returned.
        return zzllBdStatisticsMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    /**
     * 根据id查询方法
     */
    @Override
    public ResponseVO<ZzllBdStatisticsVO> getById(String id) {
        // The mapped VO is wrapped as success without checking whether selectById found a row.
        ZzllBdStatistics model = zzllBdStatisticsMapper.selectById(id);
        ZzllBdStatisticsVO modelVO = BeanUtil.toBean(model, ZzllBdStatisticsVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 列表查询方法
     */
    @Override
    public ResponseVO<List<ZzllBdStatisticsVO>> queryList(ZzllBdStatisticsDTO queryDTO) {
        LambdaQueryWrapper<ZzllBdStatistics> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ZzllBdStatistics::getCreateTime);
        // Each filter is added only when its value is present: bdnm when it is non-null, type when
        // it is non-empty. An empty type string therefore applies no filter, and with neither
        // value every row is listed.
        wrapper.eq(queryDTO.getBdnm() != null, ZzllBdStatistics::getBdnm, queryDTO.getBdnm());
        wrapper.eq(StringUtils.isNotEmpty(queryDTO.getType()), ZzllBdStatistics::getType, queryDTO.getType());

        List<ZzllBdStatistics> list = zzllBdStatisticsMapper.selectList(wrapper);
        List<ZzllBdStatisticsVO> dataVOList = new ArrayList<>();
        // An empty result still returns success with an empty list.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdStatisticsVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    /**
     * 分页查询方法
     */
    @Override
    public ResponseVO<IPage<ZzllBdStatisticsVO>> pageInfo(ZzllBdStatisticsPageDTO pageDTO) {
        IPage<ZzllBdStatistics> page = new Page<>();
        // Page number and size are taken from the DTO as given; this query applies no filter
        // conditions, only newest-first ordering.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        // 2 通过DO查询 DO
        LambdaQueryWrapper<ZzllBdStatistics> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(ZzllBdStatistics::getCreateTime);

        // 1.2 DO分页结果到VO
        IPage<ZzllBdStatistics> pageList = zzllBdStatisticsMapper.selectPage(page, wrapper);
        List<ZzllBdStatisticsVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzllBdStatisticsVO.class)));
        }
        Page<ZzllBdStatisticsVO> result = new Page<>();
        // Copies the paging properties of the request page object into the VO page, then replaces
        // its records with the converted list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    /**
     * 上传Excel方法
     */
    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // 判断文件是否为Excel文件
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            // The extension check is case-sensitive and looks only at the original file name, so a
            // name such as data.XLSX is rejected.
            return ResponseVO.error("文件格式错误");
        }
        List<ZzllBdStatisticsExcelVO> excelList = ExcelUtil.importProgram(file, ZzllBdStatisticsExcelVO.class);
        // Excel rows are mapped property by property to entities and saved in one batch; no create
        // time or user is set on them.
        List<ZzllBdStatistics> list = ListPageUtil.DoToVo(excelList, ZzllBdStatistics.class);
        // 批量保存，实现自动批量插入数据
        return this.saveBatch(list)
                ? ResponseVO.success("导入成功")
                : ResponseVO.error("导入失败");
    }

    /**
     * 导出Excel方法
     */
    @Override
    public void exportExcel(ZzllBdStatisticsDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // The wrapper has no conditions, so every row in the table is exported in whatever order
        // the database returns them.
        List<ZzllBdStatistics> list = zzllBdStatisticsMapper.selectList(wrapper);
        List<ZzllBdStatisticsExcelVO> vos = ListPageUtil.DoToVo(list, ZzllBdStatisticsExcelVO.class);
        ExcelUtil.exportData(vos, response, ZzllBdStatisticsExcelVO.class, "");
    }

}
