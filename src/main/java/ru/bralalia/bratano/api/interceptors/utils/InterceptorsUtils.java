package ru.bralalia.bratano.api.interceptors.utils;

import java.io.IOException;

import okhttp3.RequestBody;

import okio.Buffer;

public class InterceptorsUtils {

    /**
     * Returns null for a missing body or one that cannot be written out.
     */
    public static String bodyToString(RequestBody body) {
        if (body == null) {
            return null;
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return null;
        } finally {
            buffer.close();
        }
    }
}
