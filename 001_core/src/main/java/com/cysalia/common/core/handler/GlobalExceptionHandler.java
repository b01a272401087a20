/*
 * Turns exceptions that escape a controller into ResponseVO JSON bodies, with the HTTP status set
 * by each method's @ResponseStatus. Spring picks the handler whose exception type is closest to
 * the thrown one, so the specific handlers win and the Exception handler takes the rest. Apart
 * from the rate-limit one, each specific handler logs the message, prints the stack trace only at
 * debug level, and replies with a fixed Chinese text, so the exception's own message never reaches
 * the client. Only the catch-all and rate-limit handlers can pass a message through.
 */
package com.cysalia.common.core.handler;

import com.cysalia.common.core.exception.InnerAuthException;
import com.cysalia.common.core.exception.LoginExpiredException;
import com.cysalia.common.core.exception.LoginFailedException;
import com.cysalia.common.core.exception.LoginTimeOutException;
import com.cysalia.common.core.exception.MyException;
import com.cysalia.common.core.exception.NotLoginException;
import com.cysalia.common.core.exception.NotPermissionException;
import com.cysalia.common.core.exception.NotRoleException;
import com.cysalia.common.core.exception.RSAEncryptException;
import com.cysalia.common.core.exception.RateLimitExceededException;
import com.cysalia.common.core.exception.TokenExpiredException;
import com.cysalia.common.core.resultvo.ResponseEnum;
import com.cysalia.common.core.resultvo.ResponseVO;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class GlobalExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /** The exception types that this project's code throws with a text meant for the user. */
    private static final List<Class<?>> OWN_EXCEPTIONS = Arrays.asList(RuntimeException.class, IllegalArgumentException.class, MyException.class);

    /**
     * 内部接口不能访问异常
     */
    @ExceptionHandler(InnerAuthException.class)
    @ResponseStatus(HttpStatus.FORBIDDEN)
    public ResponseVO innerAuthExceptionHandler(InnerAuthException e) {
        // log.error records only the message, so the full trace goes to stderr only when debug
        // logging is on; every handler below repeats this step.
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获InnerAuthException异常，内部接口无权限异常,异常信息:{}", e.getMessage());
        // The success flag and code come from ResponseEnum, and the text is fixed so the client
        // never sees e.getMessage().
        return ResponseVO.response(ResponseEnum.FORBIDDEN.isSuccess(), ResponseEnum.FORBIDDEN.getCode(), "内部接口不允许访问", null);
    }


    /**
     * 登录失效异常
     */
    @ExceptionHandler(LoginExpiredException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public ResponseVO loginExpiredException(LoginExpiredException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获LoginExpiredException异常，登录已过期异常:{}", e.getMessage());
        // The body's code comes from ResponseEnum.UNAUTHORIZED, separate from the 401 that
        // @ResponseStatus sets on the HTTP response.
        return ResponseVO.response(ResponseEnum.FORBIDDEN.isSuccess(), ResponseEnum.UNAUTHORIZED.getCode(), "登录已过期", null);
    }


    /**
     * 登录失败异常
     */
    @ExceptionHandler(LoginFailedException.class)
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public ResponseVO loginFailedException(LoginFailedException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获LoginFailedException异常，登录失败异常:{}", e.getMessage());
        // Any detail in the thrown message stays in the log; the client only sees 登录失败.
        return ResponseVO.response(ResponseEnum.UNAUTHORIZED.isSuccess(), ResponseEnum.PASSWORDERROR.getCode(), "登录失败", null);
    }

    /**
     * 登录请求超时异常
     */
    @ResponseStatus(HttpStatus.REQUEST_TIMEOUT)
    @ExceptionHandler(LoginTimeOutException.class)
    public ResponseVO loginTimeOutException(LoginTimeOutException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获LoginTimeOutException异常，登录请求超时异常:{}", e.getMessage());
        // The HTTP line carries 408, while the body carries the INTERNAL_SERVER_ERROR code from
        // ResponseEnum.
        return ResponseVO.response(ResponseEnum.LOGIN_TIME_OUT.isSuccess(), ResponseEnum.INTERNAL_SERVER_ERROR.getCode(), "登录请求超时", null);
    }

    /**
     * 用户没有登录异常
     */
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler(NotLoginException.class)
    public ResponseVO notLoginException(NotLoginException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获NotLoginException异常，没有登录异常:{}", e.getMessage());
        return ResponseVO.response(ResponseEnum.UNAUTHORIZED.isSuccess(), ResponseEnum.UNAUTHORIZED.getCode(), "用户未登录", null);
    }

    /**
     * 用户没有权限访问API功能异常
     */
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ExceptionHandler(NotPermissionException.class)
    public ResponseVO notPermissionException(NotPermissionException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获NotPermissionException异常，没有权限异常:{}", e.getMessage());
        // The permission names in e.getMessage() go only to the log.
        return ResponseVO.response(ResponseEnum.NOROLES.isSuccess(), ResponseEnum.FORBIDDEN.getCode(), "没有权限", null);
    }

    /**
     * 用户缺少访问角色异常
     */
    @ResponseStatus(HttpStatus.FORBIDDEN)
    @ExceptionHandler(NotRoleException.class)
    public ResponseVO notRoleException(NotRoleException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获NotRoleException异常，没有角色异常:{}", e.getMessage());
        // This is the same body the permission handler sends, so the client cannot tell a missing
        // role from a missing permission.
        return ResponseVO.response(ResponseEnum.NOROLES.isSuccess(), ResponseEnum.FORBIDDEN.getCode(), "没有权限", null);
    }

    /**
     * RSA加解密异常
     */
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ExceptionHandler(RSAEncryptException.class)
    public ResponseVO rSAEncryptException(RSAEncryptException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获RSAEncryptException异常，加密异常:{}", e.getMessage());
        // Key or cipher details in the message stay in the log; the client gets a fixed text with
        // HTTP 500.
        return ResponseVO.response(ResponseEnum.RSAEXCEPTION.isSuccess(), ResponseEnum.INTERNAL_SERVER_ERROR.getCode(), "系统内部加解密出错", null);
    }

    /**
     * Token过期异常
     */
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler(TokenExpiredException.class)
    public ResponseVO tokenExpiredException(TokenExpiredException e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获TokenExpiredException异常，token过期异常:{}", e.getMessage());
        return ResponseVO.response(ResponseEnum.UNAUTHORIZED.isSuccess(), ResponseEnum.UNAUTHORIZED.getCode(), "token已过期,请重新登录", null);
    }

    /**
     * 通用异常
     */
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    @ExceptionHandler(Exception.class)
    public ResponseVO exception(Exception e) {
        if (log.isDebugEnabled()) {
            e.printStackTrace();
        }
        log.error("捕获Exception异常,异常信息:{}", e.getMessage());
        // Only a text this project wrote reaches the client: a DTO constraint's message, or that of
        // an exception its own code threw on purpose. Any other message (SQL, a library's, a path)
        // stays in the log and the client gets the generic text. Success is always false here.
        String message = ResponseEnum.INTERNAL_SERVER_ERROR.getMessage();
        // BindException is checked first because it carries one default message per failed
        // constraint, and these are joined below.
        if (e instanceof BindException) {
            // Joins every error's default message with ';', so two failures give, for example,
            // 名称不能为空;年龄必须大于0, and an empty error list gives an empty string.
            message = ((BindException) e).getAllErrors().stream().map(ObjectError::getDefaultMessage).collect(Collectors.joining(";"));
        } else if (OWN_EXCEPTIONS.contains(e.getClass()) && e.getStackTrace().length > 0
                && e.getStackTrace()[0].getClassName().startsWith("com.cysalia.")) {
            // Reached only when the exact class is RuntimeException, IllegalArgumentException or
            // MyException, since List.contains compares classes and a subclass such as
            // NumberFormatException doesn't match, and when the top stack frame lies in a
            // com.cysalia. class. For example, new RuntimeException("库存不足") thrown in project code
            // passes, while the same type thrown inside a library falls back to the generic text,
            // as does one with an empty stack trace.
            message = e.getMessage();
        }
        // Every exception that reaches this point gets HTTP 500 on the status line and the
        // INTERNAL_SERVER_ERROR code in the body.
        return ResponseVO.response(false, ResponseEnum.INTERNAL_SERVER_ERROR.getCode(), message, null);
    }


    /**
     * 限流异常
     */
    @ResponseStatus(HttpStatus.TOO_MANY_REQUESTS)
    @ExceptionHandler(RateLimitExceededException.class)
    public ResponseVO handleRateLimitExceededException(RateLimitExceededException ex) {
        // Unlike the other handlers, this one neither logs nor hides the message: the exception's
        // own text goes to the client with HTTP 429.
        return ResponseVO.error(ex.getMessage());
    }
}
