/*
 * Builds a crop pest and disease dictionary by scraping a plant-disease website, and offers
 * create, update, delete, query, paging and Excel import/export over the same CropsDiseases table.
 * save crawls three levels in order. First it reads the crop index table, then each crop's detail
 * page, which lists diseases grouped under headings, then each disease page for its introduction,
 * treatment text and up to three image URLs. It inserts all rows at the end. The other methods
 * work through the injected mapper or the inherited saveBatch, converting between entities, DTOs
 * and VOs with BeanUtil.
 */
package com.cysalia.system.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.cysalia.common.core.resultvo.ResponseVO;
import com.cysalia.common.core.utiles.ExcelUtil;
import com.cysalia.common.core.utiles.ListPageUtil;
import com.cysalia.system.api.PlantDiseasesApi;
import com.cysalia.system.mapper.CropsDiseasesMapper;
import com.cysalia.system.plant.Crops;
import com.cysalia.system.pojo.CropsDiseases;
import com.cysalia.system.pojo.dto.CropsDiseasesDTO;
import com.cysalia.system.pojo.dto.insertdto.CropsDiseasesInsertDTO;
import com.cysalia.system.pojo.dto.pagedto.CropsDiseasesPageDTO;
import com.cysalia.system.pojo.dto.updatedto.CropsDiseasesUpdateDTO;
import com.cysalia.system.pojo.vo.CropsDiseasesVO;
import com.cysalia.system.pojo.vo.excelvo.CropsDiseasesExcelVO;
import com.cysalia.system.service.CropsDiseasesService;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.math.NumberUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 作物病虫害字典
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class CropsDiseasesServiceImpl extends ServiceImpl<CropsDiseasesMapper, CropsDiseases> implements CropsDiseasesService {

    /**
     * Injected through the constructor Lombok generates for final fields; used for single-row and
     * query calls, while bulk inserts go through the inherited saveBatch.
     */
    private final CropsDiseasesMapper cropsDiseasesMapper;

    @Override
    public ResponseVO save(CropsDiseasesInsertDTO saveDTO)throws IOException {
        // Every fetch here is a blocking HTTP request, and any IOException from Jsoup propagates
        // out of save. Because rows are written only at the end, a failed fetch leaves the table
        // unchanged. The index page must contain a table with border='1'.
        Document doc = Jsoup.connect(PlantDiseasesApi.CHA_ZHAO).get();
        // 查找具有 border='1' 属性的第一个 <table> 元素
        Element table = doc.select("table[border='1']").first();
        // 跳过表头行
        Elements rows = table.select("tr").next();
        List<Crops>  cropsList = new ArrayList<>();
        // Each data row must have at least three td cells: cell 0 holds the crop image and name,
        // cell 1 the status text, and cell 2 the link to the crop's detail page.
        for (Element row : rows) {
            Elements columns = row.select("td");
            Crops crops = new Crops();
            // 提取图片链接
            String img = columns.get(0).select("img").attr("src");
            // 提取作物名字
            String name = columns.get(0).text();
            // 提取病害虫状态
            String detail = columns.get(1).text();
            // 提取详细网址
            String html = columns.get(2).select("a").attr("href");

            crops.setName(name);
            crops.setDetail(detail);
            // Links and image sources on the page are relative, so they are substituted into the
            // CROPS_DETAIL_HTML and CROPS_IMG format strings to get absolute URLs; the detail URL
            // is what the second pass fetches.
            crops.setHtml(String.format(PlantDiseasesApi.CROPS_DETAIL_HTML,html ));
            crops.setImg(String.format(PlantDiseasesApi.CROPS_IMG,img));
            cropsList.add(crops);
        }
        // Second pass: one request per crop, which turns each link under the crop's disease lists
        // into one CropsDiseases row.
        List<CropsDiseases> cropsDiseaseList = new ArrayList<>();
        for (Crops crops : cropsList) {
            Document detailDoc = Jsoup.connect(crops.getHtml()).get();
            // 选择所有标题 <p> 和对应内容的 <ul>
            Elements sections = detailDoc.select("p.BodyTitle, ul");
            // type carries over between sections. A heading sets it, and every following ul uses
            // it until another matching heading appears. A heading that contains none of the three
            // keywords keeps the previous type, and a ul before any heading gets the empty string.
            // Jsoup returns the combined selector's matches in document order, which this relies
            // on.
            String type = "";
            for (Element section : sections) {
                if (section.tagName().equals("p")) {
                    System.out.println("标题: " + section.text());
                    if (section.text().contains("病害")) {
                        type = "病害";
                    } else if (section.text().contains("虫害")) {
                        type = "虫害";
                    } else if (section.text().contains("正样本")) {
                        type = "正样本";
                    }
                } else if (section.tagName().equals("ul")) {
                    // 提取 <ul> 中的所有 <li> 内的链接
                    Elements listItems = section.select("li a");
                    for (Element item : listItems) {
                        System.out.println(" - " + item.text() + " (" + item.attr("href") + ")");
                        // One row per link, tagged with the crop it was found under, so the same
                        // disease linked from two crops yields two rows.
                        CropsDiseases cropsDisease = new CropsDiseases();
                        cropsDisease.setCropsName(crops.getName());
                        cropsDisease.setType(type);
                        cropsDisease.setName(item.text());
                        cropsDisease.setHtml(String.format(PlantDiseasesApi.CROPS_DETAIL_HTML, item.attr("href")));
                        cropsDiseaseList.add(cropsDisease);
                    }
                }
            }
        }
        // Third pass: one request per disease row. Total fetches are 1 + crops + diseases, for
        // example 10 crops with 5 diseases each gives 61 requests.
        for (CropsDiseases cropsDisease : cropsDiseaseList) {
            // 进入详细页面
            Document diseaseDoc = Jsoup.connect(cropsDisease.getHtml()).get();
            // 获取 td:contains(简介) 后的第一个 <td> 中的文本内容
            Element diseaseIntro = diseaseDoc.select("td:contains(简介) + td").first();
            // 检查是否获取到简介数据
            if (diseaseIntro != null) {
                System.out.println("简介: " + diseaseIntro.text());
                cropsDisease.setIntroduction(diseaseIntro.text());
            } else {
                System.out.println("简介数据未找到");
            }

            // If the table is missing, treatmentMethods stays unset. Otherwise each li's text is
            // appended with a newline. For example, items "A" and "B" give "A\nB\n", keeping the
            // trailing newline, and a table with no li gives "".
            Element preventionMethodsContainer = diseaseDoc.select("table#fangzhi").first();
            // 检查防治方法表格是否存在
            if (preventionMethodsContainer != null) {
                // 提取防治方法列表项中的文本
                Elements preventionMethods = preventionMethodsContainer.select("li");
                System.out.println("防治方法:");
                StringBuilder preventionMethodsText = new StringBuilder();
                // 遍历并打印每个防治方法的文本
                for (Element method : preventionMethods) {
                    System.out.println(" - " + method.text());
                    // 将防治方法文本添加到 StringBuilder 中
                    preventionMethodsText.append(method.text()).append("\n");
                }
                // 将防治方法的文本转换为字符串并设置到 cropsDisease 中
                cropsDisease.setTreatmentMethods(preventionMethodsText.toString());
            } else {
                System.out.println("防治方法数据未找到");
            }
            // 找到所有的图片标签
            Elements images = diseaseDoc.select("table.tukuTable img");
            StringBuilder imageUrls = new StringBuilder(); // 用于存储图片的地址
            int count = 0; // 用于计数提取的图片数量
            // continue moves to the next disease, leaving imgUrl unset. The introduction and
            // treatment already set stay on the row, and the row is still saved.
            if (images.isEmpty()) {
                System.out.println("页面中没有找到图片。");
                continue;
            }
            // At most three images are kept, in page order. For example, five images give three
            // URLs, and the loop breaks on the fourth.
            for (Element img : images) {
                if (count < 3) {
                    // 获取图片的网址
                    String imgSrc = img.attr("src");

                    // 将图片地址拼接成完整的地址
                    String imgUrl = String.format(PlantDiseasesApi.CROPS_IMG, imgSrc);

                    // 将图片地址添加到 StringBuilder 中，并添加逗号
                    imageUrls.append(imgUrl).append(",");

                    // 打印图片地址
                    System.out.println("图片地址: " + imgUrl);

                    count++; // 增加计数器
                } else {
                    break; // 如果已达到 3 个地址，跳出循环
                }
            }

            // 将URL列表转换为字符串
            // 去掉最后一个逗号
            if (imageUrls.length() > 0) {
                imageUrls.setLength(imageUrls.length() - 1);
            }
            cropsDisease.setImgUrl(imageUrls.toString());
        }
        log.info(cropsDiseaseList.toString());
        log.info("结束");
        // Inserts every collected row in one batch through the inherited ServiceImpl method.
        saveBatch(cropsDiseaseList);
        return ResponseVO.success();
    }

    /**
     * Reads the whole resource at pictureUrl into memory, then writes it to path in one call,
     * creating missing parent directories first. path must have a parent directory, because
     * getParentFile() is dereferenced. Malformed URLs and I/O errors are printed and not rethrown,
     * so callers get no failure signal.
     */
    private static void downloadPicture(String pictureUrl, String path) {
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        URL url = null;
        try {
            url = new URL(pictureUrl);
            DataInputStream dataInputStream = new DataInputStream(url.openStream());

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream. With a non-empty buffer it never returns 0, so ">
            // 0" ends the loop exactly at end of input.
            while ((length = dataInputStream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            fileOutputStream.write(output.toByteArray());
            dataInputStream.close();
            fileOutputStream.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The DTO is copied onto a new entity and updated by id. The VO returned is built from that
     * entity, not re-read from the database. Zero affected rows, for example an unknown id, gives
     * the error response.
     */
    @Override
    public ResponseVO updateByDTO(CropsDiseasesUpdateDTO updateDTO) {
        CropsDiseases model = BeanUtil.toBean(updateDTO, CropsDiseases.class);
        return cropsDiseasesMapper.updateById(model) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.successData(BeanUtil.toBean(model, CropsDiseasesVO.class))
                : ResponseVO.error("修改失败");
    }

    /**
     * Succeeds if at least one row was deleted, so passing 3 ids where only 1 exists still reports
     * success.
     */
    @Override
    public ResponseVO removeByIds(List<String > ids) {
        return cropsDiseasesMapper.deleteBatchIds(ids) > NumberUtils.INTEGER_ZERO
                ? ResponseVO.success("删除成功")
                : ResponseVO.error("删除失败");
    }

    @Override
    public ResponseVO<CropsDiseasesVO> getById(String id) {
        CropsDiseases model = cropsDiseasesMapper.selectById(id);
        CropsDiseasesVO modelVO = BeanUtil.toBean(model, CropsDiseasesVO.class);
        return ResponseVO.successData(modelVO);
    }

    /**
     * Returns every row, newest createTime first, with no filtering applied.
     */
    @Override
    public ResponseVO<List<CropsDiseasesVO>> queryList(CropsDiseasesDTO queryDTO) {
        LambdaQueryWrapper<CropsDiseases> wrapper = Wrappers.lambdaQuery();
        wrapper.orderByDesc(CropsDiseases::getCreateTime);

        // TODO 其他条件查询
        List<CropsDiseases> list = cropsDiseasesMapper.selectList(wrapper);
        List<CropsDiseasesVO> dataVOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(p -> dataVOList.add(BeanUtil.toBean(p, CropsDiseasesVO.class)));
        }
        return ResponseVO.successData(dataVOList);
    }

    @Override
    public ResponseVO<IPage<CropsDiseasesVO>> pageInfo(CropsDiseasesPageDTO pageDTO) {
        IPage<CropsDiseases> page = new Page<>();
        page.setCurrent(pageDTO.getCurrent());
        page.setSize(pageDTO.getSize());
        LambdaQueryWrapper<CropsDiseases> wrapper = Wrappers.lambdaQuery();
        // TODO 其他条件查询
        wrapper.orderByDesc(CropsDiseases::getCreateTime);
        // selectPage fills in the same page object it was given, which is why its totals are
        // copied from page below rather than from pageList.
        IPage<CropsDiseases> pageList = cropsDiseasesMapper.selectPage(page, wrapper);
        List<CropsDiseasesVO> voList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageList.getRecords())) {
            pageList.getRecords().forEach(v -> voList.add(BeanUtil.toBean(v, CropsDiseasesVO.class)));
        }
        Page<CropsDiseasesVO> result = new Page<>();
        // Copies paging metadata (current, size, total) and the entity record list. The records
        // are then replaced by the VO list, so the response never carries entities.
        BeanUtils.copyProperties(page, result);
        result.setRecords(voList);
        return ResponseVO.successData(result);
    }

    @Override
    public ResponseVO uploadExcel(MultipartFile file) {
        // The extension check is case-sensitive: "data.XLSX" is rejected.
        if (!(file.getOriginalFilename().endsWith(".xls") || file.getOriginalFilename().endsWith(".xlsx"))) {
            return ResponseVO.error("文件格式错误");
        }
        List<CropsDiseasesExcelVO> excelList = ExcelUtil.importProgram(file, CropsDiseasesExcelVO.class);
        // Each Excel row object is mapped to an entity through ListPageUtil.DoToVo before the
        // batch insert.
        List<CropsDiseases> list = ListPageUtil.DoToVo(excelList, CropsDiseases.class);
        return saveBatch(list) ? ResponseVO.success("导入成功") : ResponseVO.error("导入失败");
    }

    @Override
    public void exportExcel(CropsDiseasesDTO pageDTO, HttpServletResponse response) {
        // The wrapper has no conditions, so the export contains every row in the table.
        LambdaQueryWrapper wrapper = Wrappers.lambdaQuery();
        List<CropsDiseases> list = cropsDiseasesMapper.selectList(wrapper);
        List<CropsDiseasesExcelVO> vos = ListPageUtil.DoToVo(list, CropsDiseasesExcelVO.class);
        ExcelUtil.exportData(vos, response, CropsDiseasesExcelVO.class, "");
    }
}
