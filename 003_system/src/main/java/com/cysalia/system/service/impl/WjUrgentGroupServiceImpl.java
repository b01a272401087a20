/*
 * Supplies create, update, delete, single lookup, full list, paged list, Excel import and Excel
 * export for WjUrgentGroup rows, returning ResponseVO wrappers. Each write copies a DTO into a
 * WjUrgentGroup entity with BeanUtil.toBean, runs it through the injected mapper, and on success
 * copies the entity into a WjUrgentGroupVO. Both list and page queries order by create time
 * descending before converting entities to VOs. Import validates the file extension, maps sheet
 * rows to entities and uses the inherited batch save; export reads all rows and streams them to
 * the HTTP response.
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
import com.cysalia.system.mapper.WjUrgentGroupMapper;
import com.cysalia.system.pojo.WjUrgentGroup;
import com.cysalia.system.pojo.dto.WjUrgentGroupDTO;
import com.cysalia.system.pojo.dto.insertdto.WjUrgentGroupInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjUrgentGroupPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjUrgentGroupUpdateDTO;
import com.cysalia.system.pojo.vo.WjUrgentGroupVO;
import com.cysalia.system.pojo.vo.excelvo.WjUrgentGroupExcelVO;
import com.cysalia.system.service.WjUrgentGroupService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 应急分队表
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class WjUrgentGroupServiceImpl extends ServiceImpl<WjUrgentGroupMapper, WjUrgentGroup> implements WjUrgentGroupService {

    /**
     * Final, so Lombok's constructor injects it; uploadExcel is the only method that bypasses it,
     * using the inherited saveBatch.
     */
    private final WjUrgentGroupMapper wjUrgentGroupMapper;

    /**
     * The insert count decides the outcome: 1 gives the VO, 0 gives "新增失败". The VO comes from the
     * model after insert, so values the insert stores back into it are included.
     */
    @Override
    public ResponseVO save(WjUrgentGroupInsertDTO saveDTO) {

        WjUrgentGroup model = BeanUtil.toBean(saveDTO, WjUrgentGroup.class);

        return wjUrgentGroupMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, WjUrgentGroupVO.class)) :
                ResponseVO.error("新增失败");
    }


    /**
     * A row is updated only if its id matches the DTO's id; 0 affected rows yields "修改失败". The VO
     * shows the submitted values rather than the row as re-read from the table.
     */
    @Override
    public ResponseVO updateByDTO(WjUrgentGroupUpdateDTO updateDTO) {

        WjUrgentGroup model = BeanUtil.toBean(updateDTO, WjUrgentGroup.class);

        return wjUrgentGroupMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, WjUrgentGroupVO.class)) :
                ResponseVO.error("修改失败");
    }

    /**
     * Any positive count is success, so deleting ids [x, y] where only y exists returns count 1
     * and "删除成功".
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {

        return wjUrgentGroupMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    /**
     * Wrapped as success whatever selectById returns; an absent row does not produce an error
     * response here.
     */
    @Override
    public ResponseVO<WjUrgentGroupVO> getById(String id) {
        // 根据ID查询
        WjUrgentGroup model = wjUrgentGroupMapper.selectById(id);

        // 转换
        WjUrgentGroupVO modelVO = BeanUtil.toBean(model, WjUrgentGroupVO.class);

        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<WjUrgentGroupVO>> queryList(WjUrgentGroupDTO queryDTO) {

        // No conditions are added, only the ordering below, so the whole table is listed.
        LambdaQueryWrapper<WjUrgentGroup> wrapper = Wrappers.lambdaQuery();

        // 时间倒序排
        wrapper.orderByDesc(WjUrgentGroup::getCreateTime);

        // 开始查询
        List<WjUrgentGroup> list = wjUrgentGroupMapper.selectList(wrapper);

        // 上面查询条件结果list不为空 则进行实体类转换VO
        List<WjUrgentGroupVO> dataVOList = new ArrayList<>();
        // An empty query result leaves dataVOList empty, giving the caller an empty list, not
        // null.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p ->
                    dataVOList.add(BeanUtil.toBean(p, WjUrgentGroupVO.class))
            );
        }

        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<WjUrgentGroupVO>> pageInfo(WjUrgentGroupPageDTO pageDTO) {

        // MyBatis-Plus counts pages from 1: current 3 with size 5 returns rows 11 to 15, newest
        // first.
        IPage<WjUrgentGroup> page = new Page<>();
        //mybatis-plus 分页 从1 开始
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<WjUrgentGroup> wrapper = Wrappers.lambdaQuery();

        // 时间倒序排
        wrapper.orderByDesc(WjUrgentGroup::getCreateTime);

        // 分页开始查询
        IPage<WjUrgentGroup> pageList = wjUrgentGroupMapper.selectPage(page, wrapper);

        //VO转换
        List<WjUrgentGroupVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, WjUrgentGroupVO.class)));
        }

        // Paging fields (current, size, total) are copied from the page that selectPage filled;
        // setRecords must come after the copy, otherwise the copied entity records would stay in
        // place of the VOs.
        Page<WjUrgentGroupVO> result = new Page<>();
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);

        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Both checks must fail to reject: "list.xls" and "list.xlsx" pass, while "list.csv" or an
        // upper-case "LIST.XLS" returns "文件格式错误".
        if (!file.getOriginalFilename().endsWith(".xls") &&
                !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }

        // Rows are parsed into the Excel VO type and then converted to WjUrgentGroup entities by
        // ListPageUtil.DoToVo.
        List<WjUrgentGroupExcelVO> excelList = ExcelUtil.importProgram(file, WjUrgentGroupExcelVO.class);
        List<WjUrgentGroup> list = ListPageUtil.DoToVo(excelList, WjUrgentGroup.class);
        // Uses the inherited ServiceImpl batch save rather than the injected mapper; its boolean
        // selects the message.
        return this.saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(WjUrgentGroupDTO pageDTO, HttpServletResponse response) {
        // Unconditioned raw wrapper: every row is exported, in database order, not sorted by
        // create time.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<WjUrgentGroup> list = wjUrgentGroupMapper.selectList(wrapper);
        List<WjUrgentGroupExcelVO> vos = ListPageUtil.DoToVo(list, WjUrgentGroupExcelVO.class);
        // The sheet is written into the response itself, so no ResponseVO is returned.
        ExcelUtil.exportData(vos, response, WjUrgentGroupExcelVO.class, "");
    }
}
