/*
 * Runs create, update, delete, lookup, paging and Excel import/export for ZzllBdRydtqkOrclTemp
 * rows on the datasource that @DS names "oracle", converting between DTOs, entities and VOs
 * through the injected mapper. queryList is the method that differs. Without a bdnm it sums SYS,
 * BZS, ZWS and KCDS per RYLBNM group over the whole table. With a bdnm it loads that value's rows
 * ordered by rylbnm. Both branches return a map holding "list" plus the four column totals under
 * fixed label keys.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.dynamic.datasource.annotation.DS;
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
import com.cysalia.system.mapper.ZzllBdRydtqkOrclTempMapper;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkOrclTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdRydtqkOrclTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdRydtqkOrclTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdRydtqkOrclTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzllBdRydtqkOrclTemp;
import com.cysalia.system.pojo.vo.ZzllBdRydtqkOrclTempVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdRydtqkOrclTempExcelVO;
import com.cysalia.system.service.ZzllBdRydtqkOrclTempService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 人员动态情况-oracle-temp 服务实现类
 * </p>
 */
@Slf4j
@Service
@DS("oracle")
@RequiredArgsConstructor
public class ZzllBdRydtqkOrclTempServiceImpl extends ServiceImpl<ZzllBdRydtqkOrclTempMapper, ZzllBdRydtqkOrclTemp> implements ZzllBdRydtqkOrclTempService {
    
    /**
     * Filled in by the Lombok-generated constructor, and of the same mapper type ServiceImpl uses,
     * so direct calls and the inherited saveBatch share one entity.
     */
    private final ZzllBdRydtqkOrclTempMapper zzllBdRydtqkOrclTempMapper;

    @Override
    public ResponseVO save(ZzllBdRydtqkOrclTempInsertDTO saveDTO) {
        ZzllBdRydtqkOrclTemp model = BeanUtil.toBean(saveDTO, ZzllBdRydtqkOrclTemp.class);

        // Any affected-row count above zero is success. The VO is built after the insert, so
        // values the insert sets on the model show up in it.
        return this.zzllBdRydtqkOrclTempMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdRydtqkOrclTempVO.class)) : ResponseVO.error("新增失败");
    }
    
    @Override
    public ResponseVO updateByDTO(ZzllBdRydtqkOrclTempUpdateDTO updateDTO) {
        ZzllBdRydtqkOrclTemp model = BeanUtil.toBean(updateDTO, ZzllBdRydtqkOrclTemp.class);

        // updateById needs the primary key in the DTO. No matching row gives 0 and the error
        // response.
        return this.zzllBdRydtqkOrclTempMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdRydtqkOrclTempVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // One batch delete for all ids, and a single deleted row is enough to report success.
        return this.zzllBdRydtqkOrclTempMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ZzllBdRydtqkOrclTempVO> getById(String id) {
        ZzllBdRydtqkOrclTemp model = this.zzllBdRydtqkOrclTempMapper.selectById(id);
        ZzllBdRydtqkOrclTempVO modelVO = BeanUtil.toBean(model, ZzllBdRydtqkOrclTempVO.class);

        // Returned as success even when selectById found nothing.
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<Map> queryList(ZzllBdRydtqkOrclTempDTO queryDTO) {
        Map<String, Object> returnMap = new HashMap<>();
        // An empty or missing bdnm selects the grouped whole-table summary. Otherwise the code
        // below filters to one bdnm.
        if (StringUtils.isEmpty(queryDTO.getBdnm())) {
            QueryWrapper<ZzllBdRydtqkOrclTemp> queryWrapper = new QueryWrapper<>();
            // The SQL aliases match the keys read back below. Oracle folds unquoted aliases to
            // upper case, which is why item.get("SYS") finds the summed column.
            queryWrapper.select("RYLBNM", "SUM(SYS) AS SYS", "SUM(BZS) AS BZS", "SUM(ZWS) AS ZWS", "SUM(KCDS) AS KCDS");
            queryWrapper.groupBy("RYLBNM");
            // Each map is one RYLBNM group. With rows A(SYS 3), A(SYS 5) and B(SYS 2), the list
            // holds A with SYS 8 and B with SYS 2.
            List<Map<String, Object>> list = zzllBdRydtqkOrclTempMapper.selectMaps(queryWrapper);
            returnMap.put("list", list);
            int sysSum = 0;
            int zwsSum = 0;
            int bzsSum = 0;
            int kcdsSum = 0;
            for (Map<String, Object> item : list) {
                // Summed columns arrive as a generic Number type, hence the cast and intValue. A
                // group whose values are all null sums to null and counts as 0. In the example
                // above sysSum ends at 10.
                sysSum +=  item.get("SYS") == null ? 0 : ((Number)item.get("SYS")).intValue();
                zwsSum +=  item.get("ZWS") == null ? 0 : ((Number)item.get("ZWS")).intValue();
                bzsSum +=  item.get("BZS") == null ? 0 : ((Number)item.get("BZS")).intValue();
                kcdsSum +=  item.get("KCDS") == null ? 0 : ((Number)item.get("KCDS")).intValue();
            }
            // The four totals sit beside "list" in the same map under these fixed keys, so the
            // reply structure matches the filtered branch.
            returnMap.put("现有数", sysSum);
            returnMap.put("在位数", zwsSum);
            returnMap.put("编制数", bzsSum);
            returnMap.put("可出动数", kcdsSum);
            return ResponseVO.successData(returnMap);
        }
        LambdaQueryWrapper<ZzllBdRydtqkOrclTemp> wrapper = Wrappers.lambdaQuery();
        // Exact match on bdnm, with rows ordered by rylbnm so they come back grouped by category.
        wrapper.eq(ZzllBdRydtqkOrclTemp::getBdnm, queryDTO.getBdnm());
        wrapper.orderByAsc(ZzllBdRydtqkOrclTemp::getRylbnm);

        List<ZzllBdRydtqkOrclTemp> list = this.zzllBdRydtqkOrclTempMapper.selectList(wrapper);

        List<ZzllBdRydtqkOrclTempVO> dataVOList = new ArrayList<>();

        // Skips conversion for a null or empty result. An empty list then yields four totals of 0.
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdRydtqkOrclTempVO.class)));
        }
        returnMap.put("list", dataVOList);
        int sysSum = 0;
        int zwsSum = 0;
        int bzsSum = 0;
        int kcdsSum = 0;
        // Each stream adds the per-row value and treats null as 0. Rows with sys 4, null and 6
        // give sysSum 10.
        sysSum = dataVOList.stream().mapToInt(v -> v.getSys() == null ? 0 : v.getSys().intValue()).sum();
        zwsSum = dataVOList.stream().mapToInt(v -> v.getZws() == null ? 0 : v.getZws().intValue()).sum();
        bzsSum = dataVOList.stream().mapToInt(v -> v.getBzs() == null ? 0 : v.getBzs().intValue()).sum();
        kcdsSum = dataVOList.stream().mapToInt(v -> v.getKcds() == null ? 0 : v.getKcds().intValue()).sum();
        returnMap.put("现有数", sysSum);
        returnMap.put("在位数", zwsSum);
        returnMap.put("编制数", bzsSum);
        returnMap.put("可出动数", kcdsSum);
        return ResponseVO.successData(returnMap);
    }

    @Override
    public ResponseVO<IPage<ZzllBdRydtqkOrclTempVO>> pageInfo(ZzllBdRydtqkOrclTempPageDTO pageDTO) {
        IPage<ZzllBdRydtqkOrclTemp> page = new Page<>();
        // Page numbers start at 1, so current 3 with size 20 asks for rows 41 to 60.
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());

        // No conditions, so paging runs over the whole table.
        LambdaQueryWrapper<ZzllBdRydtqkOrclTemp> wrapper = Wrappers.lambdaQuery();

        IPage<ZzllBdRydtqkOrclTemp> pageList = this.zzllBdRydtqkOrclTempMapper.selectPage(page, wrapper);

        List<ZzllBdRydtqkOrclTempVO> voList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzllBdRydtqkOrclTempVO.class)));
        }

        Page<ZzllBdRydtqkOrclTempVO> result = new Page<>();
        // Carries paging fields such as current, size and total over to the VO page before the
        // converted records replace the entity ones.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // Checks only the file-name suffix and is case-sensitive.
        if (!file.getOriginalFilename().endsWith(".xls") && !file.getOriginalFilename().endsWith(".xlsx")) {
            return ResponseVO.error("文件格式错误");
        }
        List<ZzllBdRydtqkOrclTempExcelVO> excelList =  ExcelUtil.importProgram(file, ZzllBdRydtqkOrclTempExcelVO.class);

        // Excel rows become entities and are stored by one saveBatch call, whose boolean result
        // picks the message.
        List<ZzllBdRydtqkOrclTemp> list = ListPageUtil.DoToVo(excelList, ZzllBdRydtqkOrclTemp.class);

        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(ZzllBdRydtqkOrclTempDTO pageDTO, HttpServletResponse response) {
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();

        // The wrapper has no conditions, so every row is exported.
        List<ZzllBdRydtqkOrclTemp> list = zzllBdRydtqkOrclTempMapper.selectList(wrapper);

        List<ZzllBdRydtqkOrclTempExcelVO> vos = ListPageUtil.DoToVo(list, ZzllBdRydtqkOrclTempExcelVO.class);
        // Writes the workbook directly into the HTTP response, so this method returns nothing.
        ExcelUtil.exportData(vos, response, ZzllBdRydtqkOrclTempExcelVO.class, "");
    }
}
