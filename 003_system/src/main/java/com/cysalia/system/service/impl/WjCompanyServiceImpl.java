/*
 * Provides create, update, delete, detail, list and paging operations plus Excel import and export
 * for company records over WjCompanyMapper. Values are copied between the insert/update DTOs, the
 * entity and the VO with Hutool BeanUtil. Write methods report success when the mapper's
 * affected-row count is above zero. Every method but exportExcel wraps its result in a ResponseVO;
 * exportExcel writes the spreadsheet straight to the HTTP response.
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
import com.cysalia.system.mapper.WjCompanyMapper;
import com.cysalia.system.pojo.WjCompany;
import com.cysalia.system.pojo.dto.WjCompanyDTO;
import com.cysalia.system.pojo.dto.insertdto.WjCompanyInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjCompanyPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjCompanyUpdateDTO;
import com.cysalia.system.pojo.vo.WjCompanyVO;
import com.cysalia.system.pojo.vo.excelvo.WjCompanyExcelVO;
import com.cysalia.system.service.WjCompanyService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 单位信息服务实现类
 */
@Service
public class WjCompanyServiceImpl extends ServiceImpl<WjCompanyMapper, WjCompany> implements WjCompanyService {

    private static final Logger log  = LoggerFactory.getLogger(WjCompanyServiceImpl.class);

    private final WjCompanyMapper wjCompanyMapper;

    public WjCompanyServiceImpl(WjCompanyMapper wjCompanyMapper) {
        this.wjCompanyMapper = wjCompanyMapper;
    }

    /**
     * 单位信息 新增
     *
     * @param saveDTO 实体类参数
     */
    @Override
    public ResponseVO save(WjCompanyInsertDTO saveDTO) {
        WjCompany model = BeanUtil.toBean(saveDTO, WjCompany.class);

        // The entity is read back after the insert, so the returned VO includes any fields the
        // insert fills in.
        return wjCompanyMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, WjCompanyVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 单位信息 更新
     *
     * @param updateDTO 实体类参数
     */
    @Override
    public ResponseVO updateByDTO(WjCompanyUpdateDTO updateDTO) {
        WjCompany model = BeanUtil.toBean(updateDTO, WjCompany.class);
        // Only the dto's fields are copied; zero updated rows, for example an unknown id, gives an
        // error.
        return wjCompanyMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, WjCompanyVO.class)) : ResponseVO.error("修改失败");
    }

    /**
     * 单位信息 批量删除
     *
     * @param ids id集合
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs only one deleted row, so ids that match nothing go unreported.
        return wjCompanyMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 单位信息详情
     * 根据id 获取
     *
     * @param id 数据id
     */
    @Override
    public ResponseVO<WjCompanyVO> getById(String id) {
        WjCompany model = wjCompanyMapper.selectById(id);
        WjCompanyVO modelVO = BeanUtil.toBean(model, WjCompanyVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 单位信息 获取列表
     *
     */
    @Override
    public ResponseVO<List<WjCompanyVO>> queryList(WjCompanyDTO queryDTO) {
        LambdaQueryWrapper<WjCompany> wrapper = Wrappers.lambdaQuery();
        // Returns all companies, newest first, with no other filter.
        wrapper.orderByDesc(WjCompany::getCreateTime);
        List<WjCompany> list = wjCompanyMapper.selectList(wrapper);
        List<WjCompanyVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, WjCompanyVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    /**
     * 单位信息 分页查询列表
     *
     * @param pageDTO 分页参数
     */
    @Override
    public ResponseVO<IPage<WjCompanyVO>> pageInfo(WjCompanyPageDTO pageDTO) {
        IPage<WjCompany> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        // selectPage fills this same page object with the records and total.
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<WjCompany> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(WjCompany::getCreateTime);
        IPage<WjCompany> pageList = wjCompanyMapper.selectPage(page, wrapper);
        List<WjCompanyVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjCompanyVO.class)));
        }
        Page<WjCompanyVO> result = new Page<>();
        // Copies the paging figures (current, size, total) from the filled page; the records are
        // then replaced by the VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The extension check is case-sensitive, so a name ending in ".XLSX" is rejected.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<WjCompanyExcelVO> excelList = ExcelUtil.importProgram(file,WjCompanyExcelVO.class);
        // Spreadsheet rows become entities and are inserted in one saveBatch call.
        List<WjCompany> list = ListPageUtil.DoToVo(excelList, WjCompany.class);

        return saveBatch(list) ? ResponseVO.success("导入成功"):ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjCompanyDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        // Exports every company, with no filter or ordering.
        List<WjCompany> list = wjCompanyMapper.selectList(wrapper);
        List<WjCompanyExcelVO> vos = ListPageUtil.DoToVo(list, WjCompanyExcelVO.class);
        ExcelUtil.exportData(vos, response, WjCompanyExcelVO.class, "");
    }
}
