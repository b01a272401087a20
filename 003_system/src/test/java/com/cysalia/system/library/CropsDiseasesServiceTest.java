/*
 * Calls CropsDiseasesService directly. It imports two rows for a crop name unique to the run,
 * reads them through queryList and pageInfo, and updates one. It then exports to a mock response,
 * reads the export back and deletes. The helpers build EasyExcel workbooks from
 * CropsDiseasesExcelVO rows and wrap them as multipart files.
 */
package com.cysalia.system.library;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.cysalia.system.ApiTestBase;
import com.cysalia.system.pojo.dto.CropsDiseasesDTO;
import com.cysalia.system.pojo.dto.pagedto.CropsDiseasesPageDTO;
import com.cysalia.system.pojo.dto.updatedto.CropsDiseasesUpdateDTO;
import com.cysalia.system.pojo.vo.CropsDiseasesVO;
import com.cysalia.system.pojo.vo.excelvo.CropsDiseasesExcelVO;
import com.cysalia.system.service.CropsDiseasesService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The crop disease service, which no controller calls: its database methods through the bean.
 * save() scrapes an outside site and is not run.
 */
class CropsDiseasesServiceTest extends ApiTestBase {

    @Autowired
    private CropsDiseasesService service;

    @Test
    void importedRowsReadUpdateDeleteAndExport() {
        String u = "crop-" + System.nanoTime();
        // Both rows share crop name u, so the run's rows are found by filtering on it. A .txt name
        // is refused by its file name even though the bytes are a workbook.
        assertThat(service.uploadExcel(file("crops.xlsx", row(u, "稻瘟病"), row(u, "稻飞虱"))).getMessage()).isEqualTo("导入成功");
        assertThat(service.uploadExcel(file("crops.txt", row(u, "x"))).getMessage()).isEqualTo("文件格式错误");

        List<CropsDiseasesVO> mine = service.queryList(new CropsDiseasesDTO()).getData().stream()
                .filter(v -> u.equals(v.getCropsName())).collect(Collectors.toList());
        assertThat(mine).extracting(CropsDiseasesVO::getName).containsExactlyInAnyOrder("稻瘟病", "稻飞虱");
        // createTime must be filled in on import, though the rows built here set none.
        assertThat(mine).allSatisfy(v -> assertThat(v.getCreateTime()).isNotBlank());
        CropsDiseasesPageDTO pageDTO = new CropsDiseasesPageDTO();
        pageDTO.setSize(1L);
        IPage<CropsDiseasesVO> page = service.pageInfo(pageDTO).getData();
        // The total counts all rows even with one row per page.
        assertThat(page.getTotal()).isEqualTo(service.queryList(new CropsDiseasesDTO()).getData().size());
        assertThat(page.getRecords()).hasSize(1);

        String id = mine.get(0).getId();
        CropsDiseasesUpdateDTO update = new CropsDiseasesUpdateDTO();
        update.setId(id);
        // The text with its trailing newline must come back unchanged, and cropsName, not set in
        // the update, must keep its value.
        update.setTreatmentMethods("轮作\n");
        assertThat(service.updateByDTO(update).getCode()).isEqualTo(200);
        CropsDiseasesVO changed = service.getById(id).getData();
        assertThat(changed.getTreatmentMethods()).isEqualTo("轮作\n");
        assertThat(changed.getCropsName()).isEqualTo(u);
        // u is not any row's id, so the update reports failure.
        update.setId(u);
        assertThat(service.updateByDTO(update).getMessage()).isEqualTo("修改失败");

        MockHttpServletResponse response = new MockHttpServletResponse();
        // The export is written into the mock response body. It is read back with the same ExcelVO
        // head so the rows come out as objects.
        service.exportExcel(new CropsDiseasesDTO(), response);
        List<CropsDiseasesExcelVO> exported = EasyExcel.read(new ByteArrayInputStream(response.getContentAsByteArray()))
                .head(CropsDiseasesExcelVO.class).sheet().doReadSync();
        assertThat(exported).filteredOn(r -> u.equals(r.getCropsName())).hasSize(2);

        assertThat(service.removeByIds(Collections.singletonList(id)).getMessage()).isEqualTo("删除成功");
        assertThat(service.getById(id).getData()).isNull();
        // A second delete of the same id reports failure.
        assertThat(service.removeByIds(Arrays.asList(id)).getMessage()).isEqualTo("删除失败");
    }

    private static CropsDiseasesExcelVO row(String crop, String name) {
        CropsDiseasesExcelVO row = new CropsDiseasesExcelVO();
        row.setCropsName(crop);
        row.setType("病害");
        row.setName(name);
        row.setIntroduction(name + "简介");
        return row;
    }

    private static MockMultipartFile file(String name, CropsDiseasesExcelVO... rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out, CropsDiseasesExcelVO.class).sheet().doWrite(Arrays.asList(rows));
        // The part is named file and has no content type, so only the file name tells the service
        // the format.
        return new MockMultipartFile("file", name, null, out.toByteArray());
    }
}
