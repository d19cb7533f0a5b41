/*
 * Result callback: success receives the payload, error receives a message object.
 */
package com.priterio.mvp_c.presenter;

public interface CallBackListener {

    void success(Object o);

    void error(Object message);
}
