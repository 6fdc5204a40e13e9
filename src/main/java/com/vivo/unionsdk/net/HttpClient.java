/*
 * Gives each request its own worker thread, which builds a form body, posts it and hands the body
 * or the IOException to the matching listener.
 */
package com.vivo.unionsdk.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts form-encoded parameters on a worker thread. The body of a 2xx answer goes to the response
 * listener, any other answer or failure to the error listener; both are called on that thread.
 */
public class HttpClient {

    public interface ResponseListener {
        void onResponse(String body);
    }

    public interface ErrorListener {
        void onError(Exception e);
    }

    public static void request(final String url, final Map<String, String> params,
                               final ResponseListener onResponse, final ErrorListener onError) {
        new Thread(() -> {
            String body;
            try {
                body = post(url, params);
            } catch (IOException e) {
                // Returning here keeps the response listener from also running after an error.
                onError.onError(e);
                return;
            }
            onResponse.onResponse(body);
        }, "HttpClient").start();
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Joins the pairs as key=value with '&', both URL-encoded in UTF-8; packageName com.game
        // and channel ch01 give packageName=com.game&channel=ch01, or the reverse, as the map's
        // order decides.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // A null value is sent as an empty one, so "key=" still appears.
            String value = e.getValue() == null ? "" : e.getValue();
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A connect or a read that takes over ten seconds throws an IOException and so goes to
            // the error listener.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Enabling output makes HttpURLConnection send a POST.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // Integer division keeps 200 to 299 (giving 2); a 500 gives 5 and becomes an error.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
