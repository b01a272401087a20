/*
 * Sets up Spring Security for the application: form login checks users through the user details
 * service and password encoder, two token filters handle requests, and logout clears tokens and
 * the session. When security.enabled is false every path is permitted. Otherwise most requests
 * need authentication, except a path whitelist, OPTIONS requests and files sitting directly in the
 * upload directory. Documentation, monitoring and code paths skip the filter chain entirely. A
 * factory bean switches SecurityContextHolder to inheritable thread-local mode, so threads started
 * from a request thread see its authentication.
 */
package com.cysalia.common.security.config;

import com.cysalia.common.security.filter.TokenBasicAuthenticationFilter;
import com.cysalia.common.security.filter.TokenUsernamePasswordAuthenticationFilter;
import com.cysalia.common.security.handler.TokenLogoutHandler;
import com.cysalia.redis.RedisService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.MethodInvokingFactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.session.SimpleRedirectSessionInformationExpiredStrategy;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.util.UrlPathHelper;

@Configuration
@EnableWebSecurity
@EnableGlobalMethodSecurity( securedEnabled = true, prePostEnabled = true)
public class SecurityConfig extends WebSecurityConfigurerAdapter{
 //WebSecurityConfigurerAdapter:授权
 private static final Logger log= LoggerFactory.getLogger(SecurityConfig.class);




    /**
     * Resolved in order: system_file.path, then the FILE_UPLOAD_DIR property, then ./uploads. A
     * relative value is taken against the process working directory when toRealPath runs.
     */
    @Value("${system_file.path:${FILE_UPLOAD_DIR:./uploads}}")
    private String uploadPath;

    /**
     * Injected as a lazy proxy, so the handler mapping is only looked up on the first call from
     * isUploadResource.
     */
    @Autowired
    @Lazy
    private RequestMappingHandlerMapping requestMappingHandlerMapping;

    /**
     * 仅当 GET/HEAD 请求的是上传目录下一级的普通文件且没有对应的 handler 时放行
     */
    private boolean isUploadResource(HttpServletRequest request) {
        // Other methods return false here and fall through to the normal rules below.
        if (!"GET".equals(request.getMethod()) && !"HEAD".equals(request.getMethod())) {
            return false;
        }
        try {
            String path = new UrlPathHelper().getPathWithinApplication(request);
            // Only single-segment paths such as "/a.png" pass. "/" alone, "/dir/a.png" and any
            // path containing a backslash are rejected.
            if (!path.startsWith("/") || path.length() <= 1 || path.indexOf('/', 1) >= 0 || path.indexOf('\\') >= 0) {
                return false;
            }
            // If a controller maps this path, the request is not treated as a file download, so
            // the normal authentication rules apply.
            if (requestMappingHandlerMapping.getHandler(request) != null) {
                return false;
            }
            // toRealPath resolves symlinks and ".." and throws when the path does not exist. That
            // includes a missing upload directory, which the catch below turns into false.
            Path root = Paths.get(uploadPath).toRealPath();
            Path file = root.resolve(path.substring(1)).toRealPath();
            // The parent check requires the resolved file to sit directly in the upload root. A
            // name that resolves elsewhere, for example through a symlink, fails even if it
            // exists.
            return root.equals(file.getParent()) && Files.isRegularFile(file);
        } catch (Exception e) {
            // Any failure, including a missing file or an exception from getHandler, denies the
            // bypass rather than granting it.
            return false;
        }
    }

    /**
     * Exposes the manager built from configure(AuthenticationManagerBuilder) as a bean, so other
     * beans can inject it.
     */
    @Override
    @Bean
    public AuthenticationManager authenticationManagerBean() throws Exception {
        System.out.println("注入>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>authenticationManagerBean");
        log.info("注入AuthenticationManager");
        return super.authenticationManagerBean();
    }

    /**
     * No default is given, so this property must be defined for the context to start.
     */
    @Value(value = "${security.enabled}")
    private boolean securityEnabled;

    @Autowired
    private UserDetailsService userDetailsServiceImpl;
    @Autowired
    private RedisService redisService;
    @Autowired
    private PasswordEncoder passwordEncoder;
    /**
     * Both handlers are plain instances, not beans. The same entry point object serves exception
     * handling and TokenBasicAuthenticationFilter.
     */
    private ForbiddenHandler forbiddenHandler=new ForbiddenHandler();
    private TokenAuthenticationEntryPoint tokenAuthenticationEntryPoint = new TokenAuthenticationEntryPoint();


    @Autowired
    private TokenLogoutHandler tokenLogoutHandler;//退出时清除token

    @Autowired
    @Lazy
    private TokenUsernamePasswordAuthenticationFilter tokenUsernamePasswordAuthenticationFilter;



    @Override
    protected void configure(AuthenticationManagerBuilder auth) throws Exception {

        // Authentication loads the user by name and compares the submitted password through
        // passwordEncoder.
        auth.userDetailsService(userDetailsServiceImpl).passwordEncoder(passwordEncoder);


    }
    /**
     * At startup this invokes the static SecurityContextHolder.setStrategyName with the
     * inheritable mode. The setting is global to the JVM, not to this context.
     */
    @Bean
    public MethodInvokingFactoryBean methodInvokingFactoryBean(){
        MethodInvokingFactoryBean methodInvokingFactoryBean=new MethodInvokingFactoryBean();

        methodInvokingFactoryBean.setTargetClass(SecurityContextHolder.class);
        methodInvokingFactoryBean.setTargetMethod("setStrategyName");
        methodInvokingFactoryBean.setArguments(new String[]{SecurityContextHolder.MODE_INHERITABLETHREADLOCAL});


        return methodInvokingFactoryBean;
    }


    @Override
    protected void configure(HttpSecurity http) throws Exception {
        if(securityEnabled) {
            /**
             * formLogin(): 使用form方式验证
             * logout(): 登出
             * disable()：禁用，也就是去掉。
             * anyRequest()：所有请求。
             * authenticated()：权限认证（认证是否成功，登录是不是正确）
             */
            http
                    .formLogin()
                    .and()
                    .logout()
                    .logoutUrl("/logout")
                    // 自定义登出处理
                    .addLogoutHandler(tokenLogoutHandler)
                    .deleteCookies("JSESSIONID")
                    .invalidateHttpSession(true)
            ;
            // Matchers are checked in order and the first match wins, so
            // anyRequest().authenticated() must stay last. A maximum of one session without
            // preventing login means a new login expires the older session, which is then
            // redirected to "/".
            http
                    //授权permitAll白名单：指定路径不拦截，anyRequest以外的生效
                    .authorizeRequests()
                    .antMatchers(
                            "/dologin/**", "/actuator/**","/instance", "/user/tlogin",
                            "/code/**","/file/**",
                            "/sys/sse/**"
                    )
                    .permitAll()
                    .requestMatchers(this::isUploadResource).permitAll()
                    .antMatchers(HttpMethod.OPTIONS).permitAll()//OPTIONS请求不拦截
                    .anyRequest().authenticated()
                    .and()
                    /**
                     * 无权限访问异常返回处理
                     */
                    .exceptionHandling()
                    .accessDeniedHandler(forbiddenHandler)
                    /**
                     * 无认证处理
                     */
                    .authenticationEntryPoint(tokenAuthenticationEntryPoint)
                    .and()
                    .csrf().disable()
                    .addFilter(new TokenBasicAuthenticationFilter(
                            authenticationManager(), tokenAuthenticationEntryPoint,redisService))
                    .addFilter(tokenUsernamePasswordAuthenticationFilter)
                    /**
                     * 单点登录设置
                     */
                    .sessionManagement()
                    .sessionCreationPolicy(SessionCreationPolicy.IF_REQUIRED)
                    .maximumSessions(1).maxSessionsPreventsLogin(false)
                    .expiredSessionStrategy(new SimpleRedirectSessionInformationExpiredStrategy("/"))
            ;
        }else{//放开所有url权限
            // With security off, every path is permitted and none of the token filters or handlers
            // above are registered.
            http.authorizeRequests()
                    .antMatchers("/**").permitAll();

        }
    }

    /**
     * 忽略的路径
     * @param web
     * @throws Exception
     */

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Ignored paths bypass the whole security filter chain, so no authentication is available
        // on them. The empty antMatchers() call adds no pattern.
        web.ignoring().antMatchers()
                // 添加忽略的配置 如果使用的 formLogin这里就不能忽略 /**/*.html 否则login的时候会404
                .antMatchers(
                        "/druid/**",
                        "/doc.html/**",//knife4j 增强后

                        "/swagger-resources/**",

                        "/v2/api-docs/**", "/dologin/**", "/favicon.ico/**",
                        "/webjars/**",
                        "/sys/code/**",
                        "/sys/ic/getCode",
                        "/sys/common/**",
                        "/monitoring/**");


    }
    /**
     * Returns the same handler instance that is registered for access-denied responses.
     */
    public ForbiddenHandler getForbiddenHandler(){
        return forbiddenHandler;
    }

}
