/*
 * Holds a single constant: the web address of the registration service agreement page.
 */
package com.gallavio.tandian_message.mvp.model.api;

public interface Api {

    /**
     * 服务条款
     */

    public final static String AGREEMENT_REGIST = "https://app.example/app/article/loadArticle/registration_agreement.html";

}
