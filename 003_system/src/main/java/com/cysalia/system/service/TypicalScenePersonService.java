package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.TypicalScenePerson;
import com.cysalia.system.pojo.dto.TypicalScenePersonDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalScenePersonInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePersonPageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalScenePersonUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalScenePersonVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 典型城市场景中人员信息
 * </p>
 *
 */
public interface TypicalScenePersonService extends IService<TypicalScenePerson> {

    /**
     * 新增
     * @param typicalScenePersonInsertDTO
     * @return
     */
    ResponseVO save(TypicalScenePersonInsertDTO typicalScenePersonInsertDTO);

    /**
     * 修改
     * @param typicalScenePersonUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TypicalScenePersonUpdateDTO typicalScenePersonUpdateDTO);

    /**
     * 删除
     * @param ids
     * @return
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ResponseVO<TypicalScenePersonVO> getById(String id);

    /**
     * 查询列表
     * @param typicalScenePersonDTO
     * @return
     */
    ResponseVO<List<TypicalScenePersonVO>> queryList(TypicalScenePersonDTO typicalScenePersonDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TypicalScenePersonVO>> pageInfo(TypicalScenePersonPageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     *
     * @param typicalScenePersonDTO
     * @param response
     */
    void exportExcel(TypicalScenePersonDTO typicalScenePersonDTO, HttpServletResponse response);

}
