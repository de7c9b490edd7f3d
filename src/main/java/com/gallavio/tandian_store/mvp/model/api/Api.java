/*
 * Holds one constant, an absolute URL of an HTML article page.
 */
package com.gallavio.tandian_store.mvp.model.api;

public interface Api {
    /**
     * constant api
     */
     //注册协议
     String AGREEMENT_REGIST ="https://app.example/app/article/loadArticle/registration_agreement.html";
}
