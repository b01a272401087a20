/*
 * Checks each target-related module's Excel endpoints end to end. A workbook is built in memory
 * with the module's header row and uploaded three ways: under a wrong extension, with no rows, and
 * with two identical rows. The export is then read back, and the header and both stored rows are
 * compared cell by cell. HEADS drives both the workbook written and the header expected on export,
 * so a change to a module's columns must be made there.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.http.HttpMethod;

/**
 * Excel import and export of targets, their sub-records, typical scenes and scene persons.
 */
class TargetsExcelTest extends ApiTestBase {

    /**
     * Header texts per module in column order; the export must give them back in exactly this
     * order.
     */
    private static final Map<String, List<String>> HEADS = Map.of(
            "target", List.of("父级目标id", "目标级别", "目标名称", "目标类型"),
            "targetBaseInfo", List.of("目标id"),
            "targetConfig", List.of("目标id"),
            "targetPoint", List.of("目标id"),
            "panorama", List.of("目标id"),
            "typicalScene", List.of("目标id", "场景类型"),
            "typicalScenePerson", List.of("目标id", "人员类型"));

    @ParameterizedTest
    @ValueSource(strings = {"target", "targetBaseInfo", "targetConfig", "targetPoint", "panorama", "typicalScene", "typicalScenePerson"})
    void importStoresGoodRowsRefusesOthersAndExportWritesHeadersAndRows(String module) {
        List<String> heads = HEADS.get(module);
        // For panorama this gives panorama followed by the nanoTime digits. The value goes in the
        // first column so this run's rows can be told apart in a shared export.
        String u = module + System.nanoTime();
        // the first column is unique to this run; a target row is level 2 with a type, as the type counts need
        List<String> row = module.equals("target") ? List.of(u, "2", "导入目标", u) : heads.size() == 1 ? List.of(u) : List.of(u, "甲");

        // The same workbook bytes under a .txt name get the format error message, so the check is
        // made on the file name, not the content.
        assertThat(upload("/system/" + module + "/uploadExcel", "rows.txt", workbook(heads, List.of(row))).getString("message")).isEqualTo("文件格式错误");
        // A workbook with only the header row is answered with the import failure message.
        assertThat(upload("/system/" + module + "/uploadExcel", "empty.xlsx", workbook(heads, List.of())).getString("message")).isEqualTo("导入失败");
        // The two rows are identical and both must be stored, so duplicates are not merged on
        // import.
        assertThat(upload("/system/" + module + "/uploadExcel", "rows.xlsx", workbook(heads, List.of(row, row))).getString("message")).isEqualTo("导入成功");

        byte[] file = rest.exchange("/system/" + module + "/exportExcel", HttpMethod.POST, json(new JSONObject(), adminToken()), byte[].class).getBody();
        // headRowNumber(0) makes EasyExcel hand back the header row as data, so index 0 is the
        // header and each map is keyed by column index.
        List<Map<Integer, String>> sheet = EasyExcel.read(new ByteArrayInputStream(file)).sheet().headRowNumber(0).doReadSync();
        assertThat(sheet.get(0).values()).containsExactlyElementsOf(heads);
        // Only rows whose first cell is this run's value count, so rows left by other runs in the
        // export do not matter.
        List<Map<Integer, String>> ours = sheet.stream().filter(r -> u.equals(r.get(0))).collect(Collectors.toList());
        assertThat(ours).hasSize(2).allSatisfy(r -> assertThat(r.values()).containsExactlyElementsOf(row));
    }

    /**
     * Each header text becomes its own one-element list, because EasyExcel takes a head as one
     * list per column, each holding that column's header rows.
     */
    private static byte[] workbook(List<String> heads, List<List<String>> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<List<String>> head = heads.stream().map(List::of).collect(Collectors.toList());
        EasyExcel.write(out).head(head).sheet("Sheet1").doWrite(new ArrayList<>(rows));
        return out.toByteArray();
    }
}
