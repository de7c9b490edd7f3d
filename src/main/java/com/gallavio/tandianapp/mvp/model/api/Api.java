/*
 * Declares APP_DOMAIN, a shared base address constant for API requests.
 */
package com.gallavio.tandianapp.mvp.model.api;

public interface Api {

    String APP_DOMAIN = "https://api.github.com";
}
