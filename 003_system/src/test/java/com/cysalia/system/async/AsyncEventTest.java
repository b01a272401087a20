/*
 * Fires the example event through DefaultTest and waits for its line on the captured console. It
 * then checks that the thread name shows an async pool thread, and that publishing a null event
 * type throws MyException.
 */
package com.cysalia.system.async;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.cysalia.common.core.exception.MyException;
import com.cysalia.system.ApiTestBase;
import com.cysalia.system.async.example.DefaultTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Events published through EventPublisherHandler run their processor on the async executor.
 */
@ExtendWith(OutputCaptureExtension.class)
class AsyncEventTest extends ApiTestBase {

    @Autowired
    private DefaultTest defaultTest;

    @Autowired
    private EventPublisherHandler publisher;

    @Test
    void defaultProcessorRunsOnAnAsyncThreadAndNullIsRefused(CapturedOutput output) throws InterruptedException {
        defaultTest.testListener();
        // Polls every 100 ms for at most 50 tries, about 5 seconds, because the processor writes
        // from another thread.
        for (int i = 0; i < 50 && !output.getOut().contains("处理数据：请打印这条数据"); i++) {
            Thread.sleep(100);
        }
        // The thread name must be MyAsyncThread- followed by digits, so the processor did not run
        // on the test thread.
        assertThat(output.getOut()).containsPattern("默认处理器被执行，处理线程名称：MyAsyncThread-\\d+ +处理数据：请打印这条数据");

        assertThatThrownBy(() -> publisher.publish(null, "{}")).isInstanceOf(MyException.class);
    }
}
