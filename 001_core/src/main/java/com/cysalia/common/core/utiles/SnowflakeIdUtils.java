/*
 * Generates short base-62 ID strings in two ways. With no factors, or only blank ones, nextId
 * packs a 64-bit snowflake value from the milliseconds elapsed since a fixed epoch, the datacenter
 * and worker IDs, and a per-millisecond sequence. With factors, it hashes their concatenation with
 * MD5, so equal input always gives equal output. Both paths end in dec62, and the mutable state is
 * static and guarded by the class lock of the synchronized methods.
 */
package com.cysalia.common.core.utiles;

import java.math.BigInteger;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.DigestUtils;

public class SnowflakeIdUtils {

    /** 起始的时间戳 */
    private static final long twepoch = 1420041600000L;

    /** 每一部分占用的位数 */
    private static final long workerIdBits = 5L; // 机器标识位数
    private static final long datacenterIdBits = 5L; // 数据中心标识位数
    /**
     * With 5 bits, -1L ^ (-1L << 5) leaves only the low five bits set, giving 31; the same form
     * gives 4095 for the 12-bit sequenceMask.
     */
    private final long maxWorkerId = -1L ^ (-1L << workerIdBits); // 机器ID最大值
    private final long maxDatacenterId = -1L ^ (-1L << datacenterIdBits); // 数据中心ID最大值
    private static final long sequenceBits = 12L; // 毫秒内自增位

    /** 每一部分向左的位移 */
    private static final long workerIdShift = sequenceBits; // 机器ID偏左移12位
    private static final long datacenterIdShift = sequenceBits + workerIdBits; // 数据中心ID左移17位
    /**
     * Layout from the low end: 12 sequence bits, 5 worker bits, 5 datacenter bits, then the
     * timestamp from bit 22 upward.
     */
    private static final long timestampLeftShift = sequenceBits + workerIdBits + datacenterIdBits; // 时间毫秒左移22位
    private static final long sequenceMask = -1L ^ (-1L << sequenceBits); // 生成序列的掩码


    /**
     * Static, so they default to 0 and each constructor call overwrites the values used by every
     * later nextId call.
     */
    private static long workerId; //机器标识
    private static long datacenterId; //数据中心标识
    private static long sequence = 0L; //毫秒内序列
    private static long lastTimestamp = -1L; //上次生成ID的时间戳

    /**
     * 构造函数
     * @param workerId 工作ID
     * @param datacenterId 数据中心ID
     */
    public SnowflakeIdUtils(long workerId, long datacenterId) {
        if (workerId > maxWorkerId || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", maxWorkerId));
        }
        if (datacenterId > maxDatacenterId || datacenterId < 0) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", maxDatacenterId));
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public static synchronized String nextId(String... factors){
        if(ArrayUtils.isEmpty(factors)){
            return nextId();
        }
        // StringUtils.join without a separator simply concatenates, so factors ("ab","c") and
        // ("a","bc") produce the same hash.
        String factorUnion = StringUtils.join(factors);
        if(StringUtils.isBlank(factorUnion)){
            return nextId();
        }
        String res = DigestUtils.md5DigestAsHex(factorUnion.getBytes());
        String[] resArr = res.split("");
        StringBuilder ret = new StringBuilder();
        int messLen = 16;
        // The loop runs 8 times over the first 16 hex characters, inserting each two-character
        // pair at the front, which reverses byte order: a digest beginning "a1b2" yields
        // "...b2a1". Parsing that as base 16 gives a non-negative value below 2^64.
        for(int k = 0;k<messLen;){
            ret.insert(0,StringUtils.join(resArr[k++],resArr[k++]));
        }
        return dec62(new BigInteger(ret.toString(),16));
    }

    /**
     * 获得下一个ID (该方法是线程安全的)
     * @return id
     */
    public static synchronized String nextId() {
        long timestamp = timeGen();
        //如果当前时间小于上一次ID生成的时间戳，说明系统时钟回退过，这个时候应当抛出异常
        if (timestamp < lastTimestamp) {
            throw new RuntimeException(
                    String.format("Clock moved backwards.  Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        // Within one millisecond the sequence increments under the mask; after 4095 it wraps to 0
        // and the call spins until the clock passes lastTimestamp, so at most 4096 IDs come from
        // one millisecond.
        if (lastTimestamp == timestamp) {
            sequence = (sequence + 1) & sequenceMask; // 当前毫秒内，则+1
            if (sequence == 0) {
                timestamp = tilNextMillis(lastTimestamp); // 当前毫秒内计数满了，则等待下一毫秒
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // ID偏移组合生成最终的ID，并返回ID
        long ret = ((timestamp - twepoch) << timestampLeftShift) | (datacenterId << datacenterIdShift) | (workerId << workerIdShift) | sequence;
        // For example, with both IDs 0, one elapsed millisecond and sequence 5, the packed value
        // is (1 << 22) | 5 = 4194309 before base-62 encoding.
        return dec62(BigInteger.valueOf(ret));
    }

    private static final BigInteger BIG62 = new BigInteger("62");
    private static final String[] DEC_POWERS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");

    /**
     * Recursive base-62 conversion, most significant digit first, using 0-9, then a-z, then A-Z:
     * 125 = 2*62 + 1 gives "21", and 0 gives "0".
     */
    private static String dec62(BigInteger dec){
        BigInteger div = dec.divide(BIG62);
        BigInteger mod = dec.mod(BIG62);
        return div.compareTo(BigInteger.ZERO) == 0?DEC_POWERS[mod.intValue()]:(dec62(div)+DEC_POWERS[mod.intValue()]);
    }

    /**
     * 阻塞到下一个毫秒，直到获得新的时间戳
     * @param lastTimestamp 上次生成ID的时间戳
     * @return 当前时间戳
     */
    protected static long tilNextMillis(long lastTimestamp) {
        // Busy-waits on the clock without sleeping, so the class lock stays held while it spins.
        long timestamp = timeGen();
        while (timestamp <= lastTimestamp) {
            timestamp = timeGen();
        }
        return timestamp;
    }


    /**
     * 返回以毫秒为单位的当前时间
     * @return 当前时间(毫秒)
     */
    protected static long timeGen() {
        return System.currentTimeMillis();
    }
}
