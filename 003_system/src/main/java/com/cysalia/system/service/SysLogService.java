package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.system.pojo.dto.SysLogDto;
import com.cysalia.system.pojo.entity.SysLog;

/**
 * Does not extend IService, so only these two methods are available.
 */
public interface SysLogService {

    /**
     * 自定义 记录系统日志
     * @param sysLog
     * @return SysLog
     */
    SysLog recordLog(SysLog sysLog);

    /**
     * 日志条件分页查询
     * @param logDto
     * @return IPage
     */
    IPage<SysLog> queryPage(SysLogDto logDto);
}
