/*
 * Maintains a tree of dictionary entries linked by parentId, with Redis caching of reads. Each
 * cache key starts with REDIS_HEAD. After every successful add, update or delete, all such keys
 * are removed and queryAllDict is resubmitted to the executor to rebuild the full-tree cache.
 * Reads try the cache first, then the database. Trees are built either in memory from one full
 * select (sortDict) or with one query per node (setChild). The same rebuild runs once at startup
 * through initCacheData.
 */
package com.cysalia.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;
import com.cysalia.system.mapper.SysDictMapper;
import com.cysalia.system.pojo.dto.DictDto;
import com.cysalia.system.pojo.entity.SysDict;
import com.cysalia.system.service.ISysDictService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 字典表 服务实现类
 * </p>
 */
@Service
@Slf4j
public class SysDictServiceImpl extends ServiceImpl<SysDictMapper, SysDict> implements ISysDictService {
    /**
     * Shared prefix, so one deleteKeysByHead call clears both the full-tree entry and every cached
     * page.
     */
    private static final String REDIS_HEAD = "sysMouldUnitCache-";
    private final RedisService redisService;
    /**
     * Runs cache rebuilds off the calling thread; writes return without waiting for the rebuild.
     */
    private final ExecutorService service;
    public SysDictServiceImpl(RedisService redisService, ExecutorService service) {
        this.service = service;
        this.redisService = redisService;
    }

    @Override
    public ResponseVO<SysDict> addDict(SysDict dict) {
        // A null or 0 parent marks a top-level entry. Its value must be unique among top-level
        // entries, and a null parent is stored as 0 so the root filter in queryAllDict matches it.
        // Child entries get no duplicate check.
        if (dict.getParentId() == null ||dict.getParentId()==0L) {
            LambdaQueryWrapper<SysDict> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.eq(SysDict::getValue, dict.getValue());
            queryWrapper.and(wrap ->
                   wrap.isNull(SysDict::getParentId)
                            .or()
                            .eq(SysDict::getParentId, 0)
            );
            List<SysDict> sysDicts = baseMapper.selectList(queryWrapper);
            if (sysDicts != null && sysDicts.size() > 0) {
                return ResponseVO.error("该名称的字典已经存在！");
            }
            dict.setParentId(0L);
        }
        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        dict.setCreateBy(loginUser.getUserId());
        dict.setCreateTime(LocalDateTime.now());
        int insert = baseMapper.insert(dict);
        if (insert == 1) {
            // 更新缓存
            redisService.deleteKeysByHead(REDIS_HEAD);
            initCacheData();
            return ResponseVO.successData(dict);
        } else {
            return ResponseVO.error("字典保存失败！");
        }

    }

    @Override
    public ResponseVO<SysDict> updateDictById(SysDict dict) {
        // updateById needs the key; the check returns an error before the audit fields are set.
        if (dict.getId() == null) {
            return ResponseVO.error("字典id不可以为null!");
        }
        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        dict.setUpdateBy(loginUser.getUserId());
        dict.setUpdateTime(LocalDateTime.now());
        int count = baseMapper.updateById(dict);
        if (count == 1) {
            // 更新缓存
            redisService.deleteKeysByHead(REDIS_HEAD);
            initCacheData();
            return ResponseVO.successData(dict);
        } else {
            return ResponseVO.error("根据id更新字典失败！");
        }
    }

    @Override
    public ResponseVO<Integer> deleteDictByIds(List<Long> ids) {
        int i = baseMapper.deleteBatchIds(ids);
        // The cache is refreshed only when at least one row was removed; the count is returned
        // even when it is 0.
        if (i > 0) {
            // 更新缓存
            redisService.deleteKeysByHead(REDIS_HEAD);
            initCacheData();
        }
        return ResponseVO.successData(i);
    }

    @Override
    public ResponseVO<List<SysDict>> queryAllDict() {
        // The same key is read by queryDictByName and queryByLabel.
        String key= REDIS_HEAD+"queryAllDit";
        List<SysDict> cacheData = redisService.getCacheObject(key);
        // An empty cached list still counts as a hit here, because an empty table is cached as an
        // empty list.
        if (cacheData != null) {
            return ResponseVO.successData(cacheData);
        }
        log.info("全部字典无缓存，数据库获取");
        LambdaQueryWrapper<SysDict> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByAsc(SysDict::getId);
        List<SysDict> sysDictList = baseMapper.selectList(wrapper);
        List<SysDict>topDictS=new ArrayList<>();
        if (CollectionUtils.isNotEmpty(sysDictList)) {
            Long flag=0L;
            // Long.equals with 0L skips rows whose parentId is null, so only entries stored with
            // parent 0 become roots.
            topDictS = sysDictList.stream().filter(p -> flag.equals(p.getParentId())).collect(Collectors.toList());
            // Rows are ordered by id ascending, so each children list keeps id order.
            sortDict(topDictS,sysDictList);
        }
        redisService.setCacheObject(key,topDictS);
        return ResponseVO.successData(topDictS);
    }

    @Override
    public ResponseVO<SysDict> queryDictByName(String name) {
        String key= REDIS_HEAD+"queryAllDit";
        List<SysDict> cacheData = redisService.getCacheObject(key);
        // The cached list holds top-level entries with children nested inside, so only top-level
        // values are compared here. An empty cached list falls back to the database.
        if (CollectionUtils.isNotEmpty(cacheData)) {
            List<SysDict> match = cacheData.stream().filter(p -> Objects.equals(name, p.getValue())).collect(Collectors.toList());
            SysDict sysDict =CollectionUtils.isEmpty(match)?null:match.get(0);
            return ResponseVO.successData(sysDict);
        }
        log.info("无全部缓存，数据库获取");
        // A blank name returns success with no data and no query.
        if (StringUtils.isNotEmpty(name)) {
            LambdaQueryWrapper<SysDict> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SysDict::getValue, name);
            // Children under different parents may share a value; as with the cache, the first match
            // is returned.
            List<SysDict> found = baseMapper.selectList(wrapper);
            SysDict sysDict = CollectionUtils.isEmpty(found) ? null : found.get(0);
            // The match gets its subtree attached by recursive queries before it is returned.
            setChild(sysDict);
            return ResponseVO.successData(sysDict);
        } else {
            return ResponseVO.success(null);
        }

    }

    @Override
    public ResponseVO<List<SysDict>> queryByLabel(String label) {
        String key= REDIS_HEAD+"queryAllDit";
        List<SysDict> cacheData = redisService.getCacheObject(key);
        if (CollectionUtils.isNotEmpty(cacheData)) {
            // All top-level cached entries with an equal label are returned, not just the first.
            List<SysDict> match = cacheData.stream().filter(p -> Objects.equals(label, p.getLabel())).collect(Collectors.toList());
            return ResponseVO.successData(match);
        }
        log.info("无全部缓存，数据库获取");
        if (StringUtils.isNotEmpty(label)) {
            LambdaQueryWrapper<SysDict> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(SysDict::getLabel, label);
            // Each match gets its full subtree through setChild, one query per node.
            wrapper.orderByAsc(SysDict::getId);
            List<SysDict> sysDictS = baseMapper.selectList(wrapper);
            if (CollectionUtils.isNotEmpty(sysDictS)) {
                for (SysDict dict : sysDictS) {
                    setChild(dict);
                }
            }
            return ResponseVO.successData(sysDictS);

        } else {
            return ResponseVO.success(null);
        }
    }

    @Override
    public ResponseVO<IPage<SysDict>> queryPage(DictDto dictDto) {
        // The serialized DTO is part of the key, so each distinct filter and page, such as current
        // 1, size 10 and name "a", is cached separately until the next write clears the prefix.
        String key= REDIS_HEAD+"queryPage"+ JSON.toJSONString(dictDto);
        IPage<SysDict> cacheData = redisService.getCacheObject(key);
        if (cacheData != null) {
            return ResponseVO.successData(cacheData);
        }
        log.info("该分页参数下无缓存数据，数据库获取");
        // Current and size must be non-null, or intValue throws.
        Page<SysDict> page = new Page<>(dictDto.getCurrent().intValue(), dictDto.getSize().intValue());
        LambdaQueryWrapper<SysDict> queryWrapper = new LambdaQueryWrapper<>();
        // Only root entries are paged and filtered; their descendants are attached afterwards,
        // whatever their value or label.
        queryWrapper.eq(SysDict::getParentId, 0);
        queryWrapper.like(StringUtils.isNotEmpty(dictDto.getName()), SysDict::getValue, dictDto.getName());
        queryWrapper.like(StringUtils.isNotEmpty(dictDto.getLabel()), SysDict::getLabel, dictDto.getLabel());
        queryWrapper.orderByDesc(SysDict::getId);
        IPage<SysDict> iPage = baseMapper.selectPage(page, queryWrapper);
        if (iPage.getRecords() != null && !iPage.getRecords().isEmpty()) {
            for (SysDict dict : iPage.getRecords()) {
                setChild(dict);
            }
        }
        redisService.setCacheObject(key,iPage);
        return ResponseVO.successData(iPage);
    }

    @PostConstruct
    public void initCacheData(){
        service.submit((Runnable) this::queryAllDict);
    }

    private void setChild(SysDict dict) {
        if (StringUtils.isEmpty(dict)) {
            return;
        }
        LambdaQueryWrapper<SysDict> childQuery = new LambdaQueryWrapper<>();
        // Depth-first walk with one select per visited node.
        childQuery.eq(SysDict::getParentId, dict.getId());
        List<SysDict> sysDicts = baseMapper.selectList(childQuery);
        // A leaf keeps whatever children value it already had; no empty list is set.
        if (CollectionUtils.isEmpty(sysDicts)) {
            return;
        }
        for (SysDict sysDict : sysDicts) {
            setChild(sysDict);
        }
        // Assigned after each child's own subtree is filled, so the whole branch is complete on
        // return.
        dict.setChildren(sysDicts);

    }

    /**
     * Links children in memory from the already-loaded full list. Each level scans the whole list
     * per node, so no extra queries are made.
     */
    private void sortDict(List<SysDict> top,List<SysDict> all) {
        if (CollectionUtils.isEmpty(top) || CollectionUtils.isEmpty(all)) {
            return;
        }
        for (SysDict dict:top) {
            // Objects.equals tolerates null ids and parent ids without throwing.
            List<SysDict> children = all.stream().filter(p -> Objects.equals(dict.getId(), p.getParentId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(children)) {
                continue;
            }
            dict.setChildren(children);
            sortDict(children,all);
        }
    }
}
