/*
 * Declares the service contract for ZzllBdRydtqkOrclTemp, an oraclepojo entity keyed by String
 * sid. It adds DTO-based CRUD, paging and Excel transfer to the inherited MyBatis-Plus IService.
 * Unlike most services here, its list query returns a map rather than a list of VOs.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.ZzllBdRydtqkOrclTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdRydtqkOrclTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdRydtqkOrclTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdRydtqkOrclTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzllBdRydtqkOrclTemp;
import com.cysalia.system.pojo.vo.ZzllBdRydtqkOrclTempVO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzllBdRydtqkOrclTemp} 服务类
 *
 */
public interface ZzllBdRydtqkOrclTempService extends IService<ZzllBdRydtqkOrclTemp> {

    ResponseVO save(ZzllBdRydtqkOrclTempInsertDTO dto);

    ResponseVO updateByDTO(ZzllBdRydtqkOrclTempUpdateDTO dto);

    ResponseVO removeByIds(List<String> sidArray);

    /**
     * A String sid picks this overload over the inherited getById(Serializable), so the caller
     * receives a wrapped VO.
     */
    ResponseVO<ZzllBdRydtqkOrclTempVO> getById(String sid);

    /**
     * Returns a raw Map inside the ResponseVO, not a List of VOs. Callers therefore cannot treat
     * the result like the list returned by sibling services.
     */
    ResponseVO<Map> queryList(ZzllBdRydtqkOrclTempDTO dto);

    ResponseVO<IPage<ZzllBdRydtqkOrclTempVO>> pageInfo(ZzllBdRydtqkOrclTempPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Returns void, so output reaches the client only through the HttpServletResponse.
     */
    void exportExcel(ZzllBdRydtqkOrclTempDTO dto, HttpServletResponse response);
}
