/*
 * Declares the service contract for ZzbzSTyRylbOracleTemp, an entity kept in the oraclepojo
 * package. It exposes the same DTO-based CRUD, listing, paging and Excel methods as the other
 * services here. It also inherits the generic MyBatis-Plus IService operations, with the DTO
 * variants sitting beside them as overloads.
 */
package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.dto.ZzbzSTyRylbOracleTempDTO;
import com.cysalia.system.pojo.dto.insertdto.ZzbzSTyRylbOracleTempInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ZzbzSTyRylbOracleTempPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ZzbzSTyRylbOracleTempUpdateDTO;
import com.cysalia.system.pojo.oraclepojo.ZzbzSTyRylbOracleTemp;
import com.cysalia.system.pojo.vo.ZzbzSTyRylbOracleTempVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * {@link ZzbzSTyRylbOracleTemp} 服务类
 *
 */
public interface ZzbzSTyRylbOracleTempService extends IService<ZzbzSTyRylbOracleTemp> {

    ResponseVO save(ZzbzSTyRylbOracleTempInsertDTO dto);

    ResponseVO updateByDTO(ZzbzSTyRylbOracleTempUpdateDTO dto);

    /**
     * Takes rylbid values as a List<String>. The List parameter makes this overload win over the
     * inherited removeByIds(Collection) for list arguments.
     */
    ResponseVO removeByIds(List<String> rylbids);

    /**
     * A String rylbid binds to this method, not to the inherited getById(Serializable), so the
     * caller receives a ResponseVO.
     */
    ResponseVO<ZzbzSTyRylbOracleTempVO> getById(String rylbid);

    ResponseVO<List<ZzbzSTyRylbOracleTempVO>> queryList(ZzbzSTyRylbOracleTempDTO dto);

    ResponseVO<IPage<ZzbzSTyRylbOracleTempVO>> pageInfo(ZzbzSTyRylbOracleTempPageDTO dto);

    ResponseVO uploadExcel(MultipartFile excel);

    /**
     * Writes the export to the HttpServletResponse and returns nothing. Its parameter is the same
     * DTO type that queryList accepts.
     */
    void exportExcel(ZzbzSTyRylbOracleTempDTO dto, HttpServletResponse response);
}
