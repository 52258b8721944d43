/*
 * Stand-in for Stetho's OkHttp interceptor (Stetho is not served by any reachable registry): with
 * no debugging bridge here, it passes every request through unchanged.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
