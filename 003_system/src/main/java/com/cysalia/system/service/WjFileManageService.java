/*
 * Declares the service contract for WjFileManage records. It extends MyBatis-Plus IService for
 * generic persistence and adds DTO-based operations that return ResponseVO wrappers. Export is the
 * one exception: it writes straight to the servlet response.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjFileManage;
import com.cysalia.system.pojo.dto.WjFileManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjFileManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjFileManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjFileManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjFileManageVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link WjFileManage} 服务类
 *
 */
public interface WjFileManageService extends IService<WjFileManage> {

    ResponseVO save(WjFileManageInsertDTO dto);

    /**
     * Takes a dedicated update DTO rather than the entity, so it sits beside the inherited
     * updateById without overriding it.
     */
    ResponseVO updateByDTO(WjFileManageUpdateDTO dto);

    ResponseVO removeByIds(List<String> fileIds);

    /**
     * A String id binds here rather than to the inherited getById(Serializable), so the caller
     * receives a ResponseVO instead of the entity.
     */
    ResponseVO<WjFileManageVO> getById(String fileId);

    ResponseVO<List<WjFileManageVO>> queryList(WjFileManageDTO dto);

    ResponseVO<IPage<WjFileManageVO>> pageInfo(WjFileManagePageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Has no return value; the exported file must be written to the supplied HttpServletResponse.
     */
    void exportExcel(WjFileManageDTO dto, HttpServletResponse response);
}
