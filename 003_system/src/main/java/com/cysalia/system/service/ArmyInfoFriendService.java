package com.cysalia.system.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.system.pojo.ArmyInfoFriend;
import com.cysalia.system.pojo.dto.ArmyInfoFriendDTO;
import com.cysalia.system.pojo.dto.insertdto.ArmyInfoFriendInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.ArmyInfoFriendPageDTO;
import com.cysalia.system.pojo.dto.updatedto.ArmyInfoFriendUpdateDTO;
import com.cysalia.system.pojo.vo.ArmyInfoFriendVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 友方部队信息表  服务类
 * </p>
 */
public interface ArmyInfoFriendService extends IService<ArmyInfoFriend> {
    /**
     * 友方部队信息表新增
     *
     * @param insertDTO 友方部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO save(ArmyInfoFriendInsertDTO insertDTO);
    /**
     * 友方部队信息表修改
     *
     * @param updateDTO 友方部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO updateByDTO(ArmyInfoFriendUpdateDTO updateDTO);
    /**
     * 友方部队信息表删除
     *
     * @param ids 主键对象集合
     * @return 公共返回对象
     */
    ResponseVO removeByIds(List<String> ids);

    /**
     * 友方部队信息表单条查询
     *
     * @param id 主键对象
     * @return 公共返回对象
     */
    ResponseVO<ArmyInfoFriendVO> getById(String id);

    /**
     * 友方部队信息表列表查询
     *
     * @param queryDTO 友方部队信息表对象
     * @return 公共返回对象
     */
    ResponseVO<List<ArmyInfoFriendVO>> queryList(ArmyInfoFriendDTO queryDTO);

    /**
     * 友方部队信息表分页查询
     *
     * @param pageDTO 友方部队信息表分页查询所需条件
     * @return 公共分页对象
     */
    ResponseVO<IPage<ArmyInfoFriendVO>> pageInfo(ArmyInfoFriendPageDTO pageDTO);

    /**
     * 导入excel
     * @param file 文件对象
     * @return 公共返回对象
     */
    ResponseVO uploadExcel(MultipartFile file);

    /**
     * 导出excel
     * @param queryDTO
     * @param response
     */
    void exportExcel(ArmyInfoFriendDTO queryDTO, HttpServletResponse response);
}
