/*
 * Tests open real JDK WebSocket connections to the Netty server bean on the port and path it
 * reports. Each Client queues what the server sends, so a test can send a JSON message and then
 * wait for the reply on either client. Registration is checked through NettyConfig's static map of
 * online users keyed by userId. The test also watches that map to see a closed client removed.
 * Each next() takes the oldest queued message, so every message the server sends must arrive in
 * the order the test reads them.
 */
package com.cysalia.system.netty;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysalia.system.ApiTestBase;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The WebSocket server started with the program (on a free port in tests): register, text to one
 * user or to all, heartbeat, leaving on close, messages it cannot read.
 */
class WebSocketServerTest extends ApiTestBase {

    @Autowired
    private WebSocketServer server;

    @Test
    void twoClientsRegisterExchangeTextAndHeartbeatAndLeaveOnClose() throws Exception {
        // The user ids carry nanoTime so they cannot clash with users still held in the shared
        // static map.
        String alice = "alice-" + System.nanoTime();
        String bob = "bob-" + System.nanoTime();
        Client a = new Client();
        Client b = new Client();
        assertThat(a.ask("{\"type\":\"REGISTER\",\"userId\":\"" + alice + "\"}").getString("content")).isEqualTo("注册成功");
        assertThat(b.ask("{\"type\":\"REGISTER\",\"userId\":\"" + bob + "\"}").getString("content")).isEqualTo("注册成功");
        assertThat(NettyConfig.getOnlineUserChannelMap()).containsKeys(alice, bob);

        // The text addressed to bob is read from bob's queue. The a.next() further down relies on
        // alice getting nothing back for a delivered direct text.
        JSONObject received = a.askOther(b, "{\"type\":\"TEXT\",\"to\":\"" + bob + "\",\"content\":\"你好\"}");
        assertThat(received).containsEntry("type", "TEXT").containsEntry("from", alice).containsEntry("content", "你好");
        // A heartbeat is answered only to the client that sent it, with pong.
        assertThat(b.ask("{\"type\":\"HEARTBEAT\"}")).containsEntry("type", "HEARTBEAT").containsEntry("content", "pong");

        // Without "to" the text goes to every online channel, the sender's too.
        b.send("{\"type\":\"TEXT\",\"content\":\"大家好\"}");
        assertThat(a.next()).containsEntry("from", bob).containsEntry("content", "大家好");
        assertThat(b.next()).containsEntry("from", bob).containsEntry("content", "大家好");

        b.socket.sendClose(WebSocket.NORMAL_CLOSURE, "bye").join();
        // The server drops the closed channel on its own thread, so the loop polls for up to 50 ×
        // 100 ms = 5 s before the map is checked.
        for (int i = 0; i < 50 && NettyConfig.getOnlineUserChannelMap().containsKey(bob); i++) {
            Thread.sleep(100);
        }
        assertThat(NettyConfig.getOnlineUserChannelMap()).containsKey(alice).doesNotContainKey(bob);
        // A text to a user who has left is answered to the sender with a notice naming that user.
        assertThat(a.ask("{\"type\":\"TEXT\",\"to\":\"" + bob + "\",\"content\":\"还在吗\"}").getString("content"))
                .isEqualTo("用户" + bob + "不在线");
        a.socket.sendClose(WebSocket.NORMAL_CLOSURE, "bye").join();
    }

    @Test
    void unreadableMessagesAndRegisterWithoutUserAreAnswered() throws Exception {
        Client c = new Client();
        // Text that is not JSON and JSON with an unknown type both get the same
        // unrecognized-message answer.
        assertThat(c.ask("not json").getString("content")).startsWith("无法识别的消息");
        assertThat(c.ask("{\"type\":\"PING\"}").getString("content")).startsWith("无法识别的消息");
        // REGISTER without userId gets its own refusal rather than the unrecognized-message
        // answer.
        assertThat(c.ask("{\"type\":\"REGISTER\"}").getString("content")).isEqualTo("userId不能为空");
        c.socket.sendClose(WebSocket.NORMAL_CLOSURE, "bye").join();
    }

    /** A JDK WebSocket client that queues the text messages it receives. */
    private class Client implements WebSocket.Listener {
        private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        /**
         * This holds the fragments of one message until the fragment marked last arrives.
         */
        private final StringBuilder partial = new StringBuilder();
        private final WebSocket socket;

        Client() {
            socket = HttpClient.newHttpClient().newWebSocketBuilder()
                    .buildAsync(URI.create("ws://127.0.0.1:" + server.getPort() + server.getPath()), this).join();
        }

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            partial.append(data);
            if (last) {
                messages.add(partial.toString());
                partial.setLength(0);
            }
            // The JDK client delivers only as many messages as are requested. Without asking for
            // one more after each fragment, later messages would never reach onText.
            webSocket.request(1);
            return null;
        }

        void send(String text) {
            socket.sendText(text, true).join();
        }

        JSONObject next() throws InterruptedException {
            // Waiting at most 5 s makes a missing reply fail the test instead of blocking it.
            String message = messages.poll(5, TimeUnit.SECONDS);
            assertThat(message).as("a message within 5 s").isNotNull();
            return JSON.parseObject(message);
        }

        JSONObject ask(String text) throws InterruptedException {
            send(text);
            return next();
        }

        JSONObject askOther(Client other, String text) throws InterruptedException {
            send(text);
            return other.next();
        }
    }
}
