/*
 * Keeps unit records that point to a parent unit through fjnm, which holds the parent's nm, and
 * serves them as CRUD, as pages and as one tree rooted at nm 911600000. treeList rebuilds that
 * tree from all rows, orders each level by bdxh and stores the root in Redis under NMTREE; it runs
 * at startup and after each Excel import. The two imports link rows to parents by trimmed bdjc
 * name. The first import only updates existing units. The second inserts or updates by nm and
 * resolves parents only after every row has been read.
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
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.redis.RedisService;
import com.cysalia.system.mapper.ZzllBdMapper;
import com.cysalia.system.pojo.ZzllBd;
import com.cysalia.system.pojo.dto.ZzllBdDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdExcelVO;
import com.cysalia.system.pojo.vo.excelvo.ZzllBdZhongduiExcelVO;
import com.cysalia.system.service.ZzllBdService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@RequiredArgsConstructor
public class ZzllBdServiceImpl extends ServiceImpl<ZzllBdMapper, ZzllBd> implements ZzllBdService {

    private static final Logger log = LoggerFactory.getLogger(ZzllBdServiceImpl.class);

    private final ZzllBdMapper zzllBdMapper;
    private final RedisService redisService;

    // 根节点NM常量
    private static final Integer rootNM = 911600000;
    /**
     * Redis key for the cached root VO. treeList writes it on every call, so any rebuild also
     * refreshes the cache.
     */
    private static final String NMTREE = "NMTREE"; // 缓存键

    // 项目启动自动执行该方法
    @PostConstruct
    public void setAllCache() {
        // treeList already writes NMTREE, so this stores the same root a second time. If the root
        // row is missing, treeList throws, and the exception escapes this startup callback, so the
        // bean cannot be created.
        ResponseVO<ZzllBdVO> response = treeList();
        if (response.isSuccess() && response.getData() != null) {
            redisService.setCacheObject(NMTREE, response.getData());
        }
    }

    @Override
    public ResponseVO save(ZzllBdInsertDTO saveDTO) {
        ZzllBd model = BeanUtil.toBean(saveDTO, ZzllBd.class);
        // insert returns the affected row count, so any count above zero counts as success and the
        // model is echoed back as a VO.
        return zzllBdMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdVO.class)) : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(ZzllBdUpdateDTO updateDTO) {
        ZzllBd model = BeanUtil.toBean(updateDTO, ZzllBd.class);
        return zzllBdMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ZzllBdVO.class)) : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs only one deleted row, so a list where only some ids match still reports
        // success.
        return zzllBdMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ZzllBdVO> getById(String id) {
        // The result is wrapped as success whether or not a row with this id exists.
        ZzllBd model = zzllBdMapper.selectById(id);
        ZzllBdVO modelVO = BeanUtil.toBean(model, ZzllBdVO.class);
        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<ZzllBdVO>> queryList(ZzllBdDTO queryDTO) {
        // The wrapper has no conditions and queryDTO is not read, so every row is returned.
        LambdaQueryWrapper<ZzllBd> wrapper = Wrappers.lambdaQuery();
        List<ZzllBd> list = zzllBdMapper.selectList(wrapper);
        List<ZzllBdVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<ZzllBdVO>> pageInfo(ZzllBdPageDTO pageDTO) {
        IPage<ZzllBd> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<ZzllBd> wrapper = Wrappers.lambdaQuery();
        // bdfh and bdjc are fuzzy (LIKE) matches and qinwuleixing is an exact match. Each
        // condition applies only when its DTO value is non-empty.
        wrapper.like(StringUtils.isNotEmpty(pageDTO.getBdfh()), ZzllBd::getBdfh, pageDTO.getBdfh());
        wrapper.like(StringUtils.isNotEmpty(pageDTO.getBdjc()), ZzllBd::getBdjc, pageDTO.getBdjc());
        wrapper.eq(StringUtils.isNotEmpty(pageDTO.getQinwuleixing()), ZzllBd::getQinwuleixing, pageDTO.getQinwuleixing());
        IPage<ZzllBd> pageList = zzllBdMapper.selectPage(page, wrapper);
        List<ZzllBdVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ZzllBdVO.class)));
        }
        Page<ZzllBdVO> result = new Page<>();
        // Copies paging metadata such as current, size and total from the page handed to
        // selectPage. The records are then replaced with the converted VOs.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadZhongduiExcel(MultipartFile file) {
        // Updates existing units only. Each row's name must match exactly one stored unit, and
        // nothing is inserted.
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        List<ZzllBdZhongduiExcelVO> rows = ExcelUtil.importProgram(file, ZzllBdZhongduiExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }

        List<ZzllBd> allUnits = zzllBdMapper.selectList(Wrappers.lambdaQuery());
        Map<String, ZzllBd> unitsByName = buildUnitNameMap(allUnits);
        List<ZzllBd> updates = new ArrayList<>(rows.size());
        for (int i = 0; i < rows.size(); i++) {
            ZzllBdZhongduiExcelVO row = rows.get(i);
            String unitName = normalizeName(row.getBdjc());
            if (unitName == null) {
                // The reported row is i + 2, so the first data row (i = 0) appears as row 2.
                return ResponseVO.error("第" + (i + 2) + "行名称不能为空");
            }
            ZzllBd model = unitsByName.get(unitName);
            if (model == null) {
                return ResponseVO.error("第" + (i + 2) + "行名称对应的单位不存在或不唯一：" + unitName);
            }
            String parentName = normalizeName(row.getParentUnitName());
            if (parentName == null) {
                // Only the root unit may leave its parent blank; the root's fjnm is cleared.
                if (!rootNM.equals(model.getNm())) {
                    return ResponseVO.error("第" + (i + 2) + "行父级单位不能为空");
                }
                model.setFjnm(null);
            } else {
                ZzllBd parent = unitsByName.get(parentName);
                if (parent == null || parent.getNm() == null) {
                    // Every validation return comes before updateBatchById, so a single bad row
                    // stops the import with nothing written. The earlier rows were changed in
                    // memory only.
                    return ResponseVO.error("第" + (i + 2) + "行父级单位不存在或不唯一：" + parentName);
                }
                model.setFjnm(parent.getNm());
            }
            model.setQinwuleixing(row.getQinwuleixing());
            model.setMubiaomingcheng(row.getMubiaomingcheng());
            model.setBdfh(row.getBdfh());
            updates.add(model);
        }
        if (!updateBatchById(updates)) {
            return ResponseVO.error("导入失败");
        }
        // The rebuild throws if the root row no longer exists. Because the method rolls back on
        // any exception, the batch update is then undone.
        refreshTreeCache();
        return ResponseVO.success("导入成功");
    }

    @Override
    public void exportZhongduiExcel(HttpServletResponse response) {
        // Writes an empty list, so the download holds only the header row built from the VO class.
        ExcelUtil.exportData(Collections.emptyList(), response, ZzllBdZhongduiExcelVO.class, "中队导入模板", "中队");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseVO uploadShaoweiExcel(MultipartFile file) {
        if (!isExcelFile(file)) {
            return ResponseVO.error("文件格式错误，请上传xls或xlsx文件");
        }
        // Upserts by nm: a row whose nm matches a stored unit updates that unit, and any other row
        // becomes a new unit.
        List<ZzllBdExcelVO> rows = ExcelUtil.importProgram(file, ZzllBdExcelVO.class);
        if (CollectionUtils.isEmpty(rows)) {
            return ResponseVO.error("导入文件中没有数据");
        }

        List<ZzllBd> allUnits = zzllBdMapper.selectList(Wrappers.lambdaQuery());
        // Units without an nm are left out, and among stored units sharing an nm the last one read
        // wins.
        Map<Integer, ZzllBd> unitsByNm = new HashMap<>();
        for (ZzllBd unit : allUnits) {
            if (unit.getNm() != null) {
                unitsByNm.put(unit.getNm(), unit);
            }
        }
        Map<String, ZzllBd> unitsByName = buildUnitNameMap(allUnits);
        List<ZzllBd> inserts = new ArrayList<>();
        List<ZzllBd> updates = new ArrayList<>();
        // Keyed by object identity, so lookups do not depend on the model's field values. Those
        // values keep changing as the second pass sets fjnm.
        Map<ZzllBd, String> parentNames = new IdentityHashMap<>();

        for (int i = 0; i < rows.size(); i++) {
            ZzllBdExcelVO row = rows.get(i);
            String unitName = normalizeName(row.getBdjc());
            if (row.getNm() == null) {
                return ResponseVO.error("第" + (i + 2) + "行内码不能为空");
            }
            if (unitName == null) {
                return ResponseVO.error("第" + (i + 2) + "行名称不能为空");
            }
            ZzllBd model = unitsByNm.get(row.getNm());
            boolean isNew = model == null;
            if (isNew) {
                model = new ZzllBd();
            }
            copyShaoweiFields(row, model);
            // The parent name is only remembered here. Resolving it waits until every row is
            // known, so a row may name a parent that appears later in the file.
            parentNames.put(model, normalizeName(row.getParentUnitName()));
            if (isNew) {
                inserts.add(model);
                // Registering the new model lets the second pass find it again from the row's nm.
                unitsByNm.put(model.getNm(), model);
            } else {
                updates.add(model);
            }
            // Replaces any existing entry, including the null marker for a shared stored name, so
            // the last file row with a name wins.
            unitsByName.put(unitName, model);
        }

        // Second pass. By now every unit from the file is in both maps, so parent names resolve
        // against stored units and all file rows together.
        for (int i = 0; i < rows.size(); i++) {
            ZzllBd model = unitsByNm.get(rows.get(i).getNm());
            String parentName = parentNames.get(model);
            if (parentName == null) {
                if (!rootNM.equals(model.getNm())) {
                    return ResponseVO.error("第" + (i + 2) + "行父级单位不能为空");
                }
                model.setFjnm(null);
            } else {
                ZzllBd parent = unitsByName.get(parentName);
                // A parent found by name must still have an nm, because its nm becomes the child's
                // fjnm.
                if (parent == null || parent.getNm() == null) {
                    return ResponseVO.error("第" + (i + 2) + "行父级单位不存在或不唯一：" + parentName);
                }
                model.setFjnm(parent.getNm());
            }
        }
        // Inserts run before updates. Both happen inside the method's transaction, which the cache
        // rebuild can still roll back.
        if (!inserts.isEmpty() && !saveBatch(inserts)) {
            return ResponseVO.error("导入失败");
        }
        if (!updates.isEmpty() && !updateBatchById(updates)) {
            return ResponseVO.error("导入失败");
        }
        refreshTreeCache();
        return ResponseVO.success("导入成功");
    }

    @Override
    public void exportShaoweiExcel(HttpServletResponse response) {
        ExcelUtil.exportData(Collections.emptyList(), response, ZzllBdExcelVO.class, "哨位导入模板", "哨位");
    }

    @Override
    public ResponseVO<ZzllBdVO> treeList() {
        // 1. 从数据库查询所有节点
        LambdaQueryWrapper<ZzllBd> wrapper = Wrappers.lambdaQuery();
        List<ZzllBd> list = zzllBdMapper.selectList(wrapper);
        List<ZzllBdVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ZzllBdVO.class)));
        }

        // 2. 构建节点映射表（NM -> VO）
        Map<Integer, ZzllBdVO> nodeMap = new HashMap<>();
        for (ZzllBdVO node : dataVOList) {
            // If two rows share an nm, the later one replaces the earlier in the map.
            nodeMap.put(node.getNm(), node);
        }

        // 3. 找到根节点（NM=911600000）
        ZzllBdVO root = nodeMap.get(rootNM);
        if (root == null) {
            // Unchecked, so callers such as the imports and startup see an exception rather than
            // an error response.
            throw  new RuntimeException("根节点911600000不存在");
        }

        // 4. 构建树形结构（通过FJNM关联父子关系）
        for (ZzllBdVO zzllBdVO : dataVOList) {
            // The root is skipped so it is never attached as a child, even if its fjnm points at
            // another node.
            if (rootNM.equals(zzllBdVO.getNm())) {
                continue;
            }
            // A node whose fjnm matches no nm is left out of the tree. This relies on getChildren
            // returning a mutable list.
            ZzllBdVO parent = nodeMap.get(zzllBdVO.getFjnm());
            if (parent != null) {
                parent.getChildren().add(zzllBdVO);
            }
        }

        sortTree(root);

        // The root object itself is cached, so the whole nested tree is stored under one key.
        redisService.setCacheObject(NMTREE, root);
        return ResponseVO.successData(root);
    }

    /**
     * fjnm is not copied here; the second pass of the import sets it from the resolved parent.
     */
    private void copyShaoweiFields(ZzllBdExcelVO source, ZzllBd target) {
        target.setNm(source.getNm());
        target.setBdjc(source.getBdjc());
        target.setBdxh(source.getBdxh());
        target.setXsjd(source.getXsjd());
        target.setBdfh(source.getBdfh());
        target.setBdhfnm(source.getBdhfnm());
        target.setBzxh(source.getBzxh());
        target.setBzfh(source.getBzfh());
        target.setBzjc(source.getBzjc());
        target.setSortnum(source.getSortnum());
        target.setName(source.getName());
        target.setMubiaomingcheng(source.getMubiaomingcheng());
        target.setQinwuleixing(source.getQinwuleixing());
        target.setYongbingxitong(source.getYongbingxitong());
        target.setAnquanyuan(source.getAnquanyuan());
        target.setZiweishao(source.getZiweishao());
        target.setLoumenshao(source.getLoumenshao());
        target.setJianmenshao(source.getJianmenshao());
        target.setWeiqiangshao(source.getWeiqiangshao());
        target.setDongkoushao(source.getDongkoushao());
        target.setQiaojianshao(source.getQiaojianshao());
        target.setMenweishao(source.getMenweishao());
        target.setYoudongshao(source.getYoudongshao());
        target.setQitashao(source.getQitashao());
        target.setBuqiang(source.getBuqiang());
        target.setShouqiang(source.getShouqiang());
        target.setDanyao(source.getDanyao());
        target.setFangbaoqiang(source.getFangbaoqiang());
        target.setZhuanlunshouqiang(source.getZhuanlunshouqiang());
        target.setBuduibianma(source.getBuduibianma());
        target.setFeishashangdanyao(source.getFeishashangdanyao());
        target.setLon(source.getLon());
        target.setLat(source.getLat());
        target.setBianjiefanwei(source.getBianjiefanwei());
    }

    private Map<String, ZzllBd> buildUnitNameMap(List<ZzllBd> units) {
        Map<String, ZzllBd> result = new HashMap<>();
        for (ZzllBd unit : units) {
            String name = normalizeName(unit.getBdjc());
            // Blank names are skipped; a trimmed name that two units share maps to null, so a
            // lookup by it is refused as not unique.
            if (name != null) {
                // With three units all trimmed to "A", the map holds the first unit, then null,
                // then null again, because containsKey stays true.
                result.put(name, result.containsKey(name) ? null : unit);
            }
        }
        return result;
    }

    private String normalizeName(String name) {
        // A null, empty or whitespace-only name gives null, and "  Foo " gives "Foo". This lets
        // name lookups ignore surrounding spaces.
        return name == null || name.trim().isEmpty() ? null : name.trim();
    }

    private boolean isExcelFile(MultipartFile file) {
        // Only the original file name is checked, case-insensitively, so "Data.XLSX" passes and
        // the file content is not inspected.
        String fileName = file == null ? null : file.getOriginalFilename();
        return file != null && !file.isEmpty() && fileName != null &&
                (fileName.toLowerCase().endsWith(".xls") || fileName.toLowerCase().endsWith(".xlsx"));
    }

    private void refreshTreeCache() {
        // Relies on treeList writing NMTREE as a side effect; its return value is ignored.
        treeList();
    }

    private void sortTree(ZzllBdVO node) {
        if (node == null || CollectionUtils.isEmpty(node.getChildren())) {
            return;
        }
        // 对当前层级的子节点排序
        node.getChildren().sort(Comparator.comparingLong(vo -> parseSequence(vo.getBdxh())));

        // 递归处理每个子节点
        for (ZzllBdVO child : node.getChildren()) {
            // Recursion depth equals tree depth, so each level is sorted on its own.
            sortTree(child);
        }
    }

    // 逻辑序号解析方法
    private long parseSequence(String bdxh) {
        if (bdxh == null) return Long.MAX_VALUE;
        try {
            // 假设序号为纯数字字符串
            return Long.parseLong(bdxh.trim());
        } catch (NumberFormatException e) {
            // 若序号不符合预期格式，放到末尾
            return Long.MAX_VALUE;
        }
    }
}
