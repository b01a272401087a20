/*
 * Serves the administrative-region table in three forms: a tree of levels, the children of one
 * parent code, and a name lookup by code. allTree and queryByPid first read a Redis key, query the
 * database only on a miss, and then store the result under that key. allTree builds the tree
 * through queryAll, which loads each type level separately and links rows whose pid equals a
 * parent's regionCode. initAreaData calls allTree so the tree cache can be filled before the first
 * request.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.redis.RedisService;
import com.cysalia.system.mapper.SysRegionCodeMapper;
import com.cysalia.system.pojo.entity.SysRegionCode;
import com.cysalia.system.service.SysRegionCodeService;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 行政区划 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class SysRegionCodeServiceImpl extends ServiceImpl<SysRegionCodeMapper, SysRegionCode> implements SysRegionCodeService {

    /**
     * Holds the cached results of allTree and queryByPid.
     */
    private final RedisService redisService;

    public SysRegionCodeServiceImpl(RedisService redisService) {
        this.redisService = redisService;
    }

    /**
     * 省
     */
    private static final String SHEN = "0";
    /**
     * 市
     */
    private static final String SHI = "1";

    /**
     * 县
     */
    private static final String XIAN = "2";

    /**
     * Concatenated directly with the method name, and for queryByPid also the pid, with no
     * separator.
     */
    private static final String CACHE_HEAD = "sysAreaCode";

    @Override
    public ResponseVO<List<SysRegionCode>> allTree() {
        // Resolves to the key "sysAreaCodequeryAll".
        String key = CACHE_HEAD + "queryAll";

        List<SysRegionCode> cacheData = redisService.getCacheObject(key);
        // Any non-null cached value counts as a hit, so an empty list that was cached earlier is
        // served from the cache rather than re-queried.
        if (cacheData != null) {
            return ResponseVO.successData(cacheData);
        }
        log.info("无缓存,查询数据库获取行政区划树");
        List<SysRegionCode> sysRegionCodes = queryAll();
        // Stored through the two-argument call, without the 15-day lifetime that queryByPid
        // passes.
        redisService.setCacheObject(key, sysRegionCodes);
        return ResponseVO.successData(sysRegionCodes);
    }

    @Override
    public List<SysRegionCode> queryAll() {
        List<SysRegionCode> shen = queryByType(SHEN);
        List<SysRegionCode> shi = queryByType(SHI);
        List<SysRegionCode> xian = queryByType(XIAN);

        // The highest level with rows becomes the roots. With provinces the tree has up to three
        // levels; with no type "0" rows the type "1" rows become roots; with neither, the type "2"
        // rows are returned flat.
        if (CollectionUtils.isNotEmpty(shen)) {
            // Cities are linked to provinces and then counties to those same city objects, so the
            // counties appear under their cities inside the province tree.
            setChildren(shen, shi);
            if (CollectionUtils.isNotEmpty(shi)) {
                setChildren(shi, xian);
            }
            return shen;
        } else if (CollectionUtils.isNotEmpty(shi)) {
            setChildren(shi, xian);
            return shi;
        } else {
            return xian;
        }
    }

    @Override
    public ResponseVO<List<SysRegionCode>> queryByPid(String pid) {
        // For example, pid "A" gives the key "sysAreaCodequeryByPidA", and a null pid becomes the
        // text "null" in the key.
        String key = CACHE_HEAD + "queryByPid" + pid;
        List<SysRegionCode> cacheData = redisService.getCacheObject(key);
        if (cacheData != null) {
            return ResponseVO.successData(cacheData);
        }
        log.info("根据pid查区域无缓存，数据库获取");
        LambdaQueryWrapper<SysRegionCode> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysRegionCode::getPid, pid);
        List<SysRegionCode> sysRegionCodes = baseMapper.selectList(wrapper);
        // The list is cached even when empty, with a 15-day lifetime.
        redisService.setCacheObject(key, sysRegionCodes, 15L, TimeUnit.DAYS);
        return ResponseVO.successData(sysRegionCodes);
    }

    @Override
    public String queryNameByCode(String code) {
        // A null or blank code returns null without querying.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        LambdaQueryWrapper<SysRegionCode> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysRegionCode::getRegionCode, code);
        // Codes may repeat. Fetching one row keeps selectOne from failing on several matching rows and
        // takes whichever row comes first.
        wrapper.last("fetch first 1 rows only");
        SysRegionCode data = baseMapper.selectOne(wrapper);
        // Returns null when no row has this code.
        return data == null ? null : data.getRegionName();
    }

    /**
     * Loads and caches the tree if the key is absent; when the key is already cached, the call
     * only reads it.
     */
    public void initAreaData() {
        allTree();
    }


    /**
     * Loads all rows of one level; the type argument is one of the SHEN, SHI and XIAN constants.
     */
    private List<SysRegionCode> queryByType(String type) {
        LambdaQueryWrapper<SysRegionCode> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(SysRegionCode::getType, type);

        return baseMapper.selectList(wrapper);
    }

    /**
     * Appends to each parent's existing children list, so getChildren must return a non-null
     * mutable list. The nested loop compares every parent with every child, so cost grows with the
     * product of the two sizes. A child whose pid matches no parent's regionCode is left out of
     * the tree.
     */
    private void setChildren(List<SysRegionCode> sups, List<SysRegionCode> downs) {
        if (CollectionUtils.isEmpty(sups) || CollectionUtils.isEmpty(downs)) {
            return;
        }

        for (SysRegionCode sup : sups) {
            for (SysRegionCode down : downs) {
                if (Objects.equals(sup.getRegionCode(), down.getPid())) {
                    sup.getChildren().add(down);
                }
            }
        }
    }

}
