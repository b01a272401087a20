/*
 * Declares the service contract for WjUrgentGroup records on top of the MyBatis-Plus IService. It
 * adds DTO-driven create, update, delete, fetch, list and paged queries, plus Excel upload and
 * export. Every added method except the export reports back through a ResponseVO.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjUrgentGroup;
import com.cysalia.system.pojo.dto.WjUrgentGroupDTO;
import com.cysalia.system.pojo.dto.insertdto.WjUrgentGroupInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjUrgentGroupPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjUrgentGroupUpdateDTO;
import com.cysalia.system.pojo.vo.WjUrgentGroupVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link WjUrgentGroup} 服务类
 *
 */
public interface WjUrgentGroupService extends IService<WjUrgentGroup> {

    ResponseVO save(WjUrgentGroupInsertDTO dto);

    ResponseVO updateByDTO(WjUrgentGroupUpdateDTO dto);

    /**
     * Overloads the inherited collection-based removeByIds. A List<String> of ids resolves here
     * and produces a ResponseVO.
     */
    ResponseVO removeByIds(List<String> patrolIds);

    /**
     * A String id selects this overload over the inherited getById(Serializable), which yields a
     * wrapped VO.
     */
    ResponseVO<WjUrgentGroupVO> getById(String patrolId);

    ResponseVO<List<WjUrgentGroupVO>> queryList(WjUrgentGroupDTO dto);

    ResponseVO<IPage<WjUrgentGroupVO>> pageInfo(WjUrgentGroupPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Returns void, so results can reach the caller only through the given servlet response.
     */
    void exportExcel(WjUrgentGroupDTO dto, HttpServletResponse response);
}
