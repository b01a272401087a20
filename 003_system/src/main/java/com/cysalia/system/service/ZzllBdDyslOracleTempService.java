/*
 * Declares the service contract for ZzllBdDyslOracleTemp, an oraclepojo entity. It follows the
 * shared pattern of DTO insert, update, delete, lookup, list, paging and Excel upload and export
 * over an inherited MyBatis-Plus IService. Records are keyed by a String sid.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.ZzllBdDyslOracleTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzllBdDyslOracleTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzllBdDyslOracleTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzllBdDyslOracleTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzllBdDyslOracleTemp;
import com.cysalia.system.pojo.vo.ZzllBdDyslOracleTempVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzllBdDyslOracleTemp} 服务类
 *
 */
public interface ZzllBdDyslOracleTempService extends IService<ZzllBdDyslOracleTemp> {

    /**
     * The insert DTO parameter keeps this distinct from the inherited save(entity). Each overload
     * returns its own kind of result, a ResponseVO here and a boolean there.
     */
    ResponseVO save(ZzllBdDyslOracleTempInsertDTO dto);

    ResponseVO updateByDTO(ZzllBdDyslOracleTempUpdateDTO dto);

    /**
     * Accepts a List<String> of sid values. For list arguments this overload is chosen over the
     * inherited removeByIds.
     */
    ResponseVO removeByIds(List<String> sidArray);

    ResponseVO<ZzllBdDyslOracleTempVO> getById(String sid);

    ResponseVO<List<ZzllBdDyslOracleTempVO>> queryList(ZzllBdDyslOracleTempDTO dto);

    ResponseVO<IPage<ZzllBdDyslOracleTempVO>> pageInfo(ZzllBdDyslOracleTempPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Has no return value; the generated output goes through the supplied HttpServletResponse.
     */
    void exportExcel(ZzllBdDyslOracleTempDTO dto, HttpServletResponse response);
}
