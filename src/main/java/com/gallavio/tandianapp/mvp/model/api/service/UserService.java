/*
 * Declares an Accept header line requesting GitHub API v3 JSON.
 */
package com.gallavio.tandianapp.mvp.model.api.service;

public interface UserService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
}
