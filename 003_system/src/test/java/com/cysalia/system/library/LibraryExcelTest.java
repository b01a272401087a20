/*
 * Parameterized tests drive each library module's Excel endpoints: modules() feeds all six
 * modules, templates() the four with an import template and wj() the two that export their rows.
 * An import test builds a workbook with LibraryModules.workbook, uploads it, and compares the
 * queryList record count before and after. An export test reads the returned bytes back with
 * EasyExcel through sheet(). Each test tags its records with System.nanoTime so it can pick them
 * out among rows that earlier runs or other tests stored.
 */
package com.cysalia.system.library;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelReader;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.ApiTestBase;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Excel import and export of each library module through its controller.
 */
class LibraryExcelTest extends ApiTestBase {

    static java.util.stream.Stream<LibraryModules> modules() {
        return LibraryModules.all();
    }

    static java.util.stream.Stream<LibraryModules> templates() {
        return LibraryModules.templates();
    }

    static java.util.stream.Stream<LibraryModules> wj() {
        return LibraryModules.wj();
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("modules")
    void importStoresGoodRowsAndRefusesOtherFiles(LibraryModules m) {
        String u = "imp-" + System.nanoTime();
        int before = list(m).size();
        // A module with an import template also gets a blank row between its two good rows, so the
        // count check below needs the import to skip that row.
        boolean template = m.template != null;
        List<List<Object>> rows = template ? Arrays.asList(m.row(u + "-a"), m.blankRow(), m.row(u + "-b"))
                : Arrays.asList(m.row(u + "-a"), m.row(u + "-b"));
        assertThat(upload(m, "rows.xlsx", m.workbook(rows)).getString("message")).isEqualTo("导入成功");
        JSONArray after = list(m);
        assertThat(after).hasSize(before + 2);
        // Only the two rows tagged with u are checked, because queryList returns every stored
        // record; each must come back with a createTime set on import.
        List<JSONObject> mine = after.stream().map(r -> (JSONObject) r).filter(r -> r.getString(m.key).startsWith(u)).collect(Collectors.toList());
        assertThat(mine).hasSize(2).allSatisfy(r -> assertThat(r.getString("createTime")).isNotBlank());

        // The same workbook bytes under a .txt name are refused, so the refusal follows from the
        // file name alone.
        assertThat(upload(m, "rows.txt", m.workbook(rows)).getString("message")).isEqualTo("文件格式错误");
        // The Wj modules save whatever the sheet holds, so an empty sheet fails as an empty batch.
        List<List<Object>> blank = template ? Collections.singletonList(m.blankRow()) : new ArrayList<>();
        assertThat(upload(m, "blank.xlsx", m.workbook(blank)).getString("message")).isEqualTo(template ? "导入数据为空" : "导入失败");
        // Neither refused upload may store anything, so the count stays at before plus the two
        // imported rows.
        assertThat(list(m)).hasSize(before + 2);
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("templates")
    void exportWritesTheEmptyImportTemplate(LibraryModules m) throws Exception {
        // A record is saved first so the table is not empty, yet the export must still hold only
        // the head row.
        post(m.base + "/save", new JSONObject().fluentPut(m.key, "exp-" + System.nanoTime()));
        ResponseEntity<byte[]> file = export(m);
        // The header carries the file name URL-encoded, so the expected name is encoded the same
        // way before the end of the header is compared.
        assertThat(file.getHeaders().getFirst("Content-disposition"))
                .endsWith(URLEncoder.encode(m.template, StandardCharsets.UTF_8.name()) + ".xlsx");
        try (ExcelReader reader = EasyExcel.read(new ByteArrayInputStream(file.getBody())).build()) {
            assertThat(reader.excelExecutor().sheetList().get(0).getSheetName()).isEqualTo(m.sheet);
        }
        // containsExactly with one element means the sheet has a single row, the heads, and no
        // data rows.
        assertThat(sheet(file.getBody())).containsExactly(m.heads);
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("wj")
    void exportOfWjModulesWritesEveryRow(LibraryModules m) {
        String u = "exp-" + System.nanoTime();
        post(m.base + "/save", new JSONObject().fluentPut(m.key, u));
        List<List<String>> rows = sheet(export(m).getBody());
        assertThat(rows.get(0)).isEqualTo(m.heads);
        // There is one row per record from queryList, plus the head row.
        assertThat(rows).hasSize(list(m).size() + 1);
        // The key sits in column 1 because the Wj heads put id in column 0.
        assertThat(rows.stream().filter(r -> u.equals(r.get(1)))).hasSize(1);
    }

    private JSONArray list(LibraryModules m) {
        return post(m.base + "/queryList", new JSONObject()).getJSONArray("data");
    }

    private ResponseEntity<byte[]> export(LibraryModules m) {
        return rest.exchange(m.base + "/exportExcel", HttpMethod.POST, json(new JSONObject(), adminToken()), byte[].class);
    }

    /** Every row of the first sheet, the head row included, as text. */
    private static List<List<String>> sheet(byte[] body) {
        // headRowNumber(0) tells EasyExcel that no row is a head, so the head row comes back as
        // the first data row.
        List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(body)).headRowNumber(0).sheet().doReadSync();
        List<List<String>> out = new ArrayList<>();
        // Each row's cell map becomes a list in the map's iteration order.
        rows.forEach(r -> out.add(new ArrayList<>(r.values())));
        return out;
    }

    private JSONObject upload(LibraryModules m, String name, byte[] content) {
        return upload(m.base + "/uploadExcel", name, content);
    }
}
