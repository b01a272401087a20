/*
 * Provides save, update, delete, lookup, list, paging and Excel import and export for target base
 * info records. Insert and update DTOs are copied onto the entity with Hutool BeanUtil, and
 * entities are copied back to VOs wrapped in ResponseVO. Saves and updates stamp the current time
 * and the logged-in user's id. Import saves through the inherited saveBatch, and export writes the
 * rows out through ExcelUtil.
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
import com.cysalia.system.mapper.TargetBaseInfoMapper;
import com.cysalia.system.pojo.TargetBaseInfo;
import com.cysalia.system.pojo.dto.TargetBaseInfoDTO;
import com.cysalia.system.pojo.dto.insertdto.TargetBaseInfoInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TargetBaseInfoPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TargetBaseInfoUpdateDTO;
import com.cysalia.system.pojo.vo.TargetBaseInfoVO;
import com.cysalia.system.pojo.vo.excelvo.TargetBaseInfoExcelVO;
import com.cysalia.system.service.TargetBaseInfoService;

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
 * 目标基本数据-包含历史轨迹 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
@AllArgsConstructor
public class TargetBaseInfoServiceImpl extends ServiceImpl<TargetBaseInfoMapper, TargetBaseInfo> implements TargetBaseInfoService {

	/**
	 * Injected through the Lombok-generated constructor and used for every query here; saveBatch
	 * goes through the inherited ServiceImpl instead.
	 */
	private final TargetBaseInfoMapper targetBaseInfoMapper;

    /**
     * 保存
     *
     * @param saveDTO
     * @return
     */
    @Override
    public ResponseVO save(TargetBaseInfoInsertDTO saveDTO) {
        // Only fields whose names match are copied; the creator comes from the current login.
        TargetBaseInfo model = BeanUtil.toBean(saveDTO, TargetBaseInfo.class);
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        // On success, the VO is built from the model after the insert.
        return targetBaseInfoMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetBaseInfoVO.class)) : ResponseVO.error("新增失败");
    }

    /**
     * 修改
     *
     * @param updateDTO
     * @return
     */
    @Override
    public ResponseVO updateByDTO(TargetBaseInfoUpdateDTO updateDTO) {
        // Under MyBatis-Plus's default field strategy, fields the DTO leaves null are not written.
        TargetBaseInfo model = BeanUtil.toBean(updateDTO, TargetBaseInfo.class);
        model.setUpdateTime(LocalDateTime.now());
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return targetBaseInfoMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, TargetBaseInfoVO.class))  : ResponseVO.error("修改失败");
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Any deleted row counts as success: three ids with one match still give "删除成功".
        return targetBaseInfoMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * 根据id详情
     *
     * @param id
     * @return
     */
    @Override
    public ResponseVO<TargetBaseInfoVO> getById(String id) {
        TargetBaseInfo model = targetBaseInfoMapper.selectById(id);
        // The entity is converted to its VO before it is returned.
        TargetBaseInfoVO modelVO = BeanUtil.toBean(model, TargetBaseInfoVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * 查询列表
     *
     * @param queryDTO
     * @return
     */
    @Override
    public ResponseVO<List<TargetBaseInfoVO>> queryList(TargetBaseInfoDTO queryDTO) {
        LambdaQueryWrapper<TargetBaseInfo> wrapper = Wrappers.lambdaQuery();
        // Narrows to one target's records, oldest first.
        wrapper.eq(TargetBaseInfo::getTargetId, queryDTO.getTargetId());
        wrapper.orderByAsc(TargetBaseInfo::getCreateTime);
        List<TargetBaseInfo> list = targetBaseInfoMapper.selectList(wrapper);
        List<TargetBaseInfoVO> dataVOList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(p-> dataVOList.add(BeanUtil.toBean(p, TargetBaseInfoVO.class)));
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
    public ResponseVO<IPage<TargetBaseInfoVO>> pageInfo(TargetBaseInfoPageDTO pageDTO) {
        IPage<TargetBaseInfo> page = new Page<>();
        // Page number and size are narrowed to int before paging.
        page.setCurrent(pageDTO.getCurrent().intValue());
        page.setSize(pageDTO.getSize().intValue());
        LambdaQueryWrapper<TargetBaseInfo> wrapper = Wrappers.lambdaQuery();
        // Newest records come first.
        wrapper.orderByDesc(TargetBaseInfo::getCreateTime);
        IPage<TargetBaseInfo> pageList = targetBaseInfoMapper.selectPage(page, wrapper);
        List<TargetBaseInfoVO> voList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(pageList.getRecords())){
            pageList.getRecords().forEach(v-> voList.add(BeanUtil.toBean(v, TargetBaseInfoVO.class)));
        }
        Page<TargetBaseInfoVO> result = new Page<>();
        // Copies the paging fields from the page that selectPage filled, and the records are then
        // replaced with VOs.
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
        // The extension check is case-sensitive, so a file ending in ".XLSX" is rejected.
        if(!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))){
            return ResponseVO.error("文件格式错误");
        }
        List<TargetBaseInfoExcelVO> excelList = ExcelUtil.importProgram(file, TargetBaseInfoExcelVO.class);
        // Excel rows are mapped to entities before the batch save.
        List<TargetBaseInfo> list= ListPageUtil.DoToVo(excelList, TargetBaseInfo.class);
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    /**
     * excel导出
     *
     * @param pageDTO
     * @param response
     */
    @Override
    public void exportExcel(TargetBaseInfoDTO pageDTO, HttpServletResponse response){
        // An empty wrapper selects every row.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<TargetBaseInfo> list = targetBaseInfoMapper.selectList(wrapper);
        List<TargetBaseInfoExcelVO> vos= ListPageUtil.DoToVo(list, TargetBaseInfoExcelVO.class);
        ExcelUtil.exportData(vos, response, TargetBaseInfoExcelVO.class, "");
    }

}
