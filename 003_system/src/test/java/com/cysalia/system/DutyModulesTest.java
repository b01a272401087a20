/*
 * Runs the same record, Excel import and Excel export checks against each duty module, one module
 * per row of the modules() table. Every parameterized test takes a Module and builds its URLs from
 * path, writes and reads the text property named by field, and builds or reads sheets by head and
 * column. The tests reach the running server through the inherited helpers post, call, upload,
 * rest and json. Each test stamps its values with System.nanoTime(), so lookups by value match
 * only the rows that run created. blankRowSkippers() narrows the table for the blank-row import
 * test.
 */
package com.cysalia.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.http.HttpMethod;

/**
 * The seven duty modules share one shape: records, Excel import and Excel export, driven here from
 * one table of modules.
 */
class DutyModulesTest extends ApiTestBase {

    /**
     * A module: its base path, a text property and its column in the import sheet, the sheet's head
     * row, the message for an empty sheet, and whether the export holds rows (else a template).
     */
    static final class Module {
        final String path;
        final String field;
        /**
         * Zero-based cell index where the import reads field; row() pads this many null cells
         * before the value, and the export check reads the same index.
         */
        final int column;
        /**
         * Its size sets how many leading cells of the export head are compared and how many blank
         * cells the blank-row test sends.
         */
        final List<String> head;
        final String emptyMessage;
        /**
         * When false, the export is expected to hold only the head row, even right after a save.
         */
        final boolean exportsRows;

        Module(String path, String field, int column, String head, String emptyMessage, boolean exportsRows) {
            this.path = path;
            this.field = field;
            this.column = column;
            // split takes a regular expression, so the bar is escaped; "id|orgId" becomes [id,
            // orgId].
            this.head = Arrays.asList(head.split("\\|"));
            this.emptyMessage = emptyMessage;
            this.exportsRows = exportsRows;
        }

        @Override
        public String toString() {
            // Serves as the display name of each case through name = "{0}".
            return path;
        }
    }

    static Stream<Module> modules() {
        return Stream.of(
                new Module("/system/dutyDeployment", "targetId", 0, "目标id|类型", "导入失败", true),
                new Module("/system/dutyInfo", "name", 1, "执勤方案|名称|编组信息|附件", "导入数据为空", false),
                new Module("/system/dutyTargetInfo", "name", 0, "单位名称|位置|隶属关系|占地面积|建设时间|设计关押量|内保人员数量|库存量"
                        + "|工作人员数量|运行时间|设哨位置|设哨数量|三维模型地址|vr全景影像地址", "导入数据为空", false),
                new Module("/system/wjCompany", "orgName", 2, "id|orgCode|orgName", "导入失败", true),
                new Module("/system/wjDutyPointManage", "dutyName", 1, "id|dutyName", "导入失败", true),
                new Module("/system/wjDutySentryPost", "sentryName", 2, "id|dutyPointId|sentryName", "导入失败", true),
                new Module("/system/wjUrgentGroup", "orgId", 1, "id|orgId", "导入失败", true));
    }

    /** The modules that skip rows whose key cells are all blank. */
    static Stream<Module> blankRowSkippers() {
        // Selects by empty-sheet message rather than by a flag; in the table that picks dutyInfo
        // and dutyTargetInfo.
        return modules().filter(m -> "导入数据为空".equals(m.emptyMessage));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("modules")
    void recordsSaveReadUpdatePageAndDelete(Module m) throws InterruptedException {
        String v = "r" + System.nanoTime();
        // Taken before the two saves so that both the page total and the count after deletion can
        // be checked against it.
        long before = total(m);
        String first = save(m, v + "-1");
        // The Wj create times are text to the second: a second apart keeps the order testable.
        Thread.sleep(1100);
        // Saved after the pause, so this is the newer record and should come first in queryList.
        String second = save(m, v + "-2");

        JSONObject one = get(m.path + "/queryById?id=" + first).getJSONObject("data");
        assertThat(one.getString(m.field)).isEqualTo(v + "-1");
        assertThat(one.getString("createTime")).isNotBlank();

        assertThat(post(m.path + "/update", new JSONObject().fluentPut("id", first).fluentPut(m.field, v + "-1b"))
                .getIntValue("code")).isEqualTo(200);
        assertThat(get(m.path + "/queryById?id=" + first).getJSONObject("data").getString(m.field)).isEqualTo(v + "-1b");
        // An unknown id gives a failure message in the body rather than a thrown error.
        assertThat(post(m.path + "/update", new JSONObject().fluentPut("id", "no-such-" + v).fluentPut(m.field, "x"))
                .getString("message")).isEqualTo("修改失败");

        List<String> ids = post(m.path + "/queryList", new JSONObject()).getJSONArray("data")
                .stream().map(o -> ((JSONObject) o).getString("id")).collect(Collectors.toList());
        // Requires the second id to be present and ahead of the first, which means the list is
        // ordered newest first.
        assertThat(ids.indexOf(second)).isNotNegative().isLessThan(ids.indexOf(first));
        JSONObject page = post(m.path + "/pageInfo", new JSONObject().fluentPut("current", 1).fluentPut("size", 1))
                .getJSONObject("data");
        // A page size of 1 still reports the full count, so total is before + 2 while records
        // holds one row.
        assertThat(page.getLongValue("total")).isEqualTo(before + 2);
        assertThat(page.getJSONArray("records")).hasSize(1);

        assertThat(call(HttpMethod.DELETE, m.path + "/deleteByIds", Arrays.asList("no-such-" + v)).getString("message"))
                .isEqualTo("删除失败");
        // Deleting both saved ids restores the count to its earlier value, which is checked below.
        assertThat(call(HttpMethod.DELETE, m.path + "/deleteByIds", Arrays.asList(first, second)).getString("message"))
                .isEqualTo("删除成功");
        assertThat(get(m.path + "/queryById?id=" + first).get("data")).isNull();
        assertThat(total(m)).isEqualTo(before);
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("modules")
    void excelImportRefusesOtherFilesAndEmptySheetsAndStoresRows(Module m) {
        String v = "i" + System.nanoTime();
        // The .txt name is refused before any content is read.
        assertThat(upload(m, "rows.txt", "a,b".getBytes()).getString("message")).isEqualTo("文件格式错误");
        // A sheet with only the head row gives the module's own empty-sheet message.
        assertThat(upload(m, "empty.xlsx", xlsx(m.head)).getString("message")).isEqualTo(m.emptyMessage);
        long before = total(m);
        // Each row holds the value in the module's column, with the cells before it left null.
        JSONObject stored = upload(m, "rows.xlsx", xlsx(m.head, row(m, v + "-1"), row(m, v + "-2")));
        assertThat(stored.getString("message")).isEqualTo("导入成功");
        assertThat(total(m)).isEqualTo(before + 2);
        assertThat(values(m)).contains(v + "-1", v + "-2");
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("blankRowSkippers")
    void excelImportSkipsRowsWithTheirCellsBlank(Module m) {
        // A note past the head keeps the row in the sheet, while every cell the module reads is blank.
        List<Object> row = new ArrayList<>(Collections.nCopies(m.head.size(), null));
        row.add("note");
        assertThat(upload(m, "blank.xlsx", xlsx(m.head, row)).getString("message")).isEqualTo("导入数据为空");
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("modules")
    void excelExportWritesTheHeadAndTheRows(Module m) {
        String v = "e" + System.nanoTime();
        save(m, v);
        // Fetches the raw file bytes with an admin token; the body is an empty filter.
        byte[] body = rest.exchange(m.path + "/exportExcel", HttpMethod.POST, json(new JSONObject(), adminToken()), byte[].class).getBody();
        // headRowNumber(0) makes EasyExcel return the head row as data, so rows.get(0) is the
        // head; each row maps a column index to its text.
        List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(body)).sheet().headRowNumber(0).doReadSync();
        // Compares only the first head.size() cells, in order, so cells past the head are ignored.
        assertThat(IntStream.range(0, m.head.size()).mapToObj(rows.get(0)::get)).containsExactlyElementsOf(m.head);
        if (m.exportsRows) {
            assertThat(rows.stream().map(r -> r.get(m.column))).contains(v);
        } else {
            // Template exports hold the head row alone, even though a record was just saved.
            assertThat(rows).hasSize(1);
        }
    }

    private String save(Module m, String value) {
        JSONObject saved = post(m.path + "/save", new JSONObject().fluentPut(m.field, value));
        assertThat(saved.getIntValue("code")).isEqualTo(200);
        // Answers the new id taken from data, after requiring code 200.
        return saved.getJSONObject("data").getString("id");
    }

    private JSONObject get(String url) {
        return call(HttpMethod.GET, url, null);
    }

    private long total(Module m) {
        // An empty body asks for the default page; only total is used, and it counts every row.
        return post(m.path + "/pageInfo", new JSONObject()).getJSONObject("data").getLongValue("total");
    }

    private List<String> values(Module m) {
        JSONArray data = post(m.path + "/queryList", new JSONObject()).getJSONArray("data");
        return data.stream().map(o -> ((JSONObject) o).getString(m.field)).collect(Collectors.toList());
    }

    /** A sheet row with the value in the module's column and the cells before it empty. */
    private static List<Object> row(Module m, String value) {
        // For column 2 this builds [null, null, value], so the value lands in the third cell.
        List<Object> row = new ArrayList<>(Collections.nCopies(m.column, null));
        row.add(value);
        return row;
    }

    private JSONObject upload(Module m, String fileName, byte[] content) {
        return upload(m.path + "/uploadExcel", fileName, content);
    }
}
