/*
 * Provides save, update, delete, lookup, list, paging and Excel import and export for target
 * configuration records. DTOs become entities through Hutool BeanUtil, and entities become VOs in
 * ResponseVO replies. Saves and updates stamp the current time and the logged-in user's id. Import
 * maps Excel rows to entities and saves them through the inherited saveBatch, while export reads
 * every row and hands it to ExcelUtil.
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
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.TargetConfigMapper;
import com.cysalia.system.pojo.TargetConfig;
import com.cysalia.system.pojo.dto.TargetConfigDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetConfigInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetConfigPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetConfigUpdateDTO;
import com.cysalia.system.pojo.vo.TargetConfigVO;
import com.cysalia.system.pojo.vo.excelvo.TargetConfigExcelVO;
import com.cysalia.system.service.TargetConfigService;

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
 * 目标配置表 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@AllArgsConstructor
public class TargetConfigServiceImpl extends ServiceImpl<TargetConfigMapper, TargetConfig> implements TargetConfigService {

	/**
	 * Injected through the Lombok-generated constructor and used for all reads and single writes;
	 * batch import uses the inherited saveBatch.
	 */
	private final TargetConfigMapper targetConfigMapper;

    /**
     * 保存
     *
     * @param saveDTO
     * @return
     */
    @Override
    public ResponseVO save(TargetConfigInsertDTO saveDTO) {
        // Copies same-named fields from the DTO, then stamps the creation time and creator.
        TargetConfig model = BeanUtil.toBean(saveDTO, TargetConfig.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // The insert count decides between the VO reply and "新增失败".
        return targetConfigMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetConfigVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 修改
     *
     * @param updateDTO
     * @return
     */
    @Override
    public ResponseVO updateByDTO(TargetConfigUpdateDTO updateDTO) {
        // The update is keyed by the id copied from the DTO; the modifier comes from the current
        // login.
        TargetConfig model = BeanUtil.toBean(updateDTO, TargetConfig.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        // A count of 0, as when no row has the id, gives "修改失败".
        return targetConfigMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetConfigVO.class))  : ResponseVO.error("修改失败");
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Reports success if at least one id matched; e.g. two of five ids found still counts as
        // deleted.
        return targetConfigMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 根据id详情
     *
     * @param id
     * @return
     */
    @Override
    public ResponseVO<TargetConfigVO> getById(String id) {
        TargetConfig model = targetConfigMapper.selectById(id);
        // The entity is converted to its VO before it is returned.
        TargetConfigVO modelVO = BeanUtil.toBean(model, TargetConfigVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 查询列表
     *
     * @param queryDTO
     * @return
     */
    @Override
    public ResponseVO<List<TargetConfigVO>> queryList(TargetConfigDTO queryDTO) {
        LambdaQueryWrapper<TargetConfig> wrapper = Wrappers.lambdaQuery();
        // Returns only the given target's configurations, ordered by creation time ascending.
        wrapper.eq(TargetConfig::getTargetId, queryDTO.getTargetId());
        wrapper.orderByAsc(TargetConfig::getCreateTime);
        List<TargetConfig> list = targetConfigMapper.selectList(wrapper);
        List<TargetConfigVO> dataVOList = new ArrayList<>();
        // An empty result still gives a success reply with an empty list.
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(p-> dataVOList.add(BeanUtil.toBean(p, TargetConfigVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    /**
     * 分页列表
     *
     * @param pageDTO
     * @return
     */
    @Override
    public ResponseVO<IPage<TargetConfigVO>> pageInfo(TargetConfigPageDTO pageDTO) {
        IPage<TargetConfig> page = new Page<>();
        // Page number and size come from the DTO as numbers narrowed to int.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<TargetConfig> wrapper = Wrappers.lambdaQuery();
        // Newest configurations come first.
        wrapper.orderByDesc(TargetConfig::getCreateTime);
        IPage<TargetConfig> pageList = targetConfigMapper.selectPage(page, wrapper);
        List<TargetConfigVO> voList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(pageList.getRecords())){
            pageList.getRecords().forEach(v-> voList.add(BeanUtil.toBean(v, TargetConfigVO.class)));
        }
        Page<TargetConfigVO> result = new Page<>();
        // Takes the paging fields from the page object selectPage filled, then the VO list
        // replaces the records.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    /**
     * excel导入
     *
     * @param file
     * @return
     */
    @Override
    public ResponseVO uploadExcel(MultipartFile file){
        // Only names ending in ".xls" or ".xlsx", matched case-sensitively, pass to the import.
        if(!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))){
            return ResponseVO.error("文件格式错误");
        }
        List<TargetConfigExcelVO> excelList = ExcelUtil.importProgram(file, TargetConfigExcelVO.class);
        List<TargetConfig> list= ListPageUtil.DoToVo(excelList, TargetConfig.class);
        // saveBatch returns false when the batch save does not go through, and then "导入失败" is
        // returned.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    /**
     * excel导出
     *
     * @param pageDTO
     * @param response
     */
    @Override
    public void exportExcel(TargetConfigDTO pageDTO, HttpServletResponse response){
        // An empty wrapper selects every configuration row for the export.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<TargetConfig> list = targetConfigMapper.selectList(wrapper);
        List<TargetConfigExcelVO> vos= ListPageUtil.DoToVo(list, TargetConfigExcelVO.class);
        ExcelUtil.exportData(vos, response, TargetConfigExcelVO.class, "");
    }

}
