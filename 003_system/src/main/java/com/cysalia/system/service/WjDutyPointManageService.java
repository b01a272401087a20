/*
 * Declares the service contract for WjDutyPointManage records. It adds DTO-based create, update,
 * delete, lookup, list, paged query and Excel import/export on top of the generic MyBatis-Plus
 * IService CRUD it extends. Every method returns a ResponseVO except the export, which writes
 * through the servlet response.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjDutyPointManage;
import com.cysalia.system.pojo.dto.WjDutyPointManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutyPointManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutyPointManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutyPointManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutyPointManageVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link WjDutyPointManage} 服务类
 *
 */
public interface WjDutyPointManageService extends IService<WjDutyPointManage> {

    ResponseVO save(WjDutyPointManageInsertDTO dto);

    ResponseVO updateByDTO(WjDutyPointManageUpdateDTO dto);

    /**
     * Overloads the inherited removeByIds(Collection). A List<String> argument binds here because
     * List is the more specific type, so the caller gets a ResponseVO rather than a boolean.
     */
    ResponseVO removeByIds(List<String> pointIds);

    /**
     * A String argument picks this overload over the inherited getById(Serializable), so the
     * caller receives a wrapped VO instead of the bare entity.
     */
    ResponseVO<WjDutyPointManageVO> getById(String pointId);

    ResponseVO<List<WjDutyPointManageVO>> queryList(WjDutyPointManageDTO dto);

    ResponseVO<IPage<WjDutyPointManageVO>> pageInfo(WjDutyPointManagePageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Returns void, so its output can only reach the client through the given HttpServletResponse.
     * It takes the same DTO type as queryList.
     */
    void exportExcel(WjDutyPointManageDTO dto, HttpServletResponse response);
}
