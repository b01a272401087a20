/*
 * Declares the service contract for WjObjectManage records. It combines the inherited MyBatis-Plus
 * IService CRUD with DTO-based insert, update, delete, lookup, list, paging and Excel import and
 * export. Each of these returns a ResponseVO, except exportExcel, which writes to the response.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.WjObjectManage;
import com.cysalia.system.pojo.dto.WjObjectManageDTO;
import com.cysalia.system.pojo.dto.insertdto.WjObjectManageInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.WjObjectManagePageDTO;
import com.cysalia.system.pojo.dto.updatedto.WjObjectManageUpdateDTO;
import com.cysalia.system.pojo.vo.WjObjectManageVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link WjObjectManage} 服务类
 *
 */
public interface WjObjectManageService extends IService<WjObjectManage> {

    ResponseVO save(WjObjectManageInsertDTO dto);

    ResponseVO updateByDTO(WjObjectManageUpdateDTO dto);

    /**
     * Overloads the inherited removeByIds. With a List<String> argument Java selects this more
     * specific signature, and the caller gets a ResponseVO.
     */
    ResponseVO removeByIds(List<String> objectIds);

    ResponseVO<WjObjectManageVO> getById(String objectId);

    ResponseVO<List<WjObjectManageVO>> queryList(WjObjectManageDTO dto);

    /**
     * The page request DTO goes in, and the resulting MyBatis-Plus IPage of VOs comes back wrapped
     * in a ResponseVO.
     */
    ResponseVO<IPage<WjObjectManageVO>> pageInfo(WjObjectManagePageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Takes the same query DTO type as queryList and returns nothing. Output goes to the
     * HttpServletResponse.
     */
    void exportExcel(WjObjectManageDTO dto, HttpServletResponse response);
}
