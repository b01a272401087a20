/*
 * Declares the service contract for ZzllBdRydtqk records. It pairs inherited MyBatis-Plus IService
 * CRUD with DTO-based operations that return ResponseVO. Its query methods mirror
 * ZzllBdRydtqkOrclTempService, including a map-shaped list query.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.ZzllBdRydtqk;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdRydtqkInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdRydtqkPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdRydtqkUpdateDTO;
import com.cysalia.system.pojo.vo.ZzllBdRydtqkVO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzllBdRydtqk} 服务类
 *
 */
public interface ZzllBdRydtqkService extends IService<ZzllBdRydtqk> {

    ResponseVO save(ZzllBdRydtqkInsertDTO dto);

    ResponseVO updateByDTO(ZzllBdRydtqkUpdateDTO dto);

    /**
     * Accepts sid values as a List<String>, which makes this overload win over the inherited
     * collection-based removeByIds.
     */
    ResponseVO removeByIds(List<String> sidArray);

    ResponseVO<ZzllBdRydtqkVO> getById(String sid);

    /**
     * Wraps a raw Map rather than a list of ZzllBdRydtqkVO, so callers must read the result as a
     * map.
     */
    ResponseVO<Map> queryList(ZzllBdRydtqkDTO dto);

    ResponseVO<IPage<ZzllBdRydtqkVO>> pageInfo(ZzllBdRydtqkPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Writes to the supplied response and returns nothing.
     */
    void exportExcel(ZzllBdRydtqkDTO dto, HttpServletResponse response);
}
