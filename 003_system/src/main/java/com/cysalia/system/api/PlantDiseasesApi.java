/*
 * Scrapes a public crop pest and disease site with Jsoup in three passes run from main. It first
 * reads the crop table on the search page into Crops objects with absolute image and detail URLs.
 * Next it visits each crop page and records every linked item under the category of the heading
 * before it. Last it opens each item's page to fill in its introduction and prevention methods.
 * Progress goes to standard output and the collected list is logged at the end.
 */
package com.cysalia.system.api;

import com.cysalia.system.plant.Crops;
import com.cysalia.system.pojo.CropsDiseases;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlantDiseasesApi {
    private static final Logger log = LoggerFactory.getLogger(PlantDiseasesApi.class);


    public static final String CHA_ZHAO= "http://www.icgroupcas.cn/website_bchtk/chazhao.aspx";

    /**
     * Both templates prepend the site directory, turning relative src and href values from the
     * pages into absolute URLs.
     */
    public static String CROPS_IMG= "http://www.icgroupcas.cn/website_bchtk/%s";

    public static String CROPS_DETAIL_HTML= "http://www.icgroupcas.cn/website_bchtk/%s";

    /**
     * Any failed fetch throws IOException out of main and ends the whole run, including the passes
     * that come after it.
     */
    public static void main(String[] args) throws IOException {
        // 连接到网页并获取文档
        Document doc = Jsoup.connect(CHA_ZHAO).get();

        // 获取表格元素
        Element table = doc.select("table[border='1']").first();
        Elements rows = table.select("tr").next(); // 获取表头之后的所有行

        List<Crops> cropsList = new ArrayList<>();

        // 遍历行
        for (Element row : rows) {
            Elements columns = row.select("td"); // 获取列

            Crops crops = new Crops();
            // 提取数据
            String img = columns.get(0).select("img").attr("src");
            String name = columns.get(0).text();
            String detail = columns.get(1).text();
            String html = columns.get(2).select("a").attr("href");

            crops.setName(name);
            crops.setDetail(detail);
            crops.setHtml(String.format(CROPS_DETAIL_HTML,html));
            crops.setImg(String.format(CROPS_IMG,img));

            cropsList.add(crops);
        }

        List<CropsDiseases>   cropsDiseaseList = new ArrayList<>();
        // 遍历cropsList，处理每种作物的详细页面
        for (Crops crops : cropsList) {
            // 连接到作物详细页面
            Document detailDoc = Jsoup.connect(crops.getHtml()).get();

            // 选择所有的标题和列表
            Elements sections = detailDoc.select("p.BodyTitle, ul");

            // type carries over to each following list until a recognised heading changes it.
            // Items before any heading get an empty type, and a heading matching none of the three
            // keywords leaves the previous type in place.
            String type = "";
            for (Element section : sections) {
                if (section.tagName().equals("p")) {
                    // 处理标题
                    System.out.println("标题: " + section.text());
                    // The checks run in order, so a heading that contains both 病害 and 虫害 is
                    // classed as 病害.
                    if (section.text().contains("病害")) {
                        type = "病害";
                    } else if (section.text().contains("虫害")) {
                        type = "虫害";
                    } else if (section.text().contains("正样本")) {
                        type = "正样本";
                    }
                } else if (section.tagName().equals("ul")) {
                    // 处理列表
                    Elements listItems = section.select("li a");
                    for (Element item : listItems) {
                        System.out.println(" - " + item.text() + " (" + item.attr("href") + ")");
                        CropsDiseases cropsDisease = new CropsDiseases();
                        cropsDisease.setCropsName(crops.getName());
                        cropsDisease.setType(type);
                        cropsDisease.setName(item.text());
                        cropsDisease.setHtml(String.format(CROPS_DETAIL_HTML,item.attr("href")));

                        cropsDiseaseList.add(cropsDisease);
                    }
                }
            }
        }

        // 遍历cropsDiseaseList，处理每种病害或虫害的详细页面
        for (CropsDiseases cropsDisease : cropsDiseaseList) {
            // 连接到病害或虫害详细页面
            Document diseaseDoc = Jsoup.connect(cropsDisease.getHtml()).get();

            // 提取简介信息
            Element diseaseIntro = diseaseDoc.select("td:contains(简介) + td").first();
            // The selector takes the cell right after the first cell whose text contains 简介. When
            // it is missing, the introduction is left unset.
            if (diseaseIntro != null) {
                 System.out.println("简介: " + diseaseIntro.text());
                 cropsDisease.setIntroduction(diseaseIntro.text());
            } else {
                System.out.println("简介数据未找到");
            }

            // 提取防治方法信息
            Element preventionMethodsContainer = diseaseDoc.select("table#fangzhi").first();
            if (preventionMethodsContainer != null) {
                Elements preventionMethods = preventionMethodsContainer.select("li");
                System.out.println("防治方法:");

                // Each list item's text ends with a newline, so three methods produce three lines,
                // each with its own trailing line break.
                StringBuilder preventionMethodsText = new StringBuilder();
                for (Element method : preventionMethods) {
                    System.out.println(" - " + method.text());
                    preventionMethodsText.append(method.text()).append("\n");
                }
                cropsDisease.setTreatmentMethods(preventionMethodsText.toString());
            } else {
                System.out.println("防治方法数据未找到");
            }
        }
        // The full list, including items whose introduction or methods were never found, is logged
        // once after every page has been fetched.
        log.info(cropsDiseaseList.toString());
        log.info("结束");
    }

}
