/*
 * Stores operation-log entries and returns filtered, paged views of them. recordLog inserts one
 * entry through the inherited baseMapper. queryPage builds a QueryWrapper from whichever DTO
 * filters are set and sorts by oper_time, newest first.
 */
package com.cysalia.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.utiles.StringUtils;
import com.cysalia.system.mapper.SysLogMapper;
import com.cysalia.system.pojo.dto.SysLogDto;
import com.cysalia.system.pojo.entity.SysLog;
import com.cysalia.system.service.SysLogService;

import org.springframework.stereotype.Service;

/**
 * 日志服务
 *
 */
@Service
public class SysLogServiceImpl extends ServiceImpl<SysLogMapper, SysLog> implements SysLogService {

    @Override
    public SysLog recordLog(SysLog sysLog) {
        int insert = baseMapper.insert(sysLog);
        if (insert == 1) {
            return sysLog;
        }
        return null;
    }

    @Override
    public IPage<SysLog> queryPage(SysLogDto sysLogDto) {
        // 设置分页
        Page<SysLog> page = new Page<>(sysLogDto.getCurrent().intValue(), sysLogDto.getSize().intValue());
        // 查询控制器
        QueryWrapper<SysLog> queryWrapper = new QueryWrapper<>();
        //操作类型
        if (StringUtils.isNotEmpty(sysLogDto.getBusinessType())) {
            // Filters are ANDed together, and any filter left empty is skipped.
            queryWrapper.eq("business_type", sysLogDto.getBusinessType());
        }
        //模块
        if (StringUtils.isNotEmpty(sysLogDto.getTitle())) {
            // like matches the title as a substring (LIKE %title%), unlike the exact matches on
            // business_type and user_name.
            queryWrapper.like("title", sysLogDto.getTitle());
        }
        //用户
        if (StringUtils.isNotEmpty(sysLogDto.getUserName())) {
            queryWrapper.eq("user_name", sysLogDto.getUserName());
        }
        //操作状态，-1 表示不过滤
        if (sysLogDto.getStatus() != null && sysLogDto.getStatus() != -1) {
            queryWrapper.eq("status", sysLogDto.getStatus());
        }
        //操作时间
        if (StringUtils.isNotEmpty(sysLogDto.getStartTime()) && StringUtils.isNotEmpty(sysLogDto.getEndTime())) {
            // Both bounds are exclusive and apply only when both are given; a start time without
            // an end time, or the reverse, filters nothing.
            queryWrapper.gt("oper_time", sysLogDto.getStartTime());
            queryWrapper.lt("oper_time", sysLogDto.getEndTime());
        }
        // 排序
        queryWrapper.orderByDesc("oper_time");
        return baseMapper.selectPage(page, queryWrapper);
    }


}
