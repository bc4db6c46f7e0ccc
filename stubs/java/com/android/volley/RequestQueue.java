package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Volley: sends each request with HttpURLConnection on a small pool of worker
 * threads and delivers the parsed reply or the error on the main thread.
 */
public class RequestQueue {
    private final ThreadPoolExecutor workers = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "RequestQueue");
                thread.setDaemon(true);
                return thread;
            });

    public RequestQueue() {
        workers.allowCoreThreadTimeOut(true);
    }

    /**
     * This stub sends at once on a pool thread; real Volley's RequestQueue dispatches nothing
     * until start() is called and checks its cache first.
     */
    public <T> Request<T> add(final Request<T> request) {
        workers.execute(() -> perform(request));
        return request;
    }

    private <T> void perform(final Request<T> request) {
        try {
            // Only one attempt is made: the policy's timeout is used but its retry count is
            // ignored, whereas real Volley retries by the policy.
            final T response = request.parseResponse(send(request, request.getRetryPolicy().timeoutMs));
            post(() -> request.deliverResponse(response));
        } catch (final VolleyError error) {
            post(() -> request.deliverError(error));
        }
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private static byte[] send(Request<?> request, int timeoutMs) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod(Request.METHOD_NAMES[request.getMethod()]);
            byte[] body = request.getBody();
            if (body != null && request.getMethod() != Request.Method.GET) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            byte[] data = readAll(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (status == 401 || status == 403) {
                throw new AuthFailureError(new NetworkResponse(data));
            }
            if (status >= 400) {
                throw new ServerError(new NetworkResponse(data));
            }
            return data;
        } catch (UnknownHostException | ConnectException e) {
            throw new NoConnectionError(e);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NetworkError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
