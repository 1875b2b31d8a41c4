/*
 * Checks that the Retrofit built by AppClient calls the base URL named by the xps.server.url
 * property and adds a bearer Authorization header only once a token is saved. A local JDK HTTP
 * server answers /ping and records the header it received.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belratro.common.utils.SerializableSpTools;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class AppClientTest {
    private HttpServer server;
    /**
     * Volatile because the server thread writes it and the test thread reads it.
     */
    private volatile String authorization;

    interface Api {
        @GET("/ping")
        Observable<BaseModel<String>> ping();
    }

    @After
    public void stop() {
        // Clearing the property and stopping the server keeps later tests from reaching this one's
        // port.
        System.clearProperty("xps.server.url");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void sendsSavedTokenToConfiguredServer() throws Exception {
        // Port 0 lets the system choose a free port, and getAddress().getPort() reads the one it
        // chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = "{\"statusCode\":200,\"msg\":\"ok\",\"data\":\"pong\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("xps.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        SerializableSpTools.clearLoginScope(); // SPUtils keeps its preferences across tests

        BaseModel<String> answer = AppClient.getAppRetrofit().create(Api.class).ping().blockingFirst();
        assertEquals("pong", answer.getData());
        // With the login scope cleared, no header is sent.
        assertNull(authorization);

        SerializableSpTools.putToken("tok-1");
        AppClient.getAppRetrofit().create(Api.class).ping().blockingFirst();
        assertEquals("Bearer tok-1", authorization);
    }
}
