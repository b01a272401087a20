/*
 * Declares the service contract for ZzllBd records. It provides DTO CRUD, list and paged queries
 * over the inherited MyBatis-Plus IService. Instead of a single Excel pair it has two separate
 * upload/export pairs and a no-argument treeList.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.ZzllBd;
import com.cysalia.system.pojo.dto.ZzllBdDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzllBd} 服务类
 *
 */
public interface ZzllBdService extends IService<ZzllBd> {

    ResponseVO save(ZzllBdInsertDTO dto);

    ResponseVO updateByDTO(ZzllBdUpdateDTO dto);

    /**
     * A List<String> argument binds here rather than to the inherited removeByIds(Collection), so
     * the caller gets a ResponseVO.
     */
    ResponseVO removeByIds(List<String> idsArray);

    ResponseVO<ZzllBdVO> getById(String bdId);

    ResponseVO<List<ZzllBdVO>> queryList(ZzllBdDTO dto);

    ResponseVO<IPage<ZzllBdVO>> pageInfo(ZzllBdPageDTO dto);

    ResponseVO uploadZhongduiExcel(MultipartFile zhongduiExcel);

    /**
     * Takes no query DTO, so the caller passes no criteria for this export. The output goes only
     * to the HttpServletResponse.
     */
    void exportZhongduiExcel(HttpServletResponse response);

    ResponseVO uploadShaoweiExcel(MultipartFile shaoweiExcel);

    /**
     * Like exportZhongduiExcel, takes only the response and returns nothing.
     */
    void exportShaoweiExcel(HttpServletResponse response);

    /**
     * Takes no input and returns one ZzllBdVO inside the ResponseVO rather than a list.
     */
    ResponseVO<ZzllBdVO> treeList();
}
