/*
 * Handles creating, updating, deleting, looking up and paging project records through
 * ProjectMapper and the inherited MyBatis-Plus ServiceImpl. Writes stamp audit fields from the
 * clock and from the logged-in user returned by AuthUtil, so they need an authenticated request.
 * List and page reads sort newest-created first and copy entities into ProjectVO with Hutool's
 * BeanUtil. The page query builds its optional filters with a lambda wrapper instead of a custom
 * mapper method.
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
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.system.mapper.ProjectMapper;
import com.cysalia.system.pojo.Project;
import com.cysalia.system.pojo.dto.ProjectDTO;
import com.cysalia.system.pojo.dto.insertdto.ProjectInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ProjectPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ProjectUpdateDTO;
import com.cysalia.system.pojo.vo.ProjectVO;
import com.cysalia.system.service.ProjectService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 项目服务实现类
 */
@Service
@RequiredArgsConstructor
public class ProjectServiceImpl extends ServiceImpl<ProjectMapper, Project> implements ProjectService {

    private static final Logger log = LoggerFactory.getLogger(ProjectServiceImpl.class);

    private final ProjectMapper projectMapper;

    @Override
    public ResponseVO save(ProjectInsertDTO saveDTO) {
        Project model = BeanUtil.toBean(saveDTO, Project.class);
        // Creation time and creator are set on the server, overriding any values copied from the
        // DTO.
        model.setCreateTime(LocalDateTime.now());
        model.setCreateUserId(AuthUtil.getLoginUser().getUserId());
        return projectMapper.insert(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ProjectVO.class))
                : ResponseVO.error("新增失败");
    }

    @Override
    public ResponseVO updateByDTO(ProjectUpdateDTO updateDTO) {
        Project model = BeanUtil.toBean(updateDTO, Project.class);
        model.setUpdateTime(LocalDateTime.now());
        // Stamps the update time and updating user on every update. The creation fields are left
        // as copied from the DTO.
        model.setUpdateUserId(AuthUtil.getLoginUser().getUserId());
        return projectMapper.updateById(model) > NumberUtils.INTEGER_ZERO ? ResponseVO.successData(BeanUtil.toBean(model, ProjectVO.class))
                : ResponseVO.error("修改失败");
    }

    @Override
    public ResponseVO removeByIds(List<String> ids) {
        // Returns success when at least one of the given ids matched a row. Ids with no row do not
        // cause an error.
        return projectMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<ProjectVO> getById(String id) {
        Project model = projectMapper.selectById(id);
        ProjectVO modelVO = BeanUtil.toBean(model, ProjectVO.class);

        return ResponseVO.successData(modelVO);
    }

    @Override
    public ResponseVO<List<ProjectVO>> queryList(ProjectDTO queryDTO) {
        LambdaQueryWrapper<Project> wrapper = Wrappers.lambdaQuery();
        // Newest projects come first, by createTime.
        wrapper.orderByDesc(Project::getCreateTime);
        List<Project> list = projectMapper.selectList(wrapper);
        List<ProjectVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, ProjectVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<ProjectVO>> pageInfo(ProjectPageDTO pageDTO) {
        // 分页
        Page<Project> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<Project> wrapper = Wrappers.lambdaQuery();
        // Each filter is added only when its value is non-blank, and it matches exactly. A type of
        // "  " adds no condition, while "A" matches only type "A".
        wrapper.eq(StringUtils.isNotBlank(pageDTO.getType()), Project::getType, pageDTO.getType());
        wrapper.eq(StringUtils.isNotBlank(pageDTO.getTargetName()), Project::getTargetName, pageDTO.getTargetName());
        wrapper.orderByDesc(Project::getCreateTime);
        // selectPage runs the filtered, sorted query for the requested page and fills page's
        // paging data. That page object is the source of the copy below.
        IPage<Project> pageList = projectMapper.selectPage(page, wrapper);
        List<ProjectVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, ProjectVO.class)));
        }
        Page<ProjectVO> result = new Page<>();
        // Copies paging fields from the mapper's page into the VO page. The entity records it also
        // carries are then replaced by the converted VO list.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }
}
