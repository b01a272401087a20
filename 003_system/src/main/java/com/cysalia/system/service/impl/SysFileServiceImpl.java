/*
 * Provides the create, update, delete, single lookup, full list and paged list operations for file
 * records, each going straight to SysFileMapper and wrapping the outcome in a ResponseVO. Writes
 * turn the incoming DTO into a SysFile entity with BeanUtil, and reads turn each SysFile entity
 * into a SysFileVO the same way. Write methods decide between success and error from the
 * affected-row count the mapper returns. Both list operations order by createTime, newest first.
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
import com.cysalia.system.mapper.SysFileMapper;
import com.cysalia.system.pojo.dto.SysFileDTO;
import com.cysalia.system.pojo.dto.insertdto.SysFileInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.SysFilePageDTO;
import com.cysalia.system.pojo.dto.updatedto.SysFileUpdateDTO;
import com.cysalia.system.pojo.entity.SysFile;
import com.cysalia.system.pojo.vo.SysFileVO;
import com.cysalia.system.service.SysFileService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 文件
 */
@Service
public class SysFileServiceImpl extends ServiceImpl<SysFileMapper, SysFile> implements SysFileService {

    private static final Logger log = LoggerFactory.getLogger(SysFileServiceImpl.class);

    /**
     * Injected through the constructor; every method here calls it directly instead of the
     * inherited baseMapper.
     */
    private final SysFileMapper sysFileMapper;

/**
 *  新增文件
 *
 * @param saveDTO saveDTO
 * @return 新增后的文件
 */
    @Override
    public ResponseVO save(SysFileInsertDTO saveDTO) {
        // Copies same-named fields from the DTO into a new entity; the VO below is built from this
        // same object after the insert, so it also carries any key the insert writes back.
        SysFile model = BeanUtil.toBean(saveDTO,SysFile.class);
        // insert returns the number of affected rows, so any count above 0 counts as success.
        return sysFileMapper.insert(model) > NumberUtils.INTEGER_ZERO ?
        ResponseVO.successData(BeanUtil.toBean(model, SysFileVO.class)) :
        ResponseVO.error("新增失败");
    }
/**
 *  修改文件
 *
 * @param updateDTO updateDTO
 * @return 修改后的文件
 */
    @Override
    public ResponseVO updateByDTO(SysFileUpdateDTO updateDTO) {
        SysFile model = BeanUtil.toBean(updateDTO,SysFile.class);
        // updateById matches on the id copied from the DTO; 0 rows (for example an unknown id)
        // gives the error, and the returned VO is built from the DTO's values rather than re-read
        // from the database.
        return sysFileMapper.updateById(model) > NumberUtils.INTEGER_ZERO ?
                ResponseVO.successData(BeanUtil.toBean(model, SysFileVO.class)) :
                ResponseVO.error("修改失败");
    }

    /**
     * 根据Id删除文件
     *
     * @param ids ids
     * @return 删除结果
     */
    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Success needs only one deleted row: for ids [a, b] where only a exists, the count is 1
        // and the call reports success.
        return sysFileMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功") : ResponseVO.error("删除失败");
    }

/**
 * 根据Id获取文件
 *
 * @param id  id
 * @return SysFileVO
 */
@Override
    public ResponseVO<SysFileVO> getById(String id) {
        SysFile model = sysFileMapper.selectById(id);
        // There is no not-found branch; whatever selectById returned is converted and wrapped as a
        // success.
        SysFileVO modelVO = BeanUtil.toBean(model,SysFileVO.class);
        return ResponseVO.successData(modelVO);
    }

/**
* 查询全部文件，按创建时间倒序
*
* @return List<SysFileVO>
*/
@Override
    public ResponseVO<List<SysFileVO>> queryList(SysFileDTO queryDTO) {
    LambdaQueryWrapper<SysFile> wrapper = Wrappers.lambdaQuery();
    // Every row is loaded, newest createTime first.
    wrapper.orderByDesc(SysFile::getCreateTime);
        List<SysFile> list = sysFileMapper.selectList(wrapper);
        List<SysFileVO> dataVOList = new ArrayList<>();
        // An empty result still yields an empty list rather than null.
        if (CollectionUtils.isNotEmpty(list)) {
          list.forEach(sysFile -> {
            SysFileVO sysFileVO = BeanUtil.toBean(sysFile,SysFileVO.class);
            dataVOList.add(sysFileVO);
            });
        }
        return ResponseVO.successData(dataVOList);
    }

/**
* 分页查询文件，按创建时间倒序
*
* @param pageDTO 分页参数
* @return 当前页数据
*/
@Override
public ResponseVO<IPage<SysFileVO>> pageInfo(SysFilePageDTO pageDTO) {
IPage<SysFile> page = new Page<>();
// current and size from the DTO become the page window that selectPage applies to the query.
page.setCurrent(pageDTO.getCurrent());
page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<SysFile> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(SysFile::getCreateTime);
IPage<SysFile> pageList = sysFileMapper.selectPage(page, wrapper);
List<SysFileVO> voList = new ArrayList<>();
if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
    pageList.getRecords().forEach(sysFile -> {
    SysFileVO sysFileVO = BeanUtil.toBean(sysFile,SysFileVO.class);
    voList.add(sysFileVO);
    });
}
IPage<SysFileVO> result = new Page<>();
// Paging fields are copied from page, the object passed to selectPage, into a new page typed for
// VOs; the entity records are then replaced by the converted list.
BeanUtils.copyProperties(page, result);
    result.setRecords(voList);
return ResponseVO.successData(result);
}

    public SysFileServiceImpl(SysFileMapper sysFileMapper) {
        this.sysFileMapper = sysFileMapper;
    }
}
