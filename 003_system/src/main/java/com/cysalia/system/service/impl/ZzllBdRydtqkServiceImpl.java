/*
 * Provides create, update, delete, lookup, grouped summary, paging and Excel import/export for
 * ZzllBdRydtqk records on top of MyBatis-Plus. Single-row work and queries go through the injected
 * mapper, while the batch save in imports uses the inherited ServiceImpl. Incoming DTOs are turned
 * into the entity with BeanUtil.toBean and written through the mapper. On success, the entity is
 * converted to ZzllBdRydtqkVO for the ResponseVO payload. queryList either groups rows by mc with
 * summed counts or lists one bdnm's rows, and in both cases adds four totals to the returned map.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.core.utiles.ListPageUtil;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.system.mapper.ZzllBdRydtqkMapper;
import com.cysalia.system.pojo.ZzllBdRydtqk;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdRydtqkInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdRydtqkPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdRydtqkUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdRydtqkVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdRydtqkExcelVO;
import com.cysalia.system.service.ZzllBdRydtqkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ZzllBdRydtqkServiceImpl extends ServiceImpl<ZzllBdRydtqkMapper, ZzllBdRydtqk> implements ZzllBdRydtqkService {

    private static final Logger log = LoggerFactory.getLogger(ZzllBdRydtqkServiceImpl.class);
    /**
     * Set once by the constructor at the end of the class; every query here goes through it.
     */
    private final ZzllBdRydtqkMapper zzllBdRydtqkMapper;


    @Override
    public ResponseVO save(ZzllBdRydtqkInsertDTO saveDTO) {
        ZzllBdRydtqk model = BeanUtil.toBean(saveDTO, ZzllBdRydtqk.class);
        // The VO is built from the entity after insert, so any field the mapper fills in during
        // insert appears in the response; a count of zero gives the error response.
        return zzllBdRydtqkMapper.insert(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdRydtqkVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(ZzllBdRydtqkUpdateDTO updateDTO) {
        ZzllBdRydtqk model = BeanUtil.toBean(updateDTO, ZzllBdRydtqk.class);
        // updateById matches on the entity's id field, so a DTO whose id matches no row updates
        // nothing and yields the error response.
        return zzllBdRydtqkMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdRydtqkVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs at least one deleted row, so a list where only some ids exist still
        // reports success.
        return zzllBdRydtqkMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ZzllBdRydtqkVO> getById(String id) {
        ZzllBdRydtqk model = zzllBdRydtqkMapper.selectById(id);
        ZzllBdRydtqkVO modelVO = BeanUtil.toBean(model, ZzllBdRydtqkVO.class);
        return ResponseVO.successData(modelVO);
    }

    // 未指定bdnm时按mc分组汇总各数量，否则查询该bdnm下的记录；两种情况都附带各数量合计
    @Override
    public ResponseVO<Map> queryList(ZzllBdRydtqkDTO queryDTO) {
        if (StringUtils.isEmpty(queryDTO.getBdnm())) {
            QueryWrapper<ZzllBdRydtqk> queryWrapper = new QueryWrapper<>();
            // Aliasing each SUM back to its column name lets MyBatis-Plus map the aggregates onto
            // entity fields, so each entity holds one mc with summed sys, bzs, zws and kcds, and
            // other fields stay unset. For example, two rows with mc A and sys 3 and 5 become one
            // entity with mc A and sys 8.
            queryWrapper.select("mc", "SUM(sys) as sys", "SUM(bzs) as bzs", "SUM(zws) as zws", "SUM(kcds) as kcds")
                    .groupBy("mc");
            List<ZzllBdRydtqk> zzllBdRydtqks = zzllBdRydtqkMapper.selectList(queryWrapper);
            Map returnMap = new HashMap<>();
            returnMap.put("list", zzllBdRydtqks);
            // Summing the group totals gives the same figure as summing every row in the table,
            // since each row falls in exactly one mc group.
            int sysSum = zzllBdRydtqks.stream().mapToInt(ZzllBdRydtqk::getSys).sum();
            returnMap.put("现有数", sysSum);
            int zwsSum = zzllBdRydtqks.stream().mapToInt(ZzllBdRydtqk::getZws).sum();
            returnMap.put("在位数", zwsSum);
            int bzsSum = zzllBdRydtqks.stream().mapToInt(ZzllBdRydtqk::getBzs).sum();
            returnMap.put("编制数", bzsSum);
            int kcdsSum = zzllBdRydtqks.stream().mapToInt(ZzllBdRydtqk::getKcds).sum();
            returnMap.put("可出动数", kcdsSum);
            return ResponseVO.successData(returnMap);
        } else {
            LambdaQueryWrapper<ZzllBdRydtqk> wrapper = Wrappers.lambdaQuery();
            wrapper.eq(ZzllBdRydtqk::getBdnm, queryDTO.getBdnm());
            // Ordering by rylbnm gives the listed records a stable order for display.
            wrapper.orderByAsc(ZzllBdRydtqk::getRylbnm);
            List<ZzllBdRydtqk> list = zzllBdRydtqkMapper.selectList(wrapper);
            List<ZzllBdRydtqkVO> dataVOList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdRydtqkVO.class)));
            }
            Map returnMap = new HashMap<>();
            returnMap.put("list", dataVOList);
            // These totals are taken from the converted VOs, so they cover only the rows of the
            // requested bdnm.
            int sysSum = dataVOList.stream().mapToInt(ZzllBdRydtqkVO::getSys).sum();
            returnMap.put("现有数", sysSum);
            int zwsSum = dataVOList.stream().mapToInt(ZzllBdRydtqkVO::getZws).sum();
            returnMap.put("在位数", zwsSum);
            int bzsSum = dataVOList.stream().mapToInt(ZzllBdRydtqkVO::getBzs).sum();
            returnMap.put("编制数", bzsSum);
            int kcdsSum = dataVOList.stream().mapToInt(ZzllBdRydtqkVO::getKcds).sum();
            returnMap.put("可出动数", kcdsSum);
            return ResponseVO.successData(returnMap);
        }
    }

    @Override
    public ResponseVO<IPage<ZzllBdRydtqkVO>> pageInfo(ZzllBdRydtqkPageDTO pageDTO) {
        // Page number and size come straight from the DTO; the wrapper below has no conditions, so
        // paging spans the whole table.
        IPage<ZzllBdRydtqk> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        LambdaQueryWrapper<ZzllBdRydtqk> wrapper = Wrappers.lambdaQuery();
        IPage<ZzllBdRydtqk> pageList = zzllBdRydtqkMapper.selectPage(page, wrapper);

        List<ZzllBdRydtqkVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzllBdRydtqkVO.class)));
        }
        Page<ZzllBdRydtqkVO> result = new Page<>();
        // Paging metadata comes from page, the object passed to selectPage, and the records are
        // then replaced by the converted VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    /**
     * 导入
     *
     * @param file 文件
     */
    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The suffix check on the original file name is case-sensitive, so a name ending in .XLSX
        // takes the format-error branch.
        if (file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx")) {
            List<ZzllBdRydtqkExcelVO> excelList = ExcelUtil.importProgram(file, ZzllBdRydtqkExcelVO.class);
            // Sheet rows are mapped to entities and then handed as one list to saveBatch from the
            // inherited ServiceImpl; its boolean result picks the message.
            List<ZzllBdRydtqk> list = ListPageUtil.DoToVo(excelList, ZzllBdRydtqk.class);
            return saveBatch(list)
                    ? ResponseVO.success("导入成功")
                    : ResponseVO.error("导入失败");
        } else {
            return ResponseVO.error("文件格式错误");
        }

    }

    @Override
    public void exportExcel(ZzllBdRydtqkDTO pageDTO, HttpServletResponse response) {
        // The raw wrapper has no conditions, so every row of the table is read and converted to
        // the Excel view class before being written to the response.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<ZzllBdRydtqk> list = zzllBdRydtqkMapper.selectList(wrapper);
        List<ZzllBdRydtqkExcelVO> vos = ListPageUtil.DoToVo(list, ZzllBdRydtqkExcelVO.class);
        ExcelUtil.exportData(vos, response, ZzllBdRydtqkExcelVO.class, "");
    }

    public ZzllBdRydtqkServiceImpl(ZzllBdRydtqkMapper zzllBdRydtqkMapper) {
        this.zzllBdRydtqkMapper = zzllBdRydtqkMapper;
    }
}
