/*
 * Writes an audit record for every method carrying the Log annotation, once when it returns and
 * once when it throws an Exception. Both advice methods funnel into recordLog, which fills a
 * SysLog from the logged-in user, the current servlet request, the join point and any thrown
 * exception. setLogByAnnotation then adds the title and business type, plus the serialized
 * arguments and result when the annotation asks for them. The record is handed to SysLogService
 * and also printed to standard output as JSON. The request is read from RequestContextHolder, so
 * the advice expects to run on a thread bound to an HTTP request.
 */
package com.cysalia.system.aspect;

import com.alibaba.fastjson.JSON;
import com.cysalia.common.core.constant.ResultStatusConstant;
import com.cysalia.common.core.utiles.IpUtils;
import com.cysalia.common.security.auth.AuthUtil;
import com.cysalia.common.security.pojo.SystemUserDetails;
import com.cysalia.system.annotation.Log;
import com.cysalia.system.pojo.entity.SysLog;
import com.cysalia.system.service.SysLogService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;

/**
 * 记录请求日志
 */

@Aspect
@Component
public class RequestLogAspect {


    private final SysLogService sysLogService;

    @Autowired
    public RequestLogAspect(SysLogService sysLogService) {
        this.sysLogService = sysLogService;
    }

    /**
     * 处理完请求后执行
     *
     * @param point 切点
     */
    @AfterReturning(value = "@annotation(log)", returning = "result")
    public void afterReturnLog(JoinPoint point, Log log, Object result) {
        // The exception is null here, so the status stays SUCCESS and the result may be
        // serialized.
        recordLog(point, result, null, log);
    }

    /**
     * 请求抛出异常后执行
     *
     * @param point 切点
     */
    @AfterThrowing(value = "@annotation(log)", throwing = "e")
    public void throwingLog(JoinPoint point, Log log, Exception e) {
        // Only Exception subclasses bind to this parameter, so a thrown Error is not logged; after
        // logging, the exception still propagates to the caller.
        recordLog(point, null, e, log);
    }

    private void recordLog(JoinPoint point, Object result, Exception e, Log log) {
        //创建sysLog对象
        SysLog sysLog = new SysLog();
        //获取登录用户信息
        SystemUserDetails loginUser = AuthUtil.getLoginUser();
        //判断是否已登录
        if (loginUser != null) {
            // Anonymous calls leave the user id and user name unset rather than failing.
            sysLog.setUserId(loginUser.getUserId());
            sysLog.setUserName(loginUser.getUsername());
        }
        //获取request
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        //获取request中的uri
        sysLog.setOperUrl(request.getRequestURI());
        //获取请求ip
        sysLog.setOperIp(IpUtils.getIpAddr(request));
        //获取类名
        String className = point.getTarget().getClass().getName();
        //获取方法名
        String methodName = point.getSignature().getName();
        //设置method
        sysLog.setMethod(className + "." + methodName);
        //设置请求方法
        sysLog.setRequestMethod(request.getMethod());
        //设置状态码
        sysLog.setStatus(ResultStatusConstant.SUCCESS);

        //当抛出异常
        if (e != null) {
            //设置状态码为失败
            sysLog.setStatus(ResultStatusConstant.FAIL);
            //获取异常信息
            String msg = e.getMessage();
            // A message longer than 255 characters keeps its first 254, e.g. a 300-character
            // message keeps indexes 0 to 253; a null message is stored as null.
            if (msg != null && msg.length() > 255) {
                sysLog.setErrorMsg(msg.substring(0, 254));
            }else {
                sysLog.setErrorMsg(msg);
            }
        }
        // The time is taken at logging, so it marks when the method finished, not when it started.
        sysLog.setOperTime(LocalDateTime.now());
        //设置sysLog其他信息
        setLogByAnnotation(point, log, sysLog, result);
        // A null return from the service counts as a failed save, which is only reported on
        // standard output and never thrown.
        SysLog savedLog = sysLogService.recordLog(sysLog);
        System.out.println(JSON.toJSONString(sysLog));
        if (savedLog == null) {
            System.out.println("日志记录失败");
        }
    }


    /**
     * 获取其中注解信息
     *
     * @param point  切点
     * @param log    注解
     * @param sysLog 日志
     * @param result 返回值
     */
    private void setLogByAnnotation(JoinPoint point, Log log, SysLog sysLog, Object result) {
        //设置标题
        sysLog.setTitle(log.title());
        //获取业务类型
        sysLog.setBusinessType(log.businessType());
        //是否保存请求参数
        if (log.isSaveRequestData()) {
            setLogParam(point, sysLog);
        }

        //是否保存响应信息,当长度过大需要截取
        if (log.isSaveResponseData() && result != null) {
            String json = JSON.toJSONString(result);
            // A result whose JSON exceeds 255 characters keeps exactly the first 255, e.g. 1000
            // characters become 255.
            if (json != null && json.length() > 255) {
                sysLog.setJsonResult(json.substring(0, 255));
            } else {
                sysLog.setJsonResult(json);
            }
        }
    }

    /**
     * 设置请求参数
     *
     * @param point  切点
     * @param sysLog 日志
     */
    private void setLogParam(JoinPoint point, SysLog sysLog) {

        // Arguments are serialized into a map keyed by position; with no arguments, operParam is
        // left unset.
        Object[] params = point.getArgs();
        if (params != null && params.length > 0) {
            //不记录多媒体信息，只记录请求数据
            Map<Integer, Object> map = new HashMap<>();
            // The index advances for skipped arguments too, so keys keep their real positions:
            // arguments (request, dto) give {1: dto}.
            int index = 0;
            for (Object param : params) {
                if (!(param instanceof MultipartFile) && !(param instanceof HttpServletResponse) && !(param instanceof HttpServletRequest))
                    map.put(index, param);
                index++;
            }
            // When every argument is a file, request or response, this stores "{}".
            sysLog.setOperParam(JSON.toJSONString(map));
        }

    }


}
