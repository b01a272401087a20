package com.cysalia.system.library;

import com.alibaba.excel.EasyExcel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * The library modules under test: base path, the property that tells a record apart, the import
 * heads and one import row ("%s" stands for that property), and the export file and sheet names
 * (null where the export writes rows under the field names).
 */
class LibraryModules {
    final String base;
    final String key;
    final List<String> heads;
    final List<Object> row;
    final String template;
    final String sheet;

    LibraryModules(String base, String key, List<String> heads, List<Object> row, String template, String sheet) {
        this.base = base;
        this.key = key;
        this.heads = heads;
        this.row = row;
        this.template = template;
        this.sheet = sheet;
    }

    static Stream<LibraryModules> all() {
        return Stream.concat(templates(), wj());
    }

    static Stream<LibraryModules> wj() {
        return Stream.of(
                new LibraryModules("/system/wjObjectManage", "objectName",
                        Arrays.asList("id", "objectName", "objectType", "objectAddress", "remarks", "createTime"),
                        Arrays.asList(null, "%s", "仓库", "东区", null, null), null, null),
                new LibraryModules("/system/wjFileManage", "fileName",
                        Arrays.asList("id", "fileName", "fileType", "filePath", "remarks", "createTime"),
                        Arrays.asList(null, "%s", "pdf", "/files/a.pdf", null, null), null, null));
    }

    static Stream<LibraryModules> templates() {
        return Stream.of(
                new LibraryModules("/system/geographyInfo", "placeName", Arrays.asList("精度", "数据名称", "数据地址", "数据类型"),
                        Arrays.asList("a.tif", "dem", "a.shp", "%s"), "地理信息导入模板", "地理信息导入"),
                new LibraryModules("/system/galleryInfo", "name", Arrays.asList("图片名称", "图片地址"),
                        Arrays.asList("%s", "/pic/1.jpg"), "图库信息导入模板", "图库信息导入"),
                new LibraryModules("/system/neibao", "name", Arrays.asList("名称", "人数", "职责", "联系电话", "装备器材"),
                        Arrays.asList("%s", 7, "看守", "010-1", "警棍"), "内保情况导入模板", "内保情况导入"),
                new LibraryModules("/system/otherInfo", "name", Arrays.asList("基站分布", "管控频段", "电磁干扰", "名称", "类型"),
                        Arrays.asList("2座", "800M", "/doc/a.pdf", "%s", "法规"), "其他资料导入模板", "其他资料导入"));
    }

    /** The import row with the key value in place. */
    List<Object> row(String value) {
        List<Object> out = new ArrayList<>();
        row.forEach(cell -> out.add("%s".equals(cell) ? value : cell));
        return out;
    }

    /** A row the sheet keeps but whose text cells are all blank. */
    List<Object> blankRow() {
        List<Object> out = new ArrayList<>();
        row.forEach(cell -> out.add(cell instanceof String ? " " : null));
        return out;
    }

    /** A workbook with the module's heads and the given rows. */
    byte[] workbook(List<List<Object>> rows) {
        List<List<String>> head = new ArrayList<>();
        heads.forEach(h -> head.add(Arrays.asList(h)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out).head(head).sheet().doWrite(rows);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return base;
    }
}
