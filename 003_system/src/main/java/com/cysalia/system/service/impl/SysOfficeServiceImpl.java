/*
 * Keeps an office hierarchy stored as flat rows. Each row has a parentId, a comma-separated
 * parentIds path of ancestor ids, and an encoded code built from one four-digit segment per level.
 * On add and update, checkOffice first validates the parent and fills the path, and createCode
 * then assigns the next sibling code. A move also rewrites the path and code prefix of every
 * descendant, and a delete removes descendants recursively. The full tree is cached in Redis under
 * one key. After each write the key is deleted and rebuilt on the executor, and a read that finds
 * no cache builds the tree from the database.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.redis.RedisService;
import com.cysalia.system.mapper.SysOfficeMapper;
import com.cysalia.system.pojo.dto.SysOfficeDto;
import com.cysalia.system.pojo.entity.SysOffice;
import com.cysalia.system.service.ISysOfficeService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SysOfficeServiceImpl extends ServiceImpl<SysOfficeMapper, SysOffice> implements ISysOfficeService {

    @Resource
    private RedisService redisService;

    /**
     * Combined with "AllOffice" to form the single Redis key that every cache read, write and
     * delete here uses.
     */
    private static final String CACHE_KEY = "officeCathe";

    @Resource
    private ExecutorService executorService;

    @Override
    public ResponseVO<SysOffice> addSysOffice(SysOfficeDto officeDto) {
        SysOffice office = BeanUtil.toBean(officeDto, SysOffice.class);

        // On success checkOffice fills parentIds and parentName from the parent; it returns an
        // error only when the given parent does not exist, or is the office itself or one of its
        // descendants.
        ResponseVO<SysOffice> responseVO = checkOffice(office);
        if (responseVO != null) {
            return responseVO;
        }

        // Runs after checkOffice has confirmed the parent exists, because createCode leaves
        // encoded unset when the parent is missing.
        createCode(office);

        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        office.setCreateBy(loginUser.getUserId());
        office.setCreateTime(LocalDateTime.now());
        baseMapper.insert(office);
        //刷新缓存
        executorService.submit(() -> {
            redisService.deleteObject(CACHE_KEY + "AllOffice");
            setAllCache();
        });
        return ResponseVO.successData(office);
    }

    @Override
    public ResponseVO<SysOffice> updateSysOffice(SysOfficeDto officeDto) {

        SysOffice office = BeanUtil.toBean(officeDto, SysOffice.class);
        // Any code sent by the client is dropped, so encoded becomes non-null only when a move
        // runs createCode below; that state decides whether descendants are rewritten after the
        // update.
        office.setEncoded(null);

        if (office.getOfficeId() == null) {
            return ResponseVO.error("数据主键不可以为空!");
        }
        // Because officeId is set here, checkOffice also rejects a parent that is this office or
        // one of its descendants.
        ResponseVO<SysOffice> responseVO = checkOffice(office);
        if (responseVO != null) {
            return responseVO;
        }

        SysOffice oldData = baseMapper.selectById(office.getOfficeId());
        if (oldData == null) {
            return ResponseVO.error("数据库不存在该条数据!");
        }

        //上级机构变更时重新生成编码
        if (office.getParentId() != null) {
            // A move is detected only when a parentId is supplied and differs from the stored one;
            // for example, moving from parent 5 to 7 assigns the next code under 7, while a null
            // parentId never produces a new code.
            if (!Objects.equals(oldData.getParentId(), office.getParentId())) {
                createCode(office);
            }
        }

        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        office.setUpdateBy(loginUser.getUserId());
        office.setUpdateTime(LocalDateTime.now());

        // The office row is written before its descendants are cascaded; updateChildren takes the
        // new path and code from this in-memory object.
        baseMapper.updateById(office);
        // Only a move sets a new code above; the descendants then take the new parentIds and prefix.
        if (office.getEncoded() != null) {
            updateChildren(office);
        }
        //刷新缓存
        executorService.submit(() -> {
            redisService.deleteObject(CACHE_KEY + "AllOffice");
            setAllCache();
        });
        return ResponseVO.successData(office);
    }


    @Override
    public int deleteSysOffice(Long officeId) {
        int count = baseMapper.deleteById(officeId);
        // deleteById returns 1 only when the row existed; an unknown id returns 0 and skips both
        // the cascade and the cache refresh.
        if (count == 1) {
            //同时删除下方机构集合
            deleteChildren(officeId);
            //刷新缓存
            executorService.submit(() -> {
                redisService.deleteObject(CACHE_KEY + "AllOffice");
                setAllCache();
            });
        }
        return count;
    }

    @Override
    public List<SysOffice> queryAllOffice() {
        List<SysOffice> cacheList = redisService.getCacheObject(CACHE_KEY + "AllOffice");
        // On a miss or an empty cache, a rebuild is scheduled and the tree is built from the
        // database for this call; getAll can return null, and then so does this method.
        if (CollectionUtils.isEmpty(cacheList)) {
            executorService.submit(this::setAllCache);
            return getAll();
        }
        return cacheList;
    }

    @Override
    public ResponseVO<SysOffice> queryByOfficeId(Long officeId) {

        SysOffice office = baseMapper.selectById(officeId);
        if (office == null) {
            return ResponseVO.error("该机构不存在");
        }

        LambdaQueryWrapper<SysOffice> wrapper = new LambdaQueryWrapper<>();
        // Finds candidate descendants by a substring match on the path; a looser hit (id 1 also
        // matches "12,31") is not attached, because setChildren links rows only through parentId
        // chains that start at this office.
        wrapper.like(SysOffice::getParentIds, String.valueOf(office.getOfficeId()));
        List<SysOffice> officeList = baseMapper.selectList(wrapper);

        setChildren(office, officeList);

        return ResponseVO.successData(office);
    }

    @Override
    public SysOffice queryOfficeById(Long officeId) {
        return baseMapper.selectById(officeId);
    }

    @Override
    public ResponseVO<List<SysOffice>> queryByName(String name) {
        QueryWrapper<SysOffice> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotEmpty(name)) {
            queryWrapper.like("name", name);
        }
        List<SysOffice> offices = baseMapper.selectList(queryWrapper);
        // The whole table is loaded once so each match can be given its subtree; with an empty
        // name every office matches, so descendants appear both at the top level and nested under
        // their ancestors.
        List<SysOffice> officesAll = baseMapper.selectList(new QueryWrapper<>());
        if (offices == null || offices.size() == 0) {
            return ResponseVO.successData(new ArrayList<>());
        }
        offices.forEach(sysOffice -> setChildren(sysOffice, officesAll));
        return ResponseVO.successData(offices);
    }


    @Override
    public List<SysOffice> queryByIdsNotTree(List<Long> ids) {
        QueryWrapper<SysOffice> queryWrapper = new QueryWrapper<>();
        // Returns the rows as stored, with no child lists built.
        queryWrapper.in("office_id", ids);
        return baseMapper.selectList(queryWrapper);
    }

    @Override
    public ResponseVO<Integer> deleteBatch(List<Long> officeIds) {
        // The count covers only the listed rows; deleting [3] when office 3 has two children
        // returns 1, though the children are removed too.
        int count = baseMapper.deleteBatchIds(officeIds);
        for (Long officeId : officeIds) {
            deleteChildren(officeId);
        }
        //刷新缓存
        executorService.submit(() -> {
            redisService.deleteObject(CACHE_KEY + "AllOffice");
            setAllCache();
        });
        return ResponseVO.successData(count);
    }


    /**
     * 设置缓存
     */
    public void setAllCache() {
        List<SysOffice> all = getAll();
        // Nothing is written when getAll finds no rows or no root, so the key stays absent and
        // every queryAllOffice call reads the database again.
        if (CollectionUtils.isEmpty(all)) {
            return;
        }
        redisService.setCacheObject(CACHE_KEY + "AllOffice", all);
    }


    /**
     * 获取全部机构并设置树形结构
     */
    public List<SysOffice> getAll() {
        List<SysOffice> offices = baseMapper.selectList(new QueryWrapper<>());
        if (offices == null || offices.size() == 0) {
            return null;
        }

        List<SysOffice> maxOffices = new ArrayList<>();
        for (SysOffice office : offices) {
            // A root has neither a parentId nor a parentIds path; every root then gets its subtree
            // from the same flat list.
            if (Objects.isNull(office.getParentId()) && StringUtils.isEmpty(office.getParentIds())) {
                maxOffices.add(office);
            }
        }
        // With rows present but no root, this returns null rather than an empty list.
        if (maxOffices.size() == 0) {
            return null;
        }

        for (SysOffice office : maxOffices) {
            setChildren(office, offices);
        }
        return maxOffices;
    }

    private void deleteChildren(Long officeId) {
        QueryWrapper<SysOffice> queryWrapper = new QueryWrapper<>();
        // Depth-first: each direct child is deleted and then searched for its own children by
        // parent_id, one query per node, so the whole subtree goes.
        queryWrapper.eq("parent_id", officeId);
        List<SysOffice> offices = baseMapper.selectList(queryWrapper);
        if (offices == null || offices.size() == 0) {
            return;
        }


        for (SysOffice office : offices) {
            baseMapper.deleteById(office.getOfficeId());
            deleteChildren(office.getOfficeId());
        }
    }

    /**
     * After a move, gives each descendant its new parentIds and the moved office's new code as the
     * prefix of its own, keeping its last four digits.
     */
    private void updateChildren(SysOffice office) {
        QueryWrapper<SysOffice> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("parent_id", office.getOfficeId());
        for (SysOffice child : baseMapper.selectList(queryWrapper)) {
            // The child's path is the moved office's path plus the office's id; for office 7 with
            // path "1,4", each child gets "1,4,7".
            child.setParentIds(office.getParentIds() + "," + office.getOfficeId());
            if (child.getEncoded() != null) {
                // Keeps the child's own last segment behind the new prefix; with new office code
                // "00020003" and child code "000100050002", the child becomes "000200030002".
                child.setEncoded(office.getEncoded() + child.getEncoded().substring(child.getEncoded().length() - 4));
            }
            baseMapper.updateById(child);
            // Recursion runs after the child is updated, so grandchildren build on the child's new
            // path and code.
            updateChildren(child);
        }
    }

    /**
     * 检查机构
     *
     * @param office 机构实体
     */
    private ResponseVO<SysOffice> checkOffice(SysOffice office) {
        if (StringUtils.isNotEmpty(office.getParentId())) {
            SysOffice parent = baseMapper.selectById(office.getParentId());
            if (parent == null) {
                return ResponseVO.error("设置的上级机构不存在!");
            }

            // The parent's path plus its id; parent 4 with path "1" gives "1,4", and a root parent
            // 1 with no path gives "1".
            String parentIds = parent.getParentIds();
            if (parentIds == null) {
                parentIds = String.valueOf(parent.getOfficeId());
            } else {
                parentIds = parentIds + "," + parent.getOfficeId();
            }
            // An office cannot move under itself or under one of its own descendants.
            if (office.getOfficeId() != null && ("," + parentIds + ",").contains("," + office.getOfficeId() + ",")) {
                return ResponseVO.error("上级机构不能是本机构或其下级机构!");
            }
            // parentIds and parentName are filled only when a parent is given; otherwise whatever
            // the DTO carried is left unchanged.
            office.setParentIds(parentIds);
            office.setParentName(parent.getName());
        }
        return null;
    }


    /**
     * 创建机构编码
     *
     * @param office 机构
     */
    private void createCode(SysOffice office) {
        LambdaQueryWrapper<SysOffice> queryWrapper = new LambdaQueryWrapper<>();
        // Codes are sorted as strings, which orders them correctly because every segment is four
        // digits wide, so the first row holds the highest sibling code.
        queryWrapper.orderByDesc(SysOffice::getEncoded);
        if (StringUtils.isEmpty(office.getParentId())) {
            queryWrapper.isNull(SysOffice::getParentId);
            List<SysOffice> offices = baseMapper.selectList(queryWrapper);
            if (offices == null || offices.isEmpty()) {
                office.setEncoded("0001");
            } else {
                // The top level increments the highest root code: "0007" becomes "0008", and past
                // "9999" the format yields five digits ("10000").
                int code = Integer.parseInt(offices.get(0).getEncoded());
                code++;
                office.setEncoded(String.format("%04d", code));
            }
            return;
        }


        queryWrapper.eq(SysOffice::getParentId, office.getParentId());
        List<SysOffice> offices = baseMapper.selectList(queryWrapper);
        if (offices == null || offices.isEmpty()) {
            SysOffice parent = baseMapper.selectById(office.getParentId());
            if (parent == null) {
                return;
            }
            // The first child of a parent appends "0001" to the parent's code; a parent coded
            // "0002" gives "00020001".
            office.setEncoded(parent.getEncoded() + "0001");
        } else {
            String encode = offices.get(0).getEncoded();
            // The prefix of the highest sibling is kept and its last four digits are incremented;
            // "00020005" becomes "00020006".
            String endNum = encode.substring(encode.length() - 4);
            int code = Integer.parseInt(endNum);
            code++;
            office.setEncoded(encode.substring(0, encode.length() - 4) + String.format("%04d", code));
        }

    }

    private void setChildren(SysOffice office, List<SysOffice> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (SysOffice item : list) {
            // Each node scans the whole list for rows whose parentId equals its id and then
            // recurses into each match, so the full subtree is attached in place on the given
            // objects.
            if (Objects.equals(office.getOfficeId(), item.getParentId())) {
                office.getChild().add(item);
                setChildren(item, list);
            }
        }
    }
}
