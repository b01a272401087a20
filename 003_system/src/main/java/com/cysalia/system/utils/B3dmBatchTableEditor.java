package com.cysalia.system.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Standalone tool that changes one Batch Table attribute of a b3dm tile and writes a copy. All
 * other sections are copied byte for byte.
 */
public class B3dmBatchTableEditor {
    public static void main(String[] args) throws Exception {
        Long start = System.currentTimeMillis();

        // 输入和输出文件路径
        String b3dmPath = "D:\\BaiduNetdiskDownload\\Desktop\\雨水测试\\NoLod_0.b3dm";
        Path outputPath = Paths.get("D:\\BaiduNetdiskDownload\\Desktop\\雨水测试\\NoLod_0_modified.b3dm");

        // 读取.b3dm文件
        File file = new File(b3dmPath);
        long len = file.length(); // 文件长度
        FileInputStream in = new FileInputStream(file);
        // The whole file is held in memory, and the int cast limits it to under 2 GB.
        byte[] data = new byte[(int) len];
        in.read(data); // 读取文件数据
        in.close();

        // 解析文件头（Header）
        String magic = new String(subBytes(data, 0, 4)); // 文件标识 "b3dm"
        // The header is 28 bytes: a 4-byte magic, then six little-endian 32-bit fields at offsets
        // 4, 8, 12, 16, 20 and 24.
        int version = bytesToInt(subBytes(data, 4, 4), 0); // 版本号
        int byteLen = bytesToInt(subBytes(data, 8, 4), 0); // 整个文件长度
        int featureTableJsonByteLen = bytesToInt(subBytes(data, 12, 4), 0); // Feature Table JSON 长度
        int featureTableBinByteLen = bytesToInt(subBytes(data, 16, 4), 0); // Feature Table Binary 长度
        int batchTableJsonByteLen = bytesToInt(subBytes(data, 20, 4), 0); // Batch Table JSON 长度
        int batchTableBinByteLen = bytesToInt(subBytes(data, 24, 4), 0); // Batch Table Binary 长度

        // 打印解析结果
        System.out.println("magic: " + magic);
        System.out.println("version: " + version);
        System.out.println("byteLen: " + byteLen);
        System.out.println("featureTableJsonByteLen: " + featureTableJsonByteLen);
        System.out.println("featureTableBinByteLen: " + featureTableBinByteLen);
        System.out.println("batchTableJsonByteLen: " + batchTableJsonByteLen);
        System.out.println("batchTableBinByteLen: " + batchTableBinByteLen);
        System.out.println("---------------------------------------------------");

        // 解析 Feature Table JSON
        String featureTableJson = new String(subBytes(data, 28, featureTableJsonByteLen), StandardCharsets.UTF_8);
        System.out.println(featureTableJson);
        System.out.println("---------------------------------------------------");

        // 解析 Batch Table JSON
        int offset = 28 + featureTableJsonByteLen + featureTableBinByteLen; // 计算 Batch Table JSON 的起始位置
        String batchTableJson = new String(subBytes(data, offset, batchTableJsonByteLen), StandardCharsets.UTF_8);
        System.out.println(batchTableJson);

        // 修改 Batch Table JSON 中的 "所在道路" 属性
        String modifiedJson = modifyBatchTableJson(batchTableJson, "3cfe746073c54d2ea2e5c0ef84e9c0850012e194", "所在道路", "世纪大道");

        // 将修改后的 JSON 转换为字节数组
        // The JSON is UTF-8 and padded with spaces so that the Batch Table Binary after it starts on
        // an 8-byte boundary, as in the original tile.
        int padding = (8 - (offset + modifiedJson.getBytes(StandardCharsets.UTF_8).length) % 8) % 8;
        byte[] modifiedBatchTableJson = (modifiedJson + " ".repeat(padding)).getBytes(StandardCharsets.UTF_8);

        // 读取其他部分数据
        byte[] header = subBytes(data, 0, 28); // 文件头
        byte[] featureTableJsonBytes = subBytes(data, 28, featureTableJsonByteLen); // Feature Table JSON
        byte[] featureTableBin = subBytes(data, 28 + featureTableJsonByteLen, featureTableBinByteLen); // Feature Table Binary
        byte[] batchTableBin = subBytes(data, offset + batchTableJsonByteLen, batchTableBinByteLen); // Batch Table Binary
        // The GLB part runs to the real end of the data read, not to the header's byteLen.
        byte[] glbData = subBytes(data, offset + batchTableJsonByteLen + batchTableBinByteLen,
                (int) (len - (offset + batchTableJsonByteLen + batchTableBinByteLen))); // GLB 数据

        // 计算新的文件长度和 Batch Table JSON 长度
        int modifiedBatchTableJsonByteLen = modifiedBatchTableJson.length;
        // Only the Batch Table JSON length changes; every other part keeps its original size.
        int modifiedByteLen = 28 + featureTableJsonBytes.length + featureTableBin.length + modifiedBatchTableJson.length +
                batchTableBin.length + glbData.length;

        // 更新文件头
        byte[] updatedHeader = updateHeader(header, modifiedByteLen, modifiedBatchTableJsonByteLen);

        // 写入文件
        FileOutputStream out = new FileOutputStream(outputPath.toFile());
        // Sections are written in the same order they were read, matching the offsets the header
        // describes.
        out.write(updatedHeader); // 文件头
        out.write(featureTableJsonBytes); // Feature Table JSON
        out.write(featureTableBin); // Feature Table Binary
        out.write(modifiedBatchTableJson); // 修改后的 Batch Table JSON
        out.write(batchTableBin); // Batch Table Binary
        out.write(glbData); // GLB 数据
        out.close();

        System.out.println("文件修改完成，已保存到: " + outputPath);
        System.out.println("耗时：" + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * 修改 Batch Table JSON 中的指定属性
     *
     * @param batchTableJson Batch Table JSON 字符串
     * @param targetId       目标 ID
     * @param field          目标字段名
     * @param newValue       新的字段值
     * @return 修改后的 Batch Table JSON 字符串
     * @throws JsonProcessingException
     */
    private static String modifyBatchTableJson(String batchTableJson, String targetId, String field, String newValue) throws JsonProcessingException {
        // The id array and the field array are parallel, so index i of the field belongs to the
        // feature at index i of id. When nothing changes, the original string is returned, so the
        // bytes stay identical.
        ObjectMapper mapper = new ObjectMapper();

        // 解析原始的 Batch Table JSON
        JsonNode root = mapper.readTree(batchTableJson);

        // 获取 id 和目标字段数组
        JsonNode idArray = root.path("id");
        JsonNode fieldArray = root.path(field);

        // 如果 id 或目标字段数组不存在，直接返回原始 JSON
        if (idArray.isMissingNode() || fieldArray.isMissingNode()) {
            return batchTableJson;
        }

        // 遍历 id 数组，找到目标 ID 的索引
        int targetIndex = -1;
        for (int i = 0; i < idArray.size(); i++) {
            // Only the first matching id is changed; later duplicates keep their values.
            if (idArray.get(i).asText().equals(targetId)) {
                targetIndex = i;
                break;
            }
        }

        // 如果目标 ID 不存在，直接返回原始 JSON
        if (targetIndex == -1) {
            return batchTableJson;
        }

        // 修改目标字段数组中对应位置的值
        ObjectNode rootObject = (ObjectNode) root;
        // Assumes the root is an object and the field is an array; a non-array value makes this
        // cast throw ClassCastException.
        ArrayNode fieldArrayNode = (ArrayNode) rootObject.get(field);
        fieldArrayNode.set(targetIndex, new TextNode(newValue));

        // 返回修改后的 JSON
        return mapper.writeValueAsString(rootObject);
    }

    /**
     * 更新文件头中的文件长度和 Batch Table JSON 长度
     *
     * @param header                        原始文件头
     * @param modifiedByteLen               修改后的文件长度
     * @param modifiedBatchTableJsonByteLen 修改后的 Batch Table JSON 长度
     * @return 更新后的文件头
     */
    private static byte[] updateHeader(byte[] header, int modifiedByteLen, int modifiedBatchTableJsonByteLen) {
        // Copies all 28 bytes, then overwrites byteLength at offset 8 and batchTableJSONByteLength
        // at offset 20. The other lengths stay valid because their sections are copied verbatim.
        byte[] updatedHeader = new byte[28];
        System.arraycopy(header, 0, updatedHeader, 0, 28);

        // 更新文件长度
        System.arraycopy(intToBytes(modifiedByteLen), 0, updatedHeader, 8, 4);

        // 更新 Batch Table JSON 长度
        System.arraycopy(intToBytes(modifiedBatchTableJsonByteLen), 0, updatedHeader, 20, 4);

        return updatedHeader;
    }

    /**
     * 将 int 类型转换为字节数组
     *
     * @param value 整数值
     * @return 字节数组
     */
    public static byte[] intToBytes(int value) {
        // Little-endian order, low byte first: 0x12345678 becomes 78 56 34 12.
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }

    /**
     * 提取字节数组的子数组
     *
     * @param src   源数组
     * @param begin 起始位置
     * @param count 提取长度
     * @return 子数组
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        // Throws if count is negative or begin + count exceeds src.length.
        byte[] dest = new byte[count];
        System.arraycopy(src, begin, dest, 0, count);
        return dest;
    }

    /**
     * 将字节数组转换为 int 类型
     *
     * @param src    源字节数组
     * @param offset 起始位置
     * @return 整数值
     */
    public static int bytesToInt(byte[] src, int offset) {
        // Inverse of intToBytes. A stored value above 2^31 - 1 comes back negative because int is
        // signed.
        return (src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24);
    }
}
