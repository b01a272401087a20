/*
 * Declares the service contract for WjDutySentryPost records. It layers insert, update, delete,
 * single and list lookup, paging and Excel transfer over the inherited MyBatis-Plus IService
 * methods. The DTO-taking methods sit beside the generic entity-taking ones as overloads, so
 * argument type decides which runs.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjDutySentryPost;
import com.cysalia.system.pojo.dto.WjDutySentryPostDTO;
import com.cysalia.system.pojo.dto.insertdto.WjDutySentryPostInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjDutySentryPostPageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjDutySentryPostUpdateDTO;
import com.cysalia.system.pojo.vo.WjDutySentryPostVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link WjDutySentryPost} 服务类
 *
 */
public interface WjDutySentryPostService extends IService<WjDutySentryPost> {

    /**
     * Coexists with the inherited save(entity) because the parameter types differ. Passing an
     * insert DTO returns a ResponseVO, while passing a WjDutySentryPost returns the inherited
     * boolean result.
     */
    ResponseVO save(WjDutySentryPostInsertDTO dto);

    ResponseVO updateByDTO(WjDutySentryPostUpdateDTO dto);

    /**
     * Any call with a List<String> resolves to this overload, not to the inherited
     * collection-based removeByIds.
     */
    ResponseVO removeByIds(List<String> sentryPostIds);

    ResponseVO<WjDutySentryPostVO> getById(String sentryPostId);

    ResponseVO<List<WjDutySentryPostVO>> queryList(WjDutySentryPostDTO dto);

    ResponseVO<IPage<WjDutySentryPostVO>> pageInfo(WjDutySentryPostPageDTO dto);

    /**
     * Takes the uploaded spreadsheet as a MultipartFile and reports the outcome as an untyped
     * ResponseVO.
     */
    ResponseVO uploadExcel(MultipartFile excel);

    void exportExcel(WjDutySentryPostDTO dto, HttpServletResponse response);
}
