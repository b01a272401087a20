/*
 * Compresses the JSON response body for handlers that opt in through @IsOpenGzip. Spring calls
 * supports for each handler's return type. When it returns true, beforeBodyWrite serialises the
 * body with the injected ObjectMapper and streams it through gzip straight into the servlet
 * response, so no message converter writes it. Handlers without the annotation, or with gzip set
 * to false, are not touched.
 */
package com.cysalia.system.config;

import com.cysalia.system.annotation.IsOpenGzip;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.GZIPOutputStream;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpResponse;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Sends the body of a handler marked @IsOpenGzip(gzip = true) as gzip-compressed JSON
 * (Content-Encoding: gzip); returning null tells Spring the body is already written.
 */
@RestControllerAdvice
@RequiredArgsConstructor
public class GzipResponseAdvice implements ResponseBodyAdvice<Object> {

    /**
     * The application's ObjectMapper bean, so compressed JSON gets the same serialisation settings
     * as the bodies that converters write.
     */
    private final ObjectMapper objectMapper;

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // getMethodAnnotation looks only at the handler method, so an @IsOpenGzip placed only on
        // the controller class does not turn compression on.
        IsOpenGzip isOpenGzip = returnType.getMethodAnnotation(IsOpenGzip.class);
        return isOpenGzip != null && isOpenGzip.gzip();
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        // Unwraps to the servlet response so that headers and the raw output stream can be used
        // directly, outside Spring's converters.
        HttpServletResponse servletResponse = ((ServletServerHttpResponse) response).getServletResponse();
        // Both headers are set before the stream is opened and written, because headers cannot
        // change once the response is committed.
        servletResponse.setContentType(MediaType.APPLICATION_JSON_VALUE);
        servletResponse.setHeader(HttpHeaders.CONTENT_ENCODING, "gzip");
        // Closing the GZIPOutputStream through try-with-resources writes the gzip trailer; without
        // the close the client receives a truncated stream.
        try (GZIPOutputStream out = new GZIPOutputStream(servletResponse.getOutputStream())) {
            out.write(objectMapper.writeValueAsBytes(body));
        } catch (IOException e) {
            // beforeBodyWrite cannot declare checked exceptions, so a write failure, such as the
            // client closing the connection, is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return null;
    }
}
