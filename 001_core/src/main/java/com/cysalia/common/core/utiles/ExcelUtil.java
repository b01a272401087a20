package com.cysalia.common.core.utiles;

import com.alibaba.excel.EasyExcel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * Excel import and export with EasyExcel; the head row comes from the class's @ExcelProperty.
 */
public class ExcelUtil {
    private static final String DEFAULT_NAME = "数据";

    /**
     * Reads the first sheet of the upload into rows of the given class.
     */
    public static <T> List<T> importProgram(MultipartFile file, Class<T> clazz) {
        try {
            return EasyExcel.read(file.getInputStream()).head(clazz).sheet().doReadSync();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void exportData(List<?> rows, HttpServletResponse response, Class<?> clazz, String fileName) {
        exportData(rows, response, clazz, fileName, fileName);
    }

    /**
     * Writes the rows as an .xlsx download; an empty list gives the head row alone, a template.
     */
    public static void exportData(List<?> rows, HttpServletResponse response, Class<?> clazz, String fileName, String sheetName) {
        try {
            write(rows, response, clazz, fileName, sheetName);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(List<?> rows, HttpServletResponse response, Class<?> clazz, String fileName, String sheetName) throws IOException {
        String name = StringUtils.isEmpty(fileName) ? DEFAULT_NAME : fileName;
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        String encoded = URLEncoder.encode(name, StandardCharsets.UTF_8.name()).replaceAll("\\+", "%20");
        response.setHeader("Content-disposition", "attachment;filename*=utf-8''" + encoded + ".xlsx");
        EasyExcel.write(response.getOutputStream(), clazz)
                .sheet(StringUtils.isEmpty(sheetName) ? DEFAULT_NAME : sheetName)
                .doWrite(rows);
    }
}
