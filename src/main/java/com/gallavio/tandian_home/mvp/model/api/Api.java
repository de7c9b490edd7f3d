/*
 * Declares an empty interface with no methods or constants.
 */
package com.gallavio.tandian_home.mvp.model.api;

public interface Api {
}
