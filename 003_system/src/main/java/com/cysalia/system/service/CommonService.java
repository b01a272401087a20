package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.pojo.BaseQueryDTO;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.CommonDTO;
import com.cysalia.system.pojo.dto.CommonSaveDTO;
import com.cysalia.system.pojo.dto.CommonUpdateDTO;
import com.cysalia.system.pojo.entity.Common;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * 公共数据表 服务类
 */
public interface CommonService extends IService<Common> {

    /**
     * 添加公共数据
     *
     * @param commonSaveDto 公共数据保存对象
     * @return 新增对象
     */
    ResponseVO add(CommonSaveDTO commonSaveDto);

    /**
     * 修改公共数据
     *
     * @param commonUpdateDto 公共数据修改对象
     * @return 更新对象
     */
    ResponseVO updateByDTO(CommonUpdateDTO commonUpdateDto);

    /**
     * 删除公共数据
     *
     * @param baseQueryDto 主键对象
     * @return 删除对象
     */
    ResponseVO removeById(BaseQueryDTO baseQueryDto);

    /**
     * 通过id获取公共数据
     *
     * @param baseQueryDto 主键对象
     * @return 查询对象
     */
    ResponseVO<Common> getById(BaseQueryDTO baseQueryDto);

    /**
     * 公共数据列表模糊查询
     *
     * @param commonDto 公共查询对象
     * @return 查询返回对象
     */
    ResponseVO<List<Common>> list(CommonDTO commonDto);

    /**
     * 分页查询公共数据
     *
     * @param commonDto 分页查询对象
     * @return 分页返回对象
     */
    ResponseVO<IPage<Common>> page(CommonDTO commonDto);

    /**
     * 导出
     *
     * @param commonDto 分页查询对象
     */
    void exportExcel(CommonDTO commonDto, HttpServletResponse response);

}
