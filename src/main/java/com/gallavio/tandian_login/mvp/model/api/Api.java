/*
 * Holds the registration agreement page address as a shared interface constant.
 */
package com.gallavio.tandian_login.mvp.model.api;

public interface Api {
    /**
     * 用户协议
     */
    String AGREEMENT_REGIST = "https://app.example/app/article/loadArticle/registration_agreement.html";


}
