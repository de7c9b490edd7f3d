/*
 * Shared constant holding the address of the registration agreement page.
 */
package com.gallavio.tandian_circle.mvp.model.api;

public interface Api {
    //注册协议
    String  AGREEMENT_REGIST="https://app.example/app/article/loadArticle/registration_agreement.html";
}
