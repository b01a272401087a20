/*
 * Declares the service contract for ZzllBdStatistics records. It extends the MyBatis-Plus IService
 * and adds DTO-based create, update, delete, lookup, listing, paging and Excel import and export.
 * All added methods except the export answer with a ResponseVO.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.ZzllBdStatistics;
import com.cysalia.system.pojo.dto.ZzllBdStatisticsDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdStatisticsInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdStatisticsPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdStatisticsUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdStatisticsVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzllBdStatistics} 服务类
 *
 */
public interface ZzllBdStatisticsService extends IService<ZzllBdStatistics> {

    ResponseVO save(ZzllBdStatisticsInsertDTO dto);

    ResponseVO updateByDTO(ZzllBdStatisticsUpdateDTO dto);

    /**
     * Overloads the inherited removeByIds. A List<String> of statistics ids resolves to this more
     * specific signature.
     */
    ResponseVO removeByIds(List<String> statisticsIds);

    /**
     * A String id binds here instead of to the inherited getById(Serializable), so the caller
     * receives a wrapped VO.
     */
    ResponseVO<ZzllBdStatisticsVO> getById(String statisticsId);

    ResponseVO<List<ZzllBdStatisticsVO>> queryList(ZzllBdStatisticsDTO dto);

    ResponseVO<IPage<ZzllBdStatisticsVO>> pageInfo(ZzllBdStatisticsPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Returns void and sends its output through the HttpServletResponse. It takes the same DTO
     * type as queryList.
     */
    void exportExcel(ZzllBdStatisticsDTO dto, HttpServletResponse response);
}
