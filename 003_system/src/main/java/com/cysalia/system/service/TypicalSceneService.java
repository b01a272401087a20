package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.TypicalScene;
import com.cysalia.system.pojo.dto.TypicalSceneDTO;
import com.cysalia.system.pojo.dto.insertdto.TypicalSceneInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.TypicalScenePageDTO;
import com.cysalia.system.pojo.dto.updatedto.TypicalSceneUpdateDTO;
import com.cysalia.system.pojo.vo.TypicalSceneVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 典型城市场景
 * </p>
 *
 */
public interface TypicalSceneService extends IService<TypicalScene> {

    /**
     * 新增
     * @param typicalSceneInsertDTO
     * @return
     */
    ResponseVO save(TypicalSceneInsertDTO typicalSceneInsertDTO);

    /**
     * 修改
     * @param typicalSceneUpdateDTO
     * @return
     */
    ResponseVO updateByDTO(TypicalSceneUpdateDTO typicalSceneUpdateDTO);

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
    ResponseVO<TypicalSceneVO> getById(String id);

    /**
     * 查询列表
     * @param typicalSceneDTO
     * @return
     */
    ResponseVO<List<TypicalSceneVO>> queryList(TypicalSceneDTO typicalSceneDTO);

    /**
     * 分页查询
     * @param pageDTO
     * @return
     */
    ResponseVO<IPage<TypicalSceneVO>> pageInfo(TypicalScenePageDTO pageDTO);

    /**
     * Excel导入
     * @param file
     * @return
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * Excel导出
     */
    void exportExcel(TypicalSceneDTO typicalSceneDTO, HttpServletResponse response);

}
